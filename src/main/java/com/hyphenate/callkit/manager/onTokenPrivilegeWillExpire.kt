/*
 * Before the token expires, drops the current user's cached token, obtains one through getToken
 * and renews it on the engine.
 */
package com.hyphenate.callkit.manager

import com.hyphenate.callkit.CallKitClient
import com.hyphenate.util.EMLog

internal suspend fun RtcManager.onTokenPrivilegeWillExpire() {
    CallKitClient.cache.rtcTokenInfo.remove(CallKitClient.currentUserID)
    val tokenInfo = getToken()

    if (tokenInfo != null) {
        rtcEngine?.renewToken(tokenInfo.rtcToken)
        EMLog.d("Callkit RtcManager", "onTokenPrivilegeWillExpire:Token renewed successfully")
    } else {
        // A failure is only logged, and the call continues.
        EMLog.e("Callkit RtcManager", "onTokenPrivilegeWillExpire:Failed to renew token")
    }
}
