/*
 * Holds the data for a message with display text, text for a click action, and separate ask and
 * agree statuses. All are strings, null until set, and toString prints every field.
 */
package com.hyphenate.easeui.bean;

public class ChatExpiryMonthBean {

    private String category;
    private String showContent;
    private String clickContent;
    /**
     * Asking and agreeing are tracked in two independent fields, and nothing here keeps them
     * consistent with each other.
     */
    private String askStatus;
    private String agreeStatus;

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

    public String getClickContent() {
        return clickContent;
    }

    public void setClickContent(String clickContent) {
        this.clickContent = clickContent;
    }

    public String getAskStatus() {
        return askStatus;
    }

    public void setAskStatus(String askStatus) {
        this.askStatus = askStatus;
    }

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    /**
     * Prints the fields in declaration order, with single quotes around each value.
     */
    @Override
    public String toString() {
        return "ChatExpiryMonthBean{" +
                "category='" + category + '\'' +
                ", showContent='" + showContent + '\'' +
                ", clickContent='" + clickContent + '\'' +
                ", askStatus='" + askStatus + '\'' +
                ", agreeStatus='" + agreeStatus + '\'' +
                '}';
    }
}
