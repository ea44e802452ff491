/*
 * Maps a user search reply into a return code, message and a DataDTO whose content list holds one
 * ContentDTO per matching user. Each entry gives profile text, distance, online status and a photo
 * album list; attendFlag is the only entry field callers can change.
 */
package com.norlaria.http_model.bean.others;

import java.util.List;

/**
 * Response of POST api/home/homeSearch2.
 */
public class HomeSearchBean {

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
         * content is returned as the same list object, not a copy, and stays null when unset.
         */
        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        public static class ContentDTO {

            /**
             * age is a string, so any numeric use needs parsing by the caller.
             */
            private String age;
            /**
             * attendFlag has a setter so an entry's attend state can be flipped in place; unset it
             * reads false.
             */
            private boolean attendFlag;
            private String avatar;
            private String city;
            private String code;
            /**
             * distance is an int that reads 0 when unset.
             */
            private int distance;
            private String hopeful;
            private String onlineStatus;
            /**
             * photoAlbum is a list of strings returned as-is, so callers share it and must handle
             * null.
             */
            private List<String> photoAlbum;
            private String sign;
            private String userId;
            private String userName;

            public String getAge() {
                return age;
            }

            public boolean isAttendFlag() {
                return attendFlag;
            }

            public void setAttendFlag(boolean attendFlag) {
                this.attendFlag = attendFlag;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCity() {
                return city;
            }

            public String getCode() {
                return code;
            }

            public int getDistance() {
                return distance;
            }

            public String getHopeful() {
                return hopeful;
            }

            public String getOnlineStatus() {
                return onlineStatus;
            }

            public List<String> getPhotoAlbum() {
                return photoAlbum;
            }

            public String getSign() {
                return sign;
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
