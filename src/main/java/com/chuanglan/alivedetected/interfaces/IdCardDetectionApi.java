/*
 * Contract for checking base64Sign, a certificate number and a name, with the result reported
 * through IDetectedListener.
 */
package com.chuanglan.alivedetected.interfaces;

public interface IdCardDetectionApi {
    void verify(String base64Sign, String certificateNuber, String name, IDetectedListener listener);
}
