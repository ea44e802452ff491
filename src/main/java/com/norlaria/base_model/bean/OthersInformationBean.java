/*
 * A plain, mutable holder for the recipient's id, chat account, display name and avatar url.
 * Constants keeps one of these as informationBean, so the chat screens share a single instance
 * that any of them may change.
 */
package com.norlaria.base_model.bean;

/**
 * The user a gift goes to (the giving-gifts dialog).
 */
public class OthersInformationBean {
    /**
     * All four fields start as null, and the setters store whatever they are given without
     * checking it.
     */
    private String userId;
    private String userCode;  // chat account
    private String userName;
    private String userPhoto;  // avatar url

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
