/*
 * Account-close request carrying a userId and a free-text reason, both null until set.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/user/account/close.
 */
public class UserAccountCloseModel {

    private String reason;
    private String userId;

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
