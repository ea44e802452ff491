/*
 * Each function collects one viewModel flow, suspending the caller while collecting, and hands
 * every value to an activity update method.
 */
package com.hyphenate.callkit.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn

/**
 * 设置UI状态观察
 * 监听uiState变化，根据状态更新不同UI组件
 */
suspend fun SingleCallActivity.observeUiState() {
    // flowOn affects only upstream emission; updateUI itself runs on the collecting coroutine's
    // dispatcher.
    viewModel.uiState.flowOn(Dispatchers.Main).collect { state ->
        updateUI(state)
    }
}



/**
 * 设置通话时长观察
 */
suspend fun SingleCallActivity.observeCallDuration() {
    viewModel.callDuration.collect { duration ->
        withContext(Dispatchers.Main) {
            updateCallDuration(duration)
        }
    }
}

/**
 * 设置清屏状态观察
 */
suspend fun SingleCallActivity.observeScreenCleanState() {
    viewModel.screenCleanState.collect { isScreenClean ->
        withContext(Dispatchers.Main) {
            updateScreenCleanUI(isScreenClean)
        }
    }
}

/**
 * 设置输入框显示状态观察
 */
suspend fun SingleCallActivity.observeEditTextShowState() {
    viewModel.editTextShowState.collect { isShow ->
        withContext(Dispatchers.Main) {
            updateEditTextView(isShow)
        }
    }
}
