/*
 * Result of a collect action: the updated collect count.
 */
package com.cylenex.norlaria.bean.responsebean;

/**
 * 收藏结果
 */
public class DownLoadBean {
    private int collectNumber;

    public int getCollectNumber() {
        return collectNumber;
    }
}
