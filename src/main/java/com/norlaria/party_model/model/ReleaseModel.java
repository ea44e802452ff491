/*
 * Serializable holder for release data: content, deadline, activity time, whether the release is
 * tied to an activity, a location, and an optional supplement, sex and activity name.
 */
package com.norlaria.party_model.model;

import com.hyphenate.easeui.bean.LocationBean;

import java.io.Serializable;

/**
 *  活约聊 发布实体
 */

public class ReleaseModel implements Serializable {

    /**
     * These five fields are public and also have getters and setters, so callers can read or write
     * them either way with the same effect.
     */
    public String Content;
    public String Deadline;
    public String ActivityTime;
    public boolean isActivity;
    /**
     * Serializing an instance needs the LocationBean it holds to be serializable too; otherwise
     * Java serialization throws NotSerializableException.
     */
    public LocationBean locationBean;
    private String supplement;
    private String meetSex;
    private String activityName;

    /**
     * Fills only the five public fields; supplement, meetSex and activityName stay null until
     * their setters run.
     */
    public ReleaseModel(String content, String deadline, String activityTime, boolean isActivity, LocationBean locationBean) {
        Content = content;
        Deadline = deadline;
        ActivityTime = activityTime;
        this.isActivity = isActivity;
        this.locationBean = locationBean;
    }

    public String getContent() {
        return Content;
    }

    public String getDeadline() {
        return Deadline;
    }

    public String getActivityTime() {
        return ActivityTime;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public LocationBean getLocationBean() {
        return locationBean;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setDeadline(String deadline) {
        Deadline = deadline;
    }

    public void setActivityTime(String activityTime) {
        ActivityTime = activityTime;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public void setLocationBean(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    /**
     * Leaves every String and locationBean null and isActivity false.
     */
    public ReleaseModel(){

    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public String getSupplement() {
        return supplement;
    }

    public void setMeetSex(String meetSex) {
        this.meetSex = meetSex;
    }

    public String getMeetSex() {
        return meetSex;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }
}
