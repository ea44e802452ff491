/*
 * Entry contract for starting a liveness detection run with a configuration and listener.
 */
package com.chuanglan.alivedetected.interfaces;

import com.chuanglan.alivedetected.entity.SdkConfiguration;

public interface AliveDetectionApi {
    void startDetect(SdkConfiguration configuration, IAliveDetectedListener listener);
}
