/*
 * Applies a VideoLayoutInfo by first updating the camera button from the local mute flag, then
 * calling setupLocalVideo or setupRemoteVideo, depending on where the local video shows.
 */
package com.hyphenate.callkit.ui

import com.hyphenate.callkit.viewmodel.SingleCallViewModel
import com.hyphenate.util.EMLog

/**
 * 职责：设置视频布局
 */
class SetupVideoLayout(
    private val activity: SingleCallActivity,
    private val info: SingleCallViewModel.VideoLayoutInfo
) {
    suspend fun execute() {
        EMLog.d(activity.TAG, "setupLocalVideo: $info")
        activity.updateCameraButton(info.localMute)
        // For example, isLocalShowInBigView true calls setupLocalVideo; both branches pass the
        // same three values.
        if (info.isLocalShowInBigView) {
            activity.setupLocalVideo(info.localMute,info.localUid,info.isLocalShowInBigView)
        }else{
            activity.setupRemoteVideo(info.localMute,info.localUid,info.isLocalShowInBigView)
        }
    }
}
