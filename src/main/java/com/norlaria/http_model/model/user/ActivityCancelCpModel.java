/*
 * Holds an activity id, the meeting address and short address, a nested point, and the enrollment
 * end and meet times, each with a plain getter and setter. No field names a CP; the field set is
 * the same as in the meet-address and enroll-end-time update models. The times stay Strings, so no
 * format and no order between enrollEndTime and meetTime is checked here.
 */
package com.norlaria.http_model.model.user;

/**
 * 取消CP
 */
public class ActivityCancelCpModel {

    private String id;
    private String meetAddress;
    private String meetShortAddress;
    /**
     * Typed as this class's own nested MeetGeoDTO, so a point object from EnrollEndTimeModel or
     * ActivityPublishModel cannot be assigned here; its lat and lon have to be set on a new
     * instance.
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
     * This geo type uses double coordinates, as ActivityUptMeetAddressModel and
     * ActivityPublishModel do, so fractional degrees are kept.
     */
    public static class MeetGeoDTO {

        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
