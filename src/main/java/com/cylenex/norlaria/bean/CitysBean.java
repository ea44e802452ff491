/*
 * Province and city list data: city holds one ProvinceBean per province, and each of those has a
 * province name and a list of its city names in city_list.
 */
package com.cylenex.norlaria.bean;

import java.util.List;

/**
 * assets 里 city.json 的省市数据
 */
public class CitysBean {
    private List<ProvinceBean> city;

    public List<ProvinceBean> getCity() {
        return city;
    }

    public static class ProvinceBean {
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
