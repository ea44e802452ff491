/*
 * Called with the recorded video's path and an upload listener to report back to.
 */
package com.chuanglan.alivedetected.interfaces;

public interface IVideoRecordListener {
    void onComplete(String videoSavePath, IVideoUploadListener listener);
}
