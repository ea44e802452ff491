/*
 * Holds recharge items directly in data as a list. Each DataDTO pairs an rmb price with a coin
 * amount, both doubles, plus a code, a sale picture URL and two String flags, firstRechargeFlag
 * and showSalePicFlag. The nested fields have getters only, so items are read as received.
 */
package com.norlaria.http_model.bean.wallet;

import java.util.List;

/**
 * Response of POST api/pay/conf/appRechargeItems.
 */
public class PayConfAppRechargeItemsBean {

    private String returnCode;
    private String returnMessage;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String code;
        private double coin;
        /**
         * The flags are Strings rather than booleans, so tests must compare text and allow for
         * null when a flag is absent; salePicUrl is likewise null when unset.
         */
        private String firstRechargeFlag;
        private double rmb;
        private String salePicUrl;
        private String showSalePicFlag;

        public String getCode() {
            return code;
        }

        public double getCoin() {
            return coin;
        }

        public String getFirstRechargeFlag() {
            return firstRechargeFlag;
        }

        public double getRmb() {
            return rmb;
        }

        public String getSalePicUrl() {
            return salePicUrl;
        }

        public String getShowSalePicFlag() {
            return showSalePicFlag;
        }
    }
}
