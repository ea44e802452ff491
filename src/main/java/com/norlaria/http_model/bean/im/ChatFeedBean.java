package com.norlaria.http_model.bean.im;

/**
 * One piece of a streamed chat reply (aip/chat/..., read by SSEClient): {code, date, msgId}.
 */
public class ChatFeedBean {

    private String code;
    private String date;
    private String msgId;

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getMsgId() {
        return msgId;
    }
}
