/*
 * One search request shared by three home endpoints, built through setters with no getters. The
 * filters that are ints in HomeListModel are Strings here, so an unset filter stays null rather
 * than 0. Only pageNo and pageSize are primitives and default to 0. Position is grouped into a
 * nested LatLon object instead of two flat fields.
 */
package com.norlaria.http_model.model.others;

/**
 * Request body of POST api/home/homeSearch, POST api/home/homeSearch2, POST api/home/recentlyCpList.
 */
public class HomeRearchListModel {

    private String attendFlag;
    private String gender;
    private String keyword;
    /**
     * Null unless setLatLon is called; build a LatLon with the two-argument constructor and attach
     * it here.
     */
    private LatLon latLon;
    private String maxAge;
    private String meetHopeCode;
    private String minAge;
    private int pageNo;
    private int pageSize;
    private String province;
    private String schoolLevel;
    private String studentStatusCode;

    public void setAttendFlag(String attendFlag) {
        this.attendFlag = attendFlag;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLatLon(LatLon latLon) {
        this.latLon = latLon;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public void setMeetHopeCode(String meetHopeCode) {
        this.meetHopeCode = meetHopeCode;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSchoolLevel(String schoolLevel) {
        this.schoolLevel = schoolLevel;
    }

    public void setStudentStatusCode(String studentStatusCode) {
        this.studentStatusCode = studentStatusCode;
    }

    /**
     * A coordinate pair kept as two Strings with no getters or setters, so its values can only be
     * given through the constructor.
     */
    public static class LatLon {

        private String lat;
        private String lon;

        /**
         * Leaves both lat and lon null.
         */
        public LatLon() {
        }

        public LatLon(String lat, String lon) {
            this.lat = lat;
            this.lon = lon;
        }
    }
}
