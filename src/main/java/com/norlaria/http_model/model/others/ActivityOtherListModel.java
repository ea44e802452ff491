/*
 * Paged request for another user's activity list, built only through setters.
 */
package com.norlaria.http_model.model.others;

/**
 * Request body of POST api/coupleActivity/other/list.
 */
public class ActivityOtherListModel {

    /**
     * Primitive ints, so an unset page number or page size is sent as 0.
     */
    private int pageNo;
    private int pageSize;
    private String toUserId;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
