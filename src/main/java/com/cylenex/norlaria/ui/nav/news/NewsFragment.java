/*
 * Shows a tabbed pager of news lists. init asks the activity-scoped view model for the tab titles
 * and observes the resulting list. Each list received adds one tab and one NewsListFragment per
 * title, attaches a pager adapter, and selects the page index read from the "param_2" argument.
 * scrollToTop is passed on to whichever page the adapter reports as current, and the back button
 * pops this fragment off the navigation stack.
 */
package com.cylenex.norlaria.ui.nav.news;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentNewsBinding;
import com.cylenex.norlaria.navinterface.ScrollToTop;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.newslist.NewsListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment<FragmentNewsBinding, NewsViewModel> implements ScrollToTop {

    private FmPagerAdapter adapter;
    /**
     * The initial page index, taken from the "param_2" argument; it defaults to 0 when the key is
     * absent.
     */
    private int pos;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news;
    }

    @Override
    protected boolean isSupportLoad() {
        return true;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        pos = bundle.getInt("param_2",0);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(getActivity()).get(NewsViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // this.mFragment databing里面引用该类调用他的方法
        mDataBinding.setFragment(this);
    }

    @Override
    protected void init() {
        mViewModel.loadTitleList();
        initData();
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {

        // The observer is tied to the fragment's own lifecycle. Because the view model is
        // activity-scoped, a returning fragment receives the last posted list again, and each list
        // received rebuilds the tabs and the adapter.
        mViewModel.getDataList().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                initViewPager(strings);
            }
        });

    }

    private void initViewPager(List<String> strings) {

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // i is incremented before use, so page numbering starts at 1: two titles produce
        // NewsListFragment.newInstance(0,1) and newInstance(0,2).
        int i = 0;
        for (String string : strings) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(string));
            titles.add(string);
            i++;
            fragments.add(NewsListFragment.newInstance(0,i));
        }
        // Links the tab layout to the pager so that selecting a tab and swiping the pager stay in
        // step; the titles list given to the adapter follows the same order as the tabs.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        adapter = new FmPagerAdapter(getChildFragmentManager(), fragments,titles);
        mDataBinding.viewPager.setAdapter(adapter);
        // ViewPager clamps the index to the adapter's range, so a "param_2" value past the last
        // page selects the last page.
        mDataBinding.viewPager.setCurrentItem(pos);

    }

    @Override
    public void scrollToTop() {
        // The cast holds because every page this fragment builds is a NewsListFragment; the null
        // check covers the case where no current page has been recorded.
        NewsListFragment newsListFragment = (NewsListFragment) adapter.getmCurrentFragment();
        if (newsListFragment != null){
            newsListFragment.scrollToTop();
        }
    }

    /**
     *  finish
     */
    public void finish(){
        Navigation.findNavController(getView()).popBackStack();
    }

}
