/*
 * Applies each emitted speaker-on flag to the speaker button, switching to the main thread per
 * value.
 */
package com.hyphenate.callkit.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MultiCallActivity.observeSpeakerOn() {
    viewModel.isSpeakerOn.collect { isSpeakerOn ->
        withContext(Dispatchers.Main) {
            updateSpeakerButton(isSpeakerOn)
        }
    }
}
