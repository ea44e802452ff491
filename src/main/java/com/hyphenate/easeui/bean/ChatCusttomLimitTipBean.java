/*
 * Plain holder of a category plus two display texts, one for the sending side and one for the
 * receiving side. Each is a string that stays null until its setter is called.
 */
package com.hyphenate.easeui.bean;

public class ChatCusttomLimitTipBean {

    private String category;
    private String sendShowContent;
    private String acceptShowContent;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSendShowContent() {
        return sendShowContent;
    }

    public void setSendShowContent(String sendShowContent) {
        this.sendShowContent = sendShowContent;
    }

    public String getAcceptShowContent() {
        return acceptShowContent;
    }

    public void setAcceptShowContent(String acceptShowContent) {
        this.acceptShowContent = acceptShowContent;
    }
}
