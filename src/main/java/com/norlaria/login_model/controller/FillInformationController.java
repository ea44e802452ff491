/*
 * Runs the profile-details step of sign-up. It reads the sex passed in the launching intent,
 * greets the user by name, and turns the next-step button grey or pink depending on whether four
 * text fields are filled. It then sends the profile and chooses the next screen.
 * viewModelController must run first, because it creates the request objects, models and
 * intent-derived value that every other method reads. After a successful save, devices of two
 * brands let appVersionLatest decide between the picture screen and the main activity. All other
 * devices go straight to the picture screen.
 */
package com.norlaria.login_model.controller;

import android.os.Build;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginFillInformationBinding;
import com.norlaria.login_model.singleton.LoginRouterSingleton;
import com.norlaria.login_model.ui.activity.LoginRegisterPictureActivity;

public class FillInformationController {

    private ActivityLoginFillInformationBinding fillInformationBinding;
    private BaseActivity fillInformationActivity;

    private UserRequest userRequest;
    private SystemRequest systemRequest;
    private UserProfileModel userProfileModel;
    private BaseUserModel baseUserModel;

    private String mineSex;
    /**
     * mineSex holds the "mainSex" intent extra, which is null if the starting intent did not set
     * it. It is sent as the profile's sex and, on the brand branch, as setSexAvatar.
     */
    private String inputPosition;

    /**
     * Stores the activity and binding, then builds new request and model objects before calling
     * userUp. Calling isComplete, setProfile or appVersionLatest before this throws a
     * NullPointerException on the unset fields.
     */
    public void viewModelController(BaseActivity fillInformationActivity, ActivityLoginFillInformationBinding fillInformationBinding) {
        this.fillInformationBinding = fillInformationBinding;
        this.fillInformationActivity = fillInformationActivity;

        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        userProfileModel = new UserProfileModel();
        baseUserModel = new BaseUserModel();

        mineSex = this.fillInformationActivity.getIntent().getStringExtra("mainSex");

        userUp();
    }

    //Next Button Judge Informaion Completed
    public boolean isComplete(boolean isToast) {
        // Checks the fields in a fixed order (birth date, area, height, weight) and returns at the
        // first empty one, so at most one toast appears per call. With isToast false it only
        // restyles the button. For example, if the date is filled but the area is empty, it greys
        // the button, optionally toasts the area prompt and returns false without looking at
        // height or weight.
        String date = fillInformationBinding.tvBirthdate.getText().toString();
        String area = fillInformationBinding.tvArea.getText().toString();
        String height = fillInformationBinding.tvHeight.getText().toString();
        String weight = fillInformationBinding.tvWeight.getText().toString();

        // isNotEmpty returns true for a filled field here, so the negation catches the empty case.
        if (!StringUtil.isNotEmpty(date)) {
            fillInformationBinding.tvNextStep.setBackground(fillInformationActivity.getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
            if (isToast) {
                KToast.showToast(0, "请选择出生日期");
            }
            return false;
        }
        if (!StringUtil.isNotEmpty(area)) {
            if (isToast) {
                KToast.showToast(0, "请选择所在地区");
            }
            fillInformationBinding.tvNextStep.setBackground(fillInformationActivity.getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
            return false;
        }
        if (!StringUtil.isNotEmpty(height)) {
            fillInformationBinding.tvNextStep.setBackground(fillInformationActivity.getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
            if (isToast) {
                KToast.showToast(0, "请输入身高");
            }
            return false;
        }
        if (!StringUtil.isNotEmpty(weight)) {
            if (isToast) {
                KToast.showToast(0, "请输入体重");
            }
            fillInformationBinding.tvNextStep.setBackground(fillInformationActivity.getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
            return false;
        }
        // Reached only when all four fields are non-empty, so the pink selector background always
        // means the step can proceed.
        fillInformationBinding.tvNextStep.setBackground(fillInformationActivity.getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
        return true;
    }

    //Set User Profile Request
    public void setProfile(String cityDescription, String proviceDescription, Boolean isHuawei) {
        // Copies the raw TextView text into the model without parsing. A height shown as "170" is
        // sent as the string "170", and an empty field is sent empty if setProfile is called
        // without isComplete.
        userProfileModel.setCity(cityDescription);
        userProfileModel.setProvince(proviceDescription);
        userProfileModel.setSex(mineSex);
        userProfileModel.setBirthday(fillInformationBinding.tvBirthdate.getText().toString());
        userProfileModel.setHeight(fillInformationBinding.tvHeight.getText().toString());
        userProfileModel.setWeight(fillInformationBinding.tvWeight.getText().toString());

        // setSexAvatar is set only when the uppercased Build.BRAND matches one of the two listed
        // brands and the isHuawei argument is also true. On other devices the model carries no
        // avatar sex.
        if (Build.BRAND.toUpperCase().equals("HUAWEI") || Build.BRAND.toUpperCase().equals("HONOR")) {
            if (isHuawei) {
                userProfileModel.setSexAvatar(mineSex);
            }
        }

        // The callback acts only on success. A failed request leaves the user on this screen with
        // no message and no navigation.
        userRequest.setProfileRequest(userProfileModel, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, UserProfileBean userProfileBean) {
                if (isSuccess) {
                    // Marks the profile as no longer required and writes the model to the local
                    // database through dbService. getInstance(1) is called before dbService is
                    // read.
                    baseUserModel.setRequireProfile(false);

                    //update database
                    LoginRouterSingleton.getInstance(1);
                    LoginRouterSingleton.dbService.setUser(baseUserModel);

                    // The same brand test as above. Those devices wait for the asynchronous
                    // appVersionLatest result before navigating, while the else branch navigates
                    // immediately.
                    if (Build.BRAND.toUpperCase().equals("HUAWEI") || Build.BRAND.toUpperCase().equals("HONOR")) {
                        appVersionLatest(new ResultListener() {
                            @Override
                            public void Result(boolean isSuccess, Object result) {
                                //If true, goto addPicture;else goto MainActivity
                                if (isSuccess) {
                                    // A true result stores the publish status "null", opens the
                                    // picture screen and finishes this activity. A false result
                                    // stores "yes" and opens the main activity without finishing
                                    // this one.
                                    SharedPreferenceHelper.savePublishStatus(fillInformationActivity,"null");
                                    LoginRegisterPictureActivity.start(fillInformationActivity);
                                    fillInformationActivity.finish();
                                } else {
                                    SharedPreferenceHelper.savePublishStatus(fillInformationActivity,"yes");
                                    LoginRouterSingleton.getInstance(0);
                                    LoginRouterSingleton.startService.startMainActivity(fillInformationActivity);
                                }
                            }
                        });
                    } else {
                        // Devices of any other brand always take the picture-screen path and store
                        // the same "null" publish status.
                        SharedPreferenceHelper.savePublishStatus(fillInformationActivity,"null");
                        LoginRegisterPictureActivity.start(fillInformationActivity);
                        fillInformationActivity.finish();
                    }
                }
            }
        });
    }


    //User Up Request
    public void userUp() {
        // Asks for the current user and, on success, puts their name into the title ahead of the
        // question text. A failed request leaves the title as the layout set it.
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, UserUpBean responseBody) {
                if (isSuccess) {
                    fillInformationBinding.tvTitle.setText("Hi," + responseBody.getData().getUserName() + "\n你的年龄是？");
                }
            }
        });
    }

    //App Version Latest Request
    public void appVersionLatest(ResultListener resultListener) {
        // Sends the uppercased brand and calls the listener with matching flag and result values.
        // True means go to the picture screen, and false means go to the main activity.
        systemRequest.appVersionLatestRequest(Build.BRAND.toUpperCase(), new RequestResultListener<AppVersionLatestBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, AppVersionLatestBean appVersionLatestBean) {
                if (isSuccess) {
                    // Worked example: a reviewVersion of 12 against an appVersionCode() of 12
                    // gives Result(false, false), while 13 against 12 gives Result(true, true).
                    int reviewVersion = appVersionLatestBean.getData().getReviewVersion();
                    // getInstance(0) is called so that singletonService can be read on the next
                    // line.
                    HttpRouterSingleton.getInstance(0);
                    // Passing on the check when the server's review version equals this build's
                    // version from appVersionCode() sends the user to the main screen; any other
                    // value sends them to add a picture.
                    if (reviewVersion == HttpRouterSingleton.singletonService.appVersionCode()) {
                        resultListener.Result(false, false);
                    } else {
                        resultListener.Result(true, true);
                    }
                } else {
                    // A failed request gives the same false result as a version match, so a
                    // network failure sends the user to the main activity.
                    resultListener.Result(false, false);
                }
            }
        });
    }





}
