package com.norlaria.http_model.model.wallet;

/**
 * Request body of POST api/pay/conf/appRechargeItems.
 */
public class AppRechargeModel {

    private String osType;

    public void setOsType(String osType) {
        this.osType = osType;
    }
}
