/*
 * Holds a paged list of user cards: returnCode and returnMessage at the top, data wrapping a
 * content list, and each ContentDTO with age, avatar, city, distance, userId and userName. Every
 * card field is a String, including age and distance, so code that sorts or compares by them must
 * parse them first. The nested classes expose getters only.
 */
package com.norlaria.http_model.bean.user;

import java.util.List;

/**
 * Response of POST api/user/seeMePageView, POST api/user/seeOtherUserPageView.
 */
public class UserSeeMeBean {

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
         * content is null, not an empty list, when nothing sets it, so callers that iterate it
         * need a null check first.
         */
        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        public static class ContentDTO {

            private String age;
            private String avatar;
            private String city;
            private String distance;
            private String userId;
            private String userName;

            public String getAge() {
                return age;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCity() {
                return city;
            }

            public String getDistance() {
                return distance;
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
