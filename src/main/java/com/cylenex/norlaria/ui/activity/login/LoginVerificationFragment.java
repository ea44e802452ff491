/*
 * Shows the SMS code page inside LoginActivity's pager and turns a completed code into an SMS
 * login. It shares the activity-scoped LoginViewModel, so the phone number and resend tips it uses
 * are the ones set on the other page. The resend link works only while reSendSmsCaptchaTips equals
 * the plain captcha_resend_tips string, which the countdown posts when it reaches 0s. Typing the
 * last digit stores the code, hides the keyboard, shows the mask and calls login(1).
 */
package com.cylenex.norlaria.ui.activity.login;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.wynsbin.vciv.VerificationCodeInputView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.databinding.FragmentLoginVerificationBinding;

public class LoginVerificationFragment extends BaseFragment<FragmentLoginVerificationBinding,LoginViewModel> {
    @Override
    protected void initViewModel() {
        // Scoping to getActivity() returns LoginActivity's instance; scoping to this fragment
        // would create a separate view model without the phone number.
        mViewModel= ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // The cast assumes the host is LoginActivity; the close button reaches goToLogin through
        // this binding variable.
        mDataBinding.setActivity((LoginActivity)getActivity());
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login_verification;
    }

    @Override
    protected void init() {
        initDate();
        initEvent();
        Verification();
    }

    private void initEvent(){
        mViewModel.reSendSmsCaptchaTips.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The colour shows whether a resend is allowed: primary when the tip is exactly
                // the resend text, grey while the countdown appends a suffix such as "(42s)".
                if (getResources().getString(R.string.captcha_resend_tips).equals(mViewModel.reSendSmsCaptchaTips.getValue())){
                    mDataBinding.tvRestms.setTextColor(getResources().getColor(R.color.colorPrimary));
                }else {
                 mDataBinding.tvRestms.setTextColor(getResources().getColor(R.color.text_blak_60));
                }
            }
        });
        mDataBinding.tvRestms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks during the countdown do nothing; a successful getCaptcha restarts the
                // timer itself.
                if (getResources().getString(R.string.captcha_resend_tips).equals(mViewModel.reSendSmsCaptchaTips.getValue())){
                    mViewModel.getCaptcha();
                    return;
                }
            }
        });

        mDataBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.getActivity().goToLogin();
            }
        });
    }



    //验证码输入完成后登录
    public void Verification() {
            mDataBinding.vcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
                @Override
                public void onInput() {

                }

                @Override
                public void onComplete(String content) {
                    // setValue is synchronous, so login, which reads captcha.getValue(), sees this
                    // code at once.
                    mViewModel.captcha.setValue(content);
                    InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mDataBinding.vcivCode.getWindowToken(), 0);//关闭软键盘
                    //登录按钮进度条开始
                    mViewModel.startProcessMask();
                    // Type 1 takes the SMS branch of login, which needs a non-empty captcha and
                    // uses the phone number already held in the view model.
                    mViewModel.login(1);
                    // Clearing the boxes lets a failed attempt be typed again; the code used for
                    // login is already in captcha.
                    mDataBinding.vcivCode.clearCode();
                }
            });
    }
    private void initDate() {

    }

}
