/*
 * Collects the view model's calling user info flow into a CallingUserInfoCollector.
 */
package com.hyphenate.callkit.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * 职责：UI观察和协调 - 监听通话用户信息流
 */
class CallingUserInfoObserver(
    private val activity: SingleCallActivity
) {
    suspend fun observe() {
        // flowOn moves only upstream emission to Main, and the collector runs in the caller's
        // context, so observe must be called on the main thread.
        activity.viewModel.callingUserInfo.flowOn(Dispatchers.Main).collect(CallingUserInfoCollector(activity))
    }
}
