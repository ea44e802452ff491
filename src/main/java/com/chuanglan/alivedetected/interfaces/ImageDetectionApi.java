/*
 * Contract for image detection. One overload takes a single image plus a side flag; the other
 * takes separate front and back images.
 */
package com.chuanglan.alivedetected.interfaces;

public interface ImageDetectionApi {
    void detect(String base64StringImage, String frontOrBack, byte[] bytesImage, IDetectedListener listener);

    void detect(String base64Sign, byte[] base64FrontImage, byte[] base64BackImage, IDetectedListener listener);
}
