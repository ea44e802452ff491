/*
 * Callback contract for raw frame bytes and a face-ready signal.
 */
package com.chuanglan.alivedetected.interfaces;

public interface FrameListener {
    void onFrame(byte[] data);

    void onFaceReady();
}
