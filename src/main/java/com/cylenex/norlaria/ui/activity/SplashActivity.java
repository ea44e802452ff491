/*
 * Runs the app's launch decision: after a short delay it either asks for privacy agreement or
 * routes a returning user to login, profile editing or the main screen. The saved agreement flag
 * from SharedPreferenceHelper picks the branch, and the first stored user from userSelect decides
 * where a known user lands. loginMethod starts the conversion and one-key login SDKs; while the
 * flag is still blank, its phone prefetch callback starts the remaining SDKs and opens SMS login.
 * Network calls here are started without waiting: followUp and the final navigation run right
 * after their requests are sent, so those callbacks may arrive after the activity has finished.
 */
package com.cylenex.norlaria.ui.activity;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.norlaria.base_model.QQ.QQLogin;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.ui.dialog.WebDialog;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.wx.WxLogin;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.http_model.bean.system.HbrTokeBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.kutils.AtdIdsUtils;
import com.norlaria.login_model.ui.activity.LoginEditActivity;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tauth.Tencent;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.common.utils.CheckSimulator;
import com.cylenex.norlaria.databinding.ActivitySplashBinding;
import com.cylenex.norlaria.db.impl.user.UserSelectImpl;
import com.cylenex.norlaria.db.impl.user.UserUpdateImpl;
import com.cylenex.norlaria.db.service.user.UserSelectService;
import com.cylenex.norlaria.db.service.user.UserUpdateService;

/**
 * Launch screen whose layout comes from bindingXml; all routing work begins in init.
 */
public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding binding = null;

    /**
     * Delay in milliseconds before the routing Runnable in start runs, so 100 means the splash
     * shows for about a tenth of a second.
     */
    private int SPLASH_DISPLAY_LENGHT = 100;
    /**
     * Both services are created with the activity; userSelect's userModelList is read each time it
     * is needed, and the code always uses element 0 as the current user.
     */
    private UserSelectService userSelect = new UserSelectImpl();
    private UserUpdateService userUpdate = new UserUpdateImpl();

    private SystemRequest systemRequest;
    private UserRequest userRequest;
    /**
     * Holds the raw result string from the one-key login phone prefetch in loginMethod.
     */
    private String orderCode;
    private final int MY_READ_PHONE_STATE = 0;
    private String text = "寻找第四类";
    private String text2 = "亲密关系...";

    @Override
    protected void init() {
        getIntent().getExtras();
        // Logs the launch intent's extras and scheme for debugging; the values are not used
        // further here.
        Log.e(TAG, "init: " + getIntent().getExtras() + "\n" + getIntent().getScheme());
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        // On an emulator init returns before start, so no routing happens and the splash screen
        // stays open.
        Log.e(TAG, "init: "+CheckSimulator.isEmulator(this));
        if (CheckSimulator.isEmulator(this)){
            return;
        }
        start();
    }
    private void start() {
        // The Handler is created on the calling thread, so the Runnable runs on that thread's
        // looper after SPLASH_DISPLAY_LENGHT milliseconds.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The dialog branch is taken when the saved agreement flag is blank (isNotEmpty
                // returns true for a non-blank value, as used elsewhere in this file).
                if (!StringUtil.isNotEmpty(SharedPreferenceHelper.getIsGuideAgreement(SplashActivity.this))) {
                    WebDialog dialog = new WebDialog(SplashActivity.this);
                    // Mode 4 is passed through to WebDialog; only a successful result continues to
                    // SDK setup and the activation report, and a failed result does nothing here.
                    dialog.showOnClick(SplashActivity.this, 4, new ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object obj) {
                            if (isSuccess) {
                                loginMethod();
                                recordDownload();
                            }
                        }
                    });
                    // Shows the agree and reject buttons and hides the close icon after
                    // showOnClick, so the dialog can only be left through an explicit choice.
                    dialog.binding.agreePrivacy.setVisibility(View.VISIBLE);
                    dialog.binding.rejectPrivacy.setVisibility(View.VISIBLE);
                    dialog.binding.ivClose.setVisibility(View.INVISIBLE);
                }else {
                    // With the flag already set, loginMethod still starts the SDKs, but its
                    // prefetch callback sees a non-blank flag and does not navigate, so routing is
                    // left to the code below.
                    loginMethod();
                    // No stored user means there is nothing to restore, so the user goes straight
                    // to SMS login.
                    if (ListUtils.isBlank(userSelect.userModelList())) {
                        LoginSmsActivity.start(SplashActivity.this);
                        finish();
                    } else {
                        // Reads element 0 directly, which relies on isBlank having ruled out an
                        // empty list.
                        Constants.avatar = userSelect.userModelList().get(0).getAvatar();
                        systemRequest.hbrTokeRequest(new RequestResultListener<HbrTokeBean>() {
                            @Override
                            public void onRequestResult(boolean isSuccess, int requestState, HbrTokeBean info) {
                                // A failed token request leaves the stored user unchanged.
                                if (isSuccess) {
                                    //保存后台获取的token和用户信息
                                    if (StringUtil.isNotEmpty(info.getData().getRegGeoLevel())) {
                                        SharedPreferenceHelper.saveAuditing(SplashActivity.this, info.getData().getRegGeoLevel());
                                    }
                                    // getInstance(1) is called before each dbService read, as the
                                    // code pairs them every time.
                                    HttpRouterSingleton.getInstance(1);
                                    Boolean requireProfile = HttpRouterSingleton.dbService.userModelList().get(0).getRequireProfile();
                                    HttpRouterSingleton.getInstance(1);
                                    Boolean requirePhone = HttpRouterSingleton.dbService.userModelList().get(0).getRequirePhone();
                                    String access_token = info.getData().getAccess_token();
                                    HttpRouterSingleton.getInstance(1);
                                    String imToken = HttpRouterSingleton.dbService.userModelList().get(0).getImToken();
                                    HttpRouterSingleton.getInstance(1);
                                    String userId = HttpRouterSingleton.dbService.userModelList().get(0).getUserId();
                                    HttpRouterSingleton.getInstance(1);
                                    String loginType = HttpRouterSingleton.dbService.userModelList().get(0).getLoginType();
                                    HttpRouterSingleton.getInstance(1);
                                    Boolean verified = HttpRouterSingleton.dbService.userModelList().get(0).getVerified();
                                    HttpRouterSingleton.getInstance(1);
                                    String avatar = HttpRouterSingleton.dbService.userModelList().get(0).getAvatar();
                                    HttpRouterSingleton.getInstance(1);
                                    String userName = HttpRouterSingleton.dbService.userModelList().get(0).getUserName();
                                    HttpRouterSingleton.getInstance(1);
                                    String userCode = HttpRouterSingleton.dbService.userModelList().get(0).getUserCode();
                                    // Rebuilds the stored user with id 0L, taking the access token
                                    // from the response and every other field from the first
                                    // stored record, so only the token changes when UpdateUser
                                    // saves it.
                                    BaseUserModel model = new BaseUserModel(0L, requireProfile, requirePhone, access_token, imToken,
                                            userId, loginType, verified, avatar, userName, userCode);
                                    userUpdate.UpdateUser(model);
                                }
                            }
                        });
                        // Runs as soon as the token request is sent, not from its callback, so
                        // routing does not wait for the refreshed token.
                        followUp();
                    }
                }
            }
        }, SPLASH_DISPLAY_LENGHT);//设置启动时长
    }


    /**
     * 上报激活（A01）事件
     */
    private void recordDownload() {
        // The OAID arrives through an asynchronous callback, so the report is posted back to the
        // UI thread before the model is built.
        UMConfigure.getOaid(SplashActivity.this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(final String oaid) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With a blank OAID nothing is reported.
                        if (StringUtil.isNotEmpty(oaid)) {
                            UserRegisterStepModel model=new UserRegisterStepModel();
                            long timestamp = System.currentTimeMillis() ;
                            // The millisecond clock value is sent as a decimal string, for example
                            // 123 becomes "123".
                            model.setTimestamp(""+timestamp);
                            model.setActionType("A01");
                            HttpRouterSingleton.getInstance(0);
                            // The same Android id fills both the element value and the SDK device
                            // id.
                            model.setElementValue(HttpRouterSingleton.singletonService.getAndroidId());
                            model.setSdkPlatform("android");
                            HttpRouterSingleton.getInstance(0);
                            model.setSdkDeviceId(HttpRouterSingleton.singletonService.getAndroidId());
                            model.setAtdIds(AtdIdsUtils.getAtdIdsUtils(oaid,SplashActivity.this));
                            // The response is ignored, so a failed report is neither retried nor
                            // logged.
                            userRequest.userActionRegisterStep(model, new RequestResultListener<PrePayCDLetterBean>() {
                                @Override
                                public void onRequestResult(boolean isSuccess, int requestState, PrePayCDLetterBean info) {
                                }
                            });
                        }
                    }
                });
            }
        });


    }

    /**
     * Routes a stored user by reading element 0 each time, which assumes the list is non-empty, as
     * start checks before calling it.
     */
    public void followUp() {
        // The inner null check repeats the outer one, so the branch is taken when the first user
        // exists and getRequireProfile is null or false; a user whose profile is required goes to
        // LoginEditActivity instead.
        if (userSelect.userModelList().get(0) != null && (userSelect.userModelList().get(0) == null || userSelect.userModelList().get(0).getRequireProfile() == null || !userSelect.userModelList().get(0).getRequireProfile())) {
            // If the IM client is already logged in, the user goes straight to the main screen
            // without refreshing profile data.
            if (!EMClient.getInstance().isLoggedIn()) {
                String imToken = userSelect.userModelList().get(0).getImToken();
                // Without an IM token no IM login can be attempted, so the user refresh is skipped
                // and the main screen opens.
                if (imToken == null) {
                    MainActivity.start(this);
                    finish();
                    return;
                }
                userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                    @Override
                    public void onRequestResult(boolean isSuccess, int requestState, UserUpBean info) {
                        if (isSuccess) {
                            // Only the exact value "1" sets face verification on; any other value,
                            // a blank one or a missing one sets it off.
                            if (StringUtil.isNotEmpty(info.getData().getNeedVerifiedFace())) {
                                if (info.getData().getNeedVerifiedFace().equals("1")) {
                                    Constants.isAuthFaceVerified = true;
                                } else {
                                    Constants.isAuthFaceVerified = false;
                                }
                            } else {
                                Constants.isAuthFaceVerified = false;
                            }
                            Constants.avatar = info.getData().getAvatar();
                            HttpRouterSingleton.getInstance(0);
                            // Logs into IM with the code from the response and the stored IM
                            // token; only a successful login updates the push nickname to the
                            // returned user name.
                            HttpRouterSingleton.singletonService.ImLogin(info.getData().getCode(), imToken, new ResultListener() {
                                @Override
                                public void Result(boolean isSuccess, Object obj) {
                                    if (isSuccess) {
                                        EMClient.getInstance().pushManager().asyncUpdatePushNickname(info.getData().getUserName(),
                                                new EMCallBack() {
                                                    @Override
                                                    public void onSuccess() {
                                                        Log.e("tagtag", "startMainActivity: " + info.getData().getUserName());
                                                    }

                                                    @Override
                                                    public void onError(int code, String error) {

                                                    }
                                                });
                                    }
                                }
                            });
                        }
                    }
                });

                // Opens the main screen right after sending the refresh request, so the callback
                // above may run after this activity has finished.
                MainActivity.start(this);
                finish();
            } else {

                MainActivity.start(this);
                finish();
            }
        } else {
            LoginEditActivity.start(this);

            finish();
        }

    }

    /**
     * Starts the conversion SDK, then initialises one-key login and prefetches the phone number
     * from inside its init callback, so the prefetch always follows init whatever status code init
     * reports.
     */
    private void loginMethod() {
        BDConvertConfig config = new BDConvertConfig();
        // Every lifecycle callback is empty, so conversion SDK errors are not reported anywhere.
        config.setLifecycleCallback(new BDConvertLifecycleCallback() {
            @Override
            public void onInitSuccess() {
            }

            @Override
            public void onInitFailure(int i, Throwable throwable) {
            }

            @Override
            public void onOtherError(int i, Throwable throwable) {
            }

            @Override
            public void onEventSendSuccess(String s, String s1) {
            }

            @Override
            public void onEventSendFailure(String s, int i, String s1, Throwable throwable) {
            }
        });
        BDConvert.INSTANCE.init(this, config, this);
        OneKeyLoginManager.getInstance().init(SplashActivity.this, Constants.LOGIN_APPID, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                Log.e("VVV", "初始化： code==" + code + "   result==" + result);
                OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                    @Override
                    public void getPhoneInfoStatus(int code, String result) {
                        orderCode = result;
                        Log.e("VVV", "预取号： code==" + code + "   result==" + result);
                        // The flag is read again when the prefetch result arrives, so the SDK
                        // setup and SMS login below run only while the agreement flag is still
                        // blank at that time.
                        if (!StringUtil.isNotEmpty(SharedPreferenceHelper.getIsGuideAgreement(SplashActivity.this))) {
                            // The brand is compared in upper case so that "Xiaomi" and "xiaomi"
                            // both match "XIAOMI"; only those devices register for MiPush.
                            if (Build.BRAND.toUpperCase().equals("XIAOMI")) {
                                MiPushClient.registerPush(SplashActivity.this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
                            }
                            WxLogin.initWx(SplashActivity.this);
                            QQLogin.initQQ(SplashActivity.this);
                            // Marks privacy consent for the location, map and QQ SDKs before the
                            // SMS login screen opens.
                            TencentLocationManager.setUserAgreePrivacy(true);
                            TencentMapInitializer.setAgreePrivacy(true);
                            Tencent.setIsPermissionGranted(true, Build.MODEL);
                            LoginSmsActivity.start(SplashActivity.this);
                            // Umeng and the face SDK are initialised here, not at app start, so
                            // they start only after this consent path.
                            App.instance.initUMEng();
                            App.instance.initCLfaceSdk();
                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
