/*
 * Keeps only the status code and message of the popup list call. The class has no data field, so
 * nothing else in the reply can be read from it.
 */
package com.norlaria.http_model.bean.system;

/**
 * Response of GET api/home/popup/list.
 */
public class HomePopupListBean {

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
