/*
 * Collects the view model's remoteMicMute flow into a MicMuteCollector, suspending while the flow
 * emits.
 */
package com.hyphenate.callkit.ui

internal class RemoteMicMuteObserver(
    private val activity: SingleCallActivity
) {

    suspend fun run() {
        activity.viewModel.remoteMicMute.collect(MicMuteCollector(activity))
    }
}
