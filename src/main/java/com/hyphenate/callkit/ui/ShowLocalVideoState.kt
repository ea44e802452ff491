/*
 * Logs the local video flag, then sets the camera button to match it.
 */
package com.hyphenate.callkit.ui

import com.hyphenate.util.EMLog

/**
 * Show local video state
 */
internal fun MultiCallActivity.showLocalVideoState(localVideoEnabled: Boolean) {
    EMLog.d(TAG, "localVideoEnabled: $localVideoEnabled")
    updateCameraButton(localVideoEnabled)
}
