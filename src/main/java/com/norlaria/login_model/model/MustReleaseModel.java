/*
 * Serializable data holder for one item's text, meeting place (full and short address plus lat/lon
 * coordinates), meeting and enrolment-end times, id, name and an audit flag. Getters and setters
 * store and return values as given, with no parsing or checks, so times stay strings in whatever
 * format the caller supplies.
 */
package com.norlaria.login_model.model;

import java.io.Serializable;

public class MustReleaseModel implements Serializable {
    private String content;
    /**
     * Public, so it can also be read or written directly, bypassing the accessors.
     */
    public String meetShortAddress;

    public void setMeetShortAddress(String meetShortAddress) {
        this.meetShortAddress = meetShortAddress;
    }

    public String getMeetShortAddress() {
        return meetShortAddress;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Primitive doubles default to 0.0 until set, so an unset coordinate cannot be told apart from
     * a real zero.
     */
    private double lat;
    private double lon;
    private String enrollEndTime;
    private String meetTime;
    private String meetAddress;
    private String activeId;
    private String activeName;
    /**
     * Boxed Boolean that stays null until set, a third state besides true and false.
     */
    private Boolean auditFlag;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public String getMeetTime() {
        return meetTime;
    }

    public String getMeetAddress() {
        return meetAddress;
    }

    public String getActiveId() {
        return activeId;
    }

    public String getActiveName() {
        return activeName;
    }

    public Boolean getAuditFlag() {
        return auditFlag;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public void setMeetTime(String meetTime) {
        this.meetTime = meetTime;
    }

    public void setMeetAddress(String meetAddress) {
        this.meetAddress = meetAddress;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setAuditFlag(Boolean auditFlag) {
        this.auditFlag = auditFlag;
    }
}
