/*
 * Builds the main screen as a pager of four fragments driven by a radio group, where each checked
 * tab id maps to one page index. The publish button opens the upload page instead of a page. The
 * layout comes from getLayoutResId, and init then works on mDataBinding for that layout.
 */
package com.cylenex.norlaria.ui.activity.main;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.databinding.ActivityMyBinding;
import com.cylenex.norlaria.ui.activity.main.fragment.ContactsFragment;
import com.cylenex.norlaria.ui.activity.main.fragment.HomePageFragment;
import com.cylenex.norlaria.ui.activity.main.fragment.MeFragment;
import com.cylenex.norlaria.ui.activity.main.fragment.ReceivingFragment;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadActivity;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：首页、接单、消息、我四个标签页，中间的“发布”打开上传页
 */
public class MyMainActivity extends BaseActivity<ActivityMyBinding, BaseViewModel> {

    /**
     * 回到主页（清掉它上面的页面）
     */
    public static void toMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MyMainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing main screen and removes the pages above it
        // instead of stacking a second copy; the caller is then finished as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void init() {
        mDataBinding.setActivity(this);
        // Page order here must match the indices in the tab listener: 0 home, 1 receiving, 2
        // contacts, 3 me.
        List<Fragment> pages = new ArrayList<>();
        pages.add(new HomePageFragment());
        pages.add(new ReceivingFragment());
        pages.add(new ContactsFragment());
        pages.add(new MeFragment());
        mDataBinding.viewpager.setAdapter(new FmPagerAdapter(getSupportFragmentManager(), pages));
        // The limit equals the page count, so all four pages stay alive and switching tabs does
        // not rebuild them.
        mDataBinding.viewpager.setOffscreenPageLimit(pages.size());
        mDataBinding.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_home) {
                // false turns off the scroll animation, so the page jumps directly.
                mDataBinding.viewpager.setCurrentItem(0, false);
            } else if (checkedId == R.id.rb_receiving) {
                mDataBinding.viewpager.setCurrentItem(1, false);
            } else if (checkedId == R.id.rb_contacts) {
                mDataBinding.viewpager.setCurrentItem(2, false);
            } else if (checkedId == R.id.rb_me) {
                mDataBinding.viewpager.setCurrentItem(3, false);
            }
        });
        mDataBinding.rbPublish.setOnClickListener(v -> UploadActivity.start(this));
        // Checking home last fires the listener above, so page 0 is shown on start.
        mDataBinding.rbHome.setChecked(true);
    }
}
