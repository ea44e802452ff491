/*
 * Upload outcome callback, carrying a data string on success or a code and message on failure.
 */
package com.chuanglan.alivedetected.interfaces;

public interface IVideoUploadListener {
    void onSuccess(String data);

    void onFailed(int code, String msg);

}
