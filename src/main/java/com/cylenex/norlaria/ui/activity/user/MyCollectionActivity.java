/*
 * Shows the user's collection as two tabs, dynamic items and themes, each backed by its own
 * fragment in a view pager. A title list and a fragment list are built side by side, so index i in
 * each belongs to the same page. The adapter receives both lists, and the tab layout is then tied
 * to the pager so tab selection and swiping stay in step.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.databinding.ActivityMyCollectionBinding;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.fragment.user.MyCollectionDynamicFragment;
import com.cylenex.norlaria.ui.fragment.user.MyCollectionThemeFragment;

import java.util.ArrayList;

//我的收藏
public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding, MeViewModel> {
    public static void toMyCollectionActivity(Context context){
        context.startActivity(new Intent(context,MyCollectionActivity.class));
    }

    private FmPagerAdapter searchFragmentAdapter;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected boolean setShowTitle() {
        return true;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(MeViewModel.class);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void init() {
       setLeft(true, 0, v -> finish());
       setTitle("我的收藏");
       setTitleBg(getResources().getDrawable(R.color.white));
       initTabViewPage();
    }
    private void initTabViewPage() {
        // The two lists must stay the same length and in the same order, because the adapter pairs
        // titles and fragments by index.
        ArrayList<String> searchTypes = new ArrayList<>();
        ArrayList<Fragment> searchFragments = new ArrayList<>();
        mDataBinding.collectionTab.addTab(mDataBinding.collectionTab.newTab().setText("动态"));
        searchTypes.add("动态");
        searchFragments.add(new MyCollectionDynamicFragment());

        mDataBinding.collectionTab.addTab(mDataBinding.collectionTab.newTab().setText("主题"));
        searchTypes.add("主题");
        searchFragments.add(new MyCollectionThemeFragment());
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either one.
        mDataBinding.pageViewer.setOffscreenPageLimit(2);
        searchFragmentAdapter = new FmPagerAdapter(getSupportFragmentManager(), searchFragments, searchTypes);
        mDataBinding.pageViewer.setAdapter(searchFragmentAdapter);
        // This is called after the adapter is set, because setupWithViewPager takes its pages from
        // the pager's current adapter.
        mDataBinding.collectionTab.setupWithViewPager(mDataBinding.pageViewer);
    }
}
