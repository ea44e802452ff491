/*
 * Holds only the return code and message of the prize receive call. With no data field, nothing
 * else from the reply is kept.
 */
package com.norlaria.http_model.bean.system;

/**
 * Response of GET api/user/prize/receive.
 */
public class UserPrizeReceiveBean {

    private String returnCode;
    private String returnMessage;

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
}
