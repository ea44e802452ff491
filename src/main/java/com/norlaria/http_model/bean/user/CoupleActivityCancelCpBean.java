/*
 * Status-only reply of the cancelCp call: a code and a message, both null until their setters run,
 * and no payload to read.
 */
package com.norlaria.http_model.bean.user;

/**
 * Response of POST api/coupleActivity/cancelCp.
 */
public class CoupleActivityCancelCpBean {

    /**
     * Compare with equals; a null here means the value was never set.
     */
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
