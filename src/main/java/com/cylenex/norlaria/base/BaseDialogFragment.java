/*
 * Gives dialogs a data-binding view and a lifecycle-aware view model. onCreate calls initViewModel
 * and, only if that assigned mViewModel, adds it as a lifecycle observer; onDestroy removes it
 * again. onCreateView inflates getLayoutResId, then calls bindViewModel and init.
 */
package com.cylenex.norlaria.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;

/**
 * DialogFragment基类：数据绑定布局，顺序为 initViewModel、bindViewModel、init
 */
public abstract class BaseDialogFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {

    protected DB mDataBinding;
    protected VM mViewModel;

    protected abstract int getLayoutResId();

    protected abstract void initViewModel();

    protected abstract void bindViewModel();

    protected abstract void init();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        // mViewModel must be assigned inside initViewModel; if it is still null it is never
        // observed.
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        bindViewModel();
        // Set before init so that LiveData bound in the layout follows this fragment's lifecycle.
        mDataBinding.setLifecycleOwner(this);
        init();
        return mDataBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            getLifecycle().removeObserver(mViewModel);
        }
    }
}
