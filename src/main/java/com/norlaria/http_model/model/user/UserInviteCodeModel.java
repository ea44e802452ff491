/*
 * Paged invite-list request keyed by intCode; pageNo and pageSize are 0 unless set.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/user/invitePage.
 */
public class UserInviteCodeModel {

    private String intCode;
    private int pageNo;
    private int pageSize;

    public void setIntCode(String intCode) {
        this.intCode = intCode;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
