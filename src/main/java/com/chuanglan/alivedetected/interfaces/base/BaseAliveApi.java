/*
 * Template wrapper for liveness detection. startDetect forwards its arguments unchanged to the
 * AliveDetectionApi returned by the subclass's provideDetector, which is asked anew on every call.
 */
package com.chuanglan.alivedetected.interfaces.base;

import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.AliveDetectionApi;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;

/**
 * 活体检测 API
 *
 */
public abstract class BaseAliveApi {
    protected abstract AliveDetectionApi provideDetector();

    public void startDetect(SdkConfiguration configuration, IAliveDetectedListener listener) {
        provideDetector().startDetect(configuration, listener);
    }
}
