/*
 * Holds invitation text, picture references, template id and name, meeting address, point and
 * times, requirement and meeting-hope codes with descriptions, ratings with remarks, and an audit
 * flag. It has every field of ActivityPublishModel except the activity id, user id and user name,
 * and keeps auditFlag as a primitive boolean. Each accessor only reads or writes its field; none
 * validates or converts anything, and the lists are stored by reference.
 */
package com.norlaria.http_model.model.user;

import java.util.List;

public class AppointmentModel {
    private String content;//活动邀请语
    private String picPersonThumb;//活动发起人头像缩略图
    private String picPerson;//活动发起人头像
    private String picMeetAddress;//活动发起人重逢地址图
    private String picLife;//活动生活照
    /**
     * A single String; nothing in this class parses the JSON it holds.
     */
    private String picArr;//活动动态照json
    private String activeId;//活动模板id
    private String activeName;//活动模板名
    private String meetAddress;
    private String meetShortAddress;//活动重逢地点
    /**
     * This nested MeetGeoDTO holds double coordinates, as ActivityPublishModel's does, so
     * fractional degrees are kept.
     */
    private MeetGeoDTO meetGeo;//地址坐标
    /**
     * Stored as text; nothing here checks its format or that it comes before meetTime.
     */
    private String enrollEndTime;//报名截止时间

    private String meetSex;//活动意向的性别

    /**
     * thingCode and thingDetail are set separately, and nothing here keeps them consistent.
     */
    private String thingCode;

    private String thingDetail;

    /**
     * This single code and description pair is separate from the requirementCodes and
     * requirementDetails lists; neither is derived from the other.
     */
    private String requirementCode;//需求编码
    private String requirementDetail;//需求描述

    private String meetHopeCode;//期望见面地点编码
    private String meetHopeDetail;//期望见面地点描述

    /**
     * The setters keep the caller's list reference, so later changes to that list show up here.
     * Nothing checks that the codes and details lists have the same length or match by index.
     */
    private List<String> requirementCodes;//需求编码
    private List<String> requirementDetails;//需求描述

    private String meetTime;//预计重逢时间
    /**
     * Primitive, so an unset flag reads false; setting it from ActivityPublishModel's Boolean
     * unboxes that value and throws a NullPointerException when it is null.
     */
    private boolean auditFlag;

    private String publishAddress;

    /**
     * Ratings are Strings, so no number or range is checked; "5" and "abc" are accepted alike.
     */
    private String appearancesNum;//颜值评分
    private String appearancesValue;//备注
    private String expirationDateNum;//有效期评分
    private String expirationDateValue;//备注
    private String explanation;

    /**
     * Returns the stored list itself, or null when never set.
     */
    public List<String> getRequirementCodes() {
        return requirementCodes;
    }

    public List<String> getRequirementDetails() {
        return requirementDetails;
    }

    public void setMeetHopeCode(String meetHopeCode) {
        this.meetHopeCode = meetHopeCode;
    }

    public void setMeetHopeDetail(String meetHopeDetail) {
        this.meetHopeDetail = meetHopeDetail;
    }

    public void setRequirementCodes(List<String> requirementCodes) {
        this.requirementCodes = requirementCodes;
    }

    public void setRequirementDetails(List<String> requirementDetails) {
        this.requirementDetails = requirementDetails;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicPersonThumb() {
        return picPersonThumb;
    }

    public void setPicPersonThumb(String picPersonThumb) {
        this.picPersonThumb = picPersonThumb;
    }

    public String getPicPerson() {
        return picPerson;
    }

    public void setPicPerson(String picPerson) {
        this.picPerson = picPerson;
    }

    public String getPicMeetAddress() {
        return picMeetAddress;
    }

    public void setPicMeetAddress(String picMeetAddress) {
        this.picMeetAddress = picMeetAddress;
    }

    public String getPicLife() {
        return picLife;
    }

    public void setPicLife(String picLife) {
        this.picLife = picLife;
    }

    public String getPicArr() {
        return picArr;
    }

    public void setPicArr(String picArr) {
        this.picArr = picArr;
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

    public String getMeetAddress() {
        return meetAddress;
    }

    public void setMeetAddress(String meetAddress) {
        this.meetAddress = meetAddress;
    }

    public String getMeetShortAddress() {
        return meetShortAddress;
    }

    public void setMeetShortAddress(String meetShortAddress) {
        this.meetShortAddress = meetShortAddress;
    }

    public MeetGeoDTO getMeetGeo() {
        return meetGeo;
    }

    public void setMeetGeo(MeetGeoDTO meetGeo) {
        this.meetGeo = meetGeo;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public String getMeetTime() {
        return meetTime;
    }

    public void setMeetTime(String meetTime) {
        this.meetTime = meetTime;
    }

    public String getPublishAddress() {
        return publishAddress;
    }

    public void setPublishAddress(String publishAddress) {
        this.publishAddress = publishAddress;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, which JavaBeans tools read as
     * the auditFlag property.
     */
    public boolean isAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(boolean auditFlag) {
        this.auditFlag = auditFlag;
    }

    public String getMeetSex() {
        return meetSex;
    }

    public void setMeetSex(String meetSex) {
        this.meetSex = meetSex;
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
     * Double coordinates. This is a separate type from the geo types in the other models.
     */
    public static class MeetGeoDTO {

        /**
         * No constructor sets lat and lon together, so an unset point reads as 0.0, 0.0.
         */
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
