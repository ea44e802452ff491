/*
 * Runs a two-page account cancellation flow inside a view pager, with the privacy notice fragment
 * at index 0 and the confirmation fragment at index 1. The public gotoConfirm and gotoPrivacy
 * methods switch between those pages. The title bar back button walks back from page 1 to page 0
 * and only closes the activity from page 0.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.databinding.ActivityAccountCancellBinding;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.fragment.user.AccountcancellConfirmFragment;
import com.cylenex.norlaria.ui.fragment.user.AccountcancellPrivacyFragment;

import java.util.ArrayList;
import java.util.List;

//注销账号页面
public class AccountcancellationActivity extends BaseActivity<ActivityAccountCancellBinding, BaseViewModel> {
    /**
     * Page order comes from insertion order here: init adds privacy first and confirm second,
     * which makes the indices 0 and 1 used by gotoPrivacy, gotoConfirm and the back handler.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static void toAccountCancell(Context context) {
        Intent intent = new Intent(context, AccountcancellationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_cancell;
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

    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void init() {
        setTitle("账号注销重要提示");
        // On page 1 this restores the notice title and goes back to page 0; on any other page it
        // finishes the activity.
        setLeft(true, 0, v -> {
            if (mDataBinding.viewPager.getCurrentItem() == 1) {
                setTitle("账号注销重要提示");
                gotoPrivacy();
            } else finish();
        });
        fragments.add(new AccountcancellPrivacyFragment());
        fragments.add(new AccountcancellConfirmFragment());
        // The adapter is built from the list only after both fragments are added, so it always
        // sees two pages.
        FmPagerAdapter adapter = new FmPagerAdapter(getSupportFragmentManager(), fragments);
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.viewPager.setDisableTouch(false);
    }

    public void gotoConfirm() {
        mDataBinding.viewPager.setCurrentItem(1);
    }

    public void gotoPrivacy() {
        mDataBinding.viewPager.setCurrentItem(0);
    }

}
