/*
 * Strategy that applies parameters to an opened camera and returns a Camera.Size.
 */
package com.chuanglan.alivedetected.interfaces;

import android.hardware.Camera;

public interface ICameraConfig {
    Camera.Size setCameraParameters(Camera camera);
}
