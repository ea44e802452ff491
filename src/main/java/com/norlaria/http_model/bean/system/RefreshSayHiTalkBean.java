/*
 * Holds the status pair and an untyped data value for the say-hi topic refresh.
 */
package com.norlaria.http_model.bean.system;

/**
 * Response of POST api/coupleActivity/refreshSayHiTalkTopic.
 */
public class RefreshSayHiTalkBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Declared as Object, so its runtime type depends on whatever fills it. Callers must check it
     * with instanceof before casting.
     */
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
