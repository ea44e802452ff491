/*
 * Callback that reports progress as a single integer value.
 */
package com.chuanglan.alivedetected.interfaces;

public interface ProgressListener {
    void onProgress(int progress);
}
