/*
 * Builds a swipeable two-page screen with a tab strip, hosting a nearby list and a recommended
 * list as child fragments, plus a search button that opens the search screen. The base fragment
 * provides the binding as mDataBinding. All tab and pager setup happens from bindViewModel, while
 * init only turns on the base background. Titles and fragments go into two parallel lists that the
 * adapter pairs by position, so their order must match.
 */
package com.cylenex.norlaria.ui.activity.main.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.databinding.FragmentRecevingBinding;
import com.cylenex.norlaria.ui.activity.search.SearchActivity;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.fragment.receiving.NearbyFragment;
import com.cylenex.norlaria.ui.fragment.receiving.ReceivingRecommendFragment;

import java.util.ArrayList;

public class ReceivingFragment extends BaseFragment<FragmentRecevingBinding, BaseViewModel> {
    private static final int REQUEST_CODE_LOCATION = 110;
    /**
     * Kept as a field so the pager's adapter stays reachable after setup; it owns both child pages
     * through the child fragment manager.
     */
    private FmPagerAdapter searchFragmentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindViewModel() {
        initTabAndViewPaper();
    }

    @Override
    protected void init() {
        setisBaseBg(true);
    }

    @Override
    protected void initViewModel() {

    }

    /**
     * 初始化界面tab和viewpager
     */
    private void initTabAndViewPaper() {
        ArrayList<String> fmTitls = new ArrayList<>();
        ArrayList<Fragment> fmList = new ArrayList<>();

        // Tabs added here are provisional: setupWithViewPager at the end clears the strip and
        // rebuilds it from the pager adapter.
        mDataBinding.searchTab.addTab(
                mDataBinding.searchTab.newTab().setText("附近"));
        fmTitls.add("附近");
        fmList.add(new NearbyFragment());


        mDataBinding.searchTab.addTab(
                mDataBinding.searchTab.newTab().setText("推荐"));
        fmTitls.add("推荐");
        fmList.add(new ReceivingRecommendFragment());

        searchFragmentAdapter = new FmPagerAdapter(getChildFragmentManager(), fmList, fmTitls);
        mDataBinding.pageViewer.setAdapter(searchFragmentAdapter);
        // The limit equals the page count (2), so both child fragments stay alive while swiping
        // instead of being torn down and recreated.
        mDataBinding.pageViewer.setOffscreenPageLimit(fmList.size());
        mDataBinding.pageViewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Index 0 is the nearby page because it was added first.
        mDataBinding.pageViewer.setCurrentItem(0);
        mDataBinding.searchTab.setupWithViewPager(mDataBinding.pageViewer);
        // The fixed string passed here tells SearchActivity which screen started the search.
        mDataBinding.btnSearch.setOnClickListener(v -> {
            SearchActivity.start(getContext(),"receivingto");
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_receving;
    }

}
