/*
 * Holds one position: a long key, latitude and longitude, and a date. All three values are kept as
 * strings and are filled either through the four-argument constructor or through setters.
 */
package com.cylenex.norlaria.model.base;

/**
 * greenDAO entity: one recorded position of the user (table POSITIONING_MODEL).
 */
public class PositioningModel {
    /**
     * Primitive, so an empty instance has id 0.
     */
    private long id;
    /**
     * Coordinates are text, so a caller must parse them before computing with them.
     */
    private String latitude;
    private String longitude;
    private String date;

    public PositioningModel(long id, String latitude, String longitude, String date) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.date = date;
    }

    public PositioningModel() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
