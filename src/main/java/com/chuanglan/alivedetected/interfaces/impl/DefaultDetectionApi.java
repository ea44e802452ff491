/*
 * Default image detection wrapper. Each detect request goes to the object returned by
 * IdCardOcrApiModel.getInstance().
 */
package com.chuanglan.alivedetected.interfaces.impl;

import com.chuanglan.alivedetected.api.IdCardOcrApiModel;
import com.chuanglan.alivedetected.interfaces.ImageDetectionApi;
import com.chuanglan.alivedetected.interfaces.base.BaseDetectionApi;

public class DefaultDetectionApi extends BaseDetectionApi {
    @Override
    protected ImageDetectionApi provideDetector() {
        return IdCardOcrApiModel.getInstance();
    }
}
