/*
 * Holds one recommended party entry as a mutable bean: user fields, content text, picture
 * references, the linked activity, meeting place and time fields, status and an attend flag.
 * DaoSession registers the class with PartyRecommendModelDao, so instances are stored through
 * greenDAO. The all-argument constructor and the setters fill the same fields, and each getter
 * returns the stored value unchanged.
 */
package com.cylenex.norlaria.model.base;

public class PartyRecommendModel {
    /**
     * A primitive long, so a bean made with the no-argument constructor reports 0 rather than null
     * until setId is called.
     */
    private long id;
    /**
     * Kept as a whole int; this class applies no unit conversion or rounding to it.
     */
    private int distance;
    private String authorInfo;
    private String partyId;
    private String userId;
    private String userName;
    private String content;
    private String picPersonThumb;
    private String picPerson;
    private String picMeetAddress;
    private String picLife;
    /**
     * A single String rather than a collection; this class does no splitting or parsing of its
     * contents.
     */
    private String picArr;
    private String activeId;
    private String activeName;
    private String meetAddress;
    /**
     * Kept as plain text; nothing here parses or checks the geographic value.
     */
    private String meetGeo;
    /**
     * Both enrollEndTime and meetTime are plain Strings, so comparing or ordering them as times
     * needs parsing outside this class.
     */
    private String enrollEndTime;
    private String meetTime;
    private String publishAddress;
    private String meetStatus;
    /**
     * A boxed Boolean, so it can be null when unset; unboxing getAttendFlag() straight into a
     * boolean then throws NullPointerException.
     */
    private Boolean attendFlag;
    private String userCode;

    /**
     * Parameters match the field declaration order one to one. Callers passing positional
     * arguments must keep that order, because swapping two of the adjacent String parameters, such
     * as picPerson and picPersonThumb, still compiles.
     */
    public PartyRecommendModel(long id, int distance, String authorInfo, String partyId, String userId, String userName, String content, String picPersonThumb, String picPerson, String picMeetAddress, String picLife, String picArr, String activeId, String activeName, String meetAddress, String meetGeo, String enrollEndTime, String meetTime, String publishAddress, String meetStatus, Boolean attendFlag, String userCode) {
        this.id = id;
        this.distance = distance;
        this.authorInfo = authorInfo;
        this.partyId = partyId;
        this.userId = userId;
        this.userName = userName;
        this.content = content;
        this.picPersonThumb = picPersonThumb;
        this.picPerson = picPerson;
        this.picMeetAddress = picMeetAddress;
        this.picLife = picLife;
        this.picArr = picArr;
        this.activeId = activeId;
        this.activeName = activeName;
        this.meetAddress = meetAddress;
        this.meetGeo = meetGeo;
        this.enrollEndTime = enrollEndTime;
        this.meetTime = meetTime;
        this.publishAddress = publishAddress;
        this.meetStatus = meetStatus;
        this.attendFlag = attendFlag;
        this.userCode = userCode;
    }

    /**
     * Leaves every reference field null and id and distance at 0, for code that creates an empty
     * bean and fills it through the setters.
     */
    public PartyRecommendModel() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getAuthorInfo() {
        return this.authorInfo;
    }

    public void setAuthorInfo(String authorInfo) {
        this.authorInfo = authorInfo;
    }

    public String getPartyId() {
        return this.partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicPersonThumb() {
        return this.picPersonThumb;
    }

    public void setPicPersonThumb(String picPersonThumb) {
        this.picPersonThumb = picPersonThumb;
    }

    public String getPicPerson() {
        return this.picPerson;
    }

    public void setPicPerson(String picPerson) {
        this.picPerson = picPerson;
    }

    public String getPicMeetAddress() {
        return this.picMeetAddress;
    }

    public void setPicMeetAddress(String picMeetAddress) {
        this.picMeetAddress = picMeetAddress;
    }

    public String getPicLife() {
        return this.picLife;
    }

    public void setPicLife(String picLife) {
        this.picLife = picLife;
    }

    public String getPicArr() {
        return this.picArr;
    }

    public void setPicArr(String picArr) {
        this.picArr = picArr;
    }

    public String getActiveId() {
        return this.activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getActiveName() {
        return this.activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getMeetAddress() {
        return this.meetAddress;
    }

    public void setMeetAddress(String meetAddress) {
        this.meetAddress = meetAddress;
    }

    public String getMeetGeo() {
        return this.meetGeo;
    }

    public void setMeetGeo(String meetGeo) {
        this.meetGeo = meetGeo;
    }

    public String getEnrollEndTime() {
        return this.enrollEndTime;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public String getMeetTime() {
        return this.meetTime;
    }

    public void setMeetTime(String meetTime) {
        this.meetTime = meetTime;
    }

    public String getPublishAddress() {
        return this.publishAddress;
    }

    public void setPublishAddress(String publishAddress) {
        this.publishAddress = publishAddress;
    }

    public String getMeetStatus() {
        return this.meetStatus;
    }

    public void setMeetStatus(String meetStatus) {
        this.meetStatus = meetStatus;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getAttendFlag() {
        return this.attendFlag;
    }

    public void setAttendFlag(Boolean attendFlag) {
        this.attendFlag = attendFlag;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

}
