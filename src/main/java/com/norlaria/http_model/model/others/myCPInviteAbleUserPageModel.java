/*
 * Paged request for the users who can be invited to a given cpId; pageNo and pageSize default to 0
 * if unset.
 */
package com.norlaria.http_model.model.others;

/**
 * Request body of POST api/user/myCPInviteableUserPage.
 */
public class myCPInviteAbleUserPageModel {

    private String cpId;
    private int pageNo;
    private int pageSize;

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
