/*
 * Collects call duration values from the view model and hands each one to updateCallDuration on
 * the main dispatcher.
 */
package com.hyphenate.callkit.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collect call duration
 */
internal suspend fun MultiCallActivity.collectCallDuration() {
    // Suspends here until the flow completes or the calling coroutine is cancelled.
    viewModel.callDuration.collect { duration ->
        withContext(Dispatchers.Main) {
            updateCallDuration(duration)
        }
    }
}
