/*
 * Carries an address as a JSON string, a flag for whether attendance is needed, an address
 * question, and the id of the user it is meant for.
 */
package com.norlaria.http_model.model.system;

public class RecordAddressModel {
    /**
     * Stored as raw text; nothing here parses it or checks that it is valid JSON.
     */
    private String addressJsonString;
    /**
     * A primitive, so it reads false when never set.
     */
    private boolean needAttendFlag;
    private String addressQuestion;

    private String  toUserId;

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getAddressJsonString() {
        return addressJsonString;
    }

    public void setAddressJsonString(String addressJsonString) {
        this.addressJsonString = addressJsonString;
    }

    public boolean isNeedAttendFlag() {
        return needAttendFlag;
    }

    public void setNeedAttendFlag(boolean needAttendFlag) {
        this.needAttendFlag = needAttendFlag;
    }

    public String getAddressQuestion() {
        return addressQuestion;
    }

    public void setAddressQuestion(String addressQuestion) {
        this.addressQuestion = addressQuestion;
    }
}
