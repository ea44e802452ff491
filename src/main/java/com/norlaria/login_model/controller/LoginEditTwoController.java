/*
 * Backs one step of a profile-editing screen. viewModelController must run first: it stores the
 * activity and binding, creates the request objects, and starts the global-config and
 * IP-geolocation requests, plus a version check on HUAWEI or HONOR devices only. Each request is
 * asynchronous, and its callback writes its result into a public field only when the request
 * succeeds. releaseCheck then reads the nickname and region shown in the binding, sets the
 * next-step button's look, and reports through its listener whether the step can go on.
 */
package com.norlaria.login_model.controller;

import android.os.Build;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
import com.norlaria.http_model.bean.user.Ip2geoBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.RegisterSingleModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginEditTwoBinding;

public class LoginEditTwoController {

    private ActivityLoginEditTwoBinding editBinding = null;
    private BaseActivity mActivity;

    public HomeGlobalConfigBean mHomeGlobalConfigBean;
    public HomeGlobalConfigBean.DataDTO.CPTHINGSDTO cpthingsdto;
    public String nickname;
    public int identityPosition = -1;
    public long timestamp;
    public String actionString = "";
    /**
     * Starts true and becomes false only when the brand-gated version check reports a match; on
     * other brands setup sets it true again.
     */
    public boolean isMorePhoto = true;
    public Ip2geoBean ip2geoBeanData;

    public SystemRequest systemRequest;
    public UserRequest userRequest;
    public RegisterSingleModel model;

    public void viewModelController(BaseActivity activity, ActivityLoginEditTwoBinding binding) {
        mActivity = activity;
        editBinding = binding;

        systemRequest = new SystemRequest();
        userRequest = new UserRequest();

        homeGlobalConfig();
        ip2Geo();
        // Uppercasing makes the brand test case-insensitive. Only these two brands wait on the
        // version check, and until its callback fires the field keeps its initial true.
        if (Build.BRAND.toUpperCase().equals("HUAWEI") || Build.BRAND.toUpperCase().equals("HONOR")) {
            appVersionLatest(new ResultListener() {
                @Override
                public void Result(boolean result, Object data) {
                    if (result) {
                        isMorePhoto = true;
                    } else {
                        isMorePhoto = false;
                    }
                }
            });
        } else {
            isMorePhoto = true;
        }
    }

    /**
     * The nickname field must be non-empty, and the shown nickname and region must both differ
     * from the placeholder text. They are checked in that order, so a missing nickname is reported
     * before a missing region.
     */
    public void releaseCheck(boolean isShow, ResultListener listener) {
        String region = editBinding.tvRegion.getText().toString();
        String nick = editBinding.tvNickname.getText().toString();

        // The button is greyed before any check so that every failing path leaves it looking
        // disabled; only the success branch repaints it.
        editBinding.tvNextStep.setBackground(mActivity.getDrawable(R.drawable.base_shape_fillet_24dp_grey_two_whole));
        editBinding.tvNextStep.setTextColor(mActivity.getResources().getColor(R.color.base_gray_611A0C0A));
        if (StringUtil.isNotEmpty(nickname) && !nick.trim().equals("待完善")) {
            if (region.trim().equals("待完善")) {
                // isShow only decides whether the toast appears; the button styling and the
                // listener call happen either way, so the check can run silently.
                if (isShow) KToast.showToast(0, "请选择所在地区");
                listener.Result(false, false);
            } else {
                editBinding.tvNextStep.setBackground(mActivity.getDrawable(R.drawable.base_pinkgradient_selecter));
                editBinding.tvNextStep.setTextColor(mActivity.getResources().getColor(R.color.base_white));
                listener.Result(true, true);
            }
        } else {
            if (isShow) KToast.showToast(0, "请输入昵称");
            listener.Result(false, false);
        }
    }

    /**
     * 全局配置
     */
    public void homeGlobalConfig() {
        systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
            @Override
            public void onRequestResult(boolean result, int retryTime, HomeGlobalConfigBean homeGlobalConfigBean) {
                if (result) {
                    mHomeGlobalConfigBean = homeGlobalConfigBean;
                }
            }
        });
    }

    /**
     * Needs at least one stored user, since get(0) on an empty list throws
     * IndexOutOfBoundsException; getInstance(1) is called before dbService is read.
     */
    public void userActionRegisterStep(UserRegisterStepModel model) {
        HttpRouterSingleton.getInstance(1);
        userRequest.userActionRegisterStep2(HttpRouterSingleton.dbService.userModelList().get(0).getUserId(), model, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean result, int retryTime, PrePayCDLetterBean response) {

            }
        });
    }

    public void ip2Geo() {
        userRequest.ip2geo(new RequestResultListener<Ip2geoBean>() {
            @Override
            public void onRequestResult(boolean result, int retryTime, Ip2geoBean ip2geoBean) {
                if (result) {
                    ip2geoBeanData = ip2geoBean;
                }
            }
        });
    }

    /**
     * Reports false only when the server's review version equals the local value from
     * appVersionCode. Any failed request reports true, so a network error never hides the option.
     */
    public void appVersionLatest(ResultListener resultListener) {
        systemRequest.appVersionLatestRequest(Build.BRAND.toUpperCase(), new RequestResultListener<AppVersionLatestBean>() {
            @Override
            public void onRequestResult(boolean result, int retryTime, AppVersionLatestBean appVersionLatestBean) {
                if (result) {
                    int reviewVersion = appVersionLatestBean.getData().getReviewVersion();
                    // getInstance(0) runs before singletonService is read. Example: a review
                    // version of 57 against a local code of 57 reports false, so setup sets
                    // isMorePhoto to false; a review version of 58 reports true.
                    HttpRouterSingleton.getInstance(0);
                    if (reviewVersion == HttpRouterSingleton.singletonService.appVersionCode())
                        resultListener.Result(false, false);
                    else resultListener.Result(true, true);
                } else {
                    resultListener.Result(true, true);
                }
            }
        });
    }

}
