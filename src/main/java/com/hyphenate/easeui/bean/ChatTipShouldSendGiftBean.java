/*
 * Plain data holder of four String fields with getters and setters and no logic; an unset field
 * reads as null.
 */
package com.hyphenate.easeui.bean;

/**
 * Params of the "send a gift" tip message ("chat_tip_should_send_gift").
 */
public class ChatTipShouldSendGiftBean {

    private String category;
    private String title;
    private String content;
    private String show;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Named like a boolean getter, yet it returns the String in show, or null before setShow runs.
     */
    public String isShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

}
