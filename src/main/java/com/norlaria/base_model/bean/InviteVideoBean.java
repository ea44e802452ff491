/*
 * Plain holder for a video invite's sender user id, stored in formUserId, and its status string,
 * with getters and setters and no validation.
 */
package com.norlaria.base_model.bean;

public class InviteVideoBean {

    private String  formUserId ;
    private String inviteStatus ;

    public String getFormUserId() {
        return formUserId;
    }

    public void setFormUserId(String formUserId) {
        this.formUserId = formUserId;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }
}
