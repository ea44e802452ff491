/*
 * Serializable appointment with address, start and due dates as strings, coordinates, topic,
 * participant limit and a task flag. Serializable is needed because ContributionBean, which is
 * also Serializable, holds one.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * 开动（约定）：地点、时间、经纬度、主题、限制参与者
 */
public class AppointmentBean implements Serializable {
    /**
     * id and startDate have getters but no setters; the other fields can be changed.
     */
    private String id;
    private String address;
    private String dueDate;
    private String startDate;
    /**
     * Primitive coordinates read as 0.0 when unset, never null.
     */
    private double latitude;
    private double longitude;
    private String topic;
    private String limitUser;
    /**
     * Primitive flag; false unless set.
     */
    private boolean taskStatus;

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getLimitUser() {
        return limitUser;
    }

    public void setLimitUser(String limitUser) {
        this.limitUser = limitUser;
    }

    public boolean isTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(boolean taskStatus) {
        this.taskStatus = taskStatus;
    }
}
