/*
 * Holds cash-out limits and fees in a single data object: dayLimit, orderFeeThreshold and
 * orderLimit are Strings while feeRate is a double. The nested fields have getters only.
 */
package com.norlaria.http_model.bean.wallet;

/**
 * Response of POST api/pay/conf/appCashConfig.
 */
public class PayConfAppCashConfigBean {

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
         * The limits are Strings, so comparing an amount against them needs parsing first; feeRate
         * reads 0.0 when unset, so a fee worked out as amount times rate gives 0, for example 100
         * × 0.0 = 0.
         */
        private String dayLimit;
        private double feeRate;
        private String orderFeeThreshold;
        private String orderLimit;

        public String getDayLimit() {
            return dayLimit;
        }

        public double getFeeRate() {
            return feeRate;
        }

        public String getOrderFeeThreshold() {
            return orderFeeThreshold;
        }

        public String getOrderLimit() {
            return orderLimit;
        }
    }
}
