/*
 * Paged request for date letters filtered by a status String; pageNo and pageSize are 0 unless
 * set.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/coupleDateLetter/cdlPage.
 */
public class CoupleDateLetterPageModel {

    private int pageNo;
    private int pageSize;
    private String status;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
