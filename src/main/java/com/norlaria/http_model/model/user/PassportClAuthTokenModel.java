/*
 * Carries three strings, an id card name, an id card number and an app id, with snake_case field
 * names kept as they stand, so the accessors are getId_card_name and getId_card_no.
 */
package com.norlaria.http_model.model.user;

public class PassportClAuthTokenModel {
    private String id_card_name;
    private String id_card_no;
    private String appId;

    public String getId_card_name() {
        return id_card_name;
    }

    public void setId_card_name(String id_card_name) {
        this.id_card_name = id_card_name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
