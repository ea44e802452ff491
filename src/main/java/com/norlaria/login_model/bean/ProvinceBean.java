/*
 * Latitude and longitude are public fields written directly, while province and city go through
 * accessors; the two doubles read 0.0 until assigned.
 */
package com.norlaria.login_model.bean;

/**
 * 注册时定位到的位置：经纬度、省、市
 */
public class ProvinceBean {
    public double lat;
    public double lon;
    private String province;
    private String city;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
