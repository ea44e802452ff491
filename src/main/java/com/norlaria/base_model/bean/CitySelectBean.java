package com.norlaria.base_model.bean;

import java.util.List;

/**
 * The provinces and their cities (assets/city.json), for the area picker.
 */
public class CitySelectBean {
    private List<CityDTO> city;

    public List<CityDTO> getCity() {
        return city;
    }

    public static class CityDTO {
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
