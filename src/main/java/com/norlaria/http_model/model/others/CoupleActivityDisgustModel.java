/*
 * Pairs a couple activity id with a disgust value kept as a String, not a flag; both fields are
 * public as well as having accessors.
 */
package com.norlaria.http_model.model.others;

public class CoupleActivityDisgustModel {
    public String coupleActivityId;
    public String disgust;

    public String getCoupleActivityId() {
        return coupleActivityId;
    }

    public String getDisgust() {
        return disgust;
    }

    public void setCoupleActivityId(String coupleActivityId) {
        this.coupleActivityId = coupleActivityId;
    }

    public void setDisgust(String disgust) {
        this.disgust = disgust;
    }
}
