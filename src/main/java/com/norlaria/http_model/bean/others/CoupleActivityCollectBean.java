/*
 * Holds a bare outcome, a return code and a return message with plain getters and setters, and
 * serves as the reply type for two unrelated requests because neither returns a payload.
 */
package com.norlaria.http_model.bean.others;

/**
 * Response of GET api/coupleActivity/collect, POST api/user/blacklist.
 */
public class CoupleActivityCollectBean {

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
