/*
 * Fields shared by the response envelopes that extend it; callers compare returnCode with "0000"
 * to decide whether the call succeeded.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.io.Serializable;

/**
 * 接口返回的公共部分：returnCode 为 "0000" 表示成功
 */
public class BaseBean implements Serializable {
    /**
     * A string, so compare "0000" with equals; parsing it as a number would lose nothing here but
     * would fail on non-numeric codes.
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
