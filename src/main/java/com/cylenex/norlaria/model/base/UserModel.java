/*
 * Holds the signed-in account's data in one object: a long key, accessToken and imToken, user id,
 * login type, avatar, name and code, plus three flags. The flags are boxed Booleans, so each can
 * be null as well as true or false.
 */
package com.cylenex.norlaria.model.base;

/**
 * greenDAO entity: the signed-in account: tokens, ids and profile flags (one row, id 0) (table USER_MODEL).
 */
public class UserModel {
    private long id;
    /**
     * Boxed, so null means unset: code like if (getRequireProfile()) throws NullPointerException
     * when it is null, while Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean requireProfile;
    private Boolean requirePhone;
    /**
     * Both tokens are plain strings here; nothing in this class checks or clears them.
     */
    private String accessToken;
    private String imToken;
    private String userId;
    private String loginType;
    private Boolean verified;
    private String avatar;
    private String userName;
    private String userCode;

    /**
     * Arguments follow field order exactly. Several neighbours are Strings, so swapping, say,
     * userId and loginType still compiles and silently stores each value in the other's field.
     */
    public UserModel(long id, Boolean requireProfile, Boolean requirePhone, String accessToken, String imToken, String userId, String loginType, Boolean verified, String avatar, String userName, String userCode) {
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
     * Leaves every field null except id, which starts at 0.
     */
    public UserModel() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Boolean getRequireProfile() {
        return this.requireProfile;
    }

    public void setRequireProfile(Boolean requireProfile) {
        this.requireProfile = requireProfile;
    }

    public Boolean getRequirePhone() {
        return this.requirePhone;
    }

    public void setRequirePhone(Boolean requirePhone) {
        this.requirePhone = requirePhone;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getImToken() {
        return this.imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public Boolean getVerified() {
        return this.verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
