package com.norlaria.base_model.model;

/**
 * Province and city picked in the city dialog.
 */
public class BaseCityModel {
    private String province;
    private String city;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
