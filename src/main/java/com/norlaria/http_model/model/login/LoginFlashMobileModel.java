/*
 * Mutable bean carrying the values for a login request built from an app id and an app token, plus
 * invite, channel, share and device fields. Every property is a private String with a plain getter
 * and setter and no checks, so any field left unset stays null.
 */
package com.norlaria.http_model.model.login;

public class LoginFlashMobileModel {
    private String appId;
    private String appToken;
    private String inviteCode;
    private String registerChannel;
    /**
     * Backs two property names: atdIds and ksId both read and write this one field.
     */
    private String atdIds;
    private String aliDeviceToken;
    private String shareTime;
    private String shareChannel;
    private String cpId;

    public String getAtdIds() {
        return atdIds;
    }

    public void setAtdIds(String atdIds) {
        this.atdIds = atdIds;
    }

    public String getAliDeviceToken() {
        return aliDeviceToken;
    }

    public void setAliDeviceToken(String aliDeviceToken) {
        this.aliDeviceToken = aliDeviceToken;
    }

    /**
     * Returns the same value as getAtdIds, so code that walks the getters sees it under both
     * names.
     */
    public String getKsId() {
        return atdIds;
    }

    /**
     * Overwrites atdIds, so whichever of setKsId or setAtdIds runs last wins.
     */
    public void setKsId(String ksId) {
        this.atdIds = ksId;
    }

    public String getShareTime() {
        return shareTime;
    }

    public String getShareChannel() {
        return shareChannel;
    }

    public String getCpId() {
        return cpId;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }
}
