/*
 * Like notice: liker nickname and avatar, the liked post's cover and contributionId, and the time
 * as a string. userId is stored but has no getter.
 */
package com.cylenex.norlaria.bean.Interactive;

/**
 * 互动消息：点赞
 */
public class LikeMessageBean {
    private String userId;
    private String nickName;
    private String avatar;
    private String cover;
    private String contributionId;
    private String datetime;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

    public String getContributionId() {
        return contributionId;
    }

    public String getDatetime() {
        return datetime;
    }
}
