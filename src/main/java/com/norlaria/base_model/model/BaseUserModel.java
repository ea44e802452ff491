/*
 * Holds a user's session and profile data: tokens, ids, login type, status flags, avatar and name.
 * Every field but id is public, so callers can bypass the accessors and read or write it directly.
 * The two full constructors differ only in whether userCode is set, and the no-argument
 * constructor leaves every field unset.
 */
package com.norlaria.base_model.model;

public class BaseUserModel {
    /**
     * id is the only private field, so the accessors are the only way to reach it.
     */
    private long id;
    /**
     * 信息是否需要完善
     */
    public Boolean requireProfile;
    /**
     * 绑定手机号
     */
    public Boolean requirePhone;
    public String accessToken;
    public String imToken;
    public String userId;
    /**
     * 登录类型
     */
    public String loginType;
    /**
     * 是否实名
     */
    public Boolean verified;
    /**
     * 头像
     */
    public String avatar;
    /**
     * 姓名
     */
    public String userName;
    public String userCode;

    /**
     * Stores all eleven values as given, with no null or format checks.
     */
    public BaseUserModel(long id, Boolean requireProfile, Boolean requirePhone, String accessToken, String imToken, String userId, String loginType, Boolean verified, String avatar, String userName, String userCode) {
        this.id = id;
        this.requireProfile = requireProfile;
        this.requirePhone = requirePhone;
        this.accessToken = accessToken;
        this.imToken = imToken;
        this.userId = userId;
        this.loginType = loginType;
        this.verified = verified;
        this.avatar = avatar;
        this.userName = userName;
        this.userCode = userCode;
    }

    /**
     * Same as the eleven-argument constructor but leaves userCode null.
     */
    public BaseUserModel(long id, Boolean requireProfile, Boolean requirePhone, String accessToken, String imToken, String userId, String loginType, Boolean verified, String avatar, String userName) {
        this.id = id;
        this.requireProfile = requireProfile;
        this.requirePhone = requirePhone;
        this.accessToken = accessToken;
        this.imToken = imToken;
        this.userId = userId;
        this.loginType = loginType;
        this.verified = verified;
        this.avatar = avatar;
        this.userName = userName;
    }

    /**
     * Leaves id at 0 and every object field null.
     */
    public BaseUserModel() {
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setRequirePhone(Boolean requirePhone) {
        this.requirePhone = requirePhone;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setRequireProfile(Boolean requireProfile) {
        this.requireProfile = requireProfile;
    }

    public Boolean getRequirePhone() {
        return requirePhone;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public Boolean getRequireProfile() {
        return requireProfile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getImToken() {
        return imToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * This overload takes a primitive boolean and autoboxes it into the same field, so unlike the
     * Boolean overload it can never store null.
     */
    public void setRequireProfile(boolean requireProfile) {
        this.requireProfile = requireProfile;
    }

    /**
     * Returns the same field as getRequireProfile, null included.
     */
    public Boolean isRequireProfile() {
        return requireProfile;
    }
}
