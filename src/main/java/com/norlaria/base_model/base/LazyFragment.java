package com.norlaria.base_model.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that loads its data the first time it is shown to the user, not when it is created
 * (pagers create their neighbour pages early). Subclasses set mIsViewPrepared once their view is
 * built (it is also set when the view exists) and mIsDataLoadCompleted once loaded.
 */
public abstract class LazyFragment extends Fragment {

    /** The fragment's view is built. */
    protected boolean mIsViewPrepared;
    /** The first-visible load has run. */
    protected boolean mIsDataLoadCompleted;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsViewPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    /** Old-style pagers tell the page it became visible here. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            lazyLoad();
        }
    }

    /** Fragments switched by show/hide become visible here. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            lazyLoad();
        }
    }

    /** A rebuilt view (pagers drop far pages) loads again when next shown. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsViewPrepared = false;
        mIsDataLoadCompleted = false;
    }

    private void lazyLoad() {
        if (mIsViewPrepared && !mIsDataLoadCompleted && getUserVisibleHint() && !isHidden()) {
            onFirstVisibleToUser();
        }
    }

    /** Runs once, the first time the page is visible with its view built. */
    protected abstract void onFirstVisibleToUser();
}
