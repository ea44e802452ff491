/*
 * Logs a front-camera flag and passes it to the activity's updataFlipButton; FrontCameraCollector
 * runs this on the main thread.
 */
package com.hyphenate.callkit.ui

import com.hyphenate.util.EMLog

/**
 * 职责：更新翻转按钮的UI状态
 */
class UpdateFlipButton(
    private val activity: SingleCallActivity,
    private val isFrontCamera: Boolean
) {
    fun execute() {
        EMLog.d(activity.TAG, "isFrontCamera: $isFrontCamera")
        activity.updataFlipButton(isFrontCamera)
    }
}
