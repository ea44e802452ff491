/*
 * Serializable data holder for one published party appointment: meeting place, times, photos, tags
 * and requirement details, each with a plain getter and setter. Values are kept exactly as set. No
 * method parses or validates a value, or links one field to another, so keeping related fields
 * consistent is up to the caller.
 */
package com.norlaria.party_model.model;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, an instance can travel through Java serialization, for
 * example as an Intent extra. For that to work, any List implementation stored in the two list
 * fields must also be serializable.
 */
public class PartyReleaseAppointmentModel implements Serializable {
    /**
     * The count is held as a String, so a caller must parse it before doing arithmetic, and an
     * unset count is null rather than 0.
     */
    private String attendUserCnt;    //  报名人数
    /**
     * The code and its display name are set separately; changing the code leaves the old name in
     * place until setMeetHopeDetail is also called.
     */
    private String meetHopeCode;     // 期望见面地点标识
    private String meetHopeDetail;   // 期望见面地点标识名称
    private String meetSex;         //  人员性别
    private String id;            //活约聊id
    private String content;       //聊约内容
    private String picPersonThumb;//人小图
    private String picPerson;     //人大图
    private String picMeetAddress;//见面地大图
    private String picLife;       //生活照
    /**
     * Kept as one joined string; this class never splits it into separate tags.
     */
    private String picArr;        // 标签数组'01，02，03'
    private String activeId;      //活约聊活动id
    private String activeName;    //活约聊活动名称
    private String meetAddress;   //见面地址
    /**
     * Unset coordinates default to 0.0, which is also a valid latitude and longitude, so these
     * fields alone cannot tell a fresh instance from a place at 0,0.
     */
    private double lat;           //见面地址纬度
    private double lon;           //见面地址经度
    /**
     * Both times are plain strings; nothing here parses them or checks that enrolment ends before
     * the meeting.
     */
    private String enrollEndTime; //报名结束时间
    private String meetTime;      //约会时间

    /**
     * Neither address is derived from meetAddress; each is set on its own.
     */
    private String publishAddress;//发布地址
    private String meetShortAddress;     //简短地点

    /**
     * As with the meeting-place pair, each code and its detail text below are independent fields.
     */
    private String thingCode;       // 有料编号
    private String thingDetail;     //有料详情
    private String requirementCode;// 有求编号
    private String requirementDetail;// 有求详情

    private String appearancesNum;  //形象编号
    private String appearancesValue; //形象值
    private String expirationDateNum;  //有效期编号
    private String expirationDateValue; //有效期值
    private String explanation;     //说明

    /**
     * The single requirementCode and requirementDetail above are separate from these two lists.
     * Setting one form does not fill the other, and nothing checks that the two lists have the
     * same length.
     */
    private List<String> requirementCodes;   // 有求 编号
    private List<String> requirementDetails;

    public String getMeetHopeCode() {
        return meetHopeCode;
    }

    public void setMeetHopeCode(String meetHopeCode) {
        this.meetHopeCode = meetHopeCode;
    }

    public String getMeetHopeDetail() {
        return meetHopeDetail;
    }

    public void setMeetHopeDetail(String meetHopeDetail) {
        this.meetHopeDetail = meetHopeDetail;
    }

    public void setMeetSex(String meetSex) {
        this.meetSex = meetSex;
    }

    public String getMeetSex() {
        return meetSex;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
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

    public String getMeetShortAddress() {
        return meetShortAddress;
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

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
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

    public void setMeetShortAddress(String meetShortAddress) {
        this.meetShortAddress = meetShortAddress;
    }

    public String getAttendUserCnt() {
        return attendUserCnt;
    }

    public void setAttendUserCnt(String attendUserCnt) {
        this.attendUserCnt = attendUserCnt;
    }

    public String getThingCode() {
        return thingCode;
    }

    public void setThingCode(String thingCode) {
        this.thingCode = thingCode;
    }

    public String getThingDetail() {
        return thingDetail;
    }

    public void setThingDetail(String thingDetail) {
        this.thingDetail = thingDetail;
    }

    public String getRequirementCode() {
        return requirementCode;
    }

    public void setRequirementCode(String requirementCode) {
        this.requirementCode = requirementCode;
    }

    public String getRequirementDetail() {
        return requirementDetail;
    }

    public void setRequirementDetail(String requirementDetail) {
        this.requirementDetail = requirementDetail;
    }

    public String getAppearancesNum() {
        return appearancesNum;
    }

    public void setAppearancesNum(String appearancesNum) {
        this.appearancesNum = appearancesNum;
    }

    public String getAppearancesValue() {
        return appearancesValue;
    }

    public void setAppearancesValue(String appearancesValue) {
        this.appearancesValue = appearancesValue;
    }

    public String getExpirationDateNum() {
        return expirationDateNum;
    }

    public void setExpirationDateNum(String expirationDateNum) {
        this.expirationDateNum = expirationDateNum;
    }

    public String getExpirationDateValue() {
        return expirationDateValue;
    }

    public void setExpirationDateValue(String expirationDateValue) {
        this.expirationDateValue = expirationDateValue;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this model.
     */
    public List<String> getRequirementCodes() {
        return requirementCodes;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setRequirementCodes(List<String> requirementCodes) {
        this.requirementCodes = requirementCodes;
    }

    public List<String> getRequirementDetails() {
        return requirementDetails;
    }

    public void setRequirementDetails(List<String> requirementDetails) {
        this.requirementDetails = requirementDetails;
    }
}
