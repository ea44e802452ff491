/*
 * One cell of a grid for a multi-type adapter, with getItemType returning itemType. The
 * two-argument constructor fills a photo cell with url. The five-argument one fills a place cell
 * with city, title and two coordinates. Fields the chosen constructor skips stay null or 0.0.
 */
package com.cylenex.norlaria.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 邀约见面地点的一格：0 未选择，1 照片（本地路径），2 地点（城市、名称、纬度、经度）
 */
public class PartyLocationMessageBean implements MultiItemEntity {
    private int itemType;
    private String url;
    private String city;
    private String title;
    private double latitude;
    /**
     * Filled from the fifth constructor argument and paired with latitude.
     */
    private double latLonPoint;

    public PartyLocationMessageBean(int itemType, String url) {
        this.itemType = itemType;
        this.url = url;
    }

    public PartyLocationMessageBean(int itemType, String city, String title, double latitude, double latLonPoint) {
        this.itemType = itemType;
        this.city = city;
        this.title = title;
        this.latitude = latitude;
        this.latLonPoint = latLonPoint;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }

    public String getCity() {
        return city;
    }

    public String getTitle() {
        return title;
    }

    public double getLatitude() {
        return latitude;
    }

    /** 经度 */
    public double getLatLonPoint() {
        return latLonPoint;
    }
}
