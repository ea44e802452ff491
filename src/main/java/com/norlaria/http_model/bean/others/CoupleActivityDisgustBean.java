/*
 * Holds only a return code and message with plain accessors; because neither request it serves
 * returns data, one payload-free class covers both.
 */
package com.norlaria.http_model.bean.others;

/**
 * Response of GET api/coupleActivity/disgust, POST api/home/homePageUserViewRecord.
 */
public class CoupleActivityDisgustBean {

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
