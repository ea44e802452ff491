/*
 * Runs the phone-number login screen: it requests SMS codes, opens a one-key login page from a
 * third-party SDK, and completes logins started through wechat(), qqLogin() and
 * LoginFlashMobile(). viewModelController() must run first, because it stores the activity and
 * view binding, creates the request helpers every other method uses, and at once starts the number
 * prefetch that opens the one-key page. Each login method fills a request model with attribution
 * values, taking Constants first and stored preferences second, and adds an optional device token
 * fetched on a worker thread. On success it saves the user, then passes control to Jump() or an
 * equivalent inline block that picks the next screen. Before a one-key login is sent, any
 * connected IM session is logged out.
 */
package com.norlaria.login_model.controller;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.LoginActivityStatusListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.AbScreenUtils;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.TimerUtil;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.login.LoginFlashMobileBean;
import com.norlaria.http_model.bean.login.LoginQQBean;
import com.norlaria.http_model.bean.login.LoginWechatBean;
import com.norlaria.http_model.bean.login.SmsCaptchaBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.login.LoginFlashMobileModel;
import com.norlaria.http_model.model.login.LoginQQchatModel;
import com.norlaria.http_model.model.login.LoginWechatModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.http_model.request.login.LoginRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.bean.OneKeyBean;
import com.norlaria.login_model.databinding.ActivityLoginSmsBinding;
import com.norlaria.login_model.kutils.AtdIdsUtils;
import com.norlaria.login_model.kutils.ConfigUtils;
import com.norlaria.login_model.kutils.SmsPhoneUtils;
import com.norlaria.login_model.singleton.LoginRouterSingleton;
import com.norlaria.login_model.ui.activity.LoginCodeActivity;
import com.norlaria.login_model.ui.activity.LoginEditActivity;
import com.norlaria.login_model.ui.dialog.LoginUserAgreementDialog;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityToken;

import org.json.JSONObject;

/**
 * One instance serves one login screen. viewModelController(), getPhoneInfo() and the token
 * handler write its fields, and the request-building methods read them.
 */
public class LoginSmsController {
    private BaseActivity loginSmsActivity;
    private ActivityLoginSmsBinding loginSmsBinding = null;

    /**
     * Recreated each time loginChecking() finds the agreement box unchecked, so it refers to the
     * most recently shown dialog, whose accept callback dismisses it.
     */
    public LoginUserAgreementDialog userAgreementDialog;
    private LoginRequest loginRequest;
    private BaseUserModel baseUserModel;
    private UserRequest userRequest;
    private Gson gson;
    public boolean isWeChat = false;
    /**
     * Natural width of tvLogin in pixels, measured in getPhoneInfo() before layout and passed to
     * ConfigUtils.getAConfig to build the one-key page theme.
     */
    public int intwidth;
    /**
     * When non-empty, the login methods pass it with the activity to AtdIdsUtils and send the
     * result as ksId. Nothing in this class changes it from the empty default.
     */
    public String oaid = "";
    /**
     * Stays empty until handler receives a token from getDevicetoken(). A login request built
     * before then goes out without an aliDeviceToken, and smsCode() passes the empty string on.
     */
    private String aliDeviceToken = "";


    /**
     * Must be called before any other method, since every other method reads the binding, activity
     * or helpers set here. A fresh BaseUserModel per call means a later login fills a blank user
     * record. The prefetch starts immediately, so the one-key page can open as soon as setup
     * finishes.
     */
    public void viewModelController(BaseActivity loginSmsActivity, ActivityLoginSmsBinding loginSmsBinding) {
        this.loginSmsActivity = loginSmsActivity;
        this.loginSmsBinding = loginSmsBinding;
        isWeChat = false;
        gson = new Gson();
        loginRequest = new LoginRequest();
        baseUserModel = new BaseUserModel();
        userRequest = new UserRequest();
        /*闪验预取号*/
        getPhoneInfo();
    }



    /**
     * Runs the SDK token call on a new thread instead of the caller's. Only a result with code
     * 10000 is forwarded to handler. Any other code, or a null result, is just logged, and
     * aliDeviceToken keeps whatever it held before.
     */
    public void getDevicetoken(){
        Thread getDeviceTokenThread = new Thread() {
            @Override
            public void run() {
                SecurityToken securityToken = SecurityDevice.getInstance().getDeviceToken();
                if(securityToken!=null) {
                    if (10000 == securityToken.code) {
                        // The token travels by message so that aliDeviceToken is written on the
                        // handler's looper thread, not on this worker thread.
                        Message message = new Message();
                        message.obj = securityToken.token;
                        handler.sendMessage(message);
                    } else {
                        Log.e("AliyunDevice", "getDevicetoken error, code: " + securityToken.code);
                    }
                }else{
                    Log.e("AliyunDevice", "getDevicetoken is null.");
                }
            }
        };
        getDeviceTokenThread.start();

    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs this controller. handleMessage runs there and stores msg.obj as text in
     * aliDeviceToken.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            aliDeviceToken = msg.obj.toString();
        }
    };



    /***
     * 发送短信键
     */
    public void smsCode(){
        // Sends the number as typed, without checking it here. loginChecking() validates the phone
        // first, including on its agreement-dialog path, which only runs after the phone check
        // passed.
        String phone = loginSmsBinding.evPhone.getText().toString();
        loginRequest.smsCodeRequest(phone, new RequestResultListener<SmsCaptchaBean>() {
            @Override
            public void onRequestResult(boolean success, int code, SmsCaptchaBean bean) {
                // On success the code-entry screen opens with the phone, oaid and current device
                // token, either of which may still be empty.
                if(success){
                    LoginCodeActivity.start(loginSmsActivity,phone,oaid,aliDeviceToken);
                }else{
                    // Only a failure with code 0 posts the runnable from
                    // TimerUtil.timerWithBackground onto tvLogin's queue. Other failure codes
                    // change nothing here.
                    if(code == 0) {
                        loginSmsBinding.tvLogin.post(TimerUtil.timerWithBackground(loginSmsBinding.tvLogin));
                    }
                }
            }
        });
    }
    /***
     * 登录条件验证
     */
    public boolean loginChecking(){
        // Checks run in a fixed order (phone field, button label, agreement box), and the first
        // one that fails ends the method with false.
        if(!SmsPhoneUtils.setCode(loginSmsBinding.evPhone,true)){
            return false;
        }
        // A new request is allowed only while the button shows its idle label. Any other text is
        // refused with a toast, so a second request cannot start while the label is changed.
        if(!loginSmsBinding.tvLogin.getText().equals("获取验证码")){
            KToast.showToast(0,"请等待验证码结束");
            return false;
        }
        if(!loginSmsBinding.ivUserAgreement.isChecked()){
            // The dialog is built on the UI thread. The method still returns false, so the caller
            // does not send the code. If the user accepts in the dialog, smsCode() is called
            // directly from its callback instead.
            loginSmsActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    userAgreementDialog = new LoginUserAgreementDialog(loginSmsActivity);
                    userAgreementDialog.showOnClick(loginSmsActivity,new ResultListener() {
                        @Override
                        public void Result(boolean aBoolean, Object object) {
                            if(aBoolean){
                                userAgreementDialog.dismiss();
                                smsCode();
                            }
                        }
                    });
                }
            });
            return false;
        }
        return true;
    }


    /***
     * 微信登录/获取用户信息接口
     * @param model
     */
    public void wechat(LoginWechatModel model){
        // Fixed channel and app id strings are set before the attribution fields, which may each
        // be left unset.
        model.setChannel("APP");
        model.setAppId("WECHAT_APP_ID");
        // ksId is derived only when oaid is non-empty, and the lookup is run through
        // runOnUiThread.
        if(StringUtil.isNotEmpty(oaid)){
            loginSmsActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    model.setKsId(AtdIdsUtils.getAtdIdsUtils(oaid,loginSmsActivity));
                }
            });
        }
        // Each attribution field takes the in-memory Constants value first and the stored
        // preference second, and stays unset when both are empty. Example: Constants.inviteCode
        // empty and a stored code present sends the stored code. Both empty sends no invite code.
        if(StringUtil.isNotEmpty(Constants.inviteCode)){
            model.setInviteCode(Constants.inviteCode);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getInviteCode(loginSmsActivity)))
            model.setInviteCode(SharedPreferenceHelper.getInviteCode(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.jjChannel)){
            model.setRegisterChannel(Constants.jjChannel);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getJjChannel(loginSmsActivity)))
                model.setRegisterChannel(SharedPreferenceHelper.getJjChannel(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.shareTime)){
            model.setShareTime(Constants.shareTime);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getShareTime(loginSmsActivity)))
                model.setShareTime(SharedPreferenceHelper.getShareTime(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.shareChannel)){
            model.setShareChannel(Constants.shareChannel);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getShareChannel(loginSmsActivity)))
                model.setShareChannel(SharedPreferenceHelper.getShareChannel(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.cpId)){
            model.setCpId(Constants.cpId);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getCpId(loginSmsActivity)))
                model.setCpId(SharedPreferenceHelper.getCpId(loginSmsActivity));
        }
        // Added only after getDevicetoken() has delivered a token through the handler.
        if(StringUtil.isNotEmpty(aliDeviceToken)){
            model.setAliDeviceToken(aliDeviceToken);
        }


        loginRequest.loginWechatRequest(model, new RequestResultListener<LoginWechatBean>() {
            @Override
            public void onRequestResult(boolean success, int code, LoginWechatBean loginWechatBean) {
                if(success){
                    // Attribution values are cleared from memory and from storage once a login
                    // succeeds, so a later login does not send them again.
                    Constants.clearShare();
                    SharedPreferenceHelper.clearShare(loginSmsActivity);
                    // Login type 1 is shared with qqLogin(), while LoginFlashMobile() saves 2.
                    baseUserModel.setLoginType("1");
                    baseUserModel.setRequireProfile(loginWechatBean.getData().isRequireProfile());
                    baseUserModel.setUserId(loginWechatBean.getData().getUserId());
                    baseUserModel.setUserCode(loginWechatBean.getData().getCode());// IM 用户名
                    baseUserModel.setAccessToken(loginWechatBean.getData().getAccess_token());
                    baseUserModel.setImToken(loginWechatBean.getData().getIm_token());
                    baseUserModel.setRequirePhone(loginWechatBean.getData().isRequirePhone());
                    // The router is fetched with 1 right before dbService is used, and with 0
                    // right before startService is used. Keep each call next to the static field
                    // it precedes.
                    LoginRouterSingleton.getInstance(1);
                    LoginRouterSingleton.dbService.setUser(baseUserModel);
                    // The avatar is overwritten only when the response carries one. Otherwise an
                    // earlier Constants.avatar value survives.
                    if(StringUtil.isNotEmpty(loginWechatBean.getData().getAvatar())){
                        Constants.avatar = loginWechatBean.getData().getAvatar();
                    }
                    // A missing level saves an empty string, which overwrites any level stored by
                    // an earlier login.
                    if (StringUtil.isNotEmpty(loginWechatBean.getData().getRegGeoLevel())) {
                        SharedPreferenceHelper.saveAuditing(loginSmsActivity, loginWechatBean.getData().getRegGeoLevel());
                    } else {
                        SharedPreferenceHelper.saveAuditing(loginSmsActivity, "");
                    }

                    // The brand is upper-cased before comparison, so any letter case of these two
                    // brand strings matches. Only those brands compare the server review version
                    // with the local version code. Every other brand goes straight to Jump().
                    if (Build.BRAND.toUpperCase().equals("HUAWEI") || Build.BRAND.toUpperCase().equals("HONOR")) {
                        appVersionLatest(loginWechatBean.getData().getAppVersionBo().getReviewVersion(), new ResultListener(){
                            @Override
                            public void Result(boolean aBoolean, Object object) {
                                // false means the versions match. This inline block takes the same
                                // steps as Jump(), in the same order, for each profile and guide
                                // case, so changes to one should be mirrored in the other.
                                if (!aBoolean) {
                                    if (loginWechatBean.getData().isRequireProfile()) {
                                        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(loginSmsActivity))) {
                                            loginSmsActivity.dismissLoading();
                                            LoginEditActivity.start(loginSmsActivity);
                                            OneKeyLoginManager.getInstance().finishAuthActivity();
                                            loginSmsActivity.finish();
                                        } else {
                                            LoginEditActivity.start(loginSmsActivity);
                                            loginSmsActivity.dismissLoading();
                                            OneKeyLoginManager.getInstance().finishAuthActivity();
                                            loginSmsActivity.finish();
                                        }
                                    } else {
                                        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(loginSmsActivity))) {
                                            LoginRouterSingleton.getInstance(0);
                                            LoginRouterSingleton.startService.startMainActivity(loginSmsActivity, loginWechatBean.getData().getCode(), loginWechatBean.getData().getIm_token());
                                            OneKeyLoginManager.getInstance().finishAuthActivity();

                                        } else {
                                            loginSmsActivity.showLoading();
                                            LoginRouterSingleton.getInstance(0);
                                            LoginRouterSingleton.startService.startMainActivity(loginSmsActivity, loginWechatBean.getData().getCode(), loginWechatBean.getData().getIm_token());
                                            OneKeyLoginManager.getInstance().finishAuthActivity();
                                        }
                                    }

                                } else {
                                    // The versions differ, so navigation is handed to Jump().
                                    Jump(loginWechatBean.getData().isRequireProfile(),loginWechatBean.getData().isCpFlag(),loginWechatBean.getData().getCode(),loginWechatBean.getData().getIm_token());
                                }
                            }
                        });

                    } else {
                        Jump(loginWechatBean.getData().isRequireProfile(),loginWechatBean.getData().isCpFlag(),loginWechatBean.getData().getCode(),loginWechatBean.getData().getIm_token());

                    }
                }else{
                    // On failure only the app's loading view is hidden. No message is shown and
                    // the one-key page is not closed here.
                    loginSmsActivity.dismissLoading();
                }
            }
        });
    }


    /***
     * qq登录/获取用户信息接口
     * @param model
     */
    public void qqLogin(LoginQQchatModel model){
        // Request building matches wechat(), except that no channel is set and a different fixed
        // app id string is used.
        model.setAppId("QQ_APP_ID");
        if(StringUtil.isNotEmpty(oaid)){
            loginSmsActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    model.setKsId(AtdIdsUtils.getAtdIdsUtils(oaid,loginSmsActivity));
                }
            });
        }
        // Same Constants-then-preferences fallback as in wechat(): an empty pair leaves the field
        // unset.
        if(StringUtil.isNotEmpty(Constants.inviteCode)){
            model.setInviteCode(Constants.inviteCode);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getInviteCode(loginSmsActivity)))
                model.setInviteCode(SharedPreferenceHelper.getInviteCode(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.jjChannel)){
            model.setRegisterChannel(Constants.jjChannel);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getJjChannel(loginSmsActivity)))
                model.setRegisterChannel(SharedPreferenceHelper.getJjChannel(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.shareTime)){
            model.setShareTime(Constants.shareTime);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getShareTime(loginSmsActivity)))
                model.setShareTime(SharedPreferenceHelper.getShareTime(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.shareChannel)){
            model.setShareChannel(Constants.shareChannel);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getShareChannel(loginSmsActivity)))
                model.setShareChannel(SharedPreferenceHelper.getShareChannel(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.cpId)){
            model.setCpId(Constants.cpId);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getCpId(loginSmsActivity)))
                model.setCpId(SharedPreferenceHelper.getCpId(loginSmsActivity));
        }

        if(StringUtil.isNotEmpty(aliDeviceToken)){
            model.setAliDeviceToken(aliDeviceToken);
        }

        // The success branch matches wechat(): login type 1, user saved through dbService,
        // attribution cleared. The only change is that regGeoLevel is saved before the avatar
        // instead of after.
        loginRequest.loginQQRequest(model, new RequestResultListener<LoginQQBean>() {
            @Override
            public void onRequestResult(boolean success, int code, LoginQQBean loginWechatBean) {
                if(success){
                    Constants.clearShare();
                    SharedPreferenceHelper.clearShare(loginSmsActivity);
                    baseUserModel.setLoginType("1");
                    baseUserModel.setRequireProfile(loginWechatBean.getData().isRequireProfile());
                    baseUserModel.setUserId(loginWechatBean.getData().getUserId());
                    baseUserModel.setUserCode(loginWechatBean.getData().getCode());// IM 用户名
                    baseUserModel.setAccessToken(loginWechatBean.getData().getAccess_token());
                    baseUserModel.setImToken(loginWechatBean.getData().getIm_token());
                    baseUserModel.setRequirePhone(loginWechatBean.getData().isRequirePhone());
                    LoginRouterSingleton.getInstance(1);
                    LoginRouterSingleton.dbService.setUser(baseUserModel);
                    if(StringUtil.isNotEmpty(loginWechatBean.getData().getRegGeoLevel())){
                        SharedPreferenceHelper.saveAuditing(loginSmsActivity,loginWechatBean.getData().getRegGeoLevel());
                    }else{
                        SharedPreferenceHelper.saveAuditing(loginSmsActivity,"");
                    }
                    if(StringUtil.isNotEmpty(loginWechatBean.getData().getAvatar())){
                        Constants.avatar = loginWechatBean.getData().getAvatar();
                    }
                    // Same brand check and version gate as in wechat(). Matching versions take the
                    // inline block, and differing versions or other brands take Jump().
                    if (Build.BRAND.toUpperCase().equals("HUAWEI") || Build.BRAND.toUpperCase().equals("HONOR")) {
                        appVersionLatest(loginWechatBean.getData().getAppVersionBo().getReviewVersion(), new ResultListener(){
                            @Override
                            public void Result(boolean aBoolean, Object object) {
                                if (!aBoolean) {
                                    if (loginWechatBean.getData().isRequireProfile()) {
                                        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(loginSmsActivity))) {
                                            loginSmsActivity.dismissLoading();
                                            LoginEditActivity.start(loginSmsActivity);
                                            OneKeyLoginManager.getInstance().finishAuthActivity();
                                            loginSmsActivity.finish();
                                        } else {
                                            LoginEditActivity.start(loginSmsActivity);
                                            loginSmsActivity.dismissLoading();
                                            OneKeyLoginManager.getInstance().finishAuthActivity();
                                            loginSmsActivity.finish();
                                        }
                                    } else {
                                        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(loginSmsActivity))) {
                                            LoginRouterSingleton.getInstance(0);
                                            LoginRouterSingleton.startService.startMainActivity(loginSmsActivity, loginWechatBean.getData().getCode(), loginWechatBean.getData().getIm_token());
                                            OneKeyLoginManager.getInstance().finishAuthActivity();

                                        } else {
                                            loginSmsActivity.showLoading();
                                            LoginRouterSingleton.getInstance(0);
                                            LoginRouterSingleton.startService.startMainActivity(loginSmsActivity, loginWechatBean.getData().getCode(), loginWechatBean.getData().getIm_token());
                                            OneKeyLoginManager.getInstance().finishAuthActivity();
                                        }
                                    }

                                } else {
                                    Jump(loginWechatBean.getData().isRequireProfile(),loginWechatBean.getData().isCpFlag(),loginWechatBean.getData().getCode(),loginWechatBean.getData().getIm_token());
                                }
                            }
                        });
                    }else{
                        Jump(loginWechatBean.getData().isRequireProfile(),loginWechatBean.getData().isCpFlag(),loginWechatBean.getData().getCode(),loginWechatBean.getData().getIm_token());

                    }

                }else{
                    // Only the loading view is hidden on failure, as in wechat().
                    loginSmsActivity.dismissLoading();
                }
            }
        });
    }


    /***
     * 闪验登录接口
     * @param appToken
     */
    public void LoginFlashMobile(String appToken) {
        // Sends the token that openLoginActivity() took from the SDK result. The app id comes from
        // Constants.LOGIN_APPID instead of a literal.
        LoginFlashMobileModel model = new LoginFlashMobileModel();
        model.setAppToken(appToken);
        model.setAppId(Constants.LOGIN_APPID);
        if(StringUtil.isNotEmpty(oaid)) {
            loginSmsActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    model.setKsId(AtdIdsUtils.getAtdIdsUtils(oaid,loginSmsActivity));
                }

            });
        }
        // Same attribution fallback as the social logins, so all three requests carry the same
        // fields.
        if(StringUtil.isNotEmpty(Constants.inviteCode)){
            model.setInviteCode(Constants.inviteCode);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getInviteCode(loginSmsActivity)))
                model.setInviteCode(SharedPreferenceHelper.getInviteCode(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.jjChannel)){
            model.setRegisterChannel(Constants.jjChannel);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getJjChannel(loginSmsActivity)))
                model.setRegisterChannel(SharedPreferenceHelper.getJjChannel(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.shareTime)){
            model.setShareTime(Constants.shareTime);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getShareTime(loginSmsActivity)))
                model.setShareTime(SharedPreferenceHelper.getShareTime(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.shareChannel)){
            model.setShareChannel(Constants.shareChannel);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getShareChannel(loginSmsActivity)))
                model.setShareChannel(SharedPreferenceHelper.getShareChannel(loginSmsActivity));
        }
        if(StringUtil.isNotEmpty(Constants.cpId)){
            model.setCpId(Constants.cpId);
        }else{
            if(StringUtil.isNotEmpty(SharedPreferenceHelper.getCpId(loginSmsActivity)))
                model.setCpId(SharedPreferenceHelper.getCpId(loginSmsActivity));
        }

        if(StringUtil.isNotEmpty(aliDeviceToken)){
            model.setAliDeviceToken(aliDeviceToken);
        }

        loginRequest.LoginFlashMobileRequest(model, new RequestResultListener<LoginFlashMobileBean>() {
            @Override
            public void onRequestResult(boolean success, int code, LoginFlashMobileBean loginFlashMobileBean) {
                if (success) {
                    Constants.clearShare();
                    SharedPreferenceHelper.clearShare(loginSmsActivity);
                    // Login type 2 marks a one-key login, while the social logins save 1.
                    baseUserModel.setLoginType("2");
                    baseUserModel.setRequireProfile(loginFlashMobileBean.getData().isRequireProfile());
                    baseUserModel.setUserId(loginFlashMobileBean.getData().getUserId());
                    baseUserModel.setUserCode(loginFlashMobileBean.getData().getCode());// IM 用户名
                    baseUserModel.setAccessToken(loginFlashMobileBean.getData().getAccess_token());
                    baseUserModel.setImToken(loginFlashMobileBean.getData().getIm_token());
                    baseUserModel.setRequirePhone(loginFlashMobileBean.getData().isRequirePhone());
                    LoginRouterSingleton.getInstance(1);
                    LoginRouterSingleton.dbService.setUser(baseUserModel);
                    if (StringUtil.isNotEmpty(loginFlashMobileBean.getData().getRegGeoLevel())) {
                        SharedPreferenceHelper.saveAuditing(loginSmsActivity, loginFlashMobileBean.getData().getRegGeoLevel());
                    } else {
                        SharedPreferenceHelper.saveAuditing(loginSmsActivity, "");
                    }
                    if (StringUtil.isNotEmpty(loginFlashMobileBean.getData().getAvatar())) {
                        Constants.avatar = loginFlashMobileBean.getData().getAvatar();
                    }

                    // Same version gate as the other logins. Equal versions take the inline block,
                    // and anything else goes to Jump().
                    if (Build.BRAND.toUpperCase().equals("HUAWEI") || Build.BRAND.toUpperCase().equals("HONOR")) {
                        appVersionLatest(loginFlashMobileBean.getData().getAppVersionBo().getReviewVersion(), new ResultListener(){
                            @Override
                            public void Result(boolean aBoolean, Object object) {
                                if (!aBoolean) {
                                    if (loginFlashMobileBean.getData().isRequireProfile()) {
                                        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(loginSmsActivity))) {
                                            loginSmsActivity.dismissLoading();
                                            LoginEditActivity.start(loginSmsActivity);
                                            OneKeyLoginManager.getInstance().finishAuthActivity();
                                            loginSmsActivity.finish();
                                        } else {
                                            LoginEditActivity.start(loginSmsActivity);
                                            loginSmsActivity.dismissLoading();
                                            OneKeyLoginManager.getInstance().finishAuthActivity();
                                            loginSmsActivity.finish();
                                        }
                                    } else {
                                        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(loginSmsActivity))) {
                                            LoginRouterSingleton.getInstance(0);
                                            LoginRouterSingleton.startService.startMainActivity(loginSmsActivity, loginFlashMobileBean.getData().getCode(), loginFlashMobileBean.getData().getIm_token());
                                            OneKeyLoginManager.getInstance().finishAuthActivity();

                                        } else {
                                            loginSmsActivity.showLoading();
                                            LoginRouterSingleton.getInstance(0);
                                            LoginRouterSingleton.startService.startMainActivity(loginSmsActivity, loginFlashMobileBean.getData().getCode(), loginFlashMobileBean.getData().getIm_token());
                                            OneKeyLoginManager.getInstance().finishAuthActivity();
                                        }
                                    }

                                } else {
                                    Jump(loginFlashMobileBean.getData().isRequireProfile(),loginFlashMobileBean.getData().isCpFlag(),loginFlashMobileBean.getData().getCode(),loginFlashMobileBean.getData().getIm_token());

                                }
                            }
                        });
                    } else {
                        Jump(loginFlashMobileBean.getData().isRequireProfile(),loginFlashMobileBean.getData().isCpFlag(),loginFlashMobileBean.getData().getCode(),loginFlashMobileBean.getData().getIm_token());

                    }

                } else {
                    // Hides the app loading view that openLoginActivity() showed. The one-key page
                    // is not finished on this path.
                    loginSmsActivity.dismissLoading();
                }
            }
        });
    }



    /**
     * Chooses the screen after login. With isProfile true it opens LoginEditActivity, closes the
     * one-key page and finishes this activity. Otherwise it starts the main screen with the IM
     * code and token and closes the one-key page, but does not finish this activity itself.
     */
    public void Jump(boolean isProfile,boolean isCpFlag,String code,String im_token){
        if (isProfile) {
            // Both guide branches take the same four steps. They differ only in whether the
            // loading view is dismissed before or after the edit screen is started.
            if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(loginSmsActivity))) {
                loginSmsActivity.dismissLoading();
                LoginEditActivity.start(loginSmsActivity);
                OneKeyLoginManager.getInstance().finishAuthActivity();
                loginSmsActivity.finish();
            } else {
                LoginEditActivity.start(loginSmsActivity);
                loginSmsActivity.dismissLoading();
                OneKeyLoginManager.getInstance().finishAuthActivity();
                loginSmsActivity.finish();
            }
        } else {
            // With a stored guide value the main screen starts at once. Without one, the loading
            // view is shown first and left for the next screen to replace.
            if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(loginSmsActivity))) {
                LoginRouterSingleton.getInstance(0);
                LoginRouterSingleton.startService.startMainActivity(loginSmsActivity, code, im_token);
                OneKeyLoginManager.getInstance().finishAuthActivity();

            } else {
                loginSmsActivity.showLoading();

                LoginRouterSingleton.getInstance(0);
                LoginRouterSingleton.startService.startMainActivity(loginSmsActivity, code, im_token);
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        }
    }


    /***
     * 闪验一键式登录
     */
    private void getPhoneInfo() {
        // Measures tvLogin with unspecified specs, which gives its natural width even before
        // layout has run. That width is then fed into the one-key page theme.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        loginSmsBinding.tvLogin.measure(widthSpec, heightSpec);
        intwidth = loginSmsBinding.tvLogin.getMeasuredWidth();
        // The one-key row starts hidden and is shown only when the auth page is created after a
        // prefetch that returned 1022.
        loginSmsBinding.lvOneKeyLogin.setVisibility(View.GONE);
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(final int code, String result) {
                // Runs for every prefetch result code. The theme is applied and the auth page is
                // opened whether or not the prefetch succeeded.
                OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getAConfig(loginSmsActivity,intwidth));
                openLoginActivity(loginSmsActivity);
                // The custom UI action callback has an empty body, so those events are received
                // and ignored.
                OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {//UI事件自定义点击回调
                    @Override
                    public void ActionListner(int eventType, int code, String msg) {
                    }
                });
                OneKeyLoginManager.getInstance().setLoginActivityStatusListener(new LoginActivityStatusListener() {
                    @Override
                    public void onActivityCreated(Activity currentActivity) {
                        // code is the prefetch result captured from the enclosing callback, not a
                        // value of the created activity. Only 1022 makes lvOneKeyLogin visible.
                        if (code != 1022) {
                            loginSmsBinding.lvOneKeyLogin.setVisibility(View.GONE);
                        }else{
                            loginSmsBinding.lvOneKeyLogin.setVisibility(View.VISIBLE);
                        }
                        // Gives the SDK's privacy checkbox a click listener with an empty body,
                        // replacing any listener set earlier on that view.
                        OneKeyLoginManager.getInstance().getPrivacyCheckBox().setOnClickListener(
                                new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                    }

                    @Override
                    public void onActivityDestroyed(Activity currentActivity) {

                    }
                });
            }
        });
    }

    /**
     * Opens the one-key auth page. The first listener reports whether the page opened, and the
     * second reports each login attempt made from it.
     */
    public void openLoginActivity(final Activity activity) {
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // Only open status 1000 makes the privacy layout visible. Any exception from that
                // call is printed and otherwise ignored.
                if (code == 1000) {
                    try {
                        ConfigUtils.setPrivacyLayoutVisible();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                try {
                    // Status 1000 carries a JSON result that Gson maps to OneKeyBean. Its token is
                    // sent through LoginFlashMobile() once isImLogin() calls back.
                    if (code == 1000) {
                        //拉取成功
                        if (activity != null) {
                            // The null check is on the activity argument, while the loading view
                            // is shown on loginSmsActivity.
                            loginSmsActivity.showLoading();
                            OneKeyBean oneKeyBean = gson.fromJson(result,OneKeyBean.class);
//            直接登录闪验
                            isImLogin(new ResultListener() {
                                @Override
                                public void Result(boolean aBoolean, Object object) {
                                    // isImLogin() only reports true, so this login is sent every
                                    // time its callback fires, either after a logout or at once.
                                    if(aBoolean)
                                    LoginFlashMobile(oneKeyBean.getToken());
                                }
                            });
                        }
                    } else if (code == 1011) {

                        //拉取取消按钮事件回调
                    } else {
                        // Codes other than 1000 and 1011 hide the SDK loading view, then show and
                        // log innerDesc from the result JSON. 1011 takes no action. If result is
                        // not valid JSON, the catch below swallows the error and no toast appears.
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);//登录失败,调用方法隐藏loading框
                        AbScreenUtils.showToast(activity, new JSONObject(result).optString("innerDesc"));
                        Log.e("TAG", "getOneKeyLoginStatus: " + code + new JSONObject(result).optString("innerDesc"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * If the IM client reports a connection, it first logs out through the HTTP router and reports
     * (true, true) from that callback. Otherwise it reports (true, true) at once. The outcome
     * passed to the logout callback is not examined.
     */
    public void isImLogin(ResultListener resultListener) {
        if (EMClient.getInstance().isConnected()) {
            HttpRouterSingleton.getInstance(0);
            HttpRouterSingleton.singletonService.ImLogout(new ResultListener() {
                @Override
                public void Result(boolean aBoolean, Object object) {
                    resultListener.Result(true, true);
                }
            });
        } else {
            resultListener.Result(true, true);
        }
    }


    /***
     * 检查版本
     * @param appVersion
     * @param listener
     */
    public void appVersionLatest(int appVersion, ResultListener listener) {
        // Calls back synchronously: false when the given review version equals the local version
        // code, true otherwise. Example: review 305 with local 305 gives false (inline block in
        // the caller), and review 305 with local 306 gives true (Jump()).
        HttpRouterSingleton.getInstance(0);
        if (appVersion == HttpRouterSingleton.singletonService.appVersionCode()) {
            listener.Result(false, false);
        } else {
            listener.Result(true, true);
        }
    }



    /***
     * 用户行为埋点3
     */
    public void userActionRegisterStep(){
        // Reports a registration-step event with the current time in milliseconds as a string,
        // action type A01, and the Android id from the router as the element value.
        UserRegisterStepModel userRegisterStepModel = new UserRegisterStepModel();
        userRegisterStepModel.setTimestamp(System.currentTimeMillis()+"");
        userRegisterStepModel.setActionType("A01");
        // The router is fetched with 0 just before singletonService is read, as in
        // appVersionLatest().
        HttpRouterSingleton.getInstance(0);
        userRegisterStepModel.setElementValue(HttpRouterSingleton.singletonService.getAndroidId());
        // The response is only logged, so a failed report never affects the login screen or its
        // navigation.
        userRequest.userActionRegisterStep(userRegisterStepModel, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PrePayCDLetterBean bean) {
                Log.e("TAG", "onRequestResult: "+success );
            }
        });

    }

}
