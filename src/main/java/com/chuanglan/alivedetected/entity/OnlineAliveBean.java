package com.chuanglan.alivedetected.entity;

/**
 * 在线活体检测动作：动作编码与提示文本
 */
public class OnlineAliveBean {

    private String code;

    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
