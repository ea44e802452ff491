/*
 * Holds a user action record: another user's id, an action type, a referenced message id and
 * message content, all strings with plain accessors.
 */
package com.norlaria.http_model.model.user;

public class UserActionLogModel {

    /**
     * actionType : 0
     * refMsgId : string
     * msgContent : string
     */
    private String otherUserId;

    private String actionType;
    private String refMsgId;
    private String msgContent;

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getRefMsgId() {
        return refMsgId;
    }

    public void setRefMsgId(String refMsgId) {
        this.refMsgId = refMsgId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    /**
     * Quotes the three other fields, so actionType "1" with the rest unset prints
     * UserActionLogModel{actionType='1', refMsgId='null', msgContent='null'}.
     */
    @Override
    public String toString() {
        return "UserActionLogModel{" +
                "actionType='" + actionType + '\'' +
                ", refMsgId='" + refMsgId + '\'' +
                ", msgContent='" + msgContent + '\'' +
                '}';
    }
}
