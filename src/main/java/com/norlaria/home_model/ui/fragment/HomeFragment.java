/*
 * Supplies the activity_main layout to the base fragment and leaves its first-visible hook empty.
 */
package com.norlaria.home_model.ui.fragment;

import com.norlaria.home_model.R;
import com.norlaria.home_model.base.BaseFragment;

public class HomeFragment extends BaseFragment {

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    //初始化
    @Override
    protected void onFirstVisible() {
    }

}
