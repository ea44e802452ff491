/*
 * Applies each emitted local-video flag to the activity's local video state on the main thread.
 */
package com.hyphenate.callkit.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MultiCallActivity.observeLocalVideoEnabled() {
    viewModel.localVideoEnabled.collect {
        withContext(Dispatchers.Main) {
            updateLocalVideoState(it)
        }
    }
}
