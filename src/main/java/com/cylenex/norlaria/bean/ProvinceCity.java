/*
 * Province and city pair, set once in the constructor; there are no setters, so it never changes
 * afterwards.
 */
package com.cylenex.norlaria.bean;

/**
 * 选中的省市
 */
public class ProvinceCity {
    private String province;
    private String city;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public ProvinceCity(String province, String city) {
        this.province = province;
        this.city = city;
    }
}
