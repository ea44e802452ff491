/*
 * Plain holder for one saved address search: a long key, latitude and longitude as text, and the
 * address name. It is built either in one constructor call or empty and then filled through
 * setters.
 */
package com.cylenex.norlaria.model.base;

/**
 * greenDAO entity: one address search record (table ADDRESS_SEARCH_MODEL).
 */
public class AddressSearchModel {
    /**
     * Primitive long, so an instance made with the empty constructor has id 0, not null.
     */
    private long id;
    private String lat;
    private String lon;
    private String addressName;

    public AddressSearchModel(long id, String lat, String lon, String addressName) {
        this.id = id;
        this.lat = lat;
        this.lon = lon;
        this.addressName = addressName;
    }

    public AddressSearchModel() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLat() {
        return this.lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return this.lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAddressName() {
        return this.addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }
}
