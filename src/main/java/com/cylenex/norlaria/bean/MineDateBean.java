/*
 * Four read-only Strings; sendMsgTime is text too, so the milliseconds must be parsed into a long
 * before use.
 */
package com.cylenex.norlaria.bean;

/**
 * 透传消息 1005 的扩展：对方的约会提示，转成 dating_msg 插入会话（发送方 code、内容、类型、发送时间毫秒）
 */
public class MineDateBean {
    private String fromCode;
    private String content;
    private String category;
    private String sendMsgTime;

    public String getFromCode() {
        return fromCode;
    }

    public String getContent() {
        return content;
    }

    public String getCategory() {
        return category;
    }

    public String getSendMsgTime() {
        return sendMsgTime;
    }
}
