/*
 * Default verification wrapper. Each verify request goes to the object returned by
 * IdCardVerifyApiModel.getInstance().
 */
package com.chuanglan.alivedetected.interfaces.impl;

import com.chuanglan.alivedetected.api.IdCardVerifyApiModel;
import com.chuanglan.alivedetected.interfaces.IdCardDetectionApi;
import com.chuanglan.alivedetected.interfaces.base.BaseIdCardApi;

public class DefaultIdCardApi extends BaseIdCardApi {

    @Override
    protected IdCardDetectionApi provideDetector() {
        return IdCardVerifyApiModel.getInstance();
    }
}
