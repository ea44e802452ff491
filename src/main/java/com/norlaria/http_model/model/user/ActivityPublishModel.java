/*
 * Carries the full data of a published activity: ids of the activity, its publisher and its
 * template, invitation text, picture references, meeting address, point and times, requirement and
 * meeting-hope codes with descriptions, and rating fields with remarks. Every value is a String
 * except the Boolean auditFlag, the two String lists and the nested point, so ratings and times
 * are neither parsed nor range-checked here. AppointmentModel has the same fields except id,
 * userId and userName, and keeps auditFlag as a primitive boolean.
 */
package com.norlaria.http_model.model.user;

import java.util.List;

public class ActivityPublishModel {
    private String id;//活动Id
    private String userId;//会员id
    private String userName;//昵称
    private String content;//活动邀请语
    private String picPersonThumb;//活动发起人头像缩略图
    private String picPerson;//活动发起人头像
    private String picMeetAddress;//活动发起人重逢地址图
    private String picLife;//活动生活照
    /**
     * Kept as one String rather than a list; nothing in this class parses the JSON it holds.
     */
    private String picArr;//活动动态照json
    private String activeId;//活动模板id
    private String activeName;//活动模板名
    private String meetAddress;
    private String meetShortAddress;//活动重逢地点
    /**
     * This uses its own MeetGeoDTO with double coordinates, not the one in AppointmentModel, so
     * the two geo types are not interchangeable.
     */
    private MeetGeoDTO meetGeo;//地址坐标
    /**
     * Both times are plain text; nothing here checks that enrollEndTime comes before meetTime.
     */
    private String enrollEndTime;//报名截止时间
    private String meetTime;//预计重逢时间
    /**
     * Boxed, so it is null when unset; passing a null value into AppointmentModel's
     * setAuditFlag(boolean) would unbox it and throw a NullPointerException.
     */
    private Boolean auditFlag;
    private String publishAddress;
    /**
     * A free String; no allowed values are defined or checked in this class.
     */
    private String meetSex;//活动意向的性别

    /**
     * thingCode and thingDetail are set separately, and nothing here keeps them consistent.
     */
    private String thingCode;

    private String thingDetail;

    /**
     * The single requirementCode and requirementDetail pair and the requirementCodes and
     * requirementDetails lists are independent fields; setting one does not change the other.
     */
    private String requirementCode;//需求编码
    private String requirementDetail;//需求描述

    private String meetHopeCode;//期望见面地点编码
    private String meetHopeDetail;//期望见面地点描述
    /**
     * The setters store the list reference as given, so a caller that later changes the list also
     * changes this model. Nothing checks that the codes and details lists have the same length or
     * line up by index.
     */
    private List<String> requirementCodes;//需求编码
    private List<String> requirementDetails;//需求描述

    /**
     * Ratings are Strings, so a value such as "4" or "abc" is accepted alike and not checked
     * against any range.
     */
    private String appearancesNum;//颜值评分
    private String appearancesValue;//备注
    private String expirationDateNum;//有效期评分
    private String expirationDateValue;//备注
    private String explanation;

    /**
     * Returns the stored list itself, or null when never set, so callers need a null check before
     * iterating.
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

    public String getAppearancesNum() {
        return appearancesNum;
    }

    public String getAppearancesValue() {
        return appearancesValue;
    }

    public String getExpirationDateNum() {
        return expirationDateNum;
    }

    public String getExpirationDateValue() {
        return expirationDateValue;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setAppearancesNum(String appearancesNum) {
        this.appearancesNum = appearancesNum;
    }

    public void setAppearancesValue(String appearancesValue) {
        this.appearancesValue = appearancesValue;
    }

    public void setExpirationDateNum(String expirationDateNum) {
        this.expirationDateNum = expirationDateNum;
    }

    public void setExpirationDateValue(String expirationDateValue) {
        this.expirationDateValue = expirationDateValue;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setRequirementDetail(String requirementDetail) {
        this.requirementDetail = requirementDetail;
    }

    public String getRequirementDetail() {
        return requirementDetail;
    }

    public void setRequirementCode(String requirementCode) {
        this.requirementCode = requirementCode;
    }

    public String getRequirementCode() {
        return requirementCode;
    }

    public void setThingDetail(String thingDetail) {
        this.thingDetail = thingDetail;
    }

    public String getThingDetail() {
        return thingDetail;
    }

    public void setThingCode(String thingCode) {
        this.thingCode = thingCode;
    }

    public String getThingCode() {
        return thingCode;
    }

    public void setMeetSex(String meetSex) {
        this.meetSex = meetSex;
    }

    public String getMeetSex() {
        return meetSex;
    }

    public void setAuditFlag(Boolean auditFlag) {
        this.auditFlag = auditFlag;
    }

    public Boolean getAuditFlag() {
        return auditFlag;
    }

    public void setMeetShortAddress(String meetShortAddress) {
        this.meetShortAddress = meetShortAddress;
    }

    public String getMeetShortAddress() {
        return meetShortAddress;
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
     * The only geo type among these models with a two-argument constructor; arguments go lat
     * first, then lon, so new MeetGeoDTO(31.2, 121.5) sets lat 31.2 and lon 121.5, and swapping
     * them stores a different point with no error.
     */
    public static class MeetGeoDTO {
        public MeetGeoDTO(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }
        /**
         * Declaring the two-argument constructor removes Java's implicit default one, so this
         * empty constructor is what keeps new MeetGeoDTO() available.
         */
        public MeetGeoDTO() {
        }

        /**
         * An unset point reads as 0.0, 0.0, which cannot be told apart from a real point at those
         * coordinates.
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
