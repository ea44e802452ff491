/*
 * Login result: userId, access_token, code, im_token, and two flags that say whether the user
 * still has to bind a phone or complete a profile. It is Serializable, so the whole token can be
 * stored or passed between screens.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * 登录令牌：用户id、令牌、环信账号，以及是否还要补资料、绑手机
 */
public class UserTokenBean implements Serializable {
    private String userId;
    private String access_token;
    private String code;
    private String im_token;
    private boolean requirePhone;
    private boolean requireProfile;

    public String getUserId() {
        return userId;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getCode() {
        return code;
    }

    public String getIm_token() {
        return im_token;
    }

    public boolean isRequirePhone() {
        return requirePhone;
    }

    public void setRequirePhone(boolean requirePhone) {
        this.requirePhone = requirePhone;
    }

    public void setRequireProfile(boolean requireProfile) {
        this.requireProfile = requireProfile;
    }
}
