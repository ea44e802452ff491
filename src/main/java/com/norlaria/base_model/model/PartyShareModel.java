/*
 * Holds the fields of one party entry as Strings, each with a setter and getter that store and
 * return the value unchanged.
 */
package com.norlaria.base_model.model;

public class PartyShareModel {
    /**
     * id is a String here, while BasePartyRecommendModel keeps a long id and a separate String
     * partyId, so moving values between the two needs a conversion.
     */
    private String id;
    /**
     * Times are plain text; no date format is checked.
     */
    private String enrollEndTime;
    private String picPerson;
    private String content;
    private String meetTime;
    private String meetAddress;
    /**
     * meetSex is free text; no set of allowed values is enforced here.
     */
    private String meetSex;
    private String picPersonThumb;

    public void setMeetSex(String meetSex) {
        this.meetSex = meetSex;
    }

    public String getMeetSex() {
        return meetSex;
    }

    public void setPicPersonThumb(String picPersonThumb) {
        this.picPersonThumb = picPersonThumb;
    }

    public String getPicPersonThumb() {
        return picPersonThumb;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public void setPicPerson(String picPerson) {
        this.picPerson = picPerson;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMeetTime(String meetTime) {
        this.meetTime = meetTime;
    }

    public void setMeetAddress(String meetAddress) {
        this.meetAddress = meetAddress;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public String getPicPerson() {
        return picPerson;
    }

    public String getContent() {
        return content;
    }

    public String getMeetTime() {
        return meetTime;
    }

    public String getMeetAddress() {
        return meetAddress;
    }
}
