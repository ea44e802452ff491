/*
 * Paged list of the user's attended entries filtered by meetStatus, a String; the page ints
 * default to 0.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/user/myAttendCPPageNew.
 */
public class UserMyAttendCPPageModel {

    private String meetStatus;
    private int pageNo;
    private int pageSize;

    public void setMeetStatus(String meetStatus) {
        this.meetStatus = meetStatus;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
