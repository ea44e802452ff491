/*
 * Single no-argument callback that signals readiness.
 */
package com.chuanglan.alivedetected.interfaces;

public interface ReadyListener {
    void onReady();
}
