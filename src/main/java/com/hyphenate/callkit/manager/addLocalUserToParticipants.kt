/*
 * Marks the current user's cached info as connected under the given RTC uid and passes it to
 * doAddLocalUserToParticipants.
 */
package com.hyphenate.callkit.manager

import com.hyphenate.callkit.CallKitClient
import com.hyphenate.callkit.bean.NetworkQuality

internal suspend fun RtcManager.addLocalUserToParticipants(uid: Int) {
    with(CallKitClient) {
        val info = cache.getUserInfoById(currentUserID)

        info.uid = uid
        // The enabled flags are the inverse of the local mute states.
        info.videoEnabled = !localVideoMute.value
        info.micEnabled = !localMicMute.value
        info.connected = true
        info.networkQuality = NetworkQuality.GOOD

        doAddLocalUserToParticipants(info)
    }
}
