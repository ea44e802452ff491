/*
 * Handles an RTC token request by dropping the current user's cached token, obtaining one through
 * getToken and renewing it on the engine.
 */
package com.hyphenate.callkit.manager

import com.hyphenate.callkit.CallKitClient
import com.hyphenate.util.EMLog

internal suspend fun RtcManager.onRequestToken() {
    CallKitClient.cache.rtcTokenInfo.remove(CallKitClient.currentUserID)
    val tokenInfo = getToken()
    if (tokenInfo != null) {
        rtcEngine?.renewToken(tokenInfo.rtcToken)
        EMLog.d("Callkit RtcManager", "onRequestToken:Token renewed successfully")
    } else {
        EMLog.e("Callkit RtcManager", "onRequestToken:Failed to renew token")
        // Unlike the will-expire path, a failure here reports an RTC error and ends the call.
        CallKitClient.callKitListener?.onCallError(
            CallKitClient.CallErrorType.RTC_ERROR,
            0,
            "Failed to renew token"
        )
        CallKitClient.exitCall()
    }
}
