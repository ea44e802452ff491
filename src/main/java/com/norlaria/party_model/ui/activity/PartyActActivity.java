/*
 * Shows the user's meetings in three tabs ("待发送", "待接受" and "已发送/已接受"), with one fragment per tab
 * in a ViewPager. initData builds the fragments and tab entries and sets the title bar. initView
 * keeps the tab strip and the pager in step in both directions, then attaches the adapter. Tab
 * position i selects page i, so the fragment order must match mTitles.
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
import com.norlaria.party_model.databinding.ActivityPartyActBinding;
import com.norlaria.party_model.entity.TabEntity;
import com.norlaria.party_model.ui.fragment.PartySendInvitationFragment;
import com.norlaria.party_model.ui.fragment.PartyUnAppectInvitationFragment;
import com.norlaria.party_model.ui.fragment.PartyUnSendInvitationFragment;

import java.util.ArrayList;
import java.util.List;

public class PartyActActivity extends BaseActivity {
    ActivityPartyActBinding binding = null;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * These titles label the tabs and are also passed to the pager adapter, so their order must
     * match the fragments list.
     */
    private String[] mTitles = {"待发送", "待接受","已发送/已接受"};

    List<Fragment> fragments;


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PartyActActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // initData has to run first, because initView hands the fragments list it builds to the
        // adapter.
        initData();
        initView();
    }


    public void initData() {

        fragments = new ArrayList<>();
        fragments.add(new PartyUnSendInvitationFragment());
        fragments.add(new PartyUnAppectInvitationFragment());
        fragments.add(new PartySendInvitationFragment());


        // Every tab shares one drawable and one transparent color resource; only the title
        // differs.
        mTabEntities.add(new TabEntity(mTitles[0],R.drawable.party_shape_fillet_7dp_white_whole, R.color.base_transparent));
        mTabEntities.add(new TabEntity(mTitles[1], R.drawable.party_shape_fillet_7dp_white_whole,R.color.base_transparent));
        mTabEntities.add(new TabEntity(mTitles[2], R.drawable.party_shape_fillet_7dp_white_whole,R.color.base_transparent));
        binding.tlDate.setTabData(mTabEntities);
        binding.tlDate.setTabData(mTabEntities);
        binding.tlDate.setTabData(mTabEntities);

        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn,true, "我的见面",binding.Head.tvTitle);
        // A limit of 2 keeps two pages on each side alive. With three tabs, all fragments stay
        // created while switching, even from the first page to the last.
        binding.vpDate.setOffscreenPageLimit(2);

    }

    public void initView() {

        binding.tlDate.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager. The page listener below moves the tab back, so a
                // tap or a swipe leaves both on the same position.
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
                binding.tlDate.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is attached last, after both listeners. It needs the fragments from
        // initData.
        ViewAdapter viewAdapter = new ViewAdapter(getSupportFragmentManager(), fragments, mTitles);
        binding.vpDate.setAdapter(viewAdapter);
    }


    @Override
    protected View bindingXml() {
        binding = ActivityPartyActBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
