/*
 * Wraps the status pair and a data object whose content list holds prize entries. Each entry is
 * six strings, including an id, a code, a type and an end time.
 */
package com.norlaria.http_model.bean.system;

import java.util.List;

/**
 * Response of GET api/user/prize.
 */
public class UserPrizeBean {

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
         * Reached as getData().getContent(). Data may be null, so check it first.
         */
        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        /**
         * Getters only, so entries are read-only through this class once they are bound.
         */
        public static class ContentDTO {

            private String code;
            private String cover;
            private String id;
            private String name;
            private String prizeType;
            /**
             * Kept as a string rather than a date type. Comparing it with a time requires parsing
             * it in whatever format fills it.
             */
            private String validityEndTime;

            public String getCode() {
                return code;
            }

            public String getCover() {
                return cover;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrizeType() {
                return prizeType;
            }

            public String getValidityEndTime() {
                return validityEndTime;
            }
        }
    }
}
