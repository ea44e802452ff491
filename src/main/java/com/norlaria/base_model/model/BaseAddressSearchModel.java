package com.norlaria.base_model.model;

/**
 * One place the user searched for on the party area screen (kept in the local database).
 */
public class BaseAddressSearchModel {
    private long id;
    private String addressName;
    private String lat;
    private String lon;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
