/*
 * Pager adapter for a two-tab message screen whose tab titles are fixed in the constructor.
 */
package com.cylenex.norlaria.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cylenex.norlaria.base.adapter.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageListPagerAdapter extends BasePagerAdapter<String> {

    List<String> title;

    public MessageListPagerAdapter(FragmentManager fm) {
        super(fm);
        title = new ArrayList<>();
        title.add("互动提醒");
        title.add("平台通知");
    }

    @Override
    public Fragment getItem(int position) {
        // Reuses the fragment from mFragmentMap when there is one for this position; otherwise it
        // returns a new plain Fragment.
        Fragment fragment = mFragmentMap.get(position);
        if (fragment == null) {
            String item = mDataList.get(position);
            fragment = new Fragment();
        }
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist for positions 0 and 1 only, so the page count must not exceed two.
        return title.get(position);
    }
}
