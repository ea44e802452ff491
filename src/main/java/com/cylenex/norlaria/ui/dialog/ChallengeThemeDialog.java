/*
 * Lists challenge themes in a paged, searchable bottom dialog and reports the user's pick to a
 * host callback. Each request goes through the activity-scoped UploadViewModel with the current
 * keyword, page number and page size. One observer on themeLiveData either replaces the list or
 * appends to it, reading pageNo when the result arrives. Search, refresh, typing and load-more
 * only change pageNo or keyword and request again. Choosing a theme or tapping the create button
 * calls the CreteThemeImp set through setCreteThemeImp and then closes the dialog.
 */
package com.cylenex.norlaria.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.bean.ThemeOrTopicBean;
import com.cylenex.norlaria.databinding.DialogChallengeThemeBinding;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;
import com.cylenex.norlaria.ui.adapter.ChallengeThemeAdapter;
import com.cylenex.norlaria.util.UIUtil;

import java.util.List;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class ChallengeThemeDialog extends BaseDialogFragment<DialogChallengeThemeBinding, UploadViewModel> {
    /**
     * 1-based page sent with each request; a result that arrives while this is 1 replaces the
     * list, and a higher value appends it.
     */
    private int pageNo = 1;
    /**
     * Also serves as the full-page threshold: a later page with fewer items than this ends loading
     * more.
     */
    private int pageSize = 20;
    /**
     * Search text sent with every request; it stays empty until the user types.
     */
    private String keyword = "";
    private ChallengeThemeAdapter themeAdapter;
    /**
     * Host callback that must be set through setCreteThemeImp before a theme or the create button
     * is tapped, since both handlers call it directly.
     */
    private CreteThemeImp creteThemeImp;
    StaticWebViewDialog mStaticWebViewDialog;
    @Override
    protected void initViewModel() {
        // Scoped to the activity, so this dialog shares the same UploadViewModel instance with the
        // activity and with any other fragment that fetches it the same way.
        mViewModel = new ViewModelProvider(requireActivity()).get(UploadViewModel.class);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_challenge_theme;
    }

    @Override
    protected void init() {
        initView();
        initData();
        initObserve();
        initEvent();
    }

    private void initView() {
        mDataBinding.rvChallengeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        themeAdapter = new ChallengeThemeAdapter(getContext());
        mDataBinding.rvChallengeList.setAdapter(themeAdapter);
    }

    private void initData() {
        mViewModel.getThemeList(keyword,pageNo,pageSize);
    }

    private void initObserve() {
        mViewModel.themeLiveData.observe(ChallengeThemeDialog.this, new Observer<List<ThemeOrTopicBean>>() {
            @Override
            public void onChanged(List<ThemeOrTopicBean> themeKListBeans) {
                // Refresh is finished on every result, load-more responses included, so the
                // pull-to-refresh header never stays spinning.
                mDataBinding.swRefreshlayout.finishRefresh();
                if (pageNo==1) {
                    // Page 1 comes from the first load, a refresh, a search or typing, and
                    // replaces whatever is shown.
                    themeAdapter.setNewData(themeKListBeans);
                }else {
                    themeAdapter.addData(themeKListBeans);
                    // With pageSize 20, page 3 returning 7 items appends them and marks that no
                    // more data remains; 20 items keeps load-more available.
                    if(themeKListBeans.size()< pageSize){
                        mDataBinding.swRefreshlayout.finishLoadMoreWithNoMoreData();
                    }else {
                        mDataBinding.swRefreshlayout.finishLoadMore();
                    }
                }
            }
        });
    }
    private void initEvent() {
        mDataBinding.tvSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.hideInput(getContext(), mDataBinding.editSeach);
                // Reloads the first page with the current keyword; the keyword is only updated by
                // the text watcher.
                pageNo = 1;
                initData();
            }
        });
        mDataBinding.swRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request so that the observer treats the result as
                // an append.
                pageNo++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                initData();
            }
        });
        themeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                  case  R.id.btn_participate:
                      // The bean comes from the adapter's current data at the tapped position and
                      // is handed to the host before the dialog closes.
                      ThemeOrTopicBean beans = (ThemeOrTopicBean) adapter.getData().get(position);
                      creteThemeImp.onThemeName(beans);
                      dismiss();
                      break;
                      default:
                          break;
                }
            }
        });
        // Only official themes react to a row tap, opening the theme's web page with its id in a
        // child dialog; other rows need the participate button.
        themeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ThemeOrTopicBean beans = (ThemeOrTopicBean) adapter.getData().get(position);
            if (beans.isOfficial()) {
                //官方话题  -   跳转webview  携带id
                mStaticWebViewDialog = new StaticWebViewDialog("https://app.example/h5/theme?id="+beans.getId());
                mStaticWebViewDialog.show(getChildFragmentManager(),"tag");
            }
        });
        mDataBinding.tvCreteChallenge.setOnClickListener(v -> {
            creteThemeImp.onCreteThemeDialog();
            dismiss();
        });
        mDataBinding.btnClose.setOnClickListener(v -> {
            dismiss();
        });
        mDataBinding.editSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke restarts at page 1 and requests again with the new text; both
                // branches send the same string, so clearing the box requests with an empty
                // keyword.
                pageNo = 1;
                keyword = mDataBinding.editSeach.getText().toString();
               if(mDataBinding.editSeach.getText().length()==0){
                   mViewModel.getThemeList(keyword,pageNo,pageSize);
               }else {
                   mViewModel.getThemeList(mDataBinding.editSeach.getText().toString(),pageNo,pageSize);

               }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window sizing happens in onStart, once the dialog's window exists: full width, 700dp
        // tall, anchored to the bottom, with the screen behind dimmed by half.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = DisplayUtil.dp2px(getContext(),700);
        window.setAttributes(windowParams);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_f8f8f8_top_22dp));
        getDialog().getWindow().setDimAmount((float) 0.5);
    }

    public void setCreteThemeImp(CreteThemeImp creteThemeImp) {
        this.creteThemeImp = creteThemeImp;
    }

    /**
     * Implemented by the host: onThemeName receives the chosen theme bean, and onCreteThemeDialog
     * is called when the create-challenge button is tapped; the dialog dismisses itself after
     * either call.
     */
    public interface CreteThemeImp{
        void onThemeName(ThemeOrTopicBean string);
        void onCreteThemeDialog();
    }
}
