package com.hyphenate.callkit.manager

import com.hyphenate.EMValueCallBack
import com.hyphenate.callkit.bean.CallKitUserInfo
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMRTCTokenInfo
import com.hyphenate.chat.EMUserInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * 通话缓存: the call members by IM user id (with their RTC uid), and the RTC token of the signed-in user.
 */
class CallKitCache {

    private val users = ConcurrentHashMap<String, CallKitUserInfo>()
    private val uidToUserId = ConcurrentHashMap<Int, String>()

    /** IM user id -> its RTC token for the current call's channel. */
    val rtcTokenInfo: MutableMap<String, EMRTCTokenInfo> = ConcurrentHashMap()

    /** The member of that user id, made when first asked for. */
    fun getUserInfoById(userId: String): CallKitUserInfo =
        users.getOrPut(userId) { CallKitUserInfo(userId) }

    fun getUserIdByUid(uid: Int): String? = uidToUserId[uid]

    fun putUid(uid: Int, userId: String) {
        uidToUserId[uid] = userId
    }

    /** Fetches the user's name and avatar from the chat server into its member (the member as it was on failure). */
    suspend fun loadUserInfo(userId: String): CallKitUserInfo {
        val info = getUserInfoById(userId)
        val fetched = suspendCancellableCoroutine<EMUserInfo?> { cont ->
            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(arrayOf(userId),
                object : EMValueCallBack<Map<String, EMUserInfo>> {
                    override fun onSuccess(value: Map<String, EMUserInfo>?) {
                        if (cont.isActive) cont.resume(value?.get(userId))
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        if (cont.isActive) cont.resume(null)
                    }
                })
        }
        if (fetched != null) {
            info.name = fetched.nickname
            info.avatar = fetched.avatarUrl
        }
        return info
    }

    /** Forgets the call's uids and tokens (the users' names stay). */
    fun clearCall() {
        uidToUserId.clear()
        rtcTokenInfo.clear()
        users.values.forEach {
            it.uid = 0
            it.connected = false
        }
    }
}
