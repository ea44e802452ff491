package com.norlaria.party_model.bean;

/**
 * One "about me" row on a profile: its type (height, weight, province, hobby, starSign,
 * studentStatusDetail) picks the icon, details is the text.
 */
public class AboutMeBean {
    private String type;
    private String details;

    public AboutMeBean(String type, String details) {
        this.type = type;
        this.details = details;
    }

    public String getType() {
        return type;
    }

    public String getDetails() {
        return details;
    }
}
