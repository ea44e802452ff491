/*
 * Plain Serializable holder of one place, so it can be written whole into a Bundle or Intent
 * extra; it has no logic, and any change to its fields changes the serialized form.
 */
package com.hyphenate.easeui.bean;

import java.io.Serializable;

/**
 * A place picked on the map or from a search: name, address, city, latitude, and the longitude
 * (kept in latLonPoint).
 */
public class LocationBean implements Serializable {

    private String name;
    private String address;
    private String city;
    /**
     * latitude and latLonPoint are primitives, so when never set they read as 0.0 rather than
     * null.
     */
    private double latitude;
    private double latLonPoint;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(double latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

}
