/*
 * Holds the result of binding a pay account: returnCode and returnMessage plus a data object with
 * id, nickName and payId. The outer class has setters, but DataDTO has only getters, so nothing in
 * this file writes its three fields and they stay null unless filled from outside the class.
 */
package com.norlaria.http_model.bean.user;

/**
 * Response of POST api/user/payAccount/bind.
 */
public class UserPayAccountBindBean {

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

        private String id;
        private String nickName;
        private String payId;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPayId() {
            return payId;
        }
    }
}
