/*
 * Paged feed request for one userId; the page ints default to 0 and userId to null.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/feed/page.
 */
public class FeedPageModel {

    private int pageNo;
    private int pageSize;
    private String userId;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
