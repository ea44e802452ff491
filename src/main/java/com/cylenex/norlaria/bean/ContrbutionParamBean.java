/*
 * Mutable, serializable set of search and filter values: keyword, distance, sex, page size,
 * coordinates and topic name. The plain getters and setters do no validation, so unset ints stay 0
 * and unset strings stay null.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape and any change to its
 * members changes that id.
 */
public class ContrbutionParamBean implements Serializable {

    private String keyword; // 搜索关键词
    private int priorDistance;   // 距离
    private int priorSex;   // 性别
    private int pageSize;  //  每页数量
    /**
     * Coordinates are held as int, so a caller with fractional degrees must convert before calling
     * the setters and the fraction is lost.
     */
    private int longitude;  //  经度
    private int latitude;  //  纬度
    private String themeTopicName;//  话题名称
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPriorDistance() {
        return priorDistance;
    }

    public void setPriorDistance(int priorDistance) {
        this.priorDistance = priorDistance;
    }

    public int getPriorSex() {
        return priorSex;
    }

    public void setPriorSex(int priorSex) {
        this.priorSex = priorSex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public String getThemeTopicName() {
        return themeTopicName;
    }

    public void setThemeTopicName(String themeTopicName) {
        this.themeTopicName = themeTopicName;
    }
}
