/*
 * Request body for a QQ login, filled by the caller through setters. No field has a getter, so the
 * values are only read by whatever turns the object into the request body. Any field left unset
 * stays null, including the optional invite and share fields.
 */
package com.norlaria.http_model.model.login;

/**
 * Request body of POST api/passport/login/qq.
 */
public class LoginQQchatModel {

    /**
     * All eleven fields are Strings, including shareTime; the caller formats any time value before
     * setting it.
     */
    private String accessToken;
    private String aliDeviceToken;
    private String appId;
    private String cpId;
    private String inviteCode;
    private String ksId;
    private String openId;
    private String registerChannel;
    private String shareChannel;
    private String shareTime;
    private String unionId;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAliDeviceToken(String aliDeviceToken) {
        this.aliDeviceToken = aliDeviceToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setKsId(String ksId) {
        this.ksId = ksId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
