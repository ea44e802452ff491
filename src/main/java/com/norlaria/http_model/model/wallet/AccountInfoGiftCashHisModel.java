/*
 * A paging request of two ints, page number and page size; each stays 0 until its setter is
 * called, and nothing here checks their range.
 */
package com.norlaria.http_model.model.wallet;

/**
 * Request body of GET api/user/prize/receive/cash/account.
 */
public class AccountInfoGiftCashHisModel {

    private int pageNo;
    private int pageSize;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
