/*
 * Maps a home list reply into a return code, message and a data list of DataDTO entries, with no
 * wrapper object between them. Each entry implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, so a multi-type adapter can read getItemType to choose a layout
 * per entry. Unlike the other beans, most entry fields have setters, so entries can be built or
 * edited in code as well as parsed.
 */
package com.norlaria.http_model.bean.others;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Response of POST api/home/list.
 */
public class PartyRecommendBean {

    private String returnCode;
    private String returnMessage;
    /**
     * data is a bare list returned by reference; it is null when nothing set it and empty when a
     * list with no entries was given.
     */
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * DataDTO is what an adapter holding this list sees per row; its item type decides the layout.
     */
    public static class DataDTO implements MultiItemEntity {

        private String activeId;
        private String activeName;
        /**
         * attendFlag is a boxed Boolean, unlike the primitive flags elsewhere, so it can be null;
         * unboxing a null, as in an if test, throws NullPointerException.
         */
        private Boolean attendFlag;
        private AuthorInfoDTO authorInfo;
        private String content;
        /**
         * distance is an int and reads 0 when unset, so a missing distance looks like zero.
         */
        private int distance;
        private String enrollEndTime;
        private String id;
        /**
         * imageList is a list of strings kept alongside the single-string picArr; nothing here
         * keeps the two in step.
         */
        private List<String> imageList;
        /**
         * itemType is a plain int that reads 0 when unset; code that mixes entry kinds in one
         * adapter must set it, or every entry gets the same view type.
         */
        private int itemType;
        /**
         * justOnline, meetSex and onlineStatus have getters only, so code building an entry
         * through setters cannot fill them.
         */
        private String justOnline;
        private String meetAddress;
        private MeetGeoDTO meetGeo;
        private String meetSex;
        private String meetStatus;
        private String meetTime;
        private String onlineStatus;
        private String picArr;
        private String picLife;
        private String picMeetAddress;
        private String picPerson;
        private String picPersonThumb;
        /**
         * publishAddress is kept apart from meetAddress; this class never copies one into the
         * other.
         */
        private String publishAddress;
        private String userCode;
        private String userId;
        private String userName;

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

        public Boolean getAttendFlag() {
            return attendFlag;
        }

        public void setAttendFlag(Boolean attendFlag) {
            this.attendFlag = attendFlag;
        }

        public AuthorInfoDTO getAuthorInfo() {
            return authorInfo;
        }

        public void setAuthorInfo(AuthorInfoDTO authorInfo) {
            this.authorInfo = authorInfo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getEnrollEndTime() {
            return enrollEndTime;
        }

        public void setEnrollEndTime(String enrollEndTime) {
            this.enrollEndTime = enrollEndTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        /**
         * getItemType fulfils MultiItemEntity; it returns the stored field unchanged, with no
         * derivation from the entry's content.
         */
        public int getItemType() {
            return itemType;
        }

        /**
         * setItemType lets code assign the view type after building or parsing an entry, since
         * nothing here derives it.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getJustOnline() {
            return justOnline;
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

        public String getMeetSex() {
            return meetSex;
        }

        public String getMeetStatus() {
            return meetStatus;
        }

        public void setMeetStatus(String meetStatus) {
            this.meetStatus = meetStatus;
        }

        public String getMeetTime() {
            return meetTime;
        }

        public void setMeetTime(String meetTime) {
            this.meetTime = meetTime;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public String getPicArr() {
            return picArr;
        }

        public void setPicArr(String picArr) {
            this.picArr = picArr;
        }

        public String getPicLife() {
            return picLife;
        }

        public void setPicLife(String picLife) {
            this.picLife = picLife;
        }

        public String getPicMeetAddress() {
            return picMeetAddress;
        }

        public void setPicMeetAddress(String picMeetAddress) {
            this.picMeetAddress = picMeetAddress;
        }

        public String getPicPerson() {
            return picPerson;
        }

        public void setPicPerson(String picPerson) {
            this.picPerson = picPerson;
        }

        public String getPicPersonThumb() {
            return picPersonThumb;
        }

        public void setPicPersonThumb(String picPersonThumb) {
            this.picPersonThumb = picPersonThumb;
        }

        public String getPublishAddress() {
            return publishAddress;
        }

        public void setPublishAddress(String publishAddress) {
            this.publishAddress = publishAddress;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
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

        /**
         * AuthorInfoDTO carries the poster's address, age, avatar and sex, all as strings with
         * getters only.
         */
        public static class AuthorInfoDTO {

            private String address;
            private String age;
            private String avatar;
            private String sex;

            public String getAddress() {
                return address;
            }

            public String getAge() {
                return age;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getSex() {
                return sex;
            }
        }

        /**
         * MeetGeoDTO holds lat and lon as private doubles with no accessors, so code outside the
         * class cannot read them through methods.
         */
        public static class MeetGeoDTO {

            private double lat;
            private double lon;
        }
    }
}
