/*
 * Holds the same six fields as CoupleActivityUptMeetTimeModel: an id, full and short address
 * strings, nested coordinates, and enrollment-end and meeting times as strings. Accessors only
 * read or replace the fields, with no checks, so null and any string pass through.
 */
package com.norlaria.http_model.model.user;

public class coupleActivityDeleteCpModel {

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
     * Uses this class's own nested MeetGeoDTO, a separate type from the one in
     * CoupleActivityUptMeetTimeModel despite identical fields, so values must be copied field by
     * field between them.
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
     * Coordinates kept as ints, both 0 until set.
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
