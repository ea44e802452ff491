/*
 * Shared cash-out body for three pay endpoints, covering a count of dou, a list of gifts to cash,
 * and the payout account. Most fields are write-only; only channelType and payId can be read back,
 * so code can inspect the chosen channel and payee after filling the object. Fields a given
 * endpoint does not use stay null or 0.
 */
package com.norlaria.http_model.model.user;

import java.util.List;

/**
 * Request body of POST api/pay/douExchangeCash, POST api/pay/giftAliCash, POST api/pay/giftExchangeCash.
 */
public class PayGiftAliCashModel {

    private String cashOrderNo;
    private String channelCode;
    private String channelType;
    /**
     * A double, so an unset count is 0.0.
     */
    private double douNum;
    private List<GiftCashListDTO> giftCashList;
    private String payId;
    private String payUserName;

    public void setCashOrderNo(String cashOrderNo) {
        this.cashOrderNo = cashOrderNo;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setDouNum(double douNum) {
        this.douNum = douNum;
    }

    /**
     * Stores the caller's list reference; build the GiftCashListDTO entries before or after
     * setting, and either way they appear here.
     */
    public void setGiftCashList(List<GiftCashListDTO> giftCashList) {
        this.giftCashList = giftCashList;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    /**
     * One line of a gift cash-out: the giftId and how many to cash as an int, which is 0 if unset.
     */
    public static class GiftCashListDTO {

        private int cashNum;
        private String giftId;

        public void setCashNum(int cashNum) {
            this.cashNum = cashNum;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }
    }
}
