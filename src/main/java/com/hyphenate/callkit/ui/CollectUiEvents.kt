/*
 * Collects UI events from the view model and passes each one to handleUiEvent on the main
 * dispatcher, in emission order.
 */
package com.hyphenate.callkit.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collect UI events from ViewModel
 */
internal suspend fun MultiCallActivity.collectUiEvents() {
    viewModel.uiEvent.collect { event ->
        withContext(Dispatchers.Main) {
            handleUiEvent(event)
        }
    }
}
