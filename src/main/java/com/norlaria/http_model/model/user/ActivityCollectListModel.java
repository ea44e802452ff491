/*
 * Paged request for the collected activity list; both ints default to 0 when unset.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/coupleActivity/collect/list.
 */
public class ActivityCollectListModel {

    private int pageNo;
    private int pageSize;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
