/*
 * Status-only reply shared by both captcha calls: a code and a message, with nothing else
 * returned.
 */
package com.norlaria.http_model.bean.user;

/**
 * Response of GET api/passport/bind-phone/sms/captcha, GET api/passport/sms/captcha.
 */
public class SmsCaptchaBean {

    /**
     * Null until set; compare by value with equals.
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
