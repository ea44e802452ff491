package com.hyphenate.callkit.widget

import com.hyphenate.callkit.CallKitClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 来电提醒: the ringing call screen of an incoming call. When the user puts it away unanswered it is
 * dismissed, and the call waits in the float window.
 */
class IncomingCallTopWindow {

    private val _dismissEventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dismissEventFlow: SharedFlow<Unit> = _dismissEventFlow.asSharedFlow()

    /** Rings: opens the call screen. */
    fun show() {
        CallKitClient.openCallScreen()
    }

    /** The ringing screen was put away without an answer. */
    fun dismiss() {
        _dismissEventFlow.tryEmit(Unit)
    }
}
