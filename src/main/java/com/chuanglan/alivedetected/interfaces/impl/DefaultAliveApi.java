/*
 * Default liveness wrapper that routes startDetect to the object returned by
 * OnlineAliveDetectedApiModel.getInstance(), fetched on each request.
 */
package com.chuanglan.alivedetected.interfaces.impl;

import com.chuanglan.alivedetected.api.OnlineAliveDetectedApiModel;
import com.chuanglan.alivedetected.interfaces.AliveDetectionApi;
import com.chuanglan.alivedetected.interfaces.base.BaseAliveApi;

public class DefaultAliveApi extends BaseAliveApi {

    @Override
    protected AliveDetectionApi provideDetector() {
        return OnlineAliveDetectedApiModel.getInstance();
    }
}
