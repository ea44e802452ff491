/*
 * Builds a page with a three-tab strip above a view pager of three fragments, where each control
 * moves the other. initData fills the fragment list and tab entries and sets the back-title
 * header. initView then wires the two-way listeners and attaches the adapter last, so the list
 * must be filled before initView runs. Tab position i, pager page i, fragments.get(i) and
 * mTitles[i] all refer to the same page.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.base.ViewAdapter;
import com.norlaria.party_model.databinding.ActivityPartyMineDateBinding;
import com.norlaria.party_model.entity.TabEntity;
import com.norlaria.party_model.ui.fragment.PartyDateClassAcceptFragment;
import com.norlaria.party_model.ui.fragment.PartyDateEndedFragment;
import com.norlaria.party_model.ui.fragment.PartyDateOngoingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:相亲界面
 */
public class PartyMineDateActivity extends BaseActivity {
    List<Fragment> fragments;
    private ActivityPartyMineDateBinding binding = null;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The titles are read by index in the same order the fragments are added in initData, so both
     * lists must keep matching positions.
     */
    private String[] mTitles = {"进行中", "已过期", "已取消"};

    public static void start(Context activity) {
        Intent intent = new Intent();
        intent.setClass(activity, PartyMineDateActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        fragments = new ArrayList<>();
        fragments.add(new PartyDateClassAcceptFragment()); //进行中
        fragments.add(new PartyDateOngoingFragment());
        fragments.add(new PartyDateEndedFragment());
        //TAB
        mTabEntities.add(new TabEntity(mTitles[0], R.drawable.party_shape_fillet_7dp_white_whole, R.color.base_transparent));
        mTabEntities.add(new TabEntity(mTitles[1], R.drawable.party_shape_fillet_7dp_white_whole, R.color.base_transparent));
        mTabEntities.add(new TabEntity(mTitles[2], R.drawable.party_shape_fillet_7dp_white_whole, R.color.base_transparent));
        binding.tlDate.setTabData(mTabEntities);
        binding.tlDate.setTabData(mTabEntities);
        binding.tlDate.setTabData(mTabEntities);
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "我的相约", binding.Head.tvTitle);
        // With three pages, a limit of two on either side keeps all three fragments alive once
        // they are first built, instead of rebuilding them on swipes.
        binding.vpDate.setOffscreenPageLimit(2);
    }

    public void initView() {
        // Tapping a tab moves the pager. The pager's onPageSelected then sets the strip to the
        // same position, which is already current.
        binding.tlDate.setOnTabSelectListener(new OnTabSelectListener() {//选择事件
            @Override
            public void onTabSelect(int position) {
                binding.vpDate.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.vpDate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes the pager instead of tapping a
                // tab.
                binding.tlDate.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.vpDate.setAdapter(new ViewAdapter(getSupportFragmentManager(), fragments, mTitles));
    }

    @Override
    protected View bindingXml() {
        binding = ActivityPartyMineDateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
