/*
 * One type answers both auto-match calls, female and male. Its payload is OtherUserInfoData from
 * the base_model package, so this wrapper adds only the status and message.
 */
package com.norlaria.http_model.bean.user;

import com.norlaria.base_model.bean.OtherUserInfoData;

/**
 * Response of POST api/user/autoMatchOnlineFemaleUser, POST api/user/autoMatchOnlineMaleUser.
 */
public class OtherUserInfo {

    private String returnCode;
    private String returnMessage;
    /**
     * Null until set, and nothing here checks it, so test for null before reading the matched
     * user.
     */
    private OtherUserInfoData data;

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

    public OtherUserInfoData getData() {
        return data;
    }

    public void setData(OtherUserInfoData data) {
        this.data = data;
    }
}
