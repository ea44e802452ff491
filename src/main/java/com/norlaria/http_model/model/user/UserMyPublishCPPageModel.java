/*
 * One paged body shared by three list endpoints, filtered by cpStatus; fields not relevant to a
 * call stay null or 0.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/user/myPublishCPPageDoubleNew, POST api/user/seeMePageView, POST api/user/seeOtherUserPageView.
 */
public class UserMyPublishCPPageModel {

    private String cpStatus;
    private int pageNo;
    private int pageSize;

    public void setCpStatus(String cpStatus) {
        this.cpStatus = cpStatus;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
