/*
 * Shared in-memory holder for the user profile, home global config and gift video config
 * responses, reached through HttpRouterSingleton.singletonModel. Setting a non-null profile also
 * writes a merged user record to local storage on a background thread.
 */
package com.norlaria.http_model.singleton;

import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.http_model.bean.system.GiftVideoConfigBean;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.user.UserUpBean;

public class SingletonModel {

    public UserUpBean userProfileModel;

    HomeGlobalConfigBean homeGlobalConfigModel;

    public GiftVideoConfigBean configBean;

    /**
     * The field is updated at once, but the storage write happens later on its own thread, so a
     * reader can see the new profile before the database does. Passing null clears the field and
     * skips the write.
     */
    public void setUserProfileModel(UserUpBean model) {
        this.userProfileModel = model;

        if (model == null)
            return;
        // 合并已存储的用户信息与新的资料后写回数据库
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Expects at least one stored user. The first record from userModelList supplies
                // the login fields: profile and phone flags, access token, IM token, user id and
                // login type, and the list is re-read for each of them. Verified, avatar, name and
                // code come from the new profile, whose getData must be non-null.
                BaseUserModel userModel = new BaseUserModel();
                userModel.setId(0L);
                userModel.setRequireProfile(HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getRequireProfile());
                userModel.setRequirePhone(HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getRequirePhone());
                userModel.setAccessToken(HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getAccessToken());
                userModel.setImToken(HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getImToken());
                userModel.setUserId(HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getUserId());
                userModel.setLoginType(HttpRouterSingleton.getInstance(1).dbService.userModelList().get(0).getLoginType());
                userModel.setVerified(model.getData().isVerified());
                userModel.setAvatar(model.getData().getAvatar());
                userModel.setUserName(model.getData().getUserName());
                userModel.setUserCode(model.getData().getCode());
                HttpRouterSingleton.getInstance(1).dbService.setUser(userModel);
            }
        }).start();
    }

    public UserUpBean getUserProfileModel() {
        return userProfileModel;
    }

    public void setHomeGlobalConfigModel(HomeGlobalConfigBean model) {
        this.homeGlobalConfigModel = model;
    }

    public HomeGlobalConfigBean getHomeGlobalConfigModel() {
        return homeGlobalConfigModel;
    }

    public GiftVideoConfigBean getConfigBean() {
        return configBean;
    }

    public void setConfigBean(GiftVideoConfigBean configBean) {
        this.configBean = configBean;
    }
}
