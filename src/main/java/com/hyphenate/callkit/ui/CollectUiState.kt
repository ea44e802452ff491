/*
 * Collects the view model's UI state flow and passes each emitted state to updateUI.
 */
package com.hyphenate.callkit.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Collect UI state from ViewModel
 */
internal suspend fun MultiCallActivity.collectUiState() {
    viewModel.uiState.flowOn(Dispatchers.Main).collect { state ->
        updateUI(state)
    }
}
