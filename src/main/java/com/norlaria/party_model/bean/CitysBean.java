package com.norlaria.party_model.bean;

import java.util.List;

/**
 * The provinces with their centre points (assets/city_location_province.json), for the area list
 * and the province search.
 */
public class CitysBean {
    private List<ProvinceBean> city;

    public List<ProvinceBean> getCity() {
        return city;
    }
}
