/*
 * Message-save request: the caller fills the message, its id and type, the receiver and a send
 * time through setters, and the object is only written, never read, in code.
 */
package com.norlaria.http_model.model.system;

/**
 * Request body of POST api/coupleChatRecord/saveMsg.
 */
public class CoupleActivitySaveMsgModel {

    private String contentType;
    /**
     * feeFlag, contentType and msgType are plain Strings, so the accepted values are whatever the
     * caller and server agree on.
     */
    private String feeFlag;
    private String msg;
    private String msgId;
    private String msgType;
    /**
     * The receiver is given both as a user code and as a user id; each is a separate setter, and
     * either one left unset stays null.
     */
    private String receiverUserCode;
    private String receiverUserId;
    /**
     * A primitive long, so it is 0 when setSendTime is not called.
     */
    private long sendTime;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFeeFlag(String feeFlag) {
        this.feeFlag = feeFlag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setReceiverUserCode(String receiverUserCode) {
        this.receiverUserCode = receiverUserCode;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
