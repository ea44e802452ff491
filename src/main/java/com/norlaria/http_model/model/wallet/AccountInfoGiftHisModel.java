/*
 * A paging request for gift history with page number and page size as ints; both stay 0 unless
 * set, with no range checks.
 */
package com.norlaria.http_model.model.wallet;

/**
 * Request body of POST api/accountInfo/gift/his.
 */
public class AccountInfoGiftHisModel {

    private int pageNo;
    private int pageSize;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
