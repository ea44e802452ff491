/*
 * Base for fragments built on LazyFragment. onCreateView stores the inflater and saved state, asks
 * the subclass for its view, then calls init. On first visibility it runs onFirstVisible and marks
 * data as loaded. Each instance also owns a blocking loading dialog, shown and hidden by
 * showLoading and dismissLoading.
 */
package com.norlaria.base_model.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.norlaria.base_model.R;

public abstract class BaseFragment extends LazyFragment {


    protected Bundle savedInstanceState;
    protected LayoutInflater mInflater;

    private View mView;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * mInflater and savedInstanceState are set before getContentResourseId so the subclass can use
     * them to build its view; init runs after that, once the view exists but before it is
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflate, container, savedInstanceState);
        this.mInflater = inflate;
        this.savedInstanceState = savedInstanceState;
        mView = getContentResourseId();
        init();
        return mView;
    }

    protected abstract View getContentResourseId();

    protected abstract void init();

    @Override
    protected void onFirstVisibleToUser() {
        onFirstVisible();
        mIsDataLoadCompleted = true;
    }

    protected void onFirstVisible() {

    }

    /**
     * Each fragment holds its own dialog. While it is showing, showLoading is skipped; it is
     * dismissed at the latest when the fragment is destroyed.
     */
    private AlertDialog loadingDialog;


    public void showLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        // Uses getActivity(), so call this only while the fragment is attached to an activity.
        loadingDialog = new AlertDialog.Builder(getActivity()).create();
        // A ColorDrawable with no color set is transparent, so only the inflated layout is
        // visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown and would replace an earlier content view.
        loadingDialog.show();
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_base_loading_layout, null);
        loadingDialog.setContentView(contentView);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    public void dismissLoading() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showLoading always builds a
        // new dialog.
        loadingDialog = null;
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }


}
