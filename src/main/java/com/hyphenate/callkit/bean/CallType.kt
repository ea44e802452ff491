package com.hyphenate.callkit.bean

/**
 * 通话类型
 */
enum class CallType {
    SINGLE_VOICE_CALL,
    SINGLE_VIDEO_CALL,
    GROUP_CALL;

    /** The value sent in the invite's ext "type". */
    val code: Int
        get() = ordinal

    companion object {
        fun from(code: Int?): CallType = values().firstOrNull { it.ordinal == code } ?: SINGLE_VIDEO_CALL
    }
}
