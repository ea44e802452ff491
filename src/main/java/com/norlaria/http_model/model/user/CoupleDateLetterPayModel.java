/*
 * Pre-payment request for a date letter. It pairs the letter id with a pay channel, an order
 * number and the paying user id and role, all as Strings set by the caller.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/coupleDateLetter/prePayCDLetter.
 */
public class CoupleDateLetterPayModel {

    private String cdlId;
    private String payChannelCode;
    private String payOrderNo;
    private String userId;
    /**
     * userRole is a String, and its accepted values are not shown.
     */
    private String userRole;

    public void setCdlId(String cdlId) {
        this.cdlId = cdlId;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}
