/*
 * Task list screen with four tabs (in progress, to accept, completed, expired), each a
 * MytaskFragment for one MystakDomain status in a ViewPager. The caller's type extra picks the
 * starting page. A page change listener asks the newly selected fragment to reload its data. The
 * activity registers with the event bus in init and unregisters in onDestroy.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.InfoEvent;
import com.cylenex.norlaria.databinding.ActivityMytaskBinding;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.fragment.MystakDomain;
import com.cylenex.norlaria.ui.fragment.user.MytaskFragment;
import com.cylenex.norlaria.util.EventUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的任务
 */
public class MytaskActivity extends BaseActivity<ActivityMytaskBinding, BaseViewModel> {

    /**
     * These are the type values callers pass to toMyTaskActivity; initTabViewPage maps them to
     * pager pages 0, 1 and 2.
     */
    public static final int INPROGRESS = 0;//进行中
    public static final int ACCEPTED = 1;//待接受
    public static final int SUCCESS = 2;//成功

    private static final String selectTab = "selectTab";
    public static void toMyTaskActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, MytaskActivity.class);
        //在activity之外启动Activity时，Activity必须运行在一个Task下
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The type is stored under the key "selectTab", and init reads it back.
        intent.putExtra(selectTab, type);
        mContext.startActivity(intent);
    }

    private int selectType;

    @Override
    protected boolean setShowTitle() {
        return true;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mytask;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void init() {
        //注册更新广播
        EventUtil.register(this);
        // A missing extra falls back to INPROGRESS, which opens page 0.
        selectType = getIntent().getIntExtra(selectTab, INPROGRESS);
        setLeft(true, 0, view -> finish());
        setTitle("我的开动");
        setTitleBg(getResources().getDrawable(R.color.white));

        initTabViewPage();
    }

    /**
     * Delivered on the main thread, and only while registered, which is between init and
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateData(InfoEvent event) {
        int id = event.id;
    }

    /**
     * Kept as a field so the page change listener can reach the fragment list.
     */
    private FmPagerAdapter fmPagerAdapter;

    private void initTabViewPage() {
        //Tab标题页面部分的初始化
        List<String> dataList = new ArrayList<>();
        final List<Fragment> views = new ArrayList<>();

        // The tabs, dataList titles and views are built in the same order, so index i in each list
        // refers to the same status.
        mDataBinding.mytaskTab.addTab(mDataBinding.mytaskTab.newTab().setText("进行中"));
        dataList.add("进行中");
        views.add(new MytaskFragment(MystakDomain.INPROGRESS));
        mDataBinding.mytaskTab.addTab(mDataBinding.mytaskTab.newTab().setText("待接受"));
        dataList.add("待接受");
        views.add(new MytaskFragment(MystakDomain.ACCEPTED));
        mDataBinding.mytaskTab.addTab(mDataBinding.mytaskTab.newTab().setText("已完成"));
        dataList.add("完成");
        views.add(new MytaskFragment(MystakDomain.SUCCESS));
        mDataBinding.mytaskTab.addTab(mDataBinding.mytaskTab.newTab().setText("已失效"));
        dataList.add("已失效");
        views.add(new MytaskFragment(MystakDomain.EXPIRED));

        // 缓存页面数量
        mDataBinding.pageViewer.setOffscreenPageLimit(3);
        fmPagerAdapter = new FmPagerAdapter(getSupportFragmentManager(), views, dataList);
        mDataBinding.pageViewer.setAdapter(fmPagerAdapter);

        // Only the first three types move the pager. Any other value leaves it on the
        // first page.
        switch (selectType) {
            case INPROGRESS:
                mDataBinding.pageViewer.setCurrentItem(0);
                break;
            case ACCEPTED:
                mDataBinding.pageViewer.setCurrentItem(1);
                break;
            case SUCCESS:
                mDataBinding.pageViewer.setCurrentItem(2);
                break;
            default:
                break;
        }

        // Linking the tab layout to the pager makes the selected tab follow the page chosen above.
        mDataBinding.mytaskTab.setupWithViewPager(mDataBinding.pageViewer);

        // The listener is added after setCurrentItem, so the initial page selection does not
        // trigger initData here; only later page changes do.
        mDataBinding.pageViewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // The cast relies on every entry in the adapter's list being a MytaskFragment, in
                // the order built above.
                MytaskFragment mytaskFragment  = (MytaskFragment) fmPagerAdapter.getFragmentList().get(position);
                mytaskFragment.initData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Paired with EventUtil.register in init, so events stop reaching this finished activity.
        EventUtil.unregister(this);
    }
}
