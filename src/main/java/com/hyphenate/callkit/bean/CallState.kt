package com.hyphenate.callkit.bean

/**
 * 通话状态: IDLE, then OUTGOING (caller, ringing the callee) or INCOMING (callee, ringing), ANSWERING (accepted,
 * waiting for the other side's media), CONNECTED; back to IDLE when the call ends.
 */
enum class CallState {
    IDLE,
    OUTGOING,
    INCOMING,
    ANSWERING,
    CONNECTED
}
