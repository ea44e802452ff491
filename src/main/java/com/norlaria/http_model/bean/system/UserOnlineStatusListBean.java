/*
 * Holds the status pair and a string-to-string map. It is shared by the card status list call and
 * the online status list call.
 */
package com.norlaria.http_model.bean.system;

import java.util.Map;

/**
 * Response of POST api/user/card/status/list, POST api/user/online/status/list.
 */
public class UserOnlineStatusListBean {

    private String returnCode;
    private String returnMessage;
    /**
     * getData returns this same map rather than a copy, so edits by a caller change the bean. The
     * map is null until set.
     */
    private Map<String, String> data;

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

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }
}
