/*
 * Wraps the status pair and a data object holding a content list of activity entries, each with a
 * nested author record. Callers go through getData, then getContent, then each entry, and any
 * level may be null. Entries are read through getters, except attendFlag, which also has a setter
 * so the flag can be changed locally after loading.
 */
package com.norlaria.http_model.bean.user;

import java.util.List;

/**
 * Response of POST api/coupleActivity/collect/list.
 */
public class ActivityCollectListBean {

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
         * The same list reference is returned without copying, so any change a caller makes is
         * seen by every holder of this bean.
         */
        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        public static class ContentDTO {

            /**
             * A primitive boolean defaults to false, so an absent value and an explicit false look
             * the same.
             */
            private boolean attendFlag;
            private AuthorInfoDTO authorInfo;
            private String content;
            /**
             * A primitive int, so a missing distance reads as 0.
             */
            private int distance;
            /**
             * Kept as a string rather than a date type, so any time comparison needs parsing
             * first.
             */
            private String enrollEndTime;
            private String id;
            private String meetSex;
            private String meetStatus;
            private String onlineStatus;
            private String picPersonThumb;
            private String userCode;
            private String userId;
            private String userName;

            public boolean isAttendFlag() {
                return attendFlag;
            }

            /**
             * The only setter in this entry. It lets callers flip the flag in memory while every
             * other field stays as loaded.
             */
            public void setAttendFlag(boolean attendFlag) {
                this.attendFlag = attendFlag;
            }

            public AuthorInfoDTO getAuthorInfo() {
                return authorInfo;
            }

            public String getContent() {
                return content;
            }

            public int getDistance() {
                return distance;
            }

            public String getEnrollEndTime() {
                return enrollEndTime;
            }

            public String getId() {
                return id;
            }

            public String getMeetSex() {
                return meetSex;
            }

            public String getMeetStatus() {
                return meetStatus;
            }

            public String getOnlineStatus() {
                return onlineStatus;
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

            /**
             * All the author fields, including age, are strings, so a numeric age must be parsed
             * by the caller.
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
        }
    }
}
