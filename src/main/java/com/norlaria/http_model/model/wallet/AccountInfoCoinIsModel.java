/*
 * A page of coin history filtered by year, month and trade code; only the trade code can be read
 * back through a getter.
 */
package com.norlaria.http_model.model.wallet;

/**
 * Request body of POST api/accountInfo/coin/his.
 */
public class AccountInfoCoinIsModel {

    /**
     * Month and year are separate ints rather than a date, each stays 0 until set, and nothing
     * here checks their range.
     */
    private int month;
    private int pageNo;
    private int pageSize;
    private String tradeCode;
    private int year;

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
