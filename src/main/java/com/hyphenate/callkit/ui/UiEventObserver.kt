/*
 * Collects the view model's uiEvent flow into a UiEventCollector while suspended.
 */
package com.hyphenate.callkit.ui

internal class UiEventObserver(
    private val activity: SingleCallActivity
) {

    suspend fun run() {
        activity.viewModel.uiEvent.collect(UiEventCollector(activity))
    }
}
