/*
 * Holds the state for the login, SMS code, WeChat and registration screens and sends their network
 * requests. Form fields are MutableLiveData bound by the layouts, and results go out through
 * LiveData. userBean carries the token bean that LoginActivity turns into an IM login,
 * registerStatus carries the registration result, and smsCaptchaSendStatus switches to the code
 * page. Successful SMS and WeChat logins also cache the token bean in Hawk under "login_data",
 * with "login_type" 0 or 1. setActivity must be called before startProcessMask or any RxCallback
 * request, since both use that Activity; the rest are thin accessors onto DemoHelper, DemoDbHelper
 * and EaseThreadManager.
 */
package com.cylenex.norlaria.ui.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMChatRoomManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContactManager;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.UserTokenBean;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.responsebean.RegisterBean;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.common.db.DemoDbHelper;
import com.cylenex.norlaria.common.db.dao.EmUserDao;
import com.cylenex.norlaria.common.db.dao.InviteMessageDao;
import com.cylenex.norlaria.common.db.dao.MsgTypeManageDao;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.http.api.APILogin;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;
import com.cylenex.norlaria.util.CommonUtils;
import com.cylenex.norlaria.util.DemoHelper;
import com.cylenex.norlaria.util.MaskUtil;
import com.cylenex.norlaria.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginViewModel extends BaseViewModel {
    private boolean checkInPrivacy = false;
    /**
     * Public and mutable so that both login paths can post to it; LoginActivity observes it to
     * start the IM login.
     */
    public MutableLiveData<UserTokenBean> userBean = new MutableLiveData<>();
    private MutableLiveData<Object> registerStatus = new MutableLiveData<>();
    private MutableLiveData<Object> CaptchaStatus = new MutableLiveData<>();
    /**
     * Posted as true only after a successful send; LoginActivity reacts by opening the code page.
     */
    private final MutableLiveData<Boolean> smsCaptchaSendStatus = new MutableLiveData<>();

    public final MutableLiveData<String> smsCaptchaSendInfo = new MutableLiveData<>();

    /**
     * Holds the plain captcha_resend_tips text when a resend is allowed, and that text with an
     * "(Ns)" suffix while the countdown runs.
     */
    public final MutableLiveData<String> reSendSmsCaptchaTips = new MutableLiveData<>();

    /**
     * Used by MaskUtil.show and the RxCallback constructors; it is null until setActivity is
     * called.
     */
    private Activity activity;
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> userPwd = new MutableLiveData<>();
    public MutableLiveData<String> captcha = new MutableLiveData<>();
    public MutableLiveData<String> confirmPwd = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCheckAgreement = new MutableLiveData<>();
    public MutableLiveData<String> captchaTips = new MutableLiveData<>();
    public MutableLiveData<UserInfoDetailsBean> userInfoDetailsBean = new MutableLiveData<>();


    /**
     * postValue delivers these initial values later on the main thread, so getValue() called right
     * after construction can still return null.
     */
    public LoginViewModel() {
        isCheckAgreement.postValue(false);
        captchaTips.postValue("获取验证码");
        smsCaptchaSendInfo.postValue("验证码已发送");
        reSendSmsCaptchaTips.postValue("重新发送验证码");
    }
    public void clearUserPwd(){
        userPwd.postValue("");
    }

    public LiveData<UserTokenBean> getUserBean() {
        return userBean;
    }

    public LiveData<Object> getRegisterStatus() {
        return registerStatus;
    }

    public LiveData<Boolean> getsmsCaptchaSendStatus() {
        return smsCaptchaSendStatus;
    }

    public LiveData<String> getAuthCode() {
        return captchaTips;
    }

    public LiveData<Object> getAffirmCaptcha() {
        return CaptchaStatus;
    }

    public MutableLiveData<Boolean> getSmsCaptchaSendStatus() {
        return smsCaptchaSendStatus;
    }

    public LiveData<String> checkPhone() {
        return phone;
    }

    public LiveData<String> checkCaptcha() {
        return captcha;
    }

    public boolean isCheckInPrivacy() {
        return checkInPrivacy;
    }

    public void setCheckInPrivacy(boolean checkInPrivacy) {
        this.checkInPrivacy = checkInPrivacy;
    }

    public void setActivity(Activity activity){
        this.activity=activity;
    }
    private Disposable resendTimerDisposable;

    //60s 定时器
    public void startResendSmsCaptchaTimer() {
        // Builds 61 labels, from "60s" down to "0s".
        List<String> number = new ArrayList<>();
        for (int i = 60; i >= 0; i--) {
            number.add(i + "s");
        }
        // The subscription is kept, so a new call replaces the running timer and onCleared stops it.
        if (resendTimerDisposable != null) {
            resendTimerDisposable.dispose();
        }
        // zip pairs each label with one interval tick, so the first label "60s" appears after one
        // second, "0s" after about 61 seconds, and the stream then completes.
        resendTimerDisposable = Observable.zip(
                Observable.fromIterable(number),
                Observable.interval(1, TimeUnit.SECONDS),
                (s, aLong) -> s
        ).subscribe(s -> {
            // Only the label that equals the time_0 resource switches the tips to the resend
            // state. For example "42s" posts "已发送(42s)" and the resend text with "(42s)".
            // postValue is used because interval emits on a background scheduler.
            if (getResources().getString(R.string.time_0).equals(s)) {
                captchaTips.postValue("重新获取验证码");
                reSendSmsCaptchaTips.postValue(getResources().getString(R.string.captcha_resend_tips));
            } else {
                captchaTips.postValue("已发送(" + s + ")");
                reSendSmsCaptchaTips.postValue(getResources().getString(R.string.captcha_resend_tips) + "(" + s + ")");
            }
        });
    }
    @Override
    protected void onCleared() {
        // Stops a countdown that is still running so it does not post to LiveData after the view
        // model is gone.
        if (resendTimerDisposable != null) {
            resendTimerDisposable.dispose();
        }
        super.onCleared();
    }

    private ProgressDialog loginProgressDialog;

    //开始进度条
    public void startProcessMask() {
        // Kept so that closeMask can dismiss this dialog; it needs the Activity set through
        // setActivity.
        loginProgressDialog= MaskUtil.show("登录中...",activity);
    }

    //关闭进度条
    public void closeMask() {
        // Does nothing until startProcessMask has run.
        if (loginProgressDialog != null)
            MaskUtil
                    .close(loginProgressDialog);
    }
    //登录
    public void login(int type) {
        // Type 2 starts WeChat login; every other value takes the SMS path.
        if (type == 2) {
            thirdPartyLogin(2);
        }else {
            // An empty or missing code stops here with a toast before any request is sent.
            if(CommonUtils.isStringEmpty(captcha.getValue())){
                ToastUtil.showMessage("请输入验证码",0);
                return;
            }

                APILogin.instance().signInOnSms(
                        phone.getValue(),
                        captcha.getValue(),
                        new HttpDisposable<ApiResponse<UserTokenBean>>() {
                            @Override
                            public void success(ApiResponse<UserTokenBean> userTokenBeanApiResponse) {
                                // Only return code "0000" counts as success. The token goes to
                                // userBean for the IM login and is cached with login_type 0, so
                                // the next launch logs in from it. Any other code closes the mask
                                // and shows the server's message.
                                if ("0000".equals(userTokenBeanApiResponse.getReturnCode())) {
                                    userBean.postValue(userTokenBeanApiResponse.getData());
                                    Hawk.put("login_type", 0);
                                    Hawk.put("login_data", userTokenBeanApiResponse.getData());

                                } else {
                                    closeMask();//登录异常进度条关闭
                                    ToastUtil.showMessage(userTokenBeanApiResponse.getReturnMessage(),0);
                                }
                            }
                        }
                );

        }
    }

    /**
     * Exchanges a WeChat authorisation code for a token bean by posting JSON with appId, code and
     * channel "APP" to wxAuth. Success is handled like an SMS login but stores login_type 1.
     */
    public void getAccess_token(String code) {
        Gson gson=new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_WX_APP_ID");
        map.put("code", code);
        map.put("channel", "APP");
        String jsonString=gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"), jsonString);
        HttpRequest.getInstance().wxAuth(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new RxCallback<UserTokenBean>(activity) {
                    @Override
                    public void onSuccess(UserTokenBean bean, String msg) {
                        userBean.postValue(bean);//获取用户数据
                        Hawk.put("login_data",bean);
                        Hawk.put("login_type", 1);
                    }
                    @Override
                    public void onFailure(String msg) {
                        // Passes a fixed failure text, not the server's msg, on to RxCallback's
                        // own failure handling.
                        super.onFailure("登录失败-2！");

                    }
                });


    }


    //查询用户详细信息
    public void getUserinfo(String userId) {
        // An error in this stream is handled here and leaves the last user info in place.
        HttpRequest.getInstance().getUerinfo(userId)
                .compose(HttpFactory.schedulers())
                .subscribe(new Consumer<ApiResponse<UserInfoDetailsBean>>() {
                    @Override
                    public void accept(ApiResponse<UserInfoDetailsBean> response) throws Exception {
                        // The data is posted to observers and also cached in Hawk under
                        // "user_info".
                        userInfoDetailsBean.postValue(response.getData());//获取用户详细数据
                        Hawk.put("user_info",response.getData());
                    }
                }, throwable -> {
                });
    }



    //第三方登录
    public void thirdPartyLogin(int type) {
        // Only type 2 is handled, through WxLogin.longWx; every other type shows a toast.
        switch (type){
            case 2:WxLogin.longWx();break;
            default:ToastUtil.showMessage("暂不支持", 1);break;
        }
    }

    //获取验证码
    public void getCaptcha() {
        // A missing phone number stops here with a toast, and no request is sent.
        if(CommonUtils.isStringEmpty(phone.getValue())){
            ToastUtil.showMessage("请输入手机号码",1);
            return;
        }else {
            APILogin.instance().sendCaptcha(phone.getValue(), new HttpDisposable<ApiResponse<Boolean>>() {
                @Override
                public void success(ApiResponse<Boolean> response) {
                    // On "0000" the 60-second countdown starts, the code page text shows the
                    // number with a +86 prefix, and posting true makes LoginActivity open the code
                    // page.
                    if ("0000".equals(response.getReturnCode())) {
                        startResendSmsCaptchaTimer();
                        smsCaptchaSendInfo.postValue("验证码已发送至 +86 " + phone.getValue());
                        smsCaptchaSendStatus.postValue(true);
                    } else {
                        ToastUtil.showMessage("获取验证码失败-" + response.getReturnCode(),0);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    ToastUtil.showMessage("获取验证码失败",0);
                }
            });

        }

    }
    //注册
    public void register() {
        // Username, password and code must all be non-empty, and the agreement box checked, before
        // any request is made.
        if (CommonUtils.isStringEmpty(userName.getValue())||CommonUtils.isStringEmpty(userPwd.getValue())||CommonUtils.isStringEmpty(captcha.getValue())){
            ToastUtil.showMessage("请正确填写信息!",1);
            return;
        }else {
            if (!isCheckAgreement.getValue()){
                ToastUtil.showMessage("请先同意协议!",0);
                return;
            }
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("appID", ParameterUtil.APPID);
            map.put("timeStamp", ParameterUtil.TIMES_TAMP);
            map.put("langID", ParameterUtil.LAND_ID);
            map.put("userName", userName.getValue());
            map.put("userPassword", userPwd.getValue());
            map.put("source", "1");
            map.put("verifyCode", captcha.getValue());
            // The value typed as the user name is also sent as the phone field.
            map.put("phone",userName.getValue());
            String jsonString = gson.toJson(map);

            RequestBody body = RequestBody.create(MediaType
                    .parse("application/json; charset=utf-8"), jsonString);
            HttpRequest.getInstance().register(body)
                    .compose(HttpFactory.schedulers())
                    .subscribe(new RxCallback<RegisterBean>(activity) {
                        @Override
                        public void onSuccess(RegisterBean bean, String msg) {
                            registerStatus.postValue(bean);
                        }

                        @Override
                        public void onError(Throwable msg) {
                            // A failed registration clears the password field and shows the
                            // error's message.
                            clearUserPwd();
                            ToastUtil.showMessage(msg.getMessage(),0);
                        }
                    });

        }
    }
    public void getIpAddress(){
        HttpRequest.getInstance().getIpAddress()
                .compose(HttpFactory.schedulers())
                .subscribe(ip -> {
                }, throwable -> {
                });
    }
    /**
     * Returns a new MutableLiveData that already holds data, so getValue() returns it without
     * waiting for a post.
     */
    public <T> LiveData<T> createLiveData(T data) {
        return new MutableLiveData<>(data);
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public boolean isAutoLogin() {
        return DemoHelper.getInstance().getAutoLogin();
    }

    public String getCurrentUser() {
        return DemoHelper.getInstance().getCurrentUser();
    }

    public EMChatManager getChatManager() {
        return DemoHelper.getInstance().getEMClient().chatManager();
    }

    public EMContactManager getContactManager() {
        return DemoHelper.getInstance().getContactManager();
    }

    public EMGroupManager getGroupManager() {
        return DemoHelper.getInstance().getEMClient().groupManager();
    }

    public EMChatRoomManager getChatRoomManager() {
        return DemoHelper.getInstance().getChatroomManager();
    }

    /**
     * Opens the database for whichever user DemoHelper reports as current; the DAO getters below
     * read from the same DemoDbHelper singleton.
     */
    public void initDb() {
        DemoDbHelper.getInstance(App.getInstance()).initDb(getCurrentUser());
    }

    public EmUserDao getUserDao() {
        return  DemoDbHelper.getInstance(App.getInstance()).getUserDao();
    }

    public MsgTypeManageDao getMsgTypeManageDao() {
        return DemoDbHelper.getInstance(App.getInstance()).getMsgTypeManageDao();
    }

    public InviteMessageDao getInviteMessageDao() {
        return DemoDbHelper.getInstance(App.getInstance()).getInviteMessageDao();
    }



    public void runOnMainThread(Runnable runnable) {
        EaseThreadManager.getInstance().runOnMainThread(runnable);
    }

    public void runOnIOThread(Runnable runnable) {
        EaseThreadManager.getInstance().runOnIOThread(runnable);
    }



    /**
     * Returns the application context, not the Activity passed to setActivity.
     */
    public Context getContext() {
        return App.getInstance().getApplicationContext();
    }

}
