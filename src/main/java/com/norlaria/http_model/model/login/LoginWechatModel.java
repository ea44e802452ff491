/*
 * Mutable bean for a login request keyed by an app id and a code, plus channel, invite, share and
 * device fields. All properties are private Strings reached only through getters and setters,
 * which store and return values unchanged with no checks, so unset fields stay null.
 */
package com.norlaria.http_model.model.login;

public class LoginWechatModel {
    private String appId;
    /**
     * Stored as given; nothing here checks it or clears it after use.
     */
    private String code;
    /**
     * Kept apart from jjChannel and registerChannel; none of them is derived from another.
     */
    private String channel;
    private String jjChannel;
    private String registerChannel;
    private String inviteCode;
    /**
     * Backs both the atdIds and ksId properties; there is no separate ksId field.
     */
    private String atdIds;
    private String aliDeviceToken;
    private String cpId;
    private String shareChannel;
    private String shareTime;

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
     * Returns atdIds, the same value getAtdIds gives.
     */
    public String getKsId() {
        return atdIds;
    }

    /**
     * Writes atdIds; calling both setKsId and setAtdIds keeps only the last value.
     */
    public void setKsId(String ksId) {
        this.atdIds = ksId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public String getCpId() {
        return cpId;
    }

    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    public String getShareChannel() {
        return shareChannel;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public void setJjChannel(String jjChannel) {
        this.jjChannel = jjChannel;
    }

    public String getJjChannel() {
        return jjChannel;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
