/*
 * Models an unbind reply that carries only returnCode and returnMessage, each with a getter and
 * setter; there is no data field, so no payload comes back.
 */
package com.norlaria.http_model.bean.wallet;

/**
 * Response of POST api//user/payAccount/unbind/{id}.
 */
public class PayAccountUnbindBean {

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
