/*
 * Fragment pager base whose page count follows an assigned data list, with subclasses supplying
 * the pages. setDataList swaps the list and notifies the pager, and release empties the fragment
 * cache.
 */
package com.cylenex.norlaria.base.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public abstract class BasePagerAdapter<T> extends FragmentPagerAdapter {

    protected SparseArray<Fragment> mFragmentMap;

    protected List<T> mDataList;

    public BasePagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentMap = new SparseArray<>();
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager stays empty until setDataList is called.
        return mDataList != null ? mDataList.size() : 0;
    }

    public void setDataList(List<T> dataList) {
        this.mDataList = dataList;
        this.notifyDataSetChanged();
    }

    public void release() {
        mFragmentMap.clear();
    }

}
