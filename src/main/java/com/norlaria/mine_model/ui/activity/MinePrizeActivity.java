/*
 * Prize list screen with three tabs, each a MinePrizeUnclaimedFragment created with a different
 * state key. initData builds the fragments and the tab entries in the same order as mTitles.
 * initView then keeps the tab bar and the ViewPager in step with two listeners and attaches the
 * adapter. Index i of fragments, mTabEntities and mTitles always refers to the same tab.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.ui.adapter.ViewAdapter;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.controller.MinePrizeController;
import com.norlaria.mine_model.databinding.ActivityMinePrizeBinding;
import com.norlaria.mine_model.entity.TabEntity;
import com.norlaria.mine_model.ui.fragment.MinePrizeUnclaimedFragment;

import java.util.ArrayList;
import java.util.List;

public class MinePrizeActivity extends BaseActivity {

    private ActivityMinePrizeBinding binding=null;
    private MinePrizeController controller;
    /**
     * One page per title. It is filled in initData and read by the adapter in initView, so
     * initData must run first.
     */
    List<Fragment> fragments;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index 0, 1 and 2 match the unclaimed, received and expired fragments.
     */
    private String[] mTitles = {"待领取", "已领取", "已失效"};

    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, MinePrizeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        controller =new MinePrizeController();
        controller.viewModelController(binding,this);
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "我的奖品", binding.Head.tvTitle);
        fragments   =new ArrayList<>();
        // Each fragment gets the state key it lists, in the order of the tab titles.
        fragments.add(MinePrizeUnclaimedFragment.getInstance("unclaimed"));
        fragments.add(MinePrizeUnclaimedFragment.getInstance("received"));
        fragments.add(MinePrizeUnclaimedFragment.getInstance("expired"));
        mTabEntities.add(new TabEntity(mTitles[0],R.drawable.mine_shape_fillet_7dp_white_whole,R.color.base_transparent));
        mTabEntities.add(new TabEntity(mTitles[1],R.drawable.mine_shape_fillet_7dp_white_whole, R.color.base_transparent));
        mTabEntities.add(new TabEntity(mTitles[2],R.drawable.mine_shape_fillet_7dp_white_whole, R.color.base_transparent));
        binding.tlDate   .setTabData(mTabEntities);
        binding.tlDate   .setTabData(mTabEntities);
        binding.tlDate   .setTabData(mTabEntities);
        // With three pages, a limit of 2 keeps every page alive. From page 0, pages 1 and 2 are
        // both within two steps, so switching tabs never rebuilds a fragment.
        binding.vpDate.setOffscreenPageLimit(2);
    }

    public void initView() {


        binding.tlDate.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap moves the pager, and a swipe moves the tab bar through onPageSelected
                // below. This two-way link is what keeps the two in step.
                binding.vpDate.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });


        binding.vpDate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                binding.tlDate.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The adapter is attached last, after the listeners, using the fragments list and titles
        // built in initData.
        binding.vpDate.setAdapter(new ViewAdapter(getSupportFragmentManager(),fragments,mTitles));
    }


    @Override
    protected View bindingXml() {
        binding =ActivityMinePrizeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
