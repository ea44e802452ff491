/*
 * Holds the reply of the activity list request as plain data: a return code and message around one
 * DataDTO payload, which carries two lists, list1 of List1DTO entries and list2 of List2DTO
 * entries. Every class in the tree only keeps what its setters receive and hands it back through
 * its getters, with no validation, copying, parsing or derived values. Data flows one way:
 * something fills the bean, then callers read down the tree, from getData to getList1 or getList2
 * to each entry and its meetGeo. Any level can be null, so readers must null-check at each step.
 */
package com.norlaria.http_model.bean.im;

import java.util.List;

/**
 * @Description 聊天派-活动列表
 */
public class ActivityGetIMCoupleActivityListBean {


    /**
     * Kept as the raw String received. No code here compares it with a success value, so the
     * caller decides what counts as success and must also handle null when it was never set.
     */
    private String returnCode;
    private String returnMessage;
    /**
     * Root of the payload, null until setData is called. A caller reaching list1 or list2 through
     * getData must check this for null first.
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

    /**
     * Returns the stored DataDTO instance itself, so changes made through the result are visible
     * in this bean.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be built with new
     * ActivityGetIMCoupleActivityListBean.DataDTO() without an outer bean instance.
     */
    public static class DataDTO {
        /**
         * Null and empty are separate states here: null means the list was never set, while an
         * empty list means it was set with no entries.
         */
        private List<List1DTO> list1;
        private List<List2DTO> list2;

        /**
         * Returns the stored list reference rather than a copy, so adding to or removing from the
         * result changes this DataDTO. getList2 behaves the same way.
         */
        public List<List1DTO> getList1() {
            return list1;
        }

        /**
         * Stores the caller's list without copying it, so later edits the caller makes to that
         * list show up here too.
         */
        public void setList1(List<List1DTO> list1) {
            this.list1 = list1;
        }

        public List<List2DTO> getList2() {
            return list2;
        }

        public void setList2(List<List2DTO> list2) {
            this.list2 = list2;
        }

        /**
         * Flat record for one list1 entry. Compared with List2DTO it lacks userId, userAvatar,
         * userCode, attendUserName, attendUserAvatar, attendUserCode, attendId, attendAvatarList
         * and attendUserCnt. Its attendUserId and re-confirm fields are typed String, where
         * List2DTO types them as Object, so code handling both entry kinds cannot share one
         * accessor path.
         */
        public static class List1DTO {
            private String id;
            private String userName;
            private String content;
            private String picPersonThumb;
            private String picPerson;
            private String picMeetAddress;
            private String picLife;
            /**
             * A single String, not a list. This class does no splitting, so any separation into
             * several pictures is up to the reader.
             */
            private String picArr;
            private String activeId;
            private String activeName;
            private String meetAddress;
            private String meetShortAddress;
            /**
             * Typed as List1DTO.MeetGeoDTO, a different class from List2DTO.MeetGeoDTO even though
             * both have the same fields. A geo value cannot be assigned from one entry kind to the
             * other; lat and lon must be copied across.
             */
            private MeetGeoDTO meetGeo;
            /**
             * The enrollEndTime and meetTime fields are kept as raw strings with no parsing,
             * format check or time zone handling. Ordering or comparing them needs parsing by the
             * caller, because string order matches time order only for fixed-width formats.
             */
            private String enrollEndTime;
            private String meetTime;
            private String publishAddress;
            /**
             * Any text can be stored. No enum or set of allowed values is enforced, so a status
             * the reader does not expect passes through unchanged.
             */
            private String meetStatus;
            private String attendUserId;
            private String rePublishConfirmTime;
            private String reAttendConfirmTime;
            /**
             * Plain String with no boolean conversion. A caller testing it has to compare the text
             * itself and treat null as a separate case.
             */
            private String reConfirmFlag;
            private String meetSex;

            public void setMeetSex(String meetSex) {
                this.meetSex = meetSex;
            }

            public String getMeetSex() {
                return meetSex;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getRePublishConfirmTime() {
                return rePublishConfirmTime;
            }

            public void setRePublishConfirmTime(String rePublishConfirmTime) {
                this.rePublishConfirmTime = rePublishConfirmTime;
            }

            public String getReAttendConfirmTime() {
                return reAttendConfirmTime;
            }

            public void setReAttendConfirmTime(String reAttendConfirmTime) {
                this.reAttendConfirmTime = reAttendConfirmTime;
            }

            public String getReConfirmFlag() {
                return reConfirmFlag;
            }

            public void setReConfirmFlag(String reConfirmFlag) {
                this.reConfirmFlag = reConfirmFlag;
            }

            /**
             * Both coordinates are primitive doubles that default to 0.0. An object created
             * without setLat or setLon therefore reads as 0.0, 0.0, the same as a real point
             * there. Only a null meetGeo reference on the entry tells that no point was given.
             */
            public static class MeetGeoDTO {
                private double lat;
                private double lon;

                public double getLat() {
                    return lat;
                }

                /**
                 * No range check: any double, including NaN or infinity, is stored and later
                 * returned as given.
                 */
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

        /**
         * Entry type for list2. It adds owner fields (userId, userAvatar, userCode) and attendee
         * detail fields to the shape of List1DTO.
         */
        public static class List2DTO {
            private String id;
            private String userId;
            private String userName;
            private String userAvatar;
            private String userCode;
            private String meetSex;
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
            private MeetGeoDTO meetGeo;
            private String enrollEndTime;
            private String meetTime;
            private String publishAddress;
            private String meetStatus;
            /**
             * Object fields accept a value of any type. A reader must test with instanceof before
             * casting. For example, if a Double was stored, (String) getAttendUserId() throws
             * ClassCastException.
             */
            private Object attendUserId;
            private Object attendUserName;
            private Object attendUserAvatar;
            /**
             * Typed String, while the neighbouring attendUserId, attendUserName and
             * attendUserAvatar are Object, so attendee fields need mixed handling.
             */
            private String attendUserCode;
            private String attendId;
            /**
             * Object here, where List1DTO keeps the same field as String. Code moving values from
             * a List2DTO into a List1DTO must convert rather than assign.
             */
            private Object rePublishConfirmTime;
            private Object reAttendConfirmTime;
            private Object reConfirmFlag;
            /**
             * Declared Object, not List, so iterating it needs an instanceof List check and a cast
             * first.
             */
            private Object attendAvatarList;
            /**
             * Object, not int. Reading a count needs a type check: a stored Integer 3 gives
             * ((Number) v).intValue() == 3, while a stored String "3" would have to be parsed
             * instead.
             */
            private Object attendUserCnt;

            public void setMeetSex(String meetSex) {
                this.meetSex = meetSex;
            }

            public String getMeetSex() {
                return meetSex;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserCode() {
                return userCode;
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

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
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

            public String getMeetStatus() {
                return meetStatus;
            }

            public void setMeetStatus(String meetStatus) {
                this.meetStatus = meetStatus;
            }

            /**
             * Returns Object, so equality depends on the stored type.
             * "5".equals(Integer.valueOf(5)) is false, so comparing against a List1DTO's String
             * attendUserId can fail even when both hold the same digits.
             */
            public Object getAttendUserId() {
                return attendUserId;
            }

            public void setAttendUserId(Object attendUserId) {
                this.attendUserId = attendUserId;
            }

            public Object getAttendUserName() {
                return attendUserName;
            }

            public void setAttendUserName(Object attendUserName) {
                this.attendUserName = attendUserName;
            }

            public Object getAttendUserAvatar() {
                return attendUserAvatar;
            }

            public void setAttendUserAvatar(Object attendUserAvatar) {
                this.attendUserAvatar = attendUserAvatar;
            }

            public String getAttendUserCode() {
                return attendUserCode;
            }

            public void setAttendUserCode(String attendUserCode) {
                this.attendUserCode = attendUserCode;
            }

            public String getAttendId() {
                return attendId;
            }

            public void setAttendId(String attendId) {
                this.attendId = attendId;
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

            public Object getReConfirmFlag() {
                return reConfirmFlag;
            }

            public void setReConfirmFlag(Object reConfirmFlag) {
                this.reConfirmFlag = reConfirmFlag;
            }

            public Object getAttendAvatarList() {
                return attendAvatarList;
            }

            public void setAttendAvatarList(Object attendAvatarList) {
                this.attendAvatarList = attendAvatarList;
            }

            /**
             * Returns the stored Object unchanged, or null when it was never set. The caller must
             * apply the Number check before doing any arithmetic.
             */
            public Object getAttendUserCnt() {
                return attendUserCnt;
            }

            public void setAttendUserCnt(Object attendUserCnt) {
                this.attendUserCnt = attendUserCnt;
            }

            /**
             * Same shape as List1DTO.MeetGeoDTO but a separate type, so values are not
             * interchangeable. The same 0.0 default applies when lat or lon is never set.
             */
            public static class MeetGeoDTO {
                private double lat;
                private double lon;

                public double getLat() {
                    return lat;
                }

                /**
                 * No validation: any double, including NaN, is kept as given.
                 */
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
    }
}
