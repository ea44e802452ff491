/*
 * Forwards each CallUiEvent to the activity's handleUiEvent on Dispatchers.Main, so the handler
 * runs on the UI thread regardless of the collecting coroutine's dispatcher.
 */
package com.hyphenate.callkit.ui

import com.hyphenate.callkit.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class UiEventCollector(
    private val activity: SingleCallActivity
) : FlowCollector<BaseViewModel.CallUiEvent> {

    override suspend fun emit(event: BaseViewModel.CallUiEvent) {
        withContext(Dispatchers.Main) {
            activity.handleUiEvent(event)
        }
    }
}
