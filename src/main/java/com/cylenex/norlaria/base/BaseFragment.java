/*
 * Wraps every subclass layout in fragment_base, whose flContentContainer keeps the content as
 * child 0 and at most one state view after it. onCreate prepares the view model and arguments
 * before any view exists. onCreateView builds the views and, when load states are on, observes
 * loadState. Each change goes to switchLoadView, which first strips old state views through
 * removeLoadView and then adds the matching one.
 */
package com.cylenex.norlaria.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.config.LoadState;
import com.cylenex.norlaria.databinding.FragmentBaseBinding;
import com.cylenex.norlaria.databinding.ViewLoadErrorBinding;
import com.cylenex.norlaria.databinding.ViewLoadingBinding;
import com.cylenex.norlaria.databinding.ViewNoDataBinding;
import com.cylenex.norlaria.databinding.ViewNoNetworkBinding;

/**
 * Fragment基类：内容布局放进 fragment_base，顺序为 initViewModel、handleArguments、
 * bindViewModel、init；isSupportLoad() 为 true 时按 ViewModel 的 loadState 显示状态布局。
 */
public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected DB mDataBinding;
    protected VM mViewModel;
    /**
     * Outer binding; setisBaseBg and the state views depend on it, so it is null until
     * onCreateView.
     */
    private FragmentBaseBinding mFragmentBaseBinding;
    /**
     * The four state bindings are inflated lazily on first use and then reused. onCreateView
     * resets them so that no view from an earlier view hierarchy is added to the new container.
     */
    private ViewLoadingBinding mViewLoadingBinding;
    private ViewLoadErrorBinding mViewLoadErrorBinding;
    private ViewNoNetworkBinding mViewNoNetworkBinding;
    private ViewNoDataBinding mViewNoDataBinding;

    protected abstract int getLayoutResId();

    protected abstract void initViewModel();

    protected abstract void bindViewModel();

    protected abstract void init();

    /**
     * 处理从Activity传递过来的数据
     */
    protected void handleArguments(Bundle bundle) {
    }

    /**
     * 是否支持状态布局
     */
    protected boolean isSupportLoad() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
        }
        // Arguments are handled after initViewModel, so handleArguments may already use
        // mViewModel; with no arguments it is skipped.
        Bundle bundle = getArguments();
        if (bundle != null) {
            handleArguments(bundle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        mViewLoadingBinding = null;
        mViewLoadErrorBinding = null;
        mViewNoNetworkBinding = null;
        mViewNoDataBinding = null;
        // attachToRoot true puts the content layout in flContentContainer as its first child,
        // which removeLoadView counts on to keep it.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), mFragmentBaseBinding.flContentContainer, true);
        bindViewModel();
        mDataBinding.setLifecycleOwner(this);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // Without isSupportLoad, or without a view model, no state view is ever shown.
        if (mViewModel != null && isSupportLoad()) {
            mViewModel.loadState.observe(getViewLifecycleOwner(), this::switchLoadView);
        }
        init();
        return mFragmentBaseBinding.getRoot();
    }

    /**
     * 是否显示基类的背景
     */
    public void setisBaseBg(boolean show) {
        // Does nothing if called before onCreateView has inflated the base layout.
        if (mFragmentBaseBinding != null) {
            mFragmentBaseBinding.viewBaseBg.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void switchLoadView(LoadState loadState) {
        // Always clears the previous state view first, so a null state leaves only the content
        // visible.
        removeLoadView();
        if (loadState == null) {
            return;
        }
        switch (loadState) {
            case LOADING:
                if (mViewLoadingBinding == null) {
                    mViewLoadingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_loading, mFragmentBaseBinding.flContentContainer, false);
                }
                mFragmentBaseBinding.flContentContainer.addView(mViewLoadingBinding.getRoot());
                break;
            case NO_NETWORK:
                if (mViewNoNetworkBinding == null) {
                    mViewNoNetworkBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_network, mFragmentBaseBinding.flContentContainer, false);
                    // Only the no-network and error views get mViewModel bound, once, when they
                    // are first inflated.
                    mViewNoNetworkBinding.setViewModel(mViewModel);
                }
                mFragmentBaseBinding.flContentContainer.addView(mViewNoNetworkBinding.getRoot());
                break;
            case NO_DATA:
                if (mViewNoDataBinding == null) {
                    mViewNoDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_data, mFragmentBaseBinding.flContentContainer, false);
                }
                mFragmentBaseBinding.flContentContainer.addView(mViewNoDataBinding.getRoot());
                break;
            case ERROR:
                if (mViewLoadErrorBinding == null) {
                    mViewLoadErrorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_load_error, mFragmentBaseBinding.flContentContainer, false);
                    mViewLoadErrorBinding.setViewModel(mViewModel);
                }
                mFragmentBaseBinding.flContentContainer.addView(mViewLoadErrorBinding.getRoot());
                break;
            default:
                break;
        }
    }

    /**
     * 移除内容布局以外的状态布局
     */
    private void removeLoadView() {
        // Example: content plus a loading view gives count 2, so removeViews(1, 1) drops only the
        // loading view; with count 1 nothing is removed.
        int count = mFragmentBaseBinding.flContentContainer.getChildCount();
        if (count > 1) {
            mFragmentBaseBinding.flContentContainer.removeViews(1, count - 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            getLifecycle().removeObserver(mViewModel);
        }
    }
}
