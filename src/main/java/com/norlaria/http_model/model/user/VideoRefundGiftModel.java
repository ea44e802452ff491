/*
 * Carries the ticket order number and the user id for one refund request; the caller sets both and
 * neither has a getter.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/accountInfo/gift/breakVideoRefundGiftTicket.
 */
public class VideoRefundGiftModel {

    private String ticketOrderNo;
    private String userId;

    public void setTicketOrderNo(String ticketOrderNo) {
        this.ticketOrderNo = ticketOrderNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
