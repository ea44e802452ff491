/*
 * Binds a pay account from an auth code and a type string; the caller sets each one and neither
 * has a getter.
 */
package com.norlaria.http_model.model.wallet;

/**
 * Request body of POST api/user/payAccount/bind.
 */
public class UserPPayAccountBindModel {

    private String authCode;
    private String type;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
