/*
 * Registration profile body: city, province and an optional geo point built as its own object and
 * set with setGeoPoint.
 */
package com.norlaria.http_model.model.user;

/**
 * Request body of POST api/user/registerProfile, POST api/user/registerProfileGeo.
 */
public class RegisterProfileModel {

    private String city;
    private GeoPointDTO geoPoint;
    private String province;

    public void setCity(String city) {
        this.city = city;
    }

    public void setGeoPoint(GeoPointDTO geoPoint) {
        this.geoPoint = geoPoint;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Latitude and longitude as doubles, both 0.0 until set. RegisterSingleModel reuses this type
     * for its own geo point.
     */
    public static class GeoPointDTO {

        private double lat;
        private double lon;

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
