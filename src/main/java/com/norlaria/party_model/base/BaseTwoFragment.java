/*
 * Variant of BaseFragment that keeps its own copies of the context, inflater, saved state, root
 * view and loading dialog, hiding the parent's same-named fields. onCreateView first runs the
 * parent's version, which sets the prepared flag, builds a root view and calls init. It then
 * builds the returned root and calls init again. Loading is shown and dismissed through this
 * class's own dialog.
 */
package com.norlaria.party_model.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.norlaria.base_model.R;

public abstract class BaseTwoFragment extends BaseFragment {

    /**
     * Hides BaseFragment.mContext; super.onAttach runs first, so both fields hold the same
     * context.
     */
    public Context mContext;
    protected LayoutInflater mInflater;

    protected Bundle savedInstanceState;

    /**
     * Only this root is returned; the root the parent built, along with its touch forwarding, is
     * not.
     */
    private View mView;


    /**
     * A separate dialog from BaseFragment's. Dismissing through one class never closes a
     * dialog opened through the other; BaseFragment.onDestroy dismisses this one through the
     * override below.
     */
    private AlertDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mInflater = inflater;
        this.savedInstanceState = savedInstanceState;
        // The view returned is from this call, made after the parent has already called
        // getContentResourseId and init once.
        mView = getContentResourseId();
        init();

        return mView;
    }

    @Override
    protected void onFirstVisibleToUser() {
        onFirstVisible();
        mIsDataLoadCompleted = true;
    }

    //    加载dialog
    @Override
    public void showLoading() {

        // Same rule as the parent: a showing dialog is kept, and otherwise a new one is built.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                return;
            }
        }


        loadingDialog = new AlertDialog.Builder(getActivity()).create();
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);

        // Shown before setContentView, so the loading layout replaces the default alert layout.
        loadingDialog.show();
        View data = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_base_loading_layout, null);
        loadingDialog.setContentView(data);
        loadingDialog.setCanceledOnTouchOutside(false);


    }

    //    关闭Loading
    @Override
    public void dismissLoading() {

        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }


        // Cleared unconditionally so the next showLoading creates a new dialog.
        loadingDialog = null;

    }


    /**
     * 绑定布局
     *
     * @return 布局View
     */
    @Override
    protected abstract View getContentResourseId();

    /**
     * 初始化控件
     */
    @Override
    protected abstract void init();


}
