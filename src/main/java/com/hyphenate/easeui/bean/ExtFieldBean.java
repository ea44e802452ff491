/*
 * Extension data with card text and status, display details for the receiving side, hidden,
 * thinking and pinned flags, the original text, a draft, online information, and follow and
 * couple-relation ids. The boolean flags default to false and the strings to null until they are
 * set. Nothing here checks or links the fields.
 */
package com.hyphenate.easeui.bean;

public class ExtFieldBean {

    /**
     * 卡片相关数据
     */
    private String chatDescribe;
    private String cardStatus;

    /**
     * 接收方 界面显示相关
     */
    private String remarkName;//特殊备注
    private String time;

    /**
     * 对方是否被隐藏了
     */
    private boolean isHidden;

    private boolean isThinking; // 是否在思考

    private String trueWords; // 原文

    private boolean isTop;//是否置顶
    private String draft;//草稿

    private String onLineTime; //在线时间
    /**
     * Unlike the boolean flags, this is a String with a getIsOnLine accessor, so callers compare
     * its text value.
     */
    private String isOnLine;

    private String attendId; //关注uid
    private String cpId; //情侣关系id

    public String getTrueWords() {
        return trueWords;
    }

    public void setTrueWords(String trueWords) {
        this.trueWords = trueWords;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getOnLineTime() {
        return onLineTime;
    }

    public void setOnLineTime(String onLineTime) {
        this.onLineTime = onLineTime;
    }

    public String getIsOnLine() {
        return isOnLine;
    }

    public void setIsOnLine(String isOnLine) {
        this.isOnLine = isOnLine;
    }

    public String getChatDescribe() {
        return chatDescribe;
    }

    public void setChatDescribe(String chatDescribe) {
        this.chatDescribe = chatDescribe;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public boolean isHidden() {
        return isHidden;
    }

    /**
     * The parameter is named hidden, so the plain assignment reaches the isHidden field without
     * needing this.
     */
    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isThinking() {
        return isThinking;
    }

    public void setThinking(boolean thinking) {
        isThinking = thinking;
    }

    public String getAttendId() {
        return attendId;
    }

    public void setAttendId(String attendId) {
        this.attendId = attendId;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }
}
