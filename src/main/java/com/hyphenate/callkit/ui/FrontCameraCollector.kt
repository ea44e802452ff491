/*
 * Turns each front-camera flag from a flow into a flip-button update that runs on the main thread.
 */
package com.hyphenate.callkit.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * 职责：更新前置/后摄按钮状态
 */
class FrontCameraCollector(
    private val activity: SingleCallActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Switching to Main here lets the flow be collected from any dispatcher.
        withContext(Dispatchers.Main) {
            UpdateFlipButton(activity, value).execute()
        }
    }
}
