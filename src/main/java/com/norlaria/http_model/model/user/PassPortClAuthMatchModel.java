/*
 * Identity-match request with four String fields whose names, and matching setter names, keep
 * their underscores.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/passport/cl/auth/match.
 */
public class PassPortClAuthMatchModel {

    /**
     * No getters exist, so these values are only read when the object becomes the request body.
     */
    private String app_key;
    private String auth_token;
    private String id_card_name;
    private String id_card_no;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setId_card_name(String id_card_name) {
        this.id_card_name = id_card_name;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }
}
