/*
 * A registration step whose only action is moving on to the picture step. The next button starts
 * LoginRegisterPictureActivity and finishes this screen, so going back from the picture step does
 * not return here.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginRegisterAnimationBinding;

public class LoginRegisterAnimationActivity extends BaseActivity {
    private ActivityLoginRegisterAnimationBinding binding = null;

    public static void start(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setClass(mContext, LoginRegisterAnimationActivity.class);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void init() {
        initView();
    }

    @Override
    protected View bindingXml() {
        binding = ActivityLoginRegisterAnimationBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }


    public void initView() {
        binding.tvNextStep.setOnClickListener(view -> {
            LoginRegisterPictureActivity.start(this);
            finish();
        });
    }

}
