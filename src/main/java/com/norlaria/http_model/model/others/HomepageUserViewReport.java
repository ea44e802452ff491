package com.norlaria.http_model.model.others;

/**
 * Request body of POST api/home/homePageUserViewRecord.
 */
public class HomepageUserViewReport {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
