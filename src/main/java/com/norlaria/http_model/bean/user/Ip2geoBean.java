/*
 * Holds the location returned by the ip2geo call: a status, a message and a DataDTO with city,
 * province and coordinates. The nested fields have getters only.
 */
package com.norlaria.http_model.bean.user;

/**
 * Response of GET api/static/data/ip2geo.
 */
public class Ip2geoBean {

    private String returnCode;
    private String returnMessage;
    private DataDTO data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Read-only; every field is a String that is null when absent.
     */
    public static class DataDTO {

        private String city;
        /**
         * Coordinates are Strings, so numeric use needs parsing. For example,
         * Double.parseDouble("31.2") gives 31.2, but it throws on null or non-numeric text.
         */
        private String lat;
        private String lng;
        private String province;

        public String getCity() {
            return city;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getProvince() {
            return province;
        }
    }
}
