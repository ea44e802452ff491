/*
 * Shows the signed-in user's own profile: a collapsing header whose title fades in on scroll, and
 * four video-list pages under a tab bar. init() takes an optional start tab from the host intent,
 * asks the view model to load user info, wires the header listener, builds the pager, then
 * observes user info to write counts into the first three tab labels. The navigation methods are
 * called from the layout through the bound fragment. Deleted-work lists and finished uploads are
 * reported to the host Activity by adding extras to its intent and calling setResult.
 */
package com.cylenex.norlaria.ui.nav.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.ActivityPersonalCenterBinding;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadActivity;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.fragment.user.UpUserModel;
import com.cylenex.norlaria.ui.nav.video.VideoShowFragment;
import com.cylenex.norlaria.util.CommonUtils;

import java.util.ArrayList;
import java.util.Objects;

public class MyHomeFragment extends BaseFragment<ActivityPersonalCenterBinding, UpUserModel> {

    private AppBarLayout appBar;
    private TextView pageTitle;   //头部中心文字
    private Toolbar toolbar;    //标题栏
    /**
     * Page shown first; stays 0 unless the host intent carries a defaultTab extra, which must then
     * be an Integer or the cast in init() throws.
     */
    private int currentTab = 0;  //当前选中页

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> sTitle = new ArrayList<>();
    private String[] mTitles = {"作品 ", "喜欢 ", "收藏 ", "浏览历史"};
    private FmPagerAdapter adapter;
    /**
     * Keeps the four fragments and tabs from being added twice if init() runs again, since
     * mFragments and sTitle are fields that outlive the view.
     */
    private boolean isInitialized = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(UpUserModel.class);
        mViewModel.setmUid(mViewModel.getUserId().toString());
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setFragment(this);
    }


    //初始化控件
    @Override
    protected void init() {
        if (getActivity().getIntent().getSerializableExtra("defaultTab") != null)
            currentTab = (Integer) getActivity().getIntent().getSerializableExtra("defaultTab");//跳转到传入的tab页

        mViewModel.loadUserInfo();
        appBar = mDataBinding.appBar;
        pageTitle = mDataBinding.tvPcTitle;
        toolbar = mDataBinding.toolbarPc;
        int scrollDst = QMUIDisplayHelper.dpToPx(100);//滑动距离
        toolbar.getBackground().setAlpha(1);// 初始为透明

        appBar.addOnOffsetChangedListener((layout, verticalOffset) -> {
            // verticalOffset is 0 when the header is fully expanded and negative as it collapses,
            // so alpha runs from 0 toward -255 and -alpha is the opacity; e.g. with scrollDst 300
            // and offset -150, alpha is -127 and the title is about half visible.
            if (verticalOffset > -scrollDst) {// 根据滑动距离，计算当前标题不透明度，并设置
                int alpha = 255 * verticalOffset / scrollDst;
                pageTitle.setTextColor(pageTitle.getTextColors().withAlpha(-alpha));
                // Until user info has arrived the title shows a fixed label; afterwards it mirrors
                // the user-name text view.
                if (CommonUtils.isObjectEmpty(mViewModel.getUserInfoBean().getValue())) {
                    pageTitle.setText("个人中心");
                } else {
                    pageTitle.setText(mDataBinding.tvUserName.getText());
                }
                // The ll row comes back only at full expansion, and is hidden once the header has
                // moved past the scroll distance.
                if (verticalOffset == 0)
                    mDataBinding.ll.setVisibility(View.VISIBLE);
            } else {
                pageTitle.setTextColor(pageTitle.getTextColors().withAlpha(255));
                mDataBinding.ll.setVisibility(View.GONE);
            }
        });
        //消息按钮设置点
        mDataBinding.ivMessage.setNum(0);
        // Pager setup must come before initData(), whose observer addresses tabs 0 to 2 by index.
        initViewPager();

        initData();
    }

    public void initData() {
        mViewModel.getUserInfoBean().observe(this, info -> {
            // requireNonNull throws if a tab is missing; the catch discards that, leaving the
            // remaining labels unchanged.
            try {
                //作品数
                Objects.requireNonNull(mDataBinding.tabLayout.getTabAt(0)).setText("作品 " + info.getOwnContributions());
                //获赞数
                Objects.requireNonNull(mDataBinding.tabLayout.getTabAt(1)).setText("喜欢 " + info.getObtainLikes());
                //收藏数
                Objects.requireNonNull(mDataBinding.tabLayout.getTabAt(2)).setText("收藏 " + info.getOwnCollections());
            } catch (Exception ignore) {

            }
        });
    }

    /**
     * 初始化vp、tab
     */
    private void initViewPager() {
        if (!isInitialized) {    // 初始化 Fragment，初始化tab
            // One VideoShowFragment per title, created with 2 and the tab index, so tab i and page
            // i line up.
            for (int i = 0; i < mTitles.length; i++) {
                mFragments.add(VideoShowFragment.newInstance(2,i));
                mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitles[i]));
                sTitle.add(mTitles[i]);
            }
        }
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.vpPc);// 绑定 ViewPager，使 Fragment 能够正常切换
        adapter = new FmPagerAdapter(getChildFragmentManager(), mFragments, sTitle);
        mDataBinding.vpPc.setAdapter(adapter);
        mDataBinding.vpPc.setCurrentItem(currentTab);
        isInitialized = true;
        //将删除的作品列表作为结果回传给宿主Activity
        mViewModel.getmContributionRemoveWhenReturn().observe(this, videoList -> {
            // Runs each time the view model reports removed works: the list goes into the host
            // Activity's own intent, or a new one, which is set as its result with code 0.
            if (getActivity() != null) {
                Intent intent = getActivity().getIntent();
                if (intent == null) {
                    intent = new Intent();
                }
                intent.putExtra("CONTRIBUTION_DELETE_EVENT", videoList);
                getActivity().setResult(0, intent);
            }
        });
    }

    /**
     * 跳转至 我的信息页
     */
    public void editMessage() {
        Bundle bundle = new Bundle();
        // The current user info value travels to the edit screen as argument param_1.
        bundle.putSerializable("param_1", mViewModel.mUserInfo.getValue());
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_myMessage, bundle);
    }

    /**
     * 跳转至 设置页
     */
    public void goToSetting() {
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.mySettingFragment);
    }

    /**
     * 跳转至 通知页
     */
    public void selectMessage() {
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.newFragment);
    }

    /**
     * 跳转至 关注页
     */
    public void goToAttention(int route) {
        Bundle bundle = new Bundle();
        bundle.putInt("param_1",route);
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.attentionFragment,bundle);
    }

    /**
     * 新增页面
     */
    public void goToUpload() {
        // Request code 3 is what onActivityResult checks to recognise the upload's return.
        startActivityForResult(new Intent(getActivity(), UploadActivity.class),3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a return with both request code and result code 3 counts as a finished upload;
        // anything else just goes to the superclass.
        if(requestCode == 3&&resultCode==3){
            if (getActivity() != null) {
                Intent outIntent = getActivity().getIntent();
                if (outIntent == null) {
                    outIntent = new Intent();
                }
                outIntent.putExtra("UPLOAD_SUCCESS", 3);
                getActivity().setResult(0, outIntent);
            }
            // Page 0 is the works list, so it is refreshed and user info reloaded to update the
            // counts shown in the tab labels.
            VideoShowFragment fragment = (VideoShowFragment) mFragments.get(0);
            if (fragment != null) {
                fragment.freshData();
                mViewModel.loadUserInfo();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void finish(){
        if(getActivity()==null)
            return;
        getActivity().finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal_center;
    }
}
