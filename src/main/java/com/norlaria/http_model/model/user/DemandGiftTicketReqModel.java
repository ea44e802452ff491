package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/accountInfo/gift/agreeGiftTicketDemand, POST api/accountInfo/gift/demandGiftTicketReq, POST api/accountInfo/gift/rejectGiftTicketDemand.
 */
public class DemandGiftTicketReqModel {

    private String applyReason;
    private String userId;

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
