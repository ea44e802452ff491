/*
 * Maps a paged activity listing into a return code, message and a DataDTO whose content list holds
 * one ContentDTO per activity entry. Each entry carries the activity, meeting details, poster
 * pictures and poster identity as strings. Only attendFlag can be changed after parsing, so an
 * entry's attend state can be updated in place.
 */
package com.norlaria.http_model.bean.others;

import java.util.List;

/**
 * Response of POST api/coupleActivity/other/list.
 */
public class ActivityOtherListBean {

    private String returnCode;
    private String returnMessage;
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
         * getContent hands back this list object itself, not a copy, so changes by a caller show
         * in the bean, and it is null if nothing set it.
         */
        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        public static class ContentDTO {

            private String activeId;
            private String activeName;
            /**
             * attendFlag is the one entry field with a setter; being primitive it reads false when
             * unset.
             */
            private boolean attendFlag;
            private String content;
            /**
             * Times such as enrollEndTime and meetTime stay strings; this class does no parsing or
             * time-zone handling.
             */
            private String enrollEndTime;
            private String id;
            private String meetAddress;
            /**
             * meetSex and meetStatus are plain strings rather than enums, so no set of values is
             * enforced here.
             */
            private String meetSex;
            private String meetShortAddress;
            private String meetStatus;
            private String meetTime;
            /**
             * picPerson and picPersonThumb are independent strings; nothing here derives one from
             * the other.
             */
            private String picPerson;
            private String picPersonThumb;
            private String userCode;
            private String userId;
            private String userName;

            public String getActiveId() {
                return activeId;
            }

            public String getActiveName() {
                return activeName;
            }

            public boolean getAttendFlag() {
                return attendFlag;
            }

            public void setAttendFlag(boolean attendFlag) {
                this.attendFlag = attendFlag;
            }

            public String getContent() {
                return content;
            }

            public String getEnrollEndTime() {
                return enrollEndTime;
            }

            public String getId() {
                return id;
            }

            public String getMeetAddress() {
                return meetAddress;
            }

            public String getMeetSex() {
                return meetSex;
            }

            public String getMeetShortAddress() {
                return meetShortAddress;
            }

            public String getMeetStatus() {
                return meetStatus;
            }

            public String getMeetTime() {
                return meetTime;
            }

            public String getPicPerson() {
                return picPerson;
            }

            public String getPicPersonThumb() {
                return picPersonThumb;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
