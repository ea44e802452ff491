/*
 * Runs the avatar step of sign-up. viewModelController stores the activity and binding, creates
 * the requests and a shared avatar model, and calls userUp, which puts the user's name into the
 * title. setUserAvatar uploads the chosen picture and, on success, opens the details screen with
 * the given sex. appVersionLatest compares the server's reviewVersion with this build's
 * appVersionCode() and reports the outcome through a ResultListener.
 */
package com.norlaria.login_model.controller;

import android.os.Build;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
import com.norlaria.http_model.bean.user.UserAvatarBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserAvatarModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginAddPictureBinding;
import com.norlaria.login_model.ui.activity.FillInformationActivity;

import java.io.File;

public class LoginAddPictureController {
    private ActivityLoginAddPictureBinding addPictureBinding = null;
    private BaseActivity addPictureActivity;

    private UserRequest userRequest;
    private SystemRequest systemRequest;
    /**
     * A single model instance is reused by every setUserAvatar call, and each call replaces its
     * file before sending.
     */
    private UserAvatarModel avatarModel;

    /**
     * Must run before setUserAvatar or appVersionLatest, which depend on the objects created here.
     */
    public void viewModelController(BaseActivity addPictureActivity, ActivityLoginAddPictureBinding addPictureBinding) {
        this.addPictureBinding = addPictureBinding;
        this.addPictureActivity = addPictureActivity;

        avatarModel = new UserAvatarModel();

        userRequest = new UserRequest();
        systemRequest = new SystemRequest();

        userUp();
    }


    public void setUserAvatar(String picturePath, String Sex) {
        // Wraps the path in a File without checking that it exists. Whatever the path names is
        // what gets attached to the shared model.
        File file = new File(picturePath);
        avatarModel.setAvatar(file);

        userRequest.setUserAvatarRequest(avatarModel, new RequestResultListener<UserAvatarBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, UserAvatarBean userAvatarBean) {
                // Loading is dismissed whatever the outcome. On failure no navigation happens and
                // the user stays here to try again.
                addPictureActivity.dismissLoading();
                if (isSuccess) {
                    // Passes Sex through unchanged, with false as the third argument, and finishes
                    // this activity so going back skips the picture step.
                    FillInformationActivity.start(addPictureActivity, Sex, false);
                    addPictureActivity.finish();
                }
            }
        });
    }

    //User Up Request
    public void userUp() {
        // On success, puts the user's name into the title ahead of the picture prompt. A failed
        // request leaves the title unchanged.
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, UserUpBean responseBody) {
                if (isSuccess) {
                    addPictureBinding.tvTitle.setText("Hi," + responseBody.getData().getUserName() + "\n选张喜欢的照片当头像吧");
                }
            }
        });
    }


    //App Version Latest Request
    public void appVersionLatest(ResultListener resultListener) {
        // The uppercased brand is sent as the request parameter. The listener receives true only
        // for a successful request whose reviewVersion differs from the app's version code.
        systemRequest.appVersionLatestRequest(Build.BRAND.toUpperCase(), new RequestResultListener<AppVersionLatestBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, AppVersionLatestBean appVersionLatestBean) {
                if (isSuccess){
                    int reviewVersion = appVersionLatestBean.getData().getReviewVersion();
                    // getInstance(0) is called so that singletonService can be read on the next
                    // line.
                    HttpRouterSingleton.getInstance(0);
                    // A review version equal to this build's appVersionCode() gives a false result,
                    // as does a failed request; any other value gives true.
                    if (reviewVersion == HttpRouterSingleton.singletonService.appVersionCode()){
                        resultListener.Result(false, false);
                    } else {
                        // Worked example: a reviewVersion of 13 against a version code of 12
                        // reaches this branch and gives Result(true, true).
                        resultListener.Result(true, true);
                    }
                } else {
                    resultListener.Result(false, false);
                }
            }
        });
    }


}
