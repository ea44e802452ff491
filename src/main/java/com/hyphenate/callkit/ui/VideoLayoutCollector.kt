/*
 * Runs SetupVideoLayout on the main thread for each emitted VideoLayoutInfo;
 * LocalVideoMuteObserver feeds it the localVideoMute flow.
 */
package com.hyphenate.callkit.ui

import com.hyphenate.callkit.viewmodel.SingleCallViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * 职责：订阅并设置视频图像
 */
class VideoLayoutCollector(
    private val activity: SingleCallActivity
) : FlowCollector<SingleCallViewModel.VideoLayoutInfo> {
    override suspend fun emit(value: SingleCallViewModel.VideoLayoutInfo) {
        // withContext returns only after the layout is applied, so the next value waits for this
        // one.
        withContext(Dispatchers.Main) {
            SetupVideoLayout(activity, value).execute()
        }
    }
}
