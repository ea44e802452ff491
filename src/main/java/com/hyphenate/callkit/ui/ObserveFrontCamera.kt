/*
 * Mirrors the view model's front-camera flag onto the flip button, logging each value.
 */
package com.hyphenate.callkit.ui

import com.hyphenate.util.EMLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MultiCallActivity.observeFrontCamera() {
    viewModel.isFrontCamera.collect { isFrontCamera ->
        withContext(Dispatchers.Main) {
            EMLog.d(TAG, "isFrontCamera: $isFrontCamera")
            updataFlipButton(isFrontCamera)
        }
    }
}
