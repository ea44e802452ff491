/*
 * Carries an activity id, the meeting address in full and short form, a nested point, and the
 * enrollment end and meet times, each read and written through plain accessors. The field set
 * matches EnrollEndTimeModel and ActivityCancelCpModel, yet each class nests its own MeetGeoDTO,
 * so moving a point between them means setting lat and lon on a new instance.
 */
package com.norlaria.http_model.model.user;

public class ActivityUptMeetAddressModel {
    private String id;
    private String meetAddress;
    private String meetShortAddress;
    /**
     * Null until setMeetGeo is called; nothing here creates a point by default.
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
     * Has no explicit constructor, so new MeetGeoDTO() starts at 0.0, 0.0 until both setters run.
     */
    public static class MeetGeoDTO {
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
