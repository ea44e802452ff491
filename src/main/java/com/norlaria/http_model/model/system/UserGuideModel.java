package com.norlaria.http_model.model.system;

/**
 * Request body of POST api/user/guide.
 */
public class UserGuideModel {

    private boolean approval;

    public void setApproval(boolean approval) {
        this.approval = approval;
    }
}
