/*
 * Resolves a remote RTC uid to a user ID and adds that user's cached info as a connected
 * participant.
 */
package com.hyphenate.callkit.manager

import com.hyphenate.callkit.CallKitClient
import com.hyphenate.callkit.bean.CallType
import com.hyphenate.util.EMLog

internal suspend fun RtcManager.addRemoteUserToParticipants(uid: Int) {
    val userId = CallKitClient.getUserIdByUid(uid)
    // A uid with no mapped user ID is logged and dropped.
    if (userId == null) {
        EMLog.e("Callkit RtcManager", "addRemoteUserToParticipants userId = null")
        return
    }
    with(CallKitClient) {
        val info = cache.getUserInfoById(userId)

        info.uid = uid
        // Video starts disabled in group calls and enabled otherwise.
        info.videoEnabled = callType.value != CallType.GROUP_CALL
        info.micEnabled = true
        info.connected = true

        doAddRemoteUserToParticipants(info)
    }
}
