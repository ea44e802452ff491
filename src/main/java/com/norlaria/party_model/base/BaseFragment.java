/*
 * Gives lazily shown fragments a common startup path and a loading dialog. onCreateView stores the
 * inflater and saved state and sets the inherited prepared flag. It then takes the root view from
 * the subclass and forwards its touches to the host activity before running init.
 * onFirstVisibleToUser runs the onFirstVisible hook and then marks data loading done. onDestroy
 * closes any loading dialog and unregisters the fragment from EventUtil.
 */
package com.norlaria.party_model.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.norlaria.base_model.R;
import com.norlaria.base_model.base.LazyFragment;
import com.norlaria.base_model.utils.EventUtil;

/**
 * Base fragment that inflates its layout through getContentResourseId and keeps its own loading
 * dialog, dismissed at the latest when the fragment is destroyed.
 */
public abstract class BaseFragment extends LazyFragment {


    /**
     * Assigned in onAttach, so it is null until the fragment is attached.
     */
    public Context mContext;
    protected LayoutInflater mInflater;

    protected Bundle savedInstanceState;

    private View mView;


    /**
     * Per fragment, so showLoading and dismissLoading act on the dialog this fragment opened.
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
        mIsViewPrepared = true;
        this.savedInstanceState = savedInstanceState;


        // The root comes from the subclass as a ready View, so no resource id is inflated here.
        mView = getContentResourseId();
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch on the root is also passed to the host activity; returning false lets
                // the view keep handling the event. getActivity() is null once detached.
                getActivity().onTouchEvent(event);
                return false;
            }
        });
        // init runs after mView is set but before the view is returned to be attached, so
        // subclasses can find their widgets but not measure them.
        init();
        return mView;
    }


    @Override
    protected void onFirstVisibleToUser() {
        onFirstVisible();
        // The flag is set after the hook, so onFirstVisible still sees it as false.
        mIsDataLoadCompleted = true;
    }

    protected void onFirstVisible() {
    }

    //    加载dialog
    public void showLoading() {

        // A dialog that is still showing is kept, so repeated calls open only one; a dismissed or
        // absent dialog is replaced.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                return;
            }
        }

        loadingDialog = new AlertDialog.Builder(getActivity()).create();
        // The no-argument ColorDrawable has color 0, which is transparent, so only the inflated
        // loading layout is visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);

        // The content view is set after show, replacing the default alert layout the builder
        // created.
        loadingDialog.show();
        View data = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_base_loading_layout, null);
        loadingDialog.setContentView(data);
        loadingDialog.setCanceledOnTouchOutside(false);


    }

    //    关闭Loading
    public void dismissLoading() {

        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }


        // Cleared even when nothing was showing, so the next showLoading always builds a fresh
        // dialog.
        loadingDialog = null;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving its fragment.
        dismissLoading();
        EventUtil.unregister(this);
    }

    /**
     * 绑定布局
     *
     * @return 布局View
     */
    protected abstract View getContentResourseId();

    /**
     * 初始化控件
     */
    protected abstract void init();


}
