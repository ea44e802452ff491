/*
 * Holds the details of one arranged meeting as plain strings: an id, the meeting time and place,
 * the codes and states of the two sides, and the item's category, content and request source. Each
 * field is private and is reached only through its own getter and setter, with no checks,
 * conversion or defaults. A field that was never set reads back as null. Nothing here ties one
 * field to another, so any rule linking a state to a user code must be kept by the code that fills
 * the object.
 */
package com.hyphenate.easeui.bean;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field null
 * and is filled one setter at a time.
 */
public class MutualOkBean {

    /**
     * 所选项目的datingId。
     */
    private String datingId;
    /**
     * 日期时间
     */
    private String meetTime;
    /**
     * 见面地点
     */
    private String meetAddress;
    /**
     * 指约等项目code（接收方）
     */
    private String attendUserCode;
    /**
     * 发起方的当前状态
     */
    private String attendState;
    /**
     * 所选项目的发起方code。
     */
    private String publishUserCode;
    /**
     * 所选项目的阶段状态
     */
    private String publishState;
    /**
     * 项目category
     */
    private String category;
    /**
     * 项目内容
     */
    private String content;

    /**
     * 请求来源
     */
    private String fromCode;

    public void setMeetTime(String meetTime) {
        this.meetTime = meetTime;
    }

    public String getMeetTime() {
        return meetTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getFromCode() {
        return fromCode;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public String getDatingId() {
        return datingId;
    }

    public void setDatingId(String datingId) {
        this.datingId = datingId;
    }

    public String getMeetAddress() {
        return meetAddress;
    }

    public void setMeetAddress(String meetAddress) {
        this.meetAddress = meetAddress;
    }

    public String getAttendUserCode() {
        return attendUserCode;
    }

    public void setAttendUserCode(String attendUserCode) {
        this.attendUserCode = attendUserCode;
    }

    public String getAttendState() {
        return attendState;
    }

    public void setAttendState(String attendState) {
        this.attendState = attendState;
    }

    public String getPublishUserCode() {
        return publishUserCode;
    }

    public void setPublishUserCode(String publishUserCode) {
        this.publishUserCode = publishUserCode;
    }

    public String getPublishState() {
        return publishState;
    }

    public void setPublishState(String publishState) {
        this.publishState = publishState;
    }

}
