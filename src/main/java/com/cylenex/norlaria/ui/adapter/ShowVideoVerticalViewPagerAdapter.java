/*
 * Serves a vertical pager of video pages, one ShowVideoFragment per urlList entry, and passes each
 * fragment the entry, its index and the adapter's type as arguments. Page adds and removals are
 * queued on one shared FragmentTransaction, which instantiateItem or destroyItem opens lazily and
 * finishUpdate commits and clears. setPrimaryItem tracks the page in front and switches menu
 * visibility and the user-visible hint, so only that fragment is marked visible.
 */
package com.cylenex.norlaria.ui.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.cylenex.norlaria.ui.activity.showvideo.ShowVideoFragment;

import java.io.Serializable;
import java.util.List;

public class ShowVideoVerticalViewPagerAdapter<T extends Serializable> extends PagerAdapter {
    private List<T> urlList;
    private FragmentTransaction mCurTransaction;
    private Fragment mCurrentPrimaryItem = null;
    private FragmentManager fragmentManager;
    private int type;

    public ShowVideoVerticalViewPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Must be called before the pager queries the adapter, because getCount reads urlList.size()
     * directly.
     */
    public void setUrlList(List<T> urlList) {
        this.urlList = urlList;
    }

    public void setType(int type){
        this.type=type;
    }
    @Override
    public int getCount() {
        return urlList.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();
        }
        ShowVideoFragment f = new ShowVideoFragment();
        if (null != urlList && urlList.size() > 0) {
            Bundle b = new Bundle();
            // A position past the end wraps by modulo: with 3 URLs, position 4 loads entry 1 and
            // passes 1 as param_2.
            if (position >= urlList.size()) {
                b.putSerializable("param_1", urlList.get(position % urlList.size()));
                b.putInt("param_2", position % urlList.size());
                b.putInt("param_3", type);
            } else {
                b.putSerializable("param_1", urlList.get(position));
                b.putInt("param_2", position);
                b.putInt("param_3", type);
            }
            f.setArguments(b);
        }
        mCurTransaction.add(container.getId(), f, makeFragmentName(container.getId(), position));
        // New pages start hidden; setPrimaryItem turns the hint on for the page that becomes
        // current.
        f.setUserVisibleHint(false);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Log.e("video","destroyItem");
        // Now detach or remove the fragment
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();
        }
        // Detach and remove are only queued here and take effect when finishUpdate commits the
        // transaction.
        mCurTransaction.detach((Fragment) object);
        mCurTransaction.remove((Fragment) object);
    }
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return ((Fragment) o).getView() == view;
    }

    private String makeFragmentName(int viewId, int index) {
        // The index follows the view id with no separator, so container id 7 and position 12 give
        // android:switcher:712.
        return "android:switcher:" + viewId + index;
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // The queued adds and removals run synchronously, so the fragments exist before the
            // pager continues; nulling the field makes the next change open a fresh transaction.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }
}
