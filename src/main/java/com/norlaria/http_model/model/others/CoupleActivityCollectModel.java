/*
 * Holds a couple activity id and a nullable Boolean collect flag; both fields are public, so
 * callers can read or set them without the accessors.
 */
package com.norlaria.http_model.model.others;

public class CoupleActivityCollectModel {
    public String coupleActivityId;
    public Boolean collect;

    public String getCoupleActivityId() {
        return coupleActivityId;
    }

    public Boolean getCollect() {
        return collect;
    }

    public void setCoupleActivityId(String coupleActivityId) {
        this.coupleActivityId = coupleActivityId;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }
}
