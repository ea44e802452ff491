/*
 * Runs the screen for reporting a contribution, where the user picks a reason, writes a
 * description and attaches up to nine photos. The bean passed in the intent gives the view model
 * the author and report ids. The view model loads the reasons into the list, and a tapped reason
 * posts its id back to the model. The add, delete and preview grid callbacks and the photo picker
 * results keep the grid in step. After each change to the reason, text or photos, one rule
 * recomputes the submit button: enabled only when the text is non-empty, a reason is checked and
 * at least one photo is present. Submitting copies the grid paths and the text into the view model
 * before it starts the upload.
 */
package com.cylenex.norlaria.ui.activity.contribution;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.AccusationBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.databinding.ActivityReportContrbutionBinding;
import com.cylenex.norlaria.ui.activity.model.ReportContrbutionModel;
import com.cylenex.norlaria.ui.adapter.ReportContrbutionAdapter;
import com.cylenex.norlaria.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ReportContrbutionActivity extends BaseActivity<ActivityReportContrbutionBinding, ReportContrbutionModel> implements BGASortableNinePhotoLayout.Delegate{

    /**
     * Request code for the picker result in onActivityResult. It shares its value with
     * PRC_PHOTO_PICKER, but that one travels through the separate permission request channel.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private ReportContrbutionAdapter reportContrbutionAdapter;
    /**
     * Request code handed to EasyPermissions when storage or camera access is missing.
     */
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Request code for the preview screen; onActivityResult uses it to replace the grid contents.
     */
    private static final int RC_PHOTO_PREVIEW = 2;
    /**
     * Read from the "param_1" extra and may be null when the activity is started without it.
     */
    private ContributionBean contributionBean;


    /**
     * Starts the screen with the bean under "param_1", the same key handleIntent reads back with
     * getSerializableExtra.
     */
    public static void toReportActivity(Context mContext,ContributionBean contributionBean){
        Intent i = new Intent(mContext,ReportContrbutionActivity.class);
        i.putExtra("param_1",contributionBean);
        mContext.startActivity(i);

    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        contributionBean = (ContributionBean) intent.getSerializableExtra("param_1");
    }

    @Override
    protected void initViewModel() {
        // ViewModelProviders.of(this) scopes the model to this activity, so it outlives
        // configuration changes.
        mViewModel=  ViewModelProviders.of(this).get(ReportContrbutionModel.class);
    }

    @Override
    protected void bindViewModel() {
        // Hands the model a reference back to this activity.
        mViewModel.setActivity(this);
    }

    @Override
    protected void init() {
        setTitle("动态投诉");
        setLeft(true,0,view -> this.finish());
        this.initRecyclerView();
        this.initEvent();
        this.initData();
        // The delegate routes add, delete and preview taps in the grid to the callbacks below. The
        // nine-item cap is what choicePhotoWrapper subtracts from.
        mDataBinding.snplMomentAddPhotos.setDelegate(this);
        mDataBinding.snplMomentAddPhotos.setMaxItemCount(9);
    }

    private void initRecyclerView() {
        reportContrbutionAdapter = new ReportContrbutionAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mDataBinding.rvList.setAdapter(reportContrbutionAdapter);
    }

    private void initEvent() {

        mDataBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empties the model's list from an earlier tap before the grid's current paths are
                // handed over.
                if (mViewModel.selectedPhotos.size()>0){
                    mViewModel.selectedPhotos.clear();
                }
                mViewModel.setSelectedPhotos(mDataBinding.snplMomentAddPhotos.getData());
                mViewModel.setDescription(mDataBinding.editContent.getText().toString());
                // Must come after both setters, because the upload works from the photos and
                // description just stored.
                mViewModel.preUploadPhotos();
            }
        });

        reportContrbutionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is the list delivered by beanMutableLiveData, so the item at
                // this position is an AccusationBean.
                AccusationBean accusationBean = (AccusationBean) adapter.getData().get(position);
                // Drops focus and hides the keyboard so the reason list is not covered after a
                // tap.
                mDataBinding.editContent.clearFocus();
                UIUtil.hideInput(ReportContrbutionActivity.this, mDataBinding.editContent);
                reportContrbutionAdapter.setDefSelect(position);
                // This is the same enable rule as in the text and photo callbacks. It runs after
                // setDefSelect, so it sees the checked position from this click.
                if (mDataBinding.editContent.getText().length()>0 && reportContrbutionAdapter.getCheckedPosition() != -1 && mDataBinding.snplMomentAddPhotos.getData().size()>0){
                    mDataBinding.btnOk.setEnabled(true);
                    mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_7459ff_22dp);
                    mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.white));
                }else {
                    mDataBinding.btnOk.setEnabled(false);
                    mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_ccc2ff_22dp);
                    mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.color_8cffffff));
                }
                // postValue hands the id to the main thread asynchronously, so observers see it
                // after this click handler returns.
                mViewModel.id.postValue(accusationBean.getId());
            }
        });

        mDataBinding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // getText already holds the new text here. Clearing the field disables the button
                // even if a reason and photos are set.
                if (mDataBinding.editContent.getText().length()>0 && reportContrbutionAdapter.getCheckedPosition() != -1 && mDataBinding.snplMomentAddPhotos.getData().size()>0){
                    mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_7459ff_22dp);
                    mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.white));
                    mDataBinding.btnOk.setEnabled(true);
                }else {
                    mDataBinding.btnOk.setEnabled(false);
                    mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_ccc2ff_22dp);
                    mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.color_8cffffff));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initData() {
        // Without a bean, no user id or report id is given to the model; the reason list is still
        // loaded.
        if (contributionBean != null){
            mViewModel.setUserId(contributionBean.getAuthor().getId());
            mViewModel.reportId.postValue(contributionBean.getId());
        }
        // LiveData keeps its latest value, so a list that arrives before observe is registered
        // still reaches the adapter once the activity is active.
        mViewModel.getAccusation();
        mViewModel.beanMutableLiveData.observe(this, new Observer<List<AccusationBean>>() {
            @Override
            public void onChanged(List<AccusationBean> beans) {
                reportContrbutionAdapter.setNewData(beans);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_report_contrbution;
    }

    @Override
    protected boolean setShowTitle() {
        return true;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        // The add tile goes through the permission check before the picker can open.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String s, ArrayList<String> arrayList) {
        //动态减少图片
        mDataBinding.snplMomentAddPhotos.removeItem(position);
        // The grid is updated first, so the check sees the reduced count; deleting the last photo
        // disables the button.
        if (mDataBinding.editContent.getText().length()>0 && reportContrbutionAdapter.getCheckedPosition() != -1 && mDataBinding.snplMomentAddPhotos.getData().size()>0){
            mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_7459ff_22dp);
            mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.white));
            mDataBinding.btnOk.setEnabled(true);
        }else {
            mDataBinding.btnOk.setEnabled(false);
            mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_ccc2ff_22dp);
            mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.color_8cffffff));
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        //预览图片
        // 图片选择张数的最大值、当前已选中的图片路径集合、当前预览的图片路径集合、当前预览图片的索引、是否是拍完照后跳转过来
        // （所用的 BGAPhotoPicker 1.1.9 没有 IntentBuilder）
        Intent photoPickerPreviewIntent = BGAPhotoPickerPreviewActivity.newIntent(this,
                mDataBinding.snplMomentAddPhotos.getMaxItemCount(), arrayList, arrayList, i, false);
        // The same list is passed as the selected and the previewed paths, opened at the tapped
        // index, with the grid's cap as the maximum.
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }

    // (not in BGASortableNinePhotoLayout.Delegate of the BGAPhotoPicker 1.1.9 used here)
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    private void choicePhotoWrapper() {
        // Both storage and camera must be granted before the picker opens.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 拍照目录（不拍照）、图片选择张数的最大值、当前已选中的图片路径集合、滚动列表时是否暂停加载图片
            // （所用的 BGAPhotoPicker 1.1.9 没有 IntentBuilder）
            Intent photoPickerIntent = BGAPhotoPickerActivity.newIntent(this, null,
                    mDataBinding.snplMomentAddPhotos.getMaxItemCount() - mDataBinding.snplMomentAddPhotos.getItemCount(), null, false);
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            // When a permission is missing, only the request is made here; the picker is not
            // opened in this call.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n访问设备上的照片", PRC_PHOTO_PICKER, perms);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Photos chosen in the picker are appended to what the grid already holds.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            mDataBinding.snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            mDataBinding.snplMomentAddPhotos.setData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else {
            // Any other request code returns before the button rule, leaving the button as it was.
            return;
        }
        // Same enable rule as the other callbacks, run after the grid changes so that the photo
        // count is current.
        if (mDataBinding.editContent.getText().length()>0 && reportContrbutionAdapter.getCheckedPosition() != -1 && mDataBinding.snplMomentAddPhotos.getData().size()>0){
            mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_7459ff_22dp);
            mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.white));
            mDataBinding.btnOk.setEnabled(true);
        }else {
            mDataBinding.btnOk.setEnabled(false);
            mDataBinding.btnOk.setBackgroundResource(R.drawable.shape_color_ccc2ff_22dp);
            mDataBinding.btnOk.setTextColor(getResources().getColor(R.color.color_8cffffff));
        }
    }
}
