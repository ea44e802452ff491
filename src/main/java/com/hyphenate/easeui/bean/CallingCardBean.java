/*
 * Plain mutable holder whose seventeen string fields each have a getter and a setter and nothing
 * else. It does no parsing, checking or defaulting, so every field is null until set. Values such
 * as age, height or the enrollment end time stay as text in whatever format the message carried.
 */
package com.hyphenate.easeui.bean;

/**
 * Params of a business card message ("business_card_msg"): the sender's profile and the activity it
 * invites to.
 */
public class CallingCardBean {

    /**
     * Kept as text; no set of allowed values is enforced here.
     */
    private String category;
    /**
     * A separate identifier from userId and activeId; none of the three is checked against
     * another.
     */
    private String id;
    private String userId;
    private String userName;
    private String userSex;
    /**
     * Age, distance, height and weight are strings, so units and number formats are whatever the
     * sender used.
     */
    private String userAge;
    private String userCity;
    private String userDistance;
    private String userHeight;
    private String userWeight;
    /**
     * userAvatar and picPersonThumb are two independent image fields; setting one leaves the other
     * unchanged.
     */
    private String userAvatar;
    private String picPersonThumb;
    /**
     * Held as free text, independent of userSex.
     */
    private String meetSex;
    private String content;
    /**
     * A string, not a parsed time, so comparing or formatting it is left to the reader.
     */
    private String enrollEndTime;
    /**
     * activeId and activeName are set separately, and nothing keeps them matching.
     */
    private String activeId;
    private String activeName;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getUserDistance() {
        return userDistance;
    }

    public void setUserDistance(String userDistance) {
        this.userDistance = userDistance;
    }

    public String getUserHeight() {
        return userHeight;
    }

    public void setUserHeight(String userHeight) {
        this.userHeight = userHeight;
    }

    public String getUserWeight() {
        return userWeight;
    }

    public void setUserWeight(String userWeight) {
        this.userWeight = userWeight;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getPicPersonThumb() {
        return picPersonThumb;
    }

    public void setPicPersonThumb(String picPersonThumb) {
        this.picPersonThumb = picPersonThumb;
    }

    public String getMeetSex() {
        return meetSex;
    }

    public void setMeetSex(String meetSex) {
        this.meetSex = meetSex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

}
