/*
 * Holds a meeting-time update for an activity: an id, full and short address strings, a nested
 * coordinate pair, and enrollment-end and meeting times kept as plain strings. Each field has a
 * plain getter and setter with no checks, so any string, null included, is stored and returned
 * unchanged.
 */
package com.norlaria.http_model.model.user;

public class CoupleActivityUptMeetTimeModel {
    /**
     * id :
     * meetAddress :
     * meetShortAddress :
     * meetGeo : {"lat":0,"lon":0}
     * enrollEndTime :
     * meetTime :
     */
    private String id;
    private String meetAddress;
    private String meetShortAddress;
    /**
     * Null until set; the nested type belongs to this class, so a MeetGeoDTO from another model
     * class cannot be assigned here.
     */
    private MeetGeoDTO meetGeo;
    private String enrollEndTime;
    private String meetTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeetAddress() {
        return meetAddress;
    }

    public void setMeetAddress(String meetAddress) {
        this.meetAddress = meetAddress;
    }

    public String getMeetShortAddress() {
        return meetShortAddress;
    }

    public void setMeetShortAddress(String meetShortAddress) {
        this.meetShortAddress = meetShortAddress;
    }

    public MeetGeoDTO getMeetGeo() {
        return meetGeo;
    }

    public void setMeetGeo(MeetGeoDTO meetGeo) {
        this.meetGeo = meetGeo;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public String getMeetTime() {
        return meetTime;
    }

    public void setMeetTime(String meetTime) {
        this.meetTime = meetTime;
    }

    /**
     * Coordinates as whole numbers; each defaults to 0 when never set, so an unset pair reads as
     * 0,0.
     */
    public static class MeetGeoDTO {
        /**
         * lat : 0
         * lon : 0
         */
        private int lat;
        private int lon;

        public int getLat() {
            return lat;
        }

        public void setLat(int lat) {
            this.lat = lat;
        }

        public int getLon() {
            return lon;
        }

        public void setLon(int lon) {
            this.lon = lon;
        }
    }
}
