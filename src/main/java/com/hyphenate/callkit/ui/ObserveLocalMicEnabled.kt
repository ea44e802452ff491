/*
 * Mirrors the view model's local microphone flag onto the mute button, logging each value on the
 * main thread.
 */
package com.hyphenate.callkit.ui

import com.hyphenate.util.EMLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MultiCallActivity.observeLocalMicEnabled() {
    viewModel.localMicEnabled.collect {
        withContext(Dispatchers.Main) {
            EMLog.d(TAG, "localMicEnabled: $it")
            updateMuteButton(it)
        }
    }
}
