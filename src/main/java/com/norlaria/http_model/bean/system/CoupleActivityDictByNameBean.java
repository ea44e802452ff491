/*
 * Models a dictionary lookup reply: a status code, a message and a DataDTO wrapping a list of
 * DictVaMapDTO entries, each with num, usable and value strings exposed through getters only.
 */
package com.norlaria.http_model.bean.system;

import java.util.List;

/**
 * Response of GET api/coupleActivity/getDictByName.
 */
public class CoupleActivityDictByNameBean {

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

    public static class DataDTO {

        /**
         * Null when the reply omits it; the getter returns the list reference itself, so changes
         * made to that list show in this bean.
         */
        private List<DictVaMapDTO> dictValueMap;

        public List<DictVaMapDTO> getDictValueMap() {
            return dictValueMap;
        }

        public static class DictVaMapDTO {

            private String num;
            /**
             * Kept as a String, not a boolean, so checking it means comparing its text.
             */
            private String usable;
            private String value;

            public String getNum() {
                return num;
            }

            public String getUsable() {
                return usable;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
