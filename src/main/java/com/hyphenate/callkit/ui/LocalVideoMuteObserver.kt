/*
 * Collects the view model's localVideoMute flow into a VideoLayoutCollector, suspending while the
 * flow emits.
 */
package com.hyphenate.callkit.ui

/**
 * 职责：监听本地视频布局信息流
 */
class LocalVideoMuteObserver(
    private val activity: SingleCallActivity
) {
    suspend fun observe() {
        activity.viewModel.localVideoMute.collect(VideoLayoutCollector(activity))
    }
}
