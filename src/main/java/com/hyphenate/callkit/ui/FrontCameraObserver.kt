/*
 * Collects the view model's isFrontCamera flow into a FrontCameraCollector bound to this activity.
 */
package com.hyphenate.callkit.ui

internal class FrontCameraObserver(
    private val activity: SingleCallActivity
) {

    suspend fun run() {
        activity.viewModel.isFrontCamera.collect(FrontCameraCollector(activity))
    }
}
