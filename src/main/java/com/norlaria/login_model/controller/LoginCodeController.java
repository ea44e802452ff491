/*
 * Drives the SMS-code login screen: it requests codes, runs the resend countdown on tvCode,
 * submits the login and routes to the profile edit screen or the main screen. viewModelController
 * must be called first, because it stores the activity and binding and creates the request objects
 * the other methods use. On a successful login, loginSms clears stored state, saves the new
 * session into the user database on a background thread and then picks the next screen. On the two
 * device brands it checks, that choice first goes through appVersionLatest, which compares the
 * server's review version with the installed version code.
 */
package com.norlaria.login_model.controller;

import android.app.Activity;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.TimerUtil;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.login.LoginSmsBean;
import com.norlaria.http_model.bean.login.SmsCaptchaBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.login.LoginSmsModel;
import com.norlaria.http_model.request.login.LoginRequest;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginCodeBinding;
import com.norlaria.login_model.singleton.LoginRouterSingleton;
import com.norlaria.login_model.ui.activity.LoginEditActivity;
import com.norlaria.login_model.ui.activity.LoginSmsActivity;

public class LoginCodeController {
    /**
     * All fields stay null until viewModelController runs, so calling loginSms or smsCode earlier
     * throws NullPointerException.
     */
    private LoginRequest loginRequest;
    private SystemRequest systemRequest;
    private BaseUserModel baseUserModel;
    private ActivityLoginCodeBinding codeBinding = null;
    private BaseActivity codeActivity;

    public void viewModelController(BaseActivity loginCodeActivity, ActivityLoginCodeBinding activityLoginCodeBinding) {
        this.codeBinding = activityLoginCodeBinding;
        this.codeActivity = loginCodeActivity;
        loginRequest = new LoginRequest();
        systemRequest = new SystemRequest();
        baseUserModel = new BaseUserModel();
        // Starts the countdown as soon as the screen is bound, using the runnable TimerUtil builds
        // for tvCode.
        activityLoginCodeBinding.tvCode.post(TimerUtil.Timer(activityLoginCodeBinding.tvCode));


    }

    /**
     * 验证码
     *
     * @param loginSmsModel
     */
    public void loginSms(LoginSmsModel loginSmsModel) {
        loginRequest.loginSmsRequest(loginSmsModel, new RequestResultListener<LoginSmsBean>() {
            @Override
            public void onRequestResult(boolean isSuc, int status, LoginSmsBean loginSmsBean) {
                if (isSuc) {

                    // Stored state is cleared before anything new is saved, so the avatar and
                    // auditing values written below are kept.
                    Constants.clearShare();
                    SharedPreferenceHelper.clearShare(codeActivity);
                    InputMethodManager imm = (InputMethodManager) codeActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(codeActivity.getWindow().getDecorView().getWindowToken(), 0);
                    }

                    //图片头像
                    if (StringUtil.isNotEmpty(loginSmsBean.getData().getAvatar())) {
                        Constants.avatar = loginSmsBean.getData().getAvatar();
                    }
                    //数据库新增用户信息
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            baseUserModel.setLoginType("0");
                            baseUserModel.setRequireProfile(loginSmsBean.getData().isRequireProfile());//是否跳转编辑页
                            baseUserModel.setUserId(loginSmsBean.getData().getUserId());
                            baseUserModel.setUserCode(loginSmsBean.getData().getCode());// IM 用户名，注册完成后进主页登录 IM 时读取
                            baseUserModel.setAccessToken(loginSmsBean.getData().getAccess_token());
                            baseUserModel.setImToken(loginSmsBean.getData().getIm_token());
                            baseUserModel.setRequirePhone(loginSmsBean.getData().isRequirePhone());//是否编辑手机号


                            // getInstance is called right before each use of a static service
                            // field: with 1 here before dbService, and with 0 before startService.
                            LoginRouterSingleton.getInstance(1);
                            LoginRouterSingleton.dbService.setUser(baseUserModel);
                        }
                    }).start();


                    if (StringUtil.isNotEmpty(loginSmsBean.getData().getRegGeoLevel())) {
                        SharedPreferenceHelper.saveAuditing(codeActivity, loginSmsBean.getData().getRegGeoLevel());
                    } else {
                        // An empty string is stored rather than skipping the save, so the key
                        // always holds the value from this login.
                        SharedPreferenceHelper.saveAuditing(codeActivity, "");
                    }
                    // The brand is upper-cased first, so both brand names match in any letter
                    // case.
                    if (Build.BRAND.toUpperCase().equals("HUAWEI") || (Build.BRAND.toUpperCase().equals("HONOR"))) {

                        appVersionLatest(loginSmsBean.getData().getAppVersionBo().getReviewVersion(), new ResultListener() {
                            @Override
                            public void Result(boolean isSuc, Object o) {


                                // isSuc is false when the review version equals the installed
                                // version code. That case routes inline through the same four
                                // cases as Jump, and any other version goes through Jump.
                                if (!isSuc) {
                                    // A profile still to be filled sends the user to the edit
                                    // screen whatever the guide value, and closes the SMS screen
                                    // and this activity.
                                    if (loginSmsBean.getData().isRequireProfile()) {
                                        //是否 进入 编辑页面
                                        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(codeActivity))) {
                                            //跳转编辑
                                            LoginEditActivity.start(codeActivity);
                                            codeActivity.dismissLoading();
                                            ActivityCollector.finishActivity(LoginSmsActivity.class);
                                            codeActivity.finish();
                                        } else {
                                            //跳转编辑
                                            LoginEditActivity.start(codeActivity);
                                            codeActivity.dismissLoading();
                                            ActivityCollector.finishActivity(LoginSmsActivity.class);
                                            codeActivity.finish();
                                        }
                                    } else {
                                        //跳到 主页
                                        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(codeActivity))) {
                                            //进入主页
                                            LoginRouterSingleton.getInstance(0);
                                            // Opens the main screen with the IM code and token
                                            // from the response; only the SMS activity is closed
                                            // here.
                                            LoginRouterSingleton.startService.startMainActivity(codeActivity, loginSmsBean.getData().getCode(), loginSmsBean.getData().getIm_token());
                                            ActivityCollector.finishActivity(LoginSmsActivity.class);

                                        } else {
                                            // With no stored guide value, the loading dialog is
                                            // shown before the main screen starts.
                                            codeActivity.showLoading();
                                            //进入主页
                                            LoginRouterSingleton.getInstance(0);
                                            LoginRouterSingleton.startService.startMainActivity(codeActivity, loginSmsBean.getData().getCode(), loginSmsBean.getData().getIm_token());
                                            ActivityCollector.finishActivity(LoginSmsActivity.class);
                                        }
                                    }
                                } else {
                                    Jump(loginSmsBean.getData().isRequireProfile(), loginSmsBean.getData().isCpFlag(), loginSmsBean);
                                }
                            }
                        });
                    } else {

                        Jump(loginSmsBean.getData().isRequireProfile(), loginSmsBean.getData().isCpFlag(), loginSmsBean);

                    }

                } else {
                    // A failed login only hides the loading dialog.
                    codeActivity.dismissLoading();
                }
            }
        });
    }

    /**
     * 跳转页面
     *
     * @param isJUMP 是否进入编辑页面
     */
    public void Jump(boolean isJUMP, boolean cpFlag, LoginSmsBean loginSmsBean) {
        // When isJUMP is true, it opens the edit screen and closes the SMS screen and this
        // activity. When false, it opens the main screen with the response's code and IM token,
        // showing the loading dialog first if no guide value is stored.
        if (isJUMP) {
            //是否 进入 编辑页面
            if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(codeActivity))) {
                codeActivity.dismissLoading();
                //跳转编辑
                LoginEditActivity.start(codeActivity);
                ActivityCollector.finishActivity(LoginSmsActivity.class);
                codeActivity.finish();
            } else {
                //跳转编辑
                LoginEditActivity.start(codeActivity);
                codeActivity.dismissLoading();
                ActivityCollector.finishActivity(LoginSmsActivity.class);
                codeActivity.finish();
            }
        } else {
            //跳到 主页
            if (StringUtil.isNotEmpty(SharedPreferenceHelper.getGuide(codeActivity))) {
                //进入主页
                LoginRouterSingleton.getInstance(0);
                LoginRouterSingleton.startService.startMainActivity(codeActivity, loginSmsBean.getData().getCode(), loginSmsBean.getData().getIm_token());
                ActivityCollector.finishActivity(LoginSmsActivity.class);

            } else {
                codeActivity.showLoading();
                //进入主页
                LoginRouterSingleton.getInstance(0);
                LoginRouterSingleton.startService.startMainActivity(codeActivity, loginSmsBean.getData().getCode(), loginSmsBean.getData().getIm_token());
                ActivityCollector.finishActivity(LoginSmsActivity.class);
            }
        }
    }

    /**
     * 获取短信验证码
     *
     * @param mobile
     */
    public void smsCode(String mobile) {
        loginRequest.smsCodeRequest(mobile, new RequestResultListener<SmsCaptchaBean>() {
            @Override
            public void onRequestResult(boolean isSuc, int status, SmsCaptchaBean smsCaptchaBean) {
                // The countdown restarts on every callback; neither isSuc nor status is checked.
                codeBinding.tvCode.post(TimerUtil.Timer(codeBinding.tvCode));


            }
        });
    }

    /**
     * 比较审核版本号与当前版本号，相同时回调 false
     */
    public void appVersionLatest(int reviewVersion, ResultListener resultListener) {
        HttpRouterSingleton.getInstance(0);
        // Example: review version 120 with installed 120 reports false, false, while installed 119
        // reports true, true. getInstance(0) is called first, so singletonService is read after
        // it.
        if (reviewVersion == HttpRouterSingleton.singletonService.appVersionCode()) {
            resultListener.Result(false, false);
        } else {
            resultListener.Result(true, true);
        }
    }

}
