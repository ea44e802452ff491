package com.norlaria.base_model.bean;

import java.util.List;

/**
 * The provinces and their cities (assets/city.json), for the city dialog.
 */
public class CitysBean {
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private String province;
        private List<String> city_list;

        public String getProvince() {
            return province;
        }

        public List<String> getCity_list() {
            return city_list;
        }
    }
}
