/*
 * Template wrapper for image detection. Both detect overloads forward their arguments unchanged to
 * the ImageDetectionApi from provideDetector. That method is called again on every request, so the
 * subclass decides which implementation serves each call.
 */
package com.chuanglan.alivedetected.interfaces.base;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.interfaces.ImageDetectionApi;

/**
 * 图片检测 API 基类
 *
 */
public abstract class BaseDetectionApi {
    protected abstract ImageDetectionApi provideDetector();

    public void detect(String base64Sign, String frontOrBack, byte[] bytesImage, IDetectedListener listener) {
        provideDetector().detect(base64Sign, frontOrBack, bytesImage, listener);
    }

    public void detect(String base64Sign, byte[] base64FrontImage, byte[] base64BackImage, IDetectedListener listener) {
        provideDetector().detect(base64Sign, base64FrontImage, base64BackImage, listener);
    }


}
