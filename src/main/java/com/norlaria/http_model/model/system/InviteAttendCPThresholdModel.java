/*
 * Pairs a CP id with the id of the inviting user; both are plain Strings with no checks and start
 * out null.
 */
package com.norlaria.http_model.model.system;

public class InviteAttendCPThresholdModel {

    private String cpId;
    private String inviteUserId;

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public String getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }
}
