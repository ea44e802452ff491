/*
 * Holds the signed payment fields that the server returns for a WeChat Pay order, one String per
 * field. Every field except payType has a getter and a setter. No method here checks or combines
 * the values, so a null or empty field stays as it came until it reaches the pay call.
 */
package com.norlaria.base_model.bean;

/**
 * A WeChat Pay order as the server prepared it (WXPayUtil sends it to WeChat).
 */
public class PayBean {
    /**
     * These fields are passed on exactly as received, and no value is built or changed in this
     * class.
     */
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packages;
    private String nonceStr;
    private String timestamp;
    private String paySign;
    /**
     * payType has a getter but no setter, so it keeps whatever value it was given when the object
     * was filled in. On an instance built with new, it stays null.
     */
    private String payType;  // what the payment is for

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayType() {
        return payType;
    }
}
