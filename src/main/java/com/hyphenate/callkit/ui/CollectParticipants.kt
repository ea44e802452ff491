/*
 * Collects the view model's participant list and, for each emission, logs it and then passes it to
 * updateParticipants.
 */
package com.hyphenate.callkit.ui

import com.hyphenate.util.EMLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collect participants
 */
internal suspend fun MultiCallActivity.collectParticipants() {
    viewModel.participants.collect { participants ->
        withContext(Dispatchers.Main) {
            EMLog.d(TAG, "updateParticipants: $participants")
            updateParticipants(participants)
        }
    }
}
