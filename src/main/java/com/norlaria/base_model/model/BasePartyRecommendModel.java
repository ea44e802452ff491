/*
 * Holds one party entry as plain mutable fields, each with a getter and setter that store and
 * return the value unchanged. No field is checked, parsed or derived from another.
 */
package com.norlaria.base_model.model;

public class BasePartyRecommendModel {

    /**
     * id is a primitive long, so an object that was never given an id reads 0 rather than null.
     */
    private long id;
    /**
     * distance is an int that defaults to 0, so a distance that was never set cannot be told apart
     * from a real 0.
     */
    private int distance;
    private String authorInfo;
    /**
     * partyId is a String kept apart from the numeric id; nothing here ties the two together.
     */
    private String partyId;
    private String userId;
    private String userName;
    private String content;
    private String picPersonThumb;
    private String picPerson;
    private String picMeetAddress;
    private String picLife;
    /**
     * picArr is held as a single String; no splitting or parsing into separate items happens here.
     */
    private String picArr;
    private String activeId;
    private String activeName;
    private String meetAddress;
    /**
     * meetGeo is kept as text; no coordinate parsing is done here.
     */
    private String meetGeo;
    /**
     * enrollEndTime and meetTime are plain Strings; no date format or ordering between them is
     * checked, so whatever is set comes back unchanged.
     */
    private String enrollEndTime;
    private String meetTime;
    private String publishAddress;
    private String meetStatus;
    /**
     * attendFlag is a boxed Boolean, so it reads null until set; unboxing a null result into a
     * boolean throws NullPointerException.
     */
    private Boolean attendFlag;
    private String userCode;

    public long getId() {
        return id;
    }

    public int getDistance() {
        return distance;
    }

    public String getAuthorInfo() {
        return authorInfo;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getPicPersonThumb() {
        return picPersonThumb;
    }

    public String getPicPerson() {
        return picPerson;
    }

    public String getPicMeetAddress() {
        return picMeetAddress;
    }

    public String getPicLife() {
        return picLife;
    }

    public String getPicArr() {
        return picArr;
    }

    public String getActiveId() {
        return activeId;
    }

    public String getActiveName() {
        return activeName;
    }

    public String getMeetAddress() {
        return meetAddress;
    }

    public String getMeetGeo() {
        return meetGeo;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public String getMeetTime() {
        return meetTime;
    }

    public String getPublishAddress() {
        return publishAddress;
    }

    public String getMeetStatus() {
        return meetStatus;
    }

    public Boolean getAttendFlag() {
        return attendFlag;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * The setters do no validation, so any value is stored, including null for every object field.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setAuthorInfo(String authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicPersonThumb(String picPersonThumb) {
        this.picPersonThumb = picPersonThumb;
    }

    public void setPicPerson(String picPerson) {
        this.picPerson = picPerson;
    }

    public void setPicMeetAddress(String picMeetAddress) {
        this.picMeetAddress = picMeetAddress;
    }

    public void setPicLife(String picLife) {
        this.picLife = picLife;
    }

    public void setPicArr(String picArr) {
        this.picArr = picArr;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setMeetAddress(String meetAddress) {
        this.meetAddress = meetAddress;
    }

    public void setMeetGeo(String meetGeo) {
        this.meetGeo = meetGeo;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public void setMeetTime(String meetTime) {
        this.meetTime = meetTime;
    }

    public void setPublishAddress(String publishAddress) {
        this.publishAddress = publishAddress;
    }

    public void setMeetStatus(String meetStatus) {
        this.meetStatus = meetStatus;
    }

    public void setAttendFlag(Boolean attendFlag) {
        this.attendFlag = attendFlag;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
