/*
 * Bottom sheet of extra publish settings that works through the activity's UploadViewModel, so any
 * choice made here reaches the activity's screen as LiveData. It opens a reusable picker for the
 * download option and a MyLocationDialog for the place, and each posts its result into the view
 * model. OK and close both just dismiss, because every change is already written when it is
 * picked.
 */
package com.cylenex.norlaria.ui.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.easeui.bean.LocationBean;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.databinding.DialogPubishMoreSettingBinding;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;

import fule.com.mydatapicker.DataPickerDialog;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class PublishMoreSettingDialog extends BaseDialogFragment<DialogPubishMoreSettingBinding, UploadViewModel> implements MyLocationDialog.MyLocationImp {
    private DataPickerDialog mDownloadOptionDialog;


    @Override
    protected void initViewModel() {
        // The view model is scoped to the activity, so this dialog shares the activity's instance
        // instead of owning a new one.
        mViewModel = new ViewModelProvider(requireActivity()).get(UploadViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        // The layout binds directly to the view model, so posted values show up without extra
        // code.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void init() {
        initEvent();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_pubish_more_setting;
    }

    private void initEvent() {
        mDataBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        //完成
        mDataBinding.btnOk.setOnClickListener(view -> {
            dismiss();
        });
        //下载权限
        mDataBinding.clUpload.setOnClickListener(view -> {
            openDownloadOptionDialog();
        });
        //地址
        mDataBinding.clLocation.setOnClickListener(view -> {
            MyLocationDialog locationDialog = new MyLocationDialog();
            // This dialog registers itself as the callback before showing. The child fragment
            // manager ties the location dialog to this dialog's lifecycle.
            locationDialog.myLcation(this);
            locationDialog.show(getChildFragmentManager(), "");
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);  //消除边距

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度填充屏幕
        lp.height = DisplayUtil.dp2px(getContext(), 230);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);  //基于底部显示
        dialogWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_color_ffffffff_top_22dp));
        //设置背景变暗程度
        getDialog().getWindow().setDimAmount(.5f);
    }

    /**
     * 打开下载权限选择器
     */
    private void openDownloadOptionDialog() {
        // The picker is built only once and then reused. Its initial selection comes from indexOf
        // of the current option at build time, which is -1 if that value is not among the options.
        if (mDownloadOptionDialog == null) {
            mDownloadOptionDialog = new DataPickerDialog.Builder(requireContext())
                    .setData(mViewModel.getDownloadOptions())
                    .setSelection(mViewModel.getDownloadOptions().indexOf(mViewModel.mDownloadOption.getValue()))
                    .setTitle("取消")
                    .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                        @Override
                        public void onDataSelected(String data, int index) {
                            // postValue delivers the choice to observers on the main thread later,
                            // not synchronously.
                            mViewModel.mDownloadOption.postValue(data);
                        }

                        @Override
                        public void onCancel() {
                            // Cancel only closes the picker and leaves the download option
                            // unchanged.
                            mDownloadOptionDialog.dismiss();
                        }
                    }).create();
        }
        mDownloadOptionDialog.show();
    }

    @Override
    public void onLocation(LocationBean bean) {
        // A null bean is ignored. Otherwise both the whole place and its name are posted, for the
        // upload data and for display.
        if (bean != null) {
            mViewModel.location.postValue(bean);
            mViewModel.mMyLocation.postValue(bean.getName());
        }
    }
}
