/*
 * Template wrapper for certificate verification. verify passes all four arguments straight to the
 * IdCardDetectionApi from provideDetector, which is fetched again on each call.
 */
package com.chuanglan.alivedetected.interfaces.base;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.interfaces.IdCardDetectionApi;

/**
 * ID 卡核验 API 基类
 *
 */
public abstract class BaseIdCardApi {
    protected abstract IdCardDetectionApi provideDetector();

    public void verify(String base64Sign, String certificateNuber, String name, IDetectedListener listener) {
        provideDetector().verify(base64Sign, certificateNuber, name, listener);
    }
}
