/*
 * Carries the token reply: a status code, a message and a DataDTO with an access token and a
 * regGeoLevel string.
 */
package com.norlaria.http_model.bean.system;

/**
 * Response of POST api/app/hb/rToke.
 */
public class HbrTokeBean {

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
         * getAccess_token mirrors the underscored field name; both strings are null when the reply
         * omits them.
         */
        private String access_token;
        private String regGeoLevel;

        public String getAccess_token() {
            return access_token;
        }

        public String getRegGeoLevel() {
            return regGeoLevel;
        }
    }
}
