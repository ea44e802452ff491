/*
 * Applies each VideoLayoutInfo it receives to the activity's remote mic-mute button, switching to
 * Dispatchers.Main so the view is updated on the UI thread whatever dispatcher the collector runs
 * on.
 */
package com.hyphenate.callkit.ui

import com.hyphenate.callkit.viewmodel.SingleCallViewModel.VideoLayoutInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class MicMuteCollector(
    private val activity: SingleCallActivity
) : FlowCollector<VideoLayoutInfo> {

    override suspend fun emit(info: VideoLayoutInfo) {
        withContext(Dispatchers.Main) {
            activity.updateRemoteMicMuteButton(info)
        }
    }
}
