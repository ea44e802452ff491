package com.norlaria.home_model.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlaria.base_model.base.LazyFragment;

/**
 * 首页模块基础fragment：布局来自 initLayout，第一次可见时调用 onFirstVisible
 */
public abstract class BaseFragment extends LazyFragment {
    public Context mContext;
    protected LayoutInflater mInflater;
    protected Bundle savedInstanceState;
    private View mView;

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
        mView = inflater.inflate(initLayout(), container, false);
        mIsViewPrepared = true;
        return mView;
    }

    @Override
    protected void onFirstVisibleToUser() {
        onFirstVisible();
        mIsDataLoadCompleted = true;
    }

    /**
     * 返回页面布局id
     */
    protected abstract int initLayout();

    /**
     * 第一次可见
     */
    protected void onFirstVisible() {
    }
}
