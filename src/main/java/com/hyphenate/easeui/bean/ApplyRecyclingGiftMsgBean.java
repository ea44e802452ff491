/*
 * Holds the data for a gift-recycling request message: the text to show, the texts used for the
 * agree and refuse actions, an action status and a category. All are plain strings with getters
 * and setters, no checks, and null until set.
 */
package com.hyphenate.easeui.bean;

public class ApplyRecyclingGiftMsgBean {

    private String showContent;

    private String clickAgreeContent;
    private String clickRefuseContent;
    /**
     * The status is kept as a string, so callers compare text values rather than numbers or enums.
     */
    private String actionStatus;
    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public String getClickAgreeContent() {
        return clickAgreeContent;
    }

    public void setClickAgreeContent(String clickAgreeContent) {
        this.clickAgreeContent = clickAgreeContent;
    }

    public String getClickRefuseContent() {
        return clickRefuseContent;
    }

    public void setClickRefuseContent(String clickRefuseContent) {
        this.clickRefuseContent = clickRefuseContent;
    }

    public String getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }
}
