/*
 * Wraps a reply as an int code, a message and a payload of type T, each with a plain getter and
 * setter.
 */
package com.cylenex.norlaria.http.data;

import java.io.Serializable;

/**
 * 接口返回：returnCode 为 0 表示成功
 */
public class BaseResponse<T> implements Serializable {
    private int returnCode;
    private String returnMessage;
    /**
     * Stays null when the reply carries no payload, so check returnCode before reading it.
     */
    private T data;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
