/*
 * Holds a response envelope made of a code, a message and a nested DataDTO of gift and video
 * pricing settings. Each value is reached only through a plain getter and setter pair, with no
 * checks and no derived values. Numbers come either as Integer, which may be null, or as String,
 * which callers must parse themselves.
 */
package com.norlaria.http_model.bean.system;

public class GiftVideoConfigBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null until it is set. getData returns whatever was stored, so callers must check it before
     * they read any DataDTO field.
     */
    private DataDTO data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Mixes Integer fields (unitTime, priceCoin, deductTime) with String fields that carry coin,
     * money and time values. Unboxing an unset Integer into an int throws NullPointerException.
     * Passing an empty or non-numeric String to Integer.parseInt throws NumberFormatException.
     */
    public static class DataDTO {

        private Integer unitTime;
        private Integer priceCoin;
        private String giftId;
        private String reGiftTicketBreakRuleStr;
        private String reGiftTicketRmb;
        private String reGiftTicketPriceRuleStr;
        private String reGiftTicketCoin;
        private String reGiftTicketTime;
        /**
         * Like the other String values here, this is stored exactly as set, so an empty string and
         * null stay distinct.
         */
        private String videoNeedCheckMoney;
        private String inviteNeedCheckMoney;

        public String getInviteNeedCheckMoney() {
            return inviteNeedCheckMoney;
        }

        public void setInviteNeedCheckMoney(String inviteNeedCheckMoney) {
            this.inviteNeedCheckMoney = inviteNeedCheckMoney;
        }

        public String getVideoNeedCheckMoney() {
            return videoNeedCheckMoney;
        }

        public void setVideoNeedCheckMoney(String videoNeedCheckMoney) {
            this.videoNeedCheckMoney = videoNeedCheckMoney;
        }

        public String getReGiftTicketTime() {
            return reGiftTicketTime;
        }

        public void setReGiftTicketTime(String reGiftTicketTime) {
            this.reGiftTicketTime = reGiftTicketTime;
        }

        public String getReGiftTicketCoin() {
            return reGiftTicketCoin;
        }

        public void setReGiftTicketCoin(String reGiftTicketCoin) {
            this.reGiftTicketCoin = reGiftTicketCoin;
        }

        public String getReGiftTicketRmb() {
            return reGiftTicketRmb;
        }

        public void setReGiftTicketRmb(String reGiftTicketRmb) {
            this.reGiftTicketRmb = reGiftTicketRmb;
        }

        public String getReGiftTicketPriceRuleStr() {
            return reGiftTicketPriceRuleStr;
        }

        public void setReGiftTicketPriceRuleStr(String reGiftTicketPriceRuleStr) {
            this.reGiftTicketPriceRuleStr = reGiftTicketPriceRuleStr;
        }

        public String getReGiftTicketGiftId() {
            return reGiftTicketGiftId;
        }

        public void setReGiftTicketGiftId(String reGiftTicketGiftId) {
            this.reGiftTicketGiftId = reGiftTicketGiftId;
        }

        /**
         * Declared below its accessors. Java resolves fields from anywhere in the class body, so
         * moving this line changes nothing.
         */
        private String reGiftTicketGiftId;//专属红包礼物Id

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getReGiftTicketBreakRuleStr() {
            return reGiftTicketBreakRuleStr;
        }

        public void setReGiftTicketBreakRuleStr(String reGiftTicketBreakRuleStr) {
            this.reGiftTicketBreakRuleStr = reGiftTicketBreakRuleStr;
        }

        private String payTimeMode;//按时间还是按分钟

        public String getPayTimeMode() {
            return payTimeMode;
        }

        public void setPayTimeMode(String payTimeMode) {
            this.payTimeMode = payTimeMode;
        }

        /**
         * Returns the boxed value as stored. For example, int p = getPriceCoin() throws
         * NullPointerException when no value was set, while Integer p = getPriceCoin() simply
         * holds null.
         */
        public Integer getPriceCoin() {
            return priceCoin;
        }

        public void setPriceCoin(Integer priceCoin) {
            this.priceCoin = priceCoin;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        /**
         * Sits below its accessors, like reGiftTicketGiftId; the order has no effect on access.
         */
        private String priceStr;


        public Integer getUnitTime() {
            return unitTime;
        }

        public void setUnitTime(Integer unitTime) {
            this.unitTime = unitTime;
        }

        public Integer getDeductTime() {
            return deductTime;
        }

        public void setDeductTime(Integer deductTime) {
            this.deductTime = deductTime;
        }

        public String getDeductRule1Str() {
            return deductRule1Str;
        }

        public void setDeductRule1Str(String deductRule1Str) {
            this.deductRule1Str = deductRule1Str;
        }

        /**
         * deductTime is an Integer like unitTime and priceCoin, so the same null unboxing rule
         * applies to it.
         */
        private Integer deductTime;
        private String deductRule1Str;
    }
}
