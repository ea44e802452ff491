/*
 * Home-list request combining filters, a position and paging, all set through write-only setters.
 */
package com.norlaria.http_model.model.others;

/**
 * Request body of POST api/home/list.
 */
public class HomeListModel {

    /**
     * Every int here defaults to 0 when its setter is not called, so an unset filter looks the
     * same as an explicit 0.
     */
    private int attendFlag;
    private int gender;
    /**
     * Latitude and longitude are Strings here, while the geo point in RegisterProfileModel uses
     * doubles.
     */
    private String lat;
    private String lon;
    private int maxAge;
    private int minAge;
    private int pageNo;
    private int pageSize;

    public void setAttendFlag(int attendFlag) {
        this.attendFlag = attendFlag;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
