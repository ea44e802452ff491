package com.norlaria.home_model.tab.param;

import androidx.fragment.app.Fragment;

import com.norlaria.home_model.tab.view.TabViewHolder;

/**
 * One page of the main pager: the fragment class it shows, its tab name and its tab view.
 */
public class FragmentParam {
    public Class<? extends Fragment> clazz;
    public String name;
    public TabViewHolder viewHolder;
}
