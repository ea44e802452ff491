/*
 * Serves a fixed list of fragments to a ViewPager, with optional titles, and records which
 * fragment the pager last made primary.
 */
package com.cylenex.norlaria.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，可带标题
 */
public class FmPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;
    private final List<String> titles;
    private Fragment mCurrentFragment;

    public FmPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, fragments, null);
    }

    public FmPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        // With this behavior only the current page reaches RESUMED; the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is copied, so later changes to the caller's list do not change the page count.
        this.fragmentList = new ArrayList<>(fragments);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Null when there are no titles or fewer titles than pages; for example, 4 pages with 2
        // titles give null for positions 2 and 3.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Recorded before the super call from the object the pager reports as primary.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    /**
     * 当前显示的 Fragment
     */
    public Fragment getmCurrentFragment() {
        return mCurrentFragment;
    }
}
