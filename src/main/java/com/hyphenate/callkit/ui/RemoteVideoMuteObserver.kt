package com.hyphenate.callkit.ui

internal class RemoteVideoMuteObserver(
    private val activity: SingleCallActivity
) {

    suspend fun run() {
        // Suspends while the flow emits; each value is handed to a RemoteVideoLayoutCollector bound to
        // the same activity.
        activity.viewModel.remoteVideoMute.collect(RemoteVideoLayoutCollector(activity))
    }
}
