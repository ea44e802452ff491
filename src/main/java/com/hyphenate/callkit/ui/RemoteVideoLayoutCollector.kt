/*
 * Handles each VideoLayoutInfo from the remote video-mute flow by logging it and setting up the
 * call's video views on the main thread.
 */
package com.hyphenate.callkit.ui

import com.hyphenate.callkit.viewmodel.SingleCallViewModel.VideoLayoutInfo
import com.hyphenate.util.EMLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class RemoteVideoLayoutCollector(
    private val activity: SingleCallActivity
) : FlowCollector<VideoLayoutInfo> {

    override suspend fun emit(info: VideoLayoutInfo) {
        withContext(Dispatchers.Main) {
            EMLog.d(activity.TAG,"setupRemoteVideo: $info")
            // Both branches pass the same three values, so the flag only picks the method: true
            // calls setupRemoteVideo, false calls setupLocalVideo.
            if (info.isLocalShowInBigView) {
                activity.setupRemoteVideo(
                    info.remoteVideoMute,
                    info.remoteUid,
                    info.isLocalShowInBigView
                )
            } else {
                activity.setupLocalVideo(
                    info.remoteVideoMute,
                    info.remoteUid,
                    info.isLocalShowInBigView
                )
            }
        }
    }
}
