package com.norlaria.base_model.bean;

/**
 * A chat-ticket refund that failed and is kept (SharedPreferences, as JSON) to be retried.
 */
public class UserTicketBean {
    private String userId;
    private String ticketNo;

    public UserTicketBean(String userId, String ticketNo) {
        this.userId = userId;
        this.ticketNo = ticketNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    @Override
    public String toString() {
        return "UserTicketBean{userId=" + userId + ", ticketNo=" + ticketNo + "}";
    }
}
