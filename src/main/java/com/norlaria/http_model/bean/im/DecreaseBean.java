/*
 * Holds just a return code and message as strings with plain getters and setters; no data payload
 * exists, so callers judge the result from these two fields alone.
 */
package com.norlaria.http_model.bean.im;

/**
 * Response of POST api/userDirectory/decrease/{toUserId}.
 */
public class DecreaseBean {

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
