/*
 * Starts third-party login through QQ or WeChat, first logging out of the IM client if it is
 * connected. The "type" extra picks the path: "qq" launches QQ login and waits for
 * onActivityResult, while anything else, including no type, starts WeChat login, first showing the
 * user agreement dialog unless the ivUserAgreement extra says it was already accepted. isImLogin
 * is the gate both paths pass through, and the activity finishes once WeChat login is handed off,
 * the agreement is declined, or a QQ result returns.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.norlaria.base_model.QQ.QQLogin;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.wx.WxLogin;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.base.BaseTwoActivity;
import com.norlaria.login_model.databinding.ActivityLoginOnekeyBinding;
import com.norlaria.login_model.ui.dialog.LoginUserAgreementDialog;

/**
 * @Description 一键登录  描述:
 */
public class LoginOneKeyActivity extends BaseTwoActivity {

    ActivityLoginOnekeyBinding binding=null;

    /**
     * No type extra is set, so init takes the WeChat branch.
     */
    public static void start(Context context, boolean ivUserAgreement) {
        Intent intent = new Intent();
        intent.putExtra("ivUserAgreement", ivUserAgreement);
        intent.setClass(context, LoginOneKeyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 按登录类型启动，"qq" 为QQ登录
     */
    public static void start(Context context, String type) {
        // Any type other than "qq" also falls through to the WeChat branch.
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, LoginOneKeyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        String  type=getIntent().getStringExtra("type");
            if (type!=null && type.equals("qq")){
                isImLogin(new ResultListener() {
                    @Override
                    public void Result(boolean success, Object data) {
                        if (success){
                            runOnUiThread(()->{
                                // If checkLoginQQ reports true, nothing is started and the
                                // activity stays open without a loading indicator.
                                boolean  isqq=QQLogin.checkLoginQQ(LoginOneKeyActivity.this);
                                if (isqq) return;
                                showLoading();
                                //吊起QQ
                                QQLogin.login(LoginOneKeyActivity.this);
                            });
                        }
                    }
                });
            }else {
                // Defaults to false, so the agreement dialog is shown unless the caller passes
                // true.
                boolean ivUserAgreement = getIntent().getBooleanExtra("ivUserAgreement", false);
                boolean isWx=    WxLogin.checkingLongWX();
                // Returns before the IM logout and agreement check when checkingLongWX reports
                // true, leaving the activity open.
                if  (isWx) return;
                isImLogin(new ResultListener() {
                    @Override
                    public void Result(boolean success, Object data) {
                        if (success){
                            if (!ivUserAgreement) {
                                runOnUiThread(()-> {
                                    LoginUserAgreementDialog loginUserAgreementDialog = new LoginUserAgreementDialog(LoginOneKeyActivity.this);
                                    loginUserAgreementDialog.showOnClick(LoginOneKeyActivity.this, new ResultListener() {
                                        @Override
                                        public void Result(boolean success, Object data) {
                                            // Confirm starts WeChat login and closes; decline
                                            // closes. The explicit dismiss also fires the dismiss
                                            // listener below, so finish is called a second time.
                                            if (success) {
                                                loginUserAgreementDialog.dismiss();
                                                WxLogin.longWx();
                                                finish();
                                            } else {
                                                finish();
                                            }
                                        }
                                    });
                                    loginUserAgreementDialog.setOnDismissListener(dialog -> finish());
                                });
                            }else {
                                runOnUiThread(()-> {
                                    // Agreement already accepted: start WeChat login straight away
                                    // and close this screen.
                                    showLoading();
                                    WxLogin.longWx();
                                    finish();
                                });
                            }
                        }
                    }
                });
            }
    }




    /**
     * IM已连接时先退出IM，再回调
     */
    public void isImLogin(ResultListener resultListener) {
        // Every path reports success=true, after ImLogout completes whatever its result or
        // immediately when not connected; callers switch to the UI thread with runOnUiThread
        // before touching views.
        if (EMClient.getInstance().isConnected()) {
            // getInstance(0) is called before the static singletonService field is read; its
            // return value is not used.
            HttpRouterSingleton.getInstance(0);
            HttpRouterSingleton.singletonService.ImLogout(new ResultListener() {
                @Override
                public void Result(boolean success, Object data) {
                    resultListener.Result(true, true);
                }
            });
        } else {
            resultListener.Result(true, true);
        }
    }


    @Override
    protected View bindingXml() {
        binding=ActivityLoginOnekeyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to QQLogin, then the activity finishes regardless of
        // request or result code.
        QQLogin.onActivityResult(  requestCode, resultCode, data);
        finish();
    }
}
