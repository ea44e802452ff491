/*
 * Saves one edited profile field and returns it to the previous screen. viewModelController must
 * run first to store the activity and create the Gson and UserRequest instances. setProfile sends
 * the model and, on success, finishes the activity with the caller's ModifyDataBean serialised as
 * JSON under the "result" extra.
 */
package com.norlaria.mine_model.controller;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.mine_model.bean.ModifyDataBean;
import com.norlaria.mine_model.databinding.ActivityMineSecondaryModifyDataBinding;

public class MineSecondaryModifyDataController {
    private Gson gson;

    private ActivityMineSecondaryModifyDataBinding modifyDataBinding = null;

    private BaseActivity modifyDataActivity = null;

    private UserRequest userRequest;

    /**
     * 初始化
     * @param modifyDataBinding
     * @param modifyDataActivity
     */
    public void viewModelController(
            ActivityMineSecondaryModifyDataBinding modifyDataBinding,
            BaseActivity modifyDataActivity) {
        this.modifyDataBinding = modifyDataBinding;
        this.modifyDataActivity = modifyDataActivity;
        gson = new Gson();
        userRequest = new UserRequest();
    }

    /**
     * 修改资料
     *
     * @param userProfileModel
     */
    public void setProfile(UserProfileModel userProfileModel, ModifyDataBean modifyDataBean) {
        // The ModifyDataBean is passed through unchanged and is not derived from userProfileModel,
        // so the caller must make it match what was sent. On failure nothing happens: the screen
        // stays open and no result is set.
        userRequest.setProfileRequest(userProfileModel, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, UserProfileBean userProfileBean) {
                if (isSuccess) {
                    Intent intent = new Intent();
                    modifyDataActivity.setResult(Activity.RESULT_OK, intent);
                    intent.putExtra("result", gson.toJson(modifyDataBean));
                    modifyDataActivity.finish();
                }
            }
        });
    }
}
