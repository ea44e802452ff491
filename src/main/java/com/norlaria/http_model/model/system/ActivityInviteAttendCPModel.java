/*
 * Wraps one CP id; the only constructor requires it, so there is no no-argument constructor.
 */
package com.norlaria.http_model.model.system;

public class ActivityInviteAttendCPModel {
    public String cpId;

    public ActivityInviteAttendCPModel(String cpId){
        this.cpId = cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public String getCpId() {
        return cpId;
    }
}
