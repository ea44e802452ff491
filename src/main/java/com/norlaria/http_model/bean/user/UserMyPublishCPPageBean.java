/*
 * Holds one paged list response as plain mutable objects. An outer wrapper carries a return code,
 * a message and a page object; the page carries paging numbers and a list of item records, and
 * each item may nest a geographic point and a list of participant records. No method computes
 * anything: each getter returns its field as stored and each setter overwrites it. Nothing is
 * validated or copied, and any link in the chain getData, then getContent, then an item's getters
 * can yield null while unset.
 */
package com.norlaria.http_model.bean.user;

import java.util.List;

/**
 * Top-level wrapper. A new instance has null in all three fields, so a reader must check getData
 * before walking into the page.
 */
public class UserMyPublishCPPageBean {

    /**
     * Kept as a String, so any check against an expected code has to be a string comparison such
     * as equals, not a numeric test.
     */
    private String returnCode;
    private String returnMessage;
    /**
     * Null until setData is called; all page and item data hang off this single reference.
     */
    private DataDTO data;

    /**
     * Returns null on a new instance, since nothing assigns a default code.
     */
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

    /**
     * Returns the same DataDTO instance that was stored, so changes made through it are seen by
     * every holder of this wrapper.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * One page of results. pageNo and pageSize start at 0 as Java int defaults, while
     * totalElements and content start as null.
     */
    public static class DataDTO {

        private int pageNo;
        private int pageSize;
        /**
         * Unlike pageNo and pageSize, this count is a String, so arithmetic needs a parse first.
         * Integer.parseInt throws NumberFormatException on null or on non-numeric text.
         */
        private String totalElements;
        /**
         * Stored by reference: neither setContent nor getContent copies the list, so adding to the
         * returned list changes this page in place.
         */
        private List<ContentDTO> content;

        /**
         * Returns 0 until setPageNo is called. No bound is enforced, so a negative value is kept
         * as given.
         */
        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Accepts any int, including 0. A caller dividing a parsed totalElements by this value
         * must rule out 0 first, because int division by zero throws ArithmeticException.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(String totalElements) {
            this.totalElements = totalElements;
        }

        /**
         * Returns null while setContent has not been called, so callers that iterate must guard
         * against it rather than assume an empty list.
         */
        public List<ContentDTO> getContent() {
            return content;
        }

        public void setContent(List<ContentDTO> content) {
            this.content = content;
        }

        /**
         * One item on the page, held mostly as text. Values that look numeric, such as the counts,
         * are Strings too and need parsing before any arithmetic.
         */
        public static class ContentDTO {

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
            private String meetShortAddress;
            /**
             * Nested point, null unless setMeetGeo supplies one. So getMeetGeo().getLat() throws
             * NullPointerException on an item without a point.
             */
            private MeetGeoDTO meetGeo;
            /**
             * The times are plain Strings, so no date parsing or ordering check happens here; an
             * enrollEndTime later than meetTime is stored as given.
             */
            private String enrollEndTime;
            private String meetTime;
            private String publishAddress;
            private String meetStatus;
            private String attendUserId;
            /**
             * These three are typed Object, so they hold whatever the setter is given. A reader
             * has to check the runtime type, for example with instanceof, before casting.
             */
            private Object rePublishConfirmTime;
            private Object reAttendConfirmTime;
            private Object reConfirmFlag;
            /**
             * Held apart from attendUserInfoBos and attendAvatarList. Nothing here keeps this
             * count equal to either list's size, so each must be read on its own.
             */
            private String attendUserCnt;
            private String attendUserName;
            private String attendUserAvatar;
            private String thingCode;
            private String thingDetail;
            private String requirementCode;
            private String requirementDetail;
            private String appearancesNum;
            private String appearancesValue;
            private String expirationDateNum;
            private String expirationDateValue;
            private String explanation;

            /**
             * These counters are Strings as well and start as null, not "0". Parsing one unset
             * counter therefore throws NumberFormatException rather than yielding zero.
             */
            private String lookOverNum;
            private String agreeNum;
            private String attendNum;
            private String meetHopeDetail;
            private String meetHopeCode;

            /**
             * Both lists are stored and returned by reference without copying, and either may be
             * null when unset.
             */
            private List<AttendUserInfo> attendUserInfoBos;
            private List<String> attendAvatarList;

            private String coupleStatus;

            /**
             * Held as text with no format check, so comparing two items by this value compares
             * strings, not dates.
             */
            private String createDate;
            private String meetSex;

            /**
             * Starts false. The accessors are named isAll and setAll, so bean-style introspection
             * sees a property called all rather than isAll.
             */
            private boolean isAll = false;

            private String auditStatus;
            private String attendUserCode;


            /**
             * These lists sit beside the single-String requirementCode and requirementDetail. Each
             * pair is set on its own: setting requirementCodes leaves requirementCode unchanged,
             * and the reverse.
             */
            private List<String> requirementCodes;
            private List<String> requirementDetails;
            /**
             * Public and without accessors, so other code reads or changes it directly. Each new
             * item starts at 0.
             */
            public int page = 0;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getCoupleStatus() {
                return coupleStatus;
            }

            public void setCoupleStatus(String coupleStatus) {
                this.coupleStatus = coupleStatus;
            }

            /**
             * Returns the stored participant list itself, or null if none was set.
             */
            public List<AttendUserInfo> getAttendUserInfoBos() {
                return attendUserInfoBos;
            }

            /**
             * Returns the flag last given to setAll, or false for a new item.
             */
            public boolean isAll() {
                return isAll;
            }

            public void setAll(boolean all) {
                isAll = all;
            }

            /**
             * Keeps the caller's list, so later changes to that list show through
             * getAttendUserInfoBos.
             */
            public void setAttendUserInfoBos(List<AttendUserInfo> attendUserInfoBos) {
                this.attendUserInfoBos = attendUserInfoBos;
            }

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

            public String getAttendNum() {
                return attendNum;
            }

            public void setAttendNum(String attendNum) {
                this.attendNum = attendNum;
            }

            public String getAgreeNum() {
                return agreeNum;
            }

            public void setAgreeNum(String agreeNum) {
                this.agreeNum = agreeNum;
            }

            public String getLookOverNum() {
                return lookOverNum;
            }

            public void setLookOverNum(String lookOverNum) {
                this.lookOverNum = lookOverNum;
            }


            /**
             * Keeps the caller's list, so later changes the caller makes to it show up through
             * getRequirementCodes.
             */
            public void setRequirementCodes(List<String> requirementCodes) {
                this.requirementCodes = requirementCodes;
            }

            public void setRequirementDetails(List<String> requirementDetails) {
                this.requirementDetails = requirementDetails;
            }

            public List<String> getRequirementCodes() {
                return requirementCodes;
            }

            public List<String> getRequirementDetails() {
                return requirementDetails;
            }


            public void setMeetSex(String meetSex) {
                this.meetSex = meetSex;
            }

            public String getMeetSex() {
                return meetSex;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getAuditStatus() {
                return auditStatus;
            }


            public void setAttendUserCode(String attendUserCode) {
                this.attendUserCode = attendUserCode;
            }

            public String getAttendUserCode() {
                return attendUserCode;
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

            public String getMeetShortAddress() {
                return meetShortAddress;
            }

            public void setMeetShortAddress(String meetShortAddress) {
                this.meetShortAddress = meetShortAddress;
            }

            /**
             * Returns the stored point itself, so setting lat or lon on it changes this item's
             * coordinates.
             */
            public MeetGeoDTO getMeetGeo() {
                return meetGeo;
            }

            /**
             * Stores the given reference; passing null leaves the item with no point.
             */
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

            public String getMeetStatus() {
                return meetStatus;
            }

            public void setMeetStatus(String meetStatus) {
                this.meetStatus = meetStatus;
            }

            public String getAttendUserId() {
                return attendUserId;
            }

            public void setAttendUserId(String attendUserId) {
                this.attendUserId = attendUserId;
            }

            public Object getRePublishConfirmTime() {
                return rePublishConfirmTime;
            }

            public void setRePublishConfirmTime(Object rePublishConfirmTime) {
                this.rePublishConfirmTime = rePublishConfirmTime;
            }

            public Object getReAttendConfirmTime() {
                return reAttendConfirmTime;
            }

            public void setReAttendConfirmTime(Object reAttendConfirmTime) {
                this.reAttendConfirmTime = reAttendConfirmTime;
            }

            /**
             * Returns whatever object was last set, with no conversion, or null for a new item.
             */
            public Object getReConfirmFlag() {
                return reConfirmFlag;
            }

            public void setReConfirmFlag(Object reConfirmFlag) {
                this.reConfirmFlag = reConfirmFlag;
            }

            /**
             * Returns the list reference as stored, or null if setAttendAvatarList was never
             * called.
             */
            public List<String> getAttendAvatarList() {
                return attendAvatarList;
            }

            public void setAttendAvatarList(List<String> attendAvatarList) {
                this.attendAvatarList = attendAvatarList;
            }

            /**
             * Returns the count as text. Integer.parseInt on it throws NumberFormatException if it
             * is null or holds non-digits.
             */
            public String getAttendUserCnt() {
                return attendUserCnt;
            }

            public void setAttendUserCnt(String attendUserCnt) {
                this.attendUserCnt = attendUserCnt;
            }

            public String getAttendUserName() {
                return attendUserName;
            }

            public void setAttendUserName(String attendUserName) {
                this.attendUserName = attendUserName;
            }

            public String getAttendUserAvatar() {
                return attendUserAvatar;
            }

            public void setAttendUserAvatar(String attendUserAvatar) {
                this.attendUserAvatar = attendUserAvatar;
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
             * Latitude and longitude held as primitive doubles, so an unset point reads 0.0 for
             * both rather than null. From this object alone, a caller cannot tell a missing
             * coordinate from a real 0.0.
             */
            public static class MeetGeoDTO {

                /**
                 * No range check: any double, including one outside -90 to 90 for latitude, is
                 * stored as given.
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

            /**
             * One participant of an item, with ten String fields and two booleans. The String
             * fields are null and the booleans false until set.
             */
            public static class AttendUserInfo {

                private String userId;
                private String userCode;
                private String nickName;
                private String avatar;
                private String sex;
                /**
                 * Age and distance are Strings, so sorting participants by them as text puts "10"
                 * before "9". Parse them first to get numeric order.
                 */
                private String age;
                private String city;
                private String distance;
                private String attendTime;
                private String onlineStatus;
                /**
                 * Primitive booleans start false, so a participant whose flags were never set
                 * reads false for both, the same as an explicit false.
                 */
                private boolean attendNewFlag;
                private boolean agreeChatFlag;

                public String getUserid() {
                    return userId;
                }

                public void setUserid(String userid) {
                    this.userId = userid;
                }

                public String getUserCode() {
                    return userCode;
                }

                public void setUserCode(String userCode) {
                    this.userCode = userCode;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public String getAge() {
                    return age;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getDistance() {
                    return distance;
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                public String getAttendTime() {
                    return attendTime;
                }

                public void setAttendTime(String attendTime) {
                    this.attendTime = attendTime;
                }

                /**
                 * Kept as free text; any meaning of its values is decided by the code that reads
                 * it.
                 */
                public String getOnlineStatus() {
                    return onlineStatus;
                }

                public void setOnlineStatus(String onlineStatus) {
                    this.onlineStatus = onlineStatus;
                }

                /**
                 * Uses the is prefix because the field is a primitive boolean, so introspection
                 * names the property attendNewFlag.
                 */
                public boolean isAttendNewFlag() {
                    return attendNewFlag;
                }

                public void setAttendNewFlag(boolean attendNewFlag) {
                    this.attendNewFlag = attendNewFlag;
                }

                /**
                 * Same pattern as isAttendNewFlag: returns the stored primitive, false unless
                 * setAgreeChatFlag set it true.
                 */
                public boolean isAgreeChatFlag() {
                    return agreeChatFlag;
                }

                public void setAgreeChatFlag(boolean agreeChatFlag) {
                    this.agreeChatFlag = agreeChatFlag;
                }
            }
        }
    }
}
