/*
 * Holds the status code, the message and a plain list of strings returned by the show-active call.
 */
package com.norlaria.http_model.bean.system;

import java.util.List;

/**
 * Response of GET api/home/showActive.
 */
public class HomeShowActiveBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null until set or bound. getData hands back this same list object, so changes made through
     * it affect this bean.
     */
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
