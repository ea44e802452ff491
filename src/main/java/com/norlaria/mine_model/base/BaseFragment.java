/*
 * Base for lazily loaded fragments in this module. onCreateView records the inflater and saved
 * state, marks the view as prepared, takes the subclass's view from getContentResourseId and then
 * calls init, so init can already use that view. The first time the fragment becomes visible,
 * onFirstVisible runs and the load is then marked complete. Each fragment also owns at most one
 * non-cancelable loading dialog, which onDestroy dismisses.
 */
package com.norlaria.mine_model.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.norlaria.base_model.R;
import com.norlaria.base_model.base.LazyFragment;

/**
 * 我的模块基础fragment
 */
public abstract class BaseFragment extends LazyFragment {
    private View mView;
    public Context mContext;
    protected LayoutInflater mInflater;
    protected Bundle savedInstanceState;
    /**
     * 加载框属性
     */
    private AlertDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.mInflater = inflater;
        mIsViewPrepared = true;
        this.savedInstanceState = savedInstanceState;
        mView = getContentResourseId();
        init();
        return mView;
    }


    @Override
    protected void onFirstVisibleToUser() {
        onFirstVisible();
        // The flag is set only after the hook returns, so onFirstVisible runs before the load
        // counts as complete.
        mIsDataLoadCompleted = true;
    }

    /**
     * 调用第一次可见
     */
    protected void onFirstVisible() {
    }

    /**
     * 返回页面内容view
     * 子类需重写此方法
     *
     * @return
     */
    protected abstract View getContentResourseId();

    /**
     * 初始化view和data
     * 给View赋值，设置对应的点击事件等等
     * 子类需重写此方法
     */
    protected abstract void init();

    /**
     * 加载框
     */
    public void showLoading() {
        // Each fragment holds its own loading dialog; a second call while it shows does nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            return;
        loadingDialog = new AlertDialog.Builder(getActivity()).create();
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_base_loading_layout, null);
        // The content view is set after show(), once the AlertDialog has installed its own layout,
        // so the loading layout replaces that layout.
        loadingDialog.setContentView(inflate);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 取消加载框
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The reference is cleared even when nothing was showing, so the next showLoading builds a
        // fresh dialog.
        loadingDialog = null;
    }
}
