/*
 * Follow notice with the follower's userId, nickname and avatar and the time as a string; getters
 * only.
 */
package com.cylenex.norlaria.bean.Interactive;

/**
 * 互动消息：关注
 */
public class FocusMessageBean {
    private String userId;
    private String nickName;
    private String avatar;
    private String datetime;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDatetime() {
        return datetime;
    }
}
