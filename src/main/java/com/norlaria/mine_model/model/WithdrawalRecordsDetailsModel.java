/*
 * Serializable bean for one withdrawal record: who withdrew, through which channel, the order
 * number, the amounts and fee, two separate status codes, and two times. Every getter returns its
 * field as set, and every setter assigns without validation, so a hand-built record can hold any
 * mix of values. Status codes, channel codes and times are all strings, so no parsing or
 * formatting happens here.
 */
package com.norlaria.mine_model.model;

import java.io.Serializable;

public class WithdrawalRecordsDetailsModel implements Serializable {
    /**
     * 用户id
     */
    private String userId;
    /**
     * 渠道类型 1：微信 2：支付宝 3：银行
     */
    private String channelType;
    /**
     * 渠道号码，微信、支付宝为其openId，银行卡为卡号
     */
    private String channelCode;
    /**
     * 提现订单号
     */
    private String cashOrderNo;
    /**
     * 提现渠道用户唯一标识，微信、支付宝为其openId，银行卡为卡号
     */
    private String cashUserId;
    /**
     * 提现渠道用户姓名
     */
    private String cashUserName;
    /**
     * 提现金额（金额和赠送金额一共多少钱）
     */
    private double cashAmount;
    /**
     * 手续费金额
     */
    private double feeAmount;
    /**
     * 手续费率
     */
    private double feeRate;
    /**
     * 赠送金额
     */
    private double giftAmount;
    /**
     * 提现订单状态(1: 待提现，2：提现中，3：提现成功，4：提现失败)
     */
    private String orderStatus;
    /**
     * 创建时间
     */
    private String createDate;

    /**
     * 请求提现的时间
     */

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * createDate is returned exactly as it was set; its format depends on whoever fills it.
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * 订单处理状态:
     * 0：用户取消、
     * 1：申请提现、
     * 2：提现处理中(正在微信打款给用户);
     * 3：提现处理完成(钱已打到用户零钱);
     * 4：提现处理失败
     */
    private String processStatus;
    /**
     * 渠道处理完成时间
     */
    private String channelFinishTime;

    public String getUserId() {
        return userId;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCashOrderNo() {
        return cashOrderNo;
    }

    public String getCashUserId() {
        return cashUserId;
    }

    public String getCashUserName() {
        return cashUserName;
    }

    /**
     * cashAmount and giftAmount are separate fields; nothing here sums or subtracts them, so the
     * caller must keep them consistent.
     */
    public double getCashAmount() {
        return cashAmount;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    /**
     * feeRate and feeAmount are independent; setting one never recomputes the other.
     */
    public double getFeeRate() {
        return feeRate;
    }

    public double getGiftAmount() {
        return giftAmount;
    }

    /**
     * orderStatus and processStatus are distinct codes with different value sets. Compare them as
     * strings such as "3", not as numbers.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    /**
     * channelFinishTime and the other strings stay null until set, while the double amounts
     * default to 0.
     */
    public String getChannelFinishTime() {
        return channelFinishTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCashOrderNo(String cashOrderNo) {
        this.cashOrderNo = cashOrderNo;
    }

    public void setCashUserId(String cashUserId) {
        this.cashUserId = cashUserId;
    }

    public void setCashUserName(String cashUserName) {
        this.cashUserName = cashUserName;
    }

    /**
     * Amounts are doubles, so decimal money values can carry binary rounding.
     */
    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFeeRate(double feeRate) {
        this.feeRate = feeRate;
    }

    public void setGiftAmount(double giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public void setChannelFinishTime(String channelFinishTime) {
        this.channelFinishTime = channelFinishTime;
    }
}
