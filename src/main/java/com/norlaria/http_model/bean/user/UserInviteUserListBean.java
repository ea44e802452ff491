/*
 * Wraps one page of invited users: a status, a message and a DataDTO whose content list holds
 * ContentDTO entries with an avatar, a creation date, an id and a name.
 */
package com.norlaria.http_model.bean.user;

import java.util.List;

/**
 * Response of POST api/user/invitePage.
 */
public class UserInviteUserListBean {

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
         * Null when absent; check it before iterating.
         */
        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        /**
         * Read-only; every field is a String that is null when missing.
         */
        public static class ContentDTO {

            private String avatar;
            /**
             * Kept as raw text; nothing here parses it into a date.
             */
            private String createDate;
            private String id;
            private String name;

            public String getAvatar() {
                return avatar;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
