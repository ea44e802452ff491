/*
 * Wraps the status pair and one data object. The data object's only content is a list of num/value
 * string pairs used as school-type search options.
 */
package com.norlaria.http_model.bean.system;

import java.util.List;

/**
 * Response of GET api/home/search/config.
 */
public class HomeSearchConfigBean {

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
         * The field keeps its upper-case, underscored name, which is what any field-name-based
         * binding would match. Renaming it changes that mapping.
         */
        private List<SEARCHSCHOOLTYPEDICT> SEARCH_SCHOOL_TYPE_DICT;

        public List<SEARCHSCHOOLTYPEDICT> getSEARCH_SCHOOL_TYPE_DICT() {
            return SEARCH_SCHOOL_TYPE_DICT;
        }

        /**
         * Both num and value are strings, so callers that need a number must parse num themselves.
         */
        public static class SEARCHSCHOOLTYPEDICT {

            private String num;
            private String value;

            public String getNum() {
                return num;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
