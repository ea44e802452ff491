/*
 * Maps a paged user list into a return code, message and a DataDTO whose content list holds one
 * ContentDTO per user. Entries carry profile basics as strings, a distance and an invited flag;
 * invited is the only field with a setter.
 */
package com.norlaria.http_model.bean.others;

import java.util.List;

/**
 * Response of POST api/user/myCPInviteableUserPage.
 */
public class MyCPInviteAbleUserPageBean {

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
         * The content list is handed out by reference and is null when nothing set it.
         */
        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        public static class ContentDTO {

            private String age;
            private String avatar;
            private String city;
            /**
             * distance is an int and reads 0 when unset.
             */
            private int distance;
            /**
             * height, weight and age are strings, so this class does no unit or range checking.
             */
            private String height;
            /**
             * Entries are keyed by id here, not userId as in the other list beans.
             */
            private String id;
            /**
             * invited is the one writable entry field, letting code mark a user as invited on the
             * existing object; unset it reads false.
             */
            private boolean invited;
            private String onlineStatus;
            private String sex;
            private String userName;
            private String weight;

            public String getAge() {
                return age;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCity() {
                return city;
            }

            public int getDistance() {
                return distance;
            }

            public String getHeight() {
                return height;
            }

            public String getId() {
                return id;
            }

            public boolean isInvited() {
                return invited;
            }

            public void setInvited(boolean invited) {
                this.invited = invited;
            }

            public String getOnlineStatus() {
                return onlineStatus;
            }

            public String getSex() {
                return sex;
            }

            public String getUserName() {
                return userName;
            }

            public String getWeight() {
                return weight;
            }
        }
    }
}
