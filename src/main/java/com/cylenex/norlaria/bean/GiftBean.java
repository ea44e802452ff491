/*
 * Four read-only strings; userCode and userId are separate identifiers kept side by side for the
 * same user.
 */
package com.cylenex.norlaria.bean;

/**
 * 透传消息 1001 的扩展：请你送礼物的用户（编号、昵称、头像、用户id）
 */
public class GiftBean {
    private String userCode;
    private String userName;
    private String userAvatar;
    private String userId;

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }
}
