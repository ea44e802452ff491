/*
 * Identity verification flow in a ViewPager with three pages: bind phone (0), SMS captcha (1) and
 * real name (2). The starting page depends on whether the session token requires a phone. Any
 * change to the view model's smsCaptchaSendStatus moves the pager to the captcha page. The public
 * methods jump to a page by its index or close the activity.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.databinding.ActivityRealnameBinding;
import com.cylenex.norlaria.ui.activity.main.model.RealnameModel;
import com.cylenex.norlaria.ui.adapter.FmPagerAdapter;
import com.cylenex.norlaria.ui.fragment.user.BindPhoneFragment;
import com.cylenex.norlaria.ui.fragment.user.RealCaptchaFragment;
import com.cylenex.norlaria.ui.fragment.user.RealNameFragment;
import com.cylenex.norlaria.util.SessionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证
 */
public class RealnameActivity extends BaseActivity<ActivityRealnameBinding, RealnameModel> {
    /**
     * 进入实名认证
     */
    public static void toRealName(Context mContext) {
        Intent intent = new Intent(mContext, RealnameActivity.class);
        // No new-task flag is set, so mContext should be an Activity.
        mContext.startActivity(intent);

    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(RealnameModel.class);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_realname;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    /**
     * The order of the entries defines the page indices used by every setCurrentItem call in this
     * class; reordering them changes which page each call opens.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void init() {
        setisBaseBg(true);
        // initView runs first so the pager already has its adapter when the observer, which may
        // fire right away, changes the page.
        initView();
        initObserve();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        fragments.add(new BindPhoneFragment());
        fragments.add(new RealCaptchaFragment());
        fragments.add(new RealNameFragment());
        FmPagerAdapter fmPagerAdapter = new FmPagerAdapter(getSupportFragmentManager(), fragments);
        mDataBinding.viewPager.setAdapter(fmPagerAdapter);
        mDataBinding.viewPager.setDisableTouch(false);
        //需要绑定手机则先到绑定手机页面，否则直接到实名认证界面
        if (SessionUtil.getUserTokenBean().isRequirePhone()){
            mDataBinding.viewPager.setCurrentItem(0);
        } else {
            mDataBinding.viewPager.setCurrentItem(2);
        }
    }

    /**
     * 初始化观察者
     */
    private void initObserve() {
        // The observer ignores the value, so both true and false switch to the captcha page.
        // LiveData also redelivers its last value to a new observer, so a status that is already
        // set jumps there as soon as the activity starts.
        mViewModel.smsCaptchaSendStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //短信发送结果
                mDataBinding.viewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * 关闭页面
     */
    public void finshActivity() {
        finish();
    }

    /**
     * 绑定手机页面
     */
    public void toBindPhone() {
        mDataBinding.viewPager.setCurrentItem(0);
    }

    /**
     * 跳转到验证码页面
     */
    public void toRealCapcha() {
        mDataBinding.viewPager.setCurrentItem(1);
    }

    /**
     * 跳转到实名认证页面
     */
    public void toRealName() {
        mDataBinding.viewPager.setCurrentItem(2);
    }
}
