/*
 * Fills the gender screen's title. When the screen opens, it sends a start-up request whose result
 * is ignored and a user request whose user name goes into the greeting. viewModelController must
 * run first, because it creates both requests and stores the binding that the callback writes to.
 */
package com.norlaria.login_model.controller;

import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.databinding.ActivitySetGenderBinding;

public class SetFGenderController {
    ActivitySetGenderBinding setGenderBinding = null;
    BaseActivity setFGenderActivity;
    SystemRequest systemRequest;
    UserRequest userRequest;
    UserProfileModel userProfileModel;

    public void viewModelController(BaseActivity activity, ActivitySetGenderBinding binding) {
        setGenderBinding = binding;
        setFGenderActivity = activity;

        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        userProfileModel = new UserProfileModel();

        // Both requests are sent without waiting on each other, so their responses can arrive in
        // either order.
        startUp();
        userUp();

    }

    public void startUp() {
        systemRequest.startUpRequest(new RequestResultListener<StartUpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, StartUpBean result) {
            }
        });
    }

    public void userUp() {
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, UserUpBean result) {
                if (isSuccess) {
                    // Builds a two-line title from "Hi,", the returned user name and a question; a
                    // failed request leaves the title as it was.
                    setGenderBinding.tvTitle.setText("Hi," + result.getData().getUserName() + "\n" + "你是那个TA呀？");


                }
            }
        });
    }
}
