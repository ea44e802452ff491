package com.hyphenate.callkit.bean

/**
 * A call member: the IM user id with its name and avatar, and its RTC uid and media state once it joined.
 */
class CallKitUserInfo(val userId: String) {
    var name: String? = null
    var avatar: String? = null
    var uid: Int = 0
    var videoEnabled: Boolean = true
    var micEnabled: Boolean = true
    var connected: Boolean = false
    var networkQuality: NetworkQuality = NetworkQuality.UNKNOWN

    /** A copy, so that a changed member is a new list item for the flows. */
    fun copy(): CallKitUserInfo = CallKitUserInfo(userId).also {
        it.name = name
        it.avatar = avatar
        it.uid = uid
        it.videoEnabled = videoEnabled
        it.micEnabled = micEnabled
        it.connected = connected
        it.networkQuality = networkQuality
    }

    override fun toString(): String =
        "CallKitUserInfo(userId=$userId, name=$name, uid=$uid, video=$videoEnabled, mic=$micEnabled, connected=$connected)"
}
