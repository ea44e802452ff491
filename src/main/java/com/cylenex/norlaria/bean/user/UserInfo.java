/*
 * Profile page header: name, avatar, sex, signature, and the counts obtainFans, obtainFocus,
 * obtainLikes, ownLikes, ownContributions and ownCollections. The counts arrive as strings, so
 * they can be shown as they are but must be parsed before any arithmetic. It is Serializable and
 * read-only.
 */
package com.cylenex.norlaria.bean.user;

import java.io.Serializable;

/**
 * 用户主页信息
 */
public class UserInfo implements Serializable {
    private String userName;
    private String avatar;
    private String sex;
    private String sign;
    private String obtainFans;
    private String obtainFocus;
    private String obtainLikes;
    private String ownLikes;
    private String ownContributions;
    private String ownCollections;

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getObtainFans() {
        return obtainFans;
    }

    public String getObtainFocus() {
        return obtainFocus;
    }

    public String getObtainLikes() {
        return obtainLikes;
    }

    public String getOwnLikes() {
        return ownLikes;
    }

    public String getOwnContributions() {
        return ownContributions;
    }

    public String getOwnCollections() {
        return ownCollections;
    }
}
