/*
 * Holds the reply of the full activity list request: a return code and message around a DataDTO
 * page, which carries searchPhase, searchTime, pageNo and three lists (content, fillOnline,
 * online) of PartyRecommendBean.DataDTO entries. HomeCoupleActivityInfoBo is a separate flat
 * record for one activity, reusing PartyRecommendBean's geo type. Every accessor stores or returns
 * the exact reference or value with no checks, so null handling is left to callers.
 */
package com.norlaria.http_model.bean.others;

import java.util.List;

/**
 * @Description 新派对api——全部活动列表
 */
public class NewPartyRecommendBean {
    /**
     * Raw String with no success check here. Callers decide what counts as success and must allow
     * for null.
     */
    private String returnCode;
    private String returnMessage;
    /**
     * Null until setData is called. Every read of the lists through getData needs a null check
     * first.
     */
    private DataDTO data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Kept as an opaque String, never parsed or checked here. searchTime below is handled the
         * same way.
         */
        private String searchPhase;
        private String searchTime;
        /**
         * Primitive int that defaults to 0. A page whose number was never set is therefore
         * indistinguishable from page 0.
         */
        private int pageNo;
        /**
         * All three lists hold PartyRecommendBean.DataDTO entries. Each one is null until its
         * setter runs, which is a separate state from being empty.
         */
        private List<PartyRecommendBean.DataDTO> content;

        private List<PartyRecommendBean.DataDTO> fillOnline;
        private List<PartyRecommendBean.DataDTO> online;

        public String getSearchPhase() {
            return searchPhase;
        }

        public void setSearchPhase(String searchPhase) {
            this.searchPhase = searchPhase;
        }

        public String getSearchTime() {
            return searchTime;
        }

        public void setSearchTime(String searchTime) {
            this.searchTime = searchTime;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        /**
         * Returns the stored list reference, not a copy, so edits through the result change this
         * page. getFillOnline and getOnline behave the same way.
         */
        public List<PartyRecommendBean.DataDTO> getContent() {
            return content;
        }

        /**
         * Keeps the caller's list without copying it, so the caller's later changes remain visible
         * here.
         */
        public void setContent(List<PartyRecommendBean.DataDTO> content) {
            this.content = content;
        }

        public List<PartyRecommendBean.DataDTO> getFillOnline() {
            return fillOnline;
        }

        public void setFillOnline(List<PartyRecommendBean.DataDTO> fillOnline) {
            this.fillOnline = fillOnline;
        }

        public List<PartyRecommendBean.DataDTO> getOnline() {
            return online;
        }

        public void setOnline(List<PartyRecommendBean.DataDTO> online) {
            this.online = online;
        }

    }

    /**
     * Static nested type, so it can be created without a NewPartyRecommendBean instance. It holds
     * one activity's fields flat, and no list in DataDTO in this class is typed with it.
     */
    public static class HomeCoupleActivityInfoBo {
        private String id;
        private String userId;
        private String userName;
        private String content;
        private String picPersonThumb;
        private String picPerson;
        private String picMeetAddress;
        private String picLife;
        private String picArr;
        private String activeId;
        private String activeName;
        private String meetAddress;
        /**
         * Reuses PartyRecommendBean.DataDTO.MeetGeoDTO, so a geo object read from a
         * PartyRecommendBean.DataDTO entry can be assigned here directly.
         */
        private PartyRecommendBean.DataDTO.MeetGeoDTO meetGeo;
        private String enrollEndTime;
        private String meetTime;
        private String publishAddress;
        private String meetStatus;
        /**
         * Boxed Boolean, so it can be null. Using it in a condition such as if
         * (bo.getAttendFlag()) throws NullPointerException when it was never set.
         */
        private Boolean attendFlag;
        /**
         * Primitive int that defaults to 0, so an unset distance reads as 0. Its unit is not fixed
         * by this class.
         */
        private int distance;
        private String userCode;
        /**
         * Free-form String with no enforced values. Null means it was never set.
         */
        private String onlineStatus;
        private String meetSex;

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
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

        public PartyRecommendBean.DataDTO.MeetGeoDTO getMeetGeo() {
            return meetGeo;
        }

        public void setMeetGeo(PartyRecommendBean.DataDTO.MeetGeoDTO meetGeo) {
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

        public String getMeetStatus() {
            return meetStatus;
        }

        public void setMeetStatus(String meetStatus) {
            this.meetStatus = meetStatus;
        }

        /**
         * Returns the Boolean as stored. Boolean.TRUE.equals(getAttendFlag()) gives false for both
         * false and null without the risk of unboxing.
         */
        public Boolean getAttendFlag() {
            return attendFlag;
        }

        public void setAttendFlag(Boolean attendFlag) {
            this.attendFlag = attendFlag;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public String getMeetSex() {
            return meetSex;
        }

        public void setMeetSex(String meetSex) {
            this.meetSex = meetSex;
        }
    }
}
