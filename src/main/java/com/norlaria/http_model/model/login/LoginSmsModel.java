/*
 * Mutable bean for a phone-and-captcha login request, carrying phone, channel, captcha and invite
 * code plus registration, share and device fields. Those four are public fields that also have
 * accessors, so callers may write them directly and skip the setters; the rest are private. No
 * field is checked or given a default, so anything not set stays null.
 */
package com.norlaria.http_model.model.login;

public class LoginSmsModel {
    /**
     * Stored apart from channel and registerChannel; the class never copies one into another.
     */
    private String jjChannel;
    private String registerChannel;
    public String phone;
    public String channel;
    public String captcha;
    public String inviteCode;
    /**
     * Shared by the atdIds and ksId accessor pairs; both names read and write this field.
     */
    private String atdIds;
    private String shareTime;
    private String cpId;
    private String shareChannel;
    private String aliDeviceToken;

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
     * Same as getAtdIds: returns this one field.
     */
    public String getKsId() {
        return atdIds;
    }

    /**
     * Writes atdIds, so a later setAtdIds call replaces this value, and the other way round.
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

    public String getJjChannel() {
        return jjChannel;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public void setJjChannel(String jjChannel) {
        this.jjChannel = jjChannel;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getChannel() {
        return channel;
    }

    public String getPhone() {
        return phone;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
