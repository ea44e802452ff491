package com.norlaria.base_model.bean;

/**
 * Event 134: an attendee left a date (type 1: every date of that user, type 2: only the date cpId).
 */
public class ChatAttendBean {
    private int type;
    private String cpId;
    private String userCode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
