/*
 * Read-only; the send time is already a long, so no parsing is needed.
 */
package com.cylenex.norlaria.bean;

/**
 * 透传消息 1004 的扩展：约会的 cpId 和消息发送时间（毫秒）
 */
public class PositionBean {
    private String cpId;
    private long msgSendTime;

    public String getCpId() {
        return cpId;
    }

    public long getMsgSendTime() {
        return msgSendTime;
    }
}
