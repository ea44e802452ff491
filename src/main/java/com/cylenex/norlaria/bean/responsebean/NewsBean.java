/*
 * One message entry with an int id and a readFlag string that can be updated locally.
 */
package com.cylenex.norlaria.bean.responsebean;

/**
 * 消息
 */
public class NewsBean {
    private int id;
    private String readFlag;

    public int getId() {
        return id;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }
}
