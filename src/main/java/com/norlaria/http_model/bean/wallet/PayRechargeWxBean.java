/*
 * Holds a reply whose data is an object of seven Strings: appid, nonceStr, packageVal, partnerId,
 * prepayId, sign and timestamp. The outer class has setters, while DataDTO has getters only.
 */
package com.norlaria.http_model.bean.wallet;

/**
 * Response of POST api/pay/rechargeWx.
 */
public class PayRechargeWxBean {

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

        private String appid;
        private String nonceStr;
        /**
         * The name packageVal avoids package, which is a Java keyword and cannot name a field.
         */
        private String packageVal;
        private String partnerId;
        private String prepayId;
        private String sign;
        /**
         * timestamp is a String, so code that needs a number must parse it; all seven fields are
         * null when unset.
         */
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageVal() {
            return packageVal;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
