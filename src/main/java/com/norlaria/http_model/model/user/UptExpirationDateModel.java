/*
 * Holds the fields for updating an activity's details: the same id, addresses, coordinates and
 * times as the meeting-time update, plus a sex string, code-and-detail string pairs for a thing
 * and a requirement, number-and-value string pairs for appearances and expiration date, and a
 * free-text explanation. Each field has a plain getter and setter with no checks, so values, null
 * included, pass through unchanged. Numeric-looking fields such as appearancesNum are strings, so
 * no parsing or range check happens here.
 */
package com.norlaria.http_model.model.user;

public class UptExpirationDateModel {
    /**
     * id :
     * meetAddress :
     * meetShortAddress :
     * meetGeo : {"lat":0,"lon":0}
     * enrollEndTime :
     * meetTime :
     * meetSex :
     * thingCode :
     * thingDetail :
     * requirementCode :
     * requirementDetail :
     * appearancesNum :
     * appearancesValue :
     * expirationDateNum :
     * expirationDateValue :
     * explanation :
     */
    private String id;
    private String meetAddress;
    private String meetShortAddress;
    /**
     * Typed as this class's own nested MeetGeoDTO, which is separate from the identically shaped
     * nested types in the other model classes, so instances cannot be shared between them.
     */
    private MeetGeoDTO meetGeo;
    private String enrollEndTime;
    private String meetTime;
    private String meetSex;
    /**
     * Each code field is paired with a detail field, but nothing ties the two together, so setting
     * one leaves the other as it was.
     */
    private String thingCode;
    private String thingDetail;
    private String requirementCode;
    private String requirementDetail;
    /**
     * Kept as a string rather than a number: a value such as "3" is stored and returned as the
     * same text, and non-numeric input is not rejected.
     */
    private String appearancesNum;
    private String appearancesValue;
    /**
     * Paired with expirationDateValue the same way appearancesNum pairs with appearancesValue;
     * both start null.
     */
    private String expirationDateNum;
    private String expirationDateValue;
    private String explanation;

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

    public String getMeetSex() {
        return meetSex;
    }

    public void setMeetSex(String meetSex) {
        this.meetSex = meetSex;
    }

    public String getThingCode() {
        return thingCode;
    }

    public void setThingCode(String thingCode) {
        this.thingCode = thingCode;
    }

    public String getThingDetail() {
        return thingDetail;
    }

    public void setThingDetail(String thingDetail) {
        this.thingDetail = thingDetail;
    }

    public String getRequirementCode() {
        return requirementCode;
    }

    public void setRequirementCode(String requirementCode) {
        this.requirementCode = requirementCode;
    }

    public String getRequirementDetail() {
        return requirementDetail;
    }

    public void setRequirementDetail(String requirementDetail) {
        this.requirementDetail = requirementDetail;
    }

    public String getAppearancesNum() {
        return appearancesNum;
    }

    public void setAppearancesNum(String appearancesNum) {
        this.appearancesNum = appearancesNum;
    }

    public String getAppearancesValue() {
        return appearancesValue;
    }

    public void setAppearancesValue(String appearancesValue) {
        this.appearancesValue = appearancesValue;
    }

    public String getExpirationDateNum() {
        return expirationDateNum;
    }

    public void setExpirationDateNum(String expirationDateNum) {
        this.expirationDateNum = expirationDateNum;
    }

    public String getExpirationDateValue() {
        return expirationDateValue;
    }

    public void setExpirationDateValue(String expirationDateValue) {
        this.expirationDateValue = expirationDateValue;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /**
     * Whole-number coordinates, both 0 by default, so an instance created but never filled reports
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
