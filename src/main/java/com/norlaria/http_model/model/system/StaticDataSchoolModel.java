/*
 * School lookup request filtered by city, name and province, each null until set.
 */
package com.norlaria.http_model.model.system;

/**
 * Request body of POST api/static/data/school.
 */
public class StaticDataSchoolModel {

    private String city;
    private String name;
    private String province;

    public void setCity(String city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
