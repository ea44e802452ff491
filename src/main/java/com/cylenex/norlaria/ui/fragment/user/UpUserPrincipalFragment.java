/*
 * Shows a user profile page with a collapsing app bar and two tabs, each a VideoShowFragment for
 * the uid held in the activity-scoped UpUserModel. init starts the user info load, wires the app
 * bar so its title fades in as the bar collapses, and builds the tabs. When the user info arrives,
 * the tab labels are rewritten to include the counts. The model's uid must already be set, because
 * building the tabs parses it as an int.
 */
package com.cylenex.norlaria.ui.fragment.user;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentUpUserPrincipalBinding;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.nav.video.VideoShowFragment;
import com.cylenex.norlaria.util.CommonUtils;

import java.util.ArrayList;
import java.util.Objects;

public class UpUserPrincipalFragment extends BaseFragment<FragmentUpUserPrincipalBinding, UpUserModel> {
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private FmPagerAdapter adapter;
    private ArrayList<String> sTitle = new ArrayList<>();
    private String[] mTitles = {"作品","喜欢"};

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(getActivity()).get(UpUserModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void init() {
        mViewModel.loadUserInfo();
        // The fade distance is 100dp converted to pixels. Once the bar has scrolled that far, the
        // title stays fully opaque.
        final int toolbarHeight = QMUIDisplayHelper.dpToPx(100);
        // Background alpha runs from 0 to 255, so a value of 1 leaves the app bar background
        // almost invisible.
        mDataBinding.appBar.getBackground().setAlpha(1);
        mDataBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset > -toolbarHeight) {
                // The alpha grows linearly with the scroll. For example, with toolbarHeight 300px
                // an offset of -150 gives 150*255/300 = 127, and an offset of 0 gives 0, which
                // hides the title.
                mDataBinding.tvPcTitle.setTextColor(mDataBinding.tvPcTitle.getTextColors().withAlpha(-verticalOffset * 0xFF / toolbarHeight));
                // The generic title is used until user info has loaded. After that, the title
                // copies whatever name the header text view shows.
                if (CommonUtils.isObjectEmpty(mViewModel.mUserInfo.getValue())) {
                    mDataBinding.tvPcTitle.setText("个人中心");
                } else {
                    mDataBinding.tvPcTitle.setText(mDataBinding.tvUserName.getText());
                }
            } else {
                mDataBinding.tvPcTitle.setTextColor(mDataBinding.tvPcTitle.getTextColors().withAlpha(0xFF));
            }
        });

        initViewTabPage();
        mDataBinding.ivBack.setOnClickListener(view -> getActivity().finish());
    }

    /**
     * 初始化ViewTabPage
     */
    private void initViewTabPage() {

        for (int i = 0; i < mTitles.length; i++) {
            // The tab index i is passed to each page. The uid goes through Integer.parseInt, so it
            // must fit in an int.
            mFragments.add(VideoShowFragment.newInstance(3,i,Integer.parseInt(mViewModel.getmUid())));
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitles[i]));
            sTitle.add(mTitles[i]);
        }
        // sTitle is filled in the same order as mTitles and mFragments, so the title and page at
        // each index match.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.vpPc);

        adapter = new FmPagerAdapter(getChildFragmentManager(), mFragments, sTitle);
        mDataBinding.vpPc.setAdapter(adapter);
        mDataBinding.vpPc.setCurrentItem(0);

        // The first tab shows getOwnContributions and the second shows getObtainLikes. Any
        // exception, such as one from a null userInfo or a missing tab, is swallowed and leaves
        // the labels unchanged.
        mViewModel.getUserInfoBean().observe(this, userInfo -> {
            try {
                Log.e("mDataBinding", new Gson().toJson(userInfo));
                Objects.requireNonNull(mDataBinding.tabLayout.getTabAt(0)).setText("作品 "+userInfo.getOwnContributions());
                Objects.requireNonNull(mDataBinding.tabLayout.getTabAt(1)).setText("喜欢 "+userInfo.getObtainLikes());
            } catch (Exception ignored) {

            }
        });
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_up_user_principal;
    }
}
