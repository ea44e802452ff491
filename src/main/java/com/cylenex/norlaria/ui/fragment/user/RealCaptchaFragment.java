/*
 * Handles the step where a code sent by SMS is entered to bind a phone during real-name
 * verification. The RealnameModel comes from the host activity, so this fragment shares its state
 * with the activity's other screens. Completing the code input stores the code and calls
 * bindPhone. Any change to isbindPhone marks the saved login token as no longer needing a phone
 * and moves the activity on to the real-name step. The resend label's colour and clickability both
 * depend on whether its text equals the resend prompt.
 */
package com.cylenex.norlaria.ui.fragment.user;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.hawk.Hawk;
import com.wynsbin.vciv.VerificationCodeInputView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.UserTokenBean;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.databinding.FragmentRealCaptchaBinding;
import com.cylenex.norlaria.ui.activity.main.model.RealnameModel;
import com.cylenex.norlaria.ui.activity.user.RealnameActivity;
import com.cylenex.norlaria.util.SessionUtil;

/**
 *  认证手机验证码页面
 */

public class RealCaptchaFragment extends BaseFragment<FragmentRealCaptchaBinding,RealnameModel> {
    @Override
    protected void initViewModel() {
        // Scoped to the activity rather than the fragment, so fields such as captcha and
        // isbindPhone are the same instances the activity sees.
        mViewModel= ViewModelProviders.of(getActivity()).get(RealnameModel.class);
    }
    @Override
    protected void bindViewModel() {
        mViewModel.setActivity(getActivity());
        mDataBinding.setViewModel(mViewModel);
        // The cast requires the host to be a RealnameActivity; any other host throws
        // ClassCastException here.
        mDataBinding.setActivity((RealnameActivity) getActivity());
    }

    @Override
    protected void init() {
        initEvent();
        initObserve();
        veriFication();
    }

    private void initObserve() {
        mViewModel.sendSmsCaptchaTips.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // When the tip equals the resend prompt, the label is shown in the primary colour;
                // while it holds any other text it turns grey.
                if(getResources().getString(R.string.captcha_resend_tips).equals(mViewModel.sendSmsCaptchaTips.getValue())){
                    mDataBinding.tvRestms.setTextColor(getResources().getColor(R.color.colorPrimary));
                }else{
                    mDataBinding.tvRestms.setTextColor(getResources().getColor(R.color.text_blak_60));
                }
            }
        });
        mViewModel.isbindPhone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runs on every change, whatever the Boolean value, updating the cached token and
                // saving it under "login_data" before switching screens.
                UserTokenBean userTokenBean = SessionUtil.getUserTokenBean();
                userTokenBean.setRequirePhone(false);
                Hawk.put("login_data",userTokenBean);
                mDataBinding.getActivity().toRealName();
            }
        });
    }

    private void initEvent() {
        mDataBinding.tvRestms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same text test as the colour change gates the click, so a new SMS is
                // requested only while the resend prompt is showing.
                if(getResources().getString(R.string.captcha_resend_tips).equals(mViewModel.sendSmsCaptchaTips.getValue())){
                    mViewModel.getBindPhoneSms();
                }
            }
        });
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.getActivity().toBindPhone();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_real_captcha;
    }

    public void veriFication(){
        mDataBinding.vcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {
            }

            @Override
            public void onComplete(String content) {
                // The code is stored in the shared model before bindPhone is called, and the box
                // is cleared afterwards so a fresh code can be typed.
                mViewModel.captcha.setValue(content);
                mViewModel.bindPhone();
                mDataBinding.vcivCode.clearCode();
                // Uses the application context to reach the input method service and hides the
                // keyboard from this input view's window.
                InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mDataBinding.vcivCode.getWindowToken(),0);
            }
        });
    }
}
