package com.hyphenate.callkit.bean

/**
 * The call in progress: its id, RTC channel, the other user's IM id, and which side this client is.
 * isPayCaller: the caller pays for the call (its video gift ticket goes back when the call never connects).
 */
class CallInfo(
    val callId: String,
    val channelName: String,
    val remoteUserId: String,
    val isCaller: Boolean,
    val isPayCaller: Boolean,
    val type: CallType
) {
    /** The invite message (the call's record in the chat). */
    var inviteMsgId: String? = null

    override fun toString(): String =
        "CallInfo(callId=$callId, channel=$channelName, remote=$remoteUserId, caller=$isCaller, type=$type)"
}
