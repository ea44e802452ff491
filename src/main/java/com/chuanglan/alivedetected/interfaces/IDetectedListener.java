/*
 * Result callback for detection and verification requests, carrying a result string or a failure
 * code and message.
 */
package com.chuanglan.alivedetected.interfaces;

public interface IDetectedListener {
    void onSuccess(String resultData);

    void onFailed(int code, String msg);
}
