/*
 * Runs the nickname step: it stores the activity and binding, builds the request objects, sends
 * the typed nickname as a profile update and, on success, opens the gender screen.
 */
package com.norlaria.login_model.controller;

import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivityLoginAddNicknameBinding;
import com.norlaria.login_model.ui.activity.SetFGenderActivity;

public class LoginAddNicknameController {

    private ActivityLoginAddNicknameBinding nicknameBinding = null;
    private BaseActivity codeActivity;

    private UserRequest userRequest;
    SystemRequest systemRequest;


    /**
     * Must be called before startUp or setProfile, because both use request objects that are only
     * created here.
     */
    public void viewModelController(BaseActivity codeActivity, ActivityLoginAddNicknameBinding nicknameBinding) {
        this.nicknameBinding = nicknameBinding;
        this.codeActivity = codeActivity;

        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
    }


    //Start Up Request
    public void startUp(){
        systemRequest.startUpRequest(new RequestResultListener<StartUpBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, StartUpBean startUpBean) {

            }
        });
    }


    //Set User Profile Request
    public void setProfile() {
        // A new model is built on each call with only the name set. The text goes out exactly as
        // typed, including an empty string.
        UserProfileModel userProfileModel = new UserProfileModel();
        userProfileModel.setName(nicknameBinding.evNickname.getText().toString());

        userRequest.setProfileRequest(userProfileModel, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, UserProfileBean userProfileBean) {
                // Loading is dismissed before the success check, so the indicator closes on
                // failure too. A failed request leaves the user on this screen.
                codeActivity.dismissLoading();
                if (isSuccess) {
                    // Opens the gender screen with the argument "0" and finishes this activity, so
                    // going back does not return to the nickname step.
                    SetFGenderActivity.start(codeActivity, "0");
                    codeActivity.finish();
                }
            }
        });
    }





}
