/*
 * Shows the float window on the main thread each time the incoming-call top window emits a dismiss
 * event.
 */
package com.hyphenate.callkit.manager

import com.hyphenate.callkit.CallKitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun observeDismissEvents() {
    CallKitClient.incomingCallTopWindow.dismissEventFlow.collect {
        withContext(Dispatchers.Main) {
            CallKitClient.floatWindow.showFloatWindow()
        }
    }
}
