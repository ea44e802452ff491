/*
 * Backs the page where the user enters a new phone number. viewModelController stores the binding
 * and activity and creates the UserRequest, which the other two methods need. phoneCheck updates
 * the send-code button's background and tells the caller whether the button may be clicked.
 * smsCaptcha requests an SMS code for the typed number and, on success, opens the code-entry page.
 */
package com.norlaria.mine_model.controller;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.SmsPhoneUtils;
import com.norlaria.http_model.bean.user.SmsCaptchaBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.ActivityMineBindPhoneBinding;
import com.norlaria.mine_model.ui.activity.MineBindCodePhoneActivity;

/**
 * 我的模块，修改手机控制器
 */
public class MineBindPhoneController {
    //修改手机控制器 binding
    ActivityMineBindPhoneBinding bindPhoneBinding = null;
    //修改手机控制器 activity
    BaseActivity bindPhoneActivity = null;
    UserRequest userRequest;

    /**
     * 修改手机VM
     *
     * @param bindPhoneBinding
     * @param bindPhoneActivity
     */
    public void viewModelController(ActivityMineBindPhoneBinding bindPhoneBinding, BaseActivity bindPhoneActivity) {
        this.bindPhoneBinding = bindPhoneBinding;
        this.bindPhoneActivity = bindPhoneActivity;
        userRequest = new UserRequest();
    }

    /**
     * 手机号输入监听
     *
     * @param state
     * @param resultListener
     */
    public void phoneCheck(boolean state, ResultListener resultListener) {
        //控制发送验证码按钮是否可点击
        if (bindPhoneBinding.tvCode.getText().equals("获取验证码")) {
            //手机验证码活性按钮
            if (SmsPhoneUtils.setCode(bindPhoneBinding.evPhone, state)) {
                // When SmsPhoneUtils.setCode accepts the number for the given state, the button
                // turns pink and the caller is told (true, true); otherwise it turns grey and the
                // caller gets (false, false).
                bindPhoneBinding.tvCode.setBackground(bindPhoneActivity.getResources().getDrawable(R.drawable.base_pinkgradient_selecter));
                resultListener.Result(true, true);
            } else {
                bindPhoneBinding.tvCode.setBackground(bindPhoneActivity.getResources().getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
                resultListener.Result(false, false);
            }
        } else {
            // While the button text is anything other than 获取验证码, such as during a countdown, the
            // caller gets (false, false) and the background is left unchanged.
            resultListener.Result(false, false);
        }
    }

    /**
     * 修改手机号 发送验证码
     */
    public void smsCaptcha() {
        // The phone is read once before the request, and that same value is passed on to the code
        // page; a failed request opens nothing.
        String phone = bindPhoneBinding.evPhone.getText().toString();
        userRequest.smsCaptchaRequest(phone, new RequestResultListener<SmsCaptchaBean>() {
            @Override
            public void onRequestResult(boolean success, int errorCode, SmsCaptchaBean smsCaptchaBean) {
                if (success) {
                    MineBindCodePhoneActivity.start(bindPhoneActivity, phone, "0");
                }
            }
        });
    }
}
