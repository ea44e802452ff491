/*
 * Page wrapper whose content list holds top-level ContentBean entries.
 */
package com.cylenex.norlaria.bean;

import java.util.List;

/**
 * 我的足迹或点赞
 */
public class MyFootMarkOrLikesBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }
}
