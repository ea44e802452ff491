/*
 * Passes a participant's video flag, with its uid and its possibly null user ID, to
 * doUpdateParticipantVideoState.
 */
package com.hyphenate.callkit.manager

import com.hyphenate.callkit.CallKitClient

internal suspend fun RtcManager.updateParticipantVideoState(uid: Int, enabled: Boolean) {
    val userId = CallKitClient.getUserIdByUid(uid)
    doUpdateParticipantVideoState(userId, uid, enabled)
}
