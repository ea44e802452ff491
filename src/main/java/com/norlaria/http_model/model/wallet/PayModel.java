/*
 * A recharge order holding amount and coin as doubles, plus channel, type, recharge code, order
 * number and description strings, all filled through setters only.
 */
package com.norlaria.http_model.model.wallet;

/**
 * Request body of POST api/pay/rechargeAli, POST api/pay/rechargeWx.
 */
public class PayModel {

    /**
     * Amount and coin are doubles, so a fractional value such as 6.5 is held as binary floating
     * point, not as an exact decimal.
     */
    private double amount;
    private String channelCode;
    private double coin;
    private String description;
    private String orderNo;
    private String rechargeCode;
    private String typeCode;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRechargeCode(String rechargeCode) {
        this.rechargeCode = rechargeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
