/*
 * Network states a call member can have; members start at UNKNOWN.
 */
package com.hyphenate.callkit.bean

/**
 * 网络质量
 */
enum class NetworkQuality {
    UNKNOWN,
    GOOD,
    POOR,
    BAD,
    DOWN
}
