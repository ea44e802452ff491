/*
 * Paged list of users attending a given cpId; unset page ints are sent as 0.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/user/myCPAttendUserPageNew.
 */
public class UserMyCPAttendUserPageModel {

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
