/*
 * Holds a cp id and an attending user's id as strings, with a toString for display.
 */
package com.norlaria.http_model.model.user;

public class coupleActivityDeleteOtherAttendModel {

    private String cpId;
    private String attendUserId;

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public String getAttendUserId() {
        return attendUserId;
    }

    public void setAttendUserId(String attendUserId) {
        this.attendUserId = attendUserId;
    }

    /**
     * Quotes both values, so ids 7 and 9 print as coupleActivityDeleteOtherAttendModel{cpId='7',
     * attendUserId='9'}, and an unset id prints as 'null'.
     */
    @Override
    public String toString() {
        return "coupleActivityDeleteOtherAttendModel{" +
                "cpId='" + cpId + '\'' +
                ", attendUserId='" + attendUserId + '\'' +
                '}';
    }
}
