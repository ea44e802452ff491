/*
 * Result of a like action: the updated like count.
 */
package com.cylenex.norlaria.bean.responsebean;

/**
 * 点赞结果
 */
public class LikeBean {
    private int likeCount;

    public int getLikeCount() {
        return likeCount;
    }
}
