/*
 * Holds the status pair and one data object with a code string and an id string for the
 * customer-service contact call.
 */
package com.norlaria.http_model.bean.system;

/**
 * Response of GET api/customer-service/contact.
 */
public class WaiterContactBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null until set, so callers must check it before calling getCode or getId.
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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Getters only, so both strings stay null unless they are filled reflectively.
     */
    public static class DataDTO {

        private String code;
        private String id;

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }
    }
}
