/*
 * Holds one plain-text system message: its content and a timestamp kept as a string.
 */
package com.cylenex.norlaria.bean;

/**
 * 系统消息：通用文字（内容、时间戳毫秒）
 */
public class SystemTextBean {
    private String content;
    private String datetime;

    public String getContent() {
        return content;
    }

    public String getDatetime() {
        return datetime;
    }
}
