/*
 * Holds the status pair and one address record made of four strings: area, detail address, phone
 * and recipient name.
 */
package com.norlaria.http_model.bean.system;

/**
 * Response of GET api/user/address/last.
 */
public class UserAddressLastBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null when no record has been set, so callers must check it before reading any of the four
     * strings.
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
     * Getters only, so values can be filled by reflection but cannot be changed through this
     * class.
     */
    public static class DataDTO {

        private String area;
        private String detailAddress;
        private String phone;
        private String recipientName;

        public String getArea() {
            return area;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getPhone() {
            return phone;
        }

        public String getRecipientName() {
            return recipientName;
        }
    }
}
