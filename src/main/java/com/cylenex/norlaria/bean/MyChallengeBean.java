/*
 * Page wrapper whose content list holds top-level ContentBean entries.
 */
package com.cylenex.norlaria.bean;

import java.util.List;

/**
 * 我发起的挑战
 */
public class MyChallengeBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }
}
