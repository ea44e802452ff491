package com.cylenex.norlaria.ui.activity.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.databinding.ActivitySplashBinding;
import com.cylenex.norlaria.util.CommonUtils;

/**
 * 闪屏页面
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so anything the base class starts during creation already sees
        // the first-open flag.
        App.firstOpen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void init() {
        // Subscribes only so the image request is observed; the bean itself is not used.
        mViewModel.getImageData().observe(this, imageBean -> {
        });

        Glide.with(this)
                .load(R.mipmap.logo_yiqijia)
                .into(mDataBinding.ivSplash);

        mViewModel.getActivitySkip().observe(this, activitySkip -> {

            // A DetailsActivity jump closes the splash only when param1 is empty; with a value the
            // splash stays open. A MainActivity jump always closes it.
            if ("DetailsActivity".equals(activitySkip.getmActivity())) {
                if (CommonUtils.isStringEmpty(activitySkip.getParam1())) {
                    finish();
                }
            } else if ("MainActivity".equals(activitySkip.getmActivity())) {
                finish();
            }

        });


    }


}
