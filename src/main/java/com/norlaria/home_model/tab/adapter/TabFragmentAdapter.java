package com.norlaria.home_model.tab.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norlaria.home_model.tab.param.FragmentParam;

/**
 * The main pager's pages: one fragment per {@link FragmentParam}, made from its class when the
 * pager first needs it. All pages stay alive once made.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private final ViewPager viewPager;
    private FragmentParam[] fragmentParams = new FragmentParam[0];

    public TabFragmentAdapter(FragmentManager fm, ViewPager viewPager) {
        super(fm);
        this.viewPager = viewPager;
    }

    /**
     * 设置页面并绑定到ViewPager
     */
    public void init(FragmentParam[] fragmentParams) {
        this.fragmentParams = fragmentParams;
        viewPager.setOffscreenPageLimit(Math.max(1, fragmentParams.length - 1));
        viewPager.setAdapter(this);
    }

    public FragmentParam[] getFragmentParams() {
        return fragmentParams;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        try {
            return fragmentParams[position].clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the page " + fragmentParams[position].clazz, e);
        }
    }

    @Override
    public int getCount() {
        return fragmentParams.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentParams[position].name;
    }
}
