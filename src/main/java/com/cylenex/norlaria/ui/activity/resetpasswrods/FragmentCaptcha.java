/*
 * First page of the password reset flow. It shares the hosting activity's ResetPwdViewModel and
 * recolours the get-code button as the countdown label changes.
 */
package com.cylenex.norlaria.ui.activity.resetpasswrods;

import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.databinding.FragmentCaptchaBinding;

public class FragmentCaptcha extends BaseFragment<FragmentCaptchaBinding, ResetPwdViewModel> {
    @Override
    protected void initViewModel() {
        // Scoping to getActivity() gives this fragment the same ViewModel instance as
        // ResetPwdActivity and FragmentSetPwd, so the phone number and captcha stored in it are
        // seen by later steps.
        mViewModel = ViewModelProviders.of(getActivity()).get(ResetPwdViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setActivity((ResetPwdActivity) getActivity());
    }

    @Override
    protected void init() {
        mViewModel.captchaBtn.observe(this,s -> {
            // Countdown labels such as 已发送(42s) contain "s", so the button turns grey. The initial
            // label 获取验证码 does not contain "s", so the button gets the normal shape back.
            if (s.contains("s")){
                mDataBinding.btnGetCaptcha.setBackgroundResource(R.color.color_grey);
            }else {
                mDataBinding.btnGetCaptcha.setBackgroundResource(R.drawable.login_btn_captcha_shape);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_captcha;
    }



}
