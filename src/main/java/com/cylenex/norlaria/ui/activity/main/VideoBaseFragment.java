/*
 * Shows one subclass's content inside a shared base layout, ties a ViewModel to the fragment
 * lifecycle and loads data once, the first time the page is both created and visible. onCreate
 * gets the model from initViewModel, registers it as a lifecycle observer and then hands any
 * arguments to handleArguments. onCreateView puts the subclass layout into the base container and
 * then calls bindViewModel and init. lazyLoad runs loadVideoData and onDisplay once both flags
 * allow it, and it is triggered from setUserVisibleHint or onActivityCreated until isLoadCompleted
 * is set. When isSupportLoad returns true, the model's loadState drives status views stacked above
 * the content in the same container.
 */
package com.cylenex.norlaria.ui.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.responsebean.LoginBean;
import com.cylenex.norlaria.config.LoadState;
import com.cylenex.norlaria.databinding.FragmentBaseBinding;
import com.cylenex.norlaria.databinding.ViewLoadErrorBinding;
import com.cylenex.norlaria.databinding.ViewLoadingBinding;
import com.cylenex.norlaria.databinding.ViewNoDataBinding;
import com.cylenex.norlaria.databinding.ViewNoNetworkBinding;
import com.cylenex.norlaria.manager.MyActivityManager;
import com.cylenex.norlaria.ui.activity.login.LoginActivity;

/**
 * Fragment基类模板，规定了各抽象方法的执行顺序；
 * <p>
 *
 */
public abstract class VideoBaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Set by onCreateView, so it is null before the view exists; mViewModel is expected from
     * initViewModel, and if it stays null the lifecycle registration and the load-state observer
     * are skipped.
     */
    protected DB mDataBinding;
    protected VM mViewModel;
    //Fragment的View加载完毕的标记
    private boolean isViewCreated;
    //UI对用户是否可见
    public boolean isUIVisible;
    //是否加载完成
    protected boolean isLoadCompleted;
    /**
     * Root binding whose flContentContainer holds the content view at index 0 and at most one
     * status view after it.
     */
    private FragmentBaseBinding mFragmentBaseBinding;
    /**
     * Status bindings are inflated only when their state first appears, then reused until a new
     * root layout is inflated.
     */
    private ViewLoadingBinding mViewLoadingBinding;
    private ViewLoadErrorBinding mViewLoadErrorBinding;

    private ViewNoNetworkBinding mViewNoNetworkBinding;

    private ViewNoDataBinding mViewNoDataBinding;


    /**
     * 获取当前Fragment的布局ID
     *
     * @return
     */
    protected abstract int getLayoutResId();

    /**
     * 初始化ViewModel
     */
    protected abstract void initViewModel();

    /**
     * 建立ViewModel与View的绑定关系
     */
    protected abstract void bindViewModel();

    /**
     * 处理从Activity传递过来的数据（如果需要的话）
     *
     * @param bundle 从Activity传递过来的数据
     */
    protected void handleArguments(Bundle bundle) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag becomes true only while loading is still pending; lazyLoad also needs
        // isViewCreated, so a hint that arrives before onCreateView sets the flag but loads
        // nothing, and onActivityCreated picks it up later.
        if (isVisibleToUser && !isLoadCompleted) {
            //VISIBLE
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    /**
     * Activity的onCreate已执行，可以获取到UI了
     *
     * @param savedInstanceState 与父Activity共享的数据
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the fragment was already visible before its view existed; by this
        // point onCreateView has run, so isViewCreated is true.
        if (getUserVisibleHint() && !isLoadCompleted) {
            lazyLoad();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //处理从Activity传递过来的数据
        Bundle bundle = getArguments();
        //初始化ViewModel
        initViewModel();
        //为ViewModel建立生命周期关系，管理对应的资源
        if (mViewModel != null) {
            // From here the model receives this fragment's lifecycle events until onDestroy
            // removes it.
            getLifecycle().addObserver(mViewModel);
        }
        // Runs after initViewModel, so an override can pass argument values straight into the
        // model.
        if (bundle != null) {
            handleArguments(bundle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化Fragment的基类根布局
        mFragmentBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        //新的根布局需要重新创建状态布局
        mViewLoadingBinding = null;
        // The cached status views belong to the previous root's container, so they are dropped
        // here and inflated again when next needed.
        mViewLoadErrorBinding = null;
        mViewNoNetworkBinding = null;
        mViewNoDataBinding = null;
        //初始化Fragment内容布局
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), mFragmentBaseBinding.flContentContainer, true);
        //修改Fragment的View加载完毕的标记
        isViewCreated = true;
        //视图与ViewModel绑定
        bindViewModel();
        //为DataBinding设置LifecycleOwner，以观察LiveData数据
        mDataBinding.setLifecycleOwner(this);
        //初始化状态布局相关
        initLoadState();
        //如果有需要，子类可以在此处进行其余的初始化
        init();

        // The base root is returned, not the content binding's root, so the status views can share
        // the container.
        return mFragmentBaseBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show only update the flag; they never call lazyLoad, so data is not loaded from
        // here.
        isUIVisible = !hidden;
    }

    /**
     * 满足条件时自动调用以加载数据，也可以在init()/onDisplay()之前加载数据调接口
     */
    protected abstract void loadVideoData();

    /**
     * 允许子类可以在此处进行其余的初始化
     */
    protected abstract void init();

    /**
     * UI显示了
     */
    protected void onDisplay() {
    }

    /**
     * 懒加载数据
     */
    protected void lazyLoad() {
        // isLoadCompleted is set only after both callbacks run; once it is true,
        // setUserVisibleHint and onActivityCreated no longer call this method.
        if (isViewCreated && isUIVisible) {
            //加载数据
            loadVideoData();
            //UI显示了
            onDisplay();
            //加载完成
            isLoadCompleted = true;
        }
    }

    /**
     * 是否支持状态布局，子类可以重写
     *
     * @return true 支持，false 不支持
     */
    protected boolean isSupportLoad() {
        return false;
    }

    /**
     * 初始化加载状态相关
     */
    private void initLoadState() {
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed
        // and registered again on the next onCreateView.
        if (mViewModel != null && isSupportLoad()) {
            mViewModel.loadState.observe(getViewLifecycleOwner(), new Observer<LoadState>() {
                @Override
                public void onChanged(LoadState loadState) {
                    switchLoadView(loadState);
                }
            });
            if (MyActivityManager.getInstance().getCurrentActivity() instanceof MainActivity) {

            }
        } else {
            if (MyActivityManager.getInstance().getCurrentActivity() instanceof MainActivity) {

            }
        }
    }

    /**
     * 根据LoadState设置当前状态
     *
     * @param loadState
     */
    private void switchLoadView(LoadState loadState) {
        //首先移除所有状态布局
        removeLoadView();
        // After clearing, each state adds at most one view at index 1, above the content; for
        // example, LOADING followed by SUCCESS leaves only the content, because SUCCESS adds
        // nothing.
        switch (loadState) {
            case LOADING:
                if (mViewLoadingBinding == null) {
                    mViewLoadingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_loading, mFragmentBaseBinding.flContentContainer, false);
                }
                mFragmentBaseBinding.flContentContainer.addView(mViewLoadingBinding.getRoot());

                break;
            case SUCCESS:
                break;
            case NO_NETWORK:
                if (mViewNoNetworkBinding == null) {
                    mViewNoNetworkBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_network, mFragmentBaseBinding.flContentContainer, false);
                    // The no-network and error views receive the ViewModel as a binding variable;
                    // the loading and no-data views do not.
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
     * 移除当前容器中的所有状态布局
     */
    private void removeLoadView() {
        // With the content plus one status view the count is 2, so removeViews(1, 1) removes just
        // the status view; a count of 1 means only the content is there and nothing is removed.
        int count = mFragmentBaseBinding.flContentContainer.getChildCount();
        //除去内容布局，移除其余状态布局
        if (count > 1) {
            mFragmentBaseBinding.flContentContainer.removeViews(1, count - 1);
        }
    }


    /**
     * 检测是否登录
     *
     * @return true 已经登录，false 未登录
     */
    public boolean checkLogin() {
        // A user counts as logged in whenever an object is stored under the Hawk key "login_data",
        // whatever its fields hold.
        LoginBean loginBean = Hawk.get("login_data");
        return loginBean != null;
    }

    /**
     * 导航到登录界面
     */
    public void navigateToLogin() {
        LoginActivity.start(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //Fragment与ViewModel生命周期同步
        if (mViewModel != null) {
            // Detaching here matches the addObserver call in onCreate.
            getLifecycle().removeObserver(mViewModel);
        }
        //消除可能存在的状态布局
        removeLoadView();
    }
}
