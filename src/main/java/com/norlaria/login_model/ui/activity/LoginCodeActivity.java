/*
 * Screen where the user types the SMS verification code sent to a phone number passed in by the
 * caller. When the code input completes, it builds a LoginSmsModel from the code, phone, optional
 * device ids and attribution values and passes it to LoginCodeController.loginSms; tapping tvCode
 * asks the controller to resend the code. Closing or pressing back finishes with result -1 and
 * tvCode's text under "result".
 */
package com.norlaria.login_model.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.widget.VerificationCodeInputView;
import com.norlaria.http_model.model.login.LoginSmsModel;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.controller.LoginCodeController;
import com.norlaria.login_model.databinding.ActivityLoginCodeBinding;
import com.norlaria.login_model.kutils.AtdIdsUtils;

public class LoginCodeActivity extends BaseActivity {
    private ActivityLoginCodeBinding  binding = null;
    private LoginCodeController controller;
    private String phone,oaid,aliDeviceToken;
    private LoginSmsModel loginSmsModel;

    /**
     * Starts for a result with request code 1001, passing phone, oaid and aliDeviceToken as
     * extras; the caller's onActivityResult should match that code.
     */
    public static void start(Activity ctx, String phone,String oaid,String aliDeviceToken) {
        Intent intent = new Intent();
        intent.putExtra("phone",phone);
        intent.putExtra("oaid",oaid);
        intent.putExtra("aliDeviceToken",aliDeviceToken);
        intent.setClass(ctx, LoginCodeActivity.class);
        ctx.startActivityForResult(intent,1001);
    }

    @Override
    protected void init() {
        // initData must run first: initView reads phone and uses loginSmsModel and controller,
        // which are null until initData sets them.
        initData();
        initView();
    }

    public void initData() {
        loginSmsModel = new LoginSmsModel();
        controller = new LoginCodeController();
        // The controller receives binding here, so bindingXml must already have inflated it, or
        // the controller gets null.
        controller.viewModelController(this,binding);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        oaid = intent.getStringExtra("oaid");
        aliDeviceToken = intent.getStringExtra("aliDeviceToken");
    }

    @Override
    protected View bindingXml() {
        binding = ActivityLoginCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void initView() {
        binding.tvTitle.setText("验证码已发送至 +86 " + StringUtil.hidePhoneByRegular(phone));
        binding.civCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }
            @Override
            public void onComplete(String s) {
                // Every completed entry reuses the same loginSmsModel, so values set by an earlier
                // attempt stay unless they are overwritten below.
                showLoading();
                loginSmsModel.setCaptcha(s);
                loginSmsModel.setPhone(phone);
                loginSmsModel.setChannel("APP");
                if (StringUtil.isNotEmpty(oaid)){
                    // ksId is computed only when an oaid was passed in; runOnUiThread runs the
                    // block at once on the main thread and otherwise queues it for the main
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loginSmsModel.setKsId(AtdIdsUtils.getAtdIdsUtils(oaid,LoginCodeActivity.this));
                        }
                    });
                }
                // Each attribution value (invite code, register channel, share time, share
                // channel, cpId) prefers the in-memory Constants value, then the one saved in
                // SharedPreferences, and is left unset if both are empty; for example, an empty
                // Constants.inviteCode with a stored code "A1" sends "A1".
                if (StringUtil.isNotEmpty(Constants.inviteCode)){
                    loginSmsModel.setInviteCode(Constants.inviteCode);
                }else{
                    if (StringUtil.isNotEmpty(SharedPreferenceHelper.getInviteCode(LoginCodeActivity.this))) {
                        loginSmsModel.setInviteCode(SharedPreferenceHelper.getInviteCode(LoginCodeActivity.this));
                    }
                }
                if (StringUtil.isNotEmpty(Constants.jjChannel)){
                    loginSmsModel.setRegisterChannel(Constants.jjChannel);
                }else{
                    if (StringUtil.isNotEmpty(SharedPreferenceHelper.getJjChannel(LoginCodeActivity.this))) {
                        loginSmsModel.setRegisterChannel(SharedPreferenceHelper.getJjChannel(LoginCodeActivity.this));
                    }
                }
                if (StringUtil.isNotEmpty(Constants.shareTime)){
                    loginSmsModel.setShareTime(Constants.shareTime);
                }else{
                    if (StringUtil.isNotEmpty(SharedPreferenceHelper.getShareTime(LoginCodeActivity.this))) {
                        loginSmsModel.setShareTime(SharedPreferenceHelper.getShareTime(LoginCodeActivity.this));
                    }
                }
                if (StringUtil.isNotEmpty(Constants.shareChannel)){
                    loginSmsModel.setShareChannel(Constants.shareChannel);
                }else{
                    if (StringUtil.isNotEmpty(SharedPreferenceHelper.getShareChannel(LoginCodeActivity.this))) {
                        loginSmsModel.setShareChannel(SharedPreferenceHelper.getShareChannel(LoginCodeActivity.this));
                    }
                }
                if (StringUtil.isNotEmpty(Constants.cpId)){
                    loginSmsModel.setCpId(Constants.cpId);
                }else{
                    if (StringUtil.isNotEmpty(SharedPreferenceHelper.getCpId(LoginCodeActivity.this))) {
                        loginSmsModel.setCpId(SharedPreferenceHelper.getCpId(LoginCodeActivity.this));
                    }
                }
                // aliDeviceToken is sent only when the launching screen supplied a non-empty one.
                if (StringUtil.isNotEmpty(aliDeviceToken)) {
                    loginSmsModel.setAliDeviceToken(aliDeviceToken);
                }
                controller.loginSms(loginSmsModel);
            }
        });
        binding.closeButton.setOnClickListener(view ->{
            Intent intent = new Intent();
            // -1 equals Activity.RESULT_OK; the "result" extra carries tvCode's current text, not
            // the entered code.
            setResult(-1, intent);
            intent.putExtra("result", binding.tvCode.getText().toString());
            finish();
        });
        binding.tvCode.setOnClickListener(view -> {
            // Requests a new code for the same phone through the controller.
            controller.smsCode(phone);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the close button and returns the same result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(-1, intent);
            intent.putExtra("result", binding.tvCode.getText().toString());
            finish();
            // super.onKeyDown is not called for back, so the activity's default back handling is
            // bypassed and finish() above closes the screen instead.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
