/*
 * Runs one RTC engine per call: joinChannel creates and joins it after getting a token,
 * leaveChannel drops it, and the mute, camera, speaker and video methods act on whichever engine
 * is current. Engine callbacks only enqueue work on an unlimited channel, which one coroutine in
 * CallKitClient.scope drains item by item, so participant changes follow the engine's order.
 * participants holds copies of CallKitUserInfo, and every change replaces the whole list, so
 * collectors receive a new value. Joining, leaving and muting call the engine on an IO dispatcher.
 */
package com.hyphenate.callkit.manager

import android.view.View
import com.hyphenate.callkit.CallKitClient
import com.hyphenate.callkit.bean.CallKitUserInfo
import com.hyphenate.chat.EMRTCTokenInfo
import com.hyphenate.util.EMLog
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 音视频管理: the RTC engine of the call (join, leave, mute, camera, speaker, video views) and the
 * call's participants as the engine reports them. Engine events are handled one at a time, in order,
 * on the main thread.
 */
class RtcManager {

    companion object {
        private const val TAG = "Callkit RtcManager"
        private const val APP_ID = "callkit"
        /** A cached token closer than this to its expiry is fetched again. */
        private const val TOKEN_MARGIN_MILLIS = 60_000L
    }

    /**
     * A new engine is created on each join; it is null before a join and after leaveChannel.
     */
    internal var rtcEngine: RtcEngine? = null
        private set

    /** The channel of the current call. */
    var channelName: String? = null
        private set

    /** This client's uid in the channel (0 until joined). */
    var localUid: Int = 0
        private set

    private val _participants = MutableStateFlow<List<CallKitUserInfo>>(emptyList())
    val participants: StateFlow<List<CallKitUserInfo>> = _participants.asStateFlow()

    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Unlimited, so trySend from an engine callback never fails for lack of room and never blocks.
     */
    private val events = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        // A single loop: each event, including its suspensions, finishes before the next one
        // starts.
        CallKitClient.scope.launch {
            for (event in events) event()
        }
    }

    private val handler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            events.trySend { this@RtcManager.addLocalUserToParticipants(uid) }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            events.trySend { this@RtcManager.addRemoteUserToParticipants(uid) }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            events.trySend { removeParticipant(uid) }
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            // The engine reports muted, while the participant stores enabled, hence the inversion.
            events.trySend { this@RtcManager.updateParticipantVideoState(uid, !muted) }
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            events.trySend { updateParticipant(uid) { it.micEnabled = !muted } }
        }

        override fun onTokenPrivilegeWillExpire(token: String) {
            events.trySend { this@RtcManager.onTokenPrivilegeWillExpire() }
        }

        override fun onRequestToken() {
            events.trySend { this@RtcManager.onRequestToken() }
        }

        // Errors are only logged and change no state.
        override fun onError(err: Int) {
            EMLog.e(TAG, "onError: $err")
        }
    }

    /**
     * Joins the channel with a token from the server, with the current mute, speaker settings.
     * false when there is no token or the engine could not join.
     */
    suspend fun joinChannel(channel: String): Boolean {
        // Set before getToken, which needs the channel to request a token when none is cached.
        channelName = channel
        val tokenInfo = getToken()
        if (tokenInfo == null) {
            EMLog.e(TAG, "joinChannel: no token")
            return false
        }
        // The engine is made only once a token exists, so a failed token fetch leaves no engine
        // behind.
        val engine = RtcEngine.create(CallKitClient.context, APP_ID, handler)
        rtcEngine = engine
        // Applied before joining, so the user's current mute and speaker choices hold from the
        // start.
        engine.muteLocalVideoStream(CallKitClient.localVideoMute.value)
        engine.muteLocalAudioStream(CallKitClient.localMicMute.value)
        engine.setEnableSpeakerphone(CallKitClient.isSpeakerOn.value)
        val result = withContext(Dispatchers.IO) {
            engine.joinChannel(tokenInfo.rtcToken, channel, tokenInfo.uid)
        }
        if (result != RtcEngine.ERR_OK) {
            EMLog.e(TAG, "joinChannel: $result")
            // A leaveChannel or a newer join during the wait may have replaced rtcEngine; it is
            // cleared only if it is still this engine.
            if (rtcEngine === engine) rtcEngine = null
            return false
        }
        // the call ended while joining
        if (CallKitClient.callInfo?.channelName != channel) {
            // If this engine is still current, the full leaveChannel resets all state; otherwise
            // only this engine leaves, leaving the newer call's state untouched.
            if (rtcEngine === engine) leaveChannel() else ioScope.launch { engine.leaveChannel() }
            return false
        }
        return true
    }

    /** Leaves the channel; the participants are cleared. */
    fun leaveChannel() {
        // Fields are reset at once, even though the engine itself leaves later on IO.
        val engine = rtcEngine
        rtcEngine = null
        channelName = null
        localUid = 0
        _participants.value = emptyList()
        if (engine != null) {
            ioScope.launch { engine.leaveChannel() }
        }
    }

    fun muteLocalAudio(muted: Boolean) {
        // Without an engine nothing happens, and the participant list is not changed either.
        val engine = rtcEngine ?: return
        ioScope.launch { engine.muteLocalAudioStream(muted) }
        updateParticipant(localUid) { it.micEnabled = !muted }
    }

    fun muteLocalVideo(muted: Boolean) {
        val engine = rtcEngine ?: return
        ioScope.launch { engine.muteLocalVideoStream(muted) }
        updateParticipant(localUid) { it.videoEnabled = !muted }
    }

    fun switchCamera() {
        rtcEngine?.switchCamera()
    }

    fun setSpeakerOn(on: Boolean) {
        rtcEngine?.setEnableSpeakerphone(on)
    }

    /** Draws the video of that uid (this client's or a remote one) into the view. */
    fun setupVideo(view: View, uid: Int) {
        val engine = rtcEngine ?: return
        val canvas = VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid)
        // localUid is 0 before joining, so a uid of 0 then counts as the local video.
        if (uid == localUid) {
            engine.setupLocalVideo(canvas)
        } else {
            engine.setupRemoteVideo(canvas)
        }
    }

    /** The token of the current channel: the cached one while it has time left, else a new one from the server. */
    internal suspend fun getToken(): EMRTCTokenInfo? {
        val userId = CallKitClient.currentUserID
        // The cache is keyed by user id only. With a 60 s margin, a token expiring at now + 90 s
        // is reused, while one expiring at now + 30 s is fetched again.
        CallKitClient.cache.rtcTokenInfo[userId]?.let {
            if (it.expireTimeStamp > System.currentTimeMillis() + TOKEN_MARGIN_MILLIS) return it
        }
        // No channel means no fetch, though a cached token is still returned above.
        val channel = channelName ?: return null
        val tokenInfo = CallKitServer.rtcToken(channel) ?: return null
        CallKitClient.cache.rtcTokenInfo[userId] = tokenInfo
        return tokenInfo
    }

    internal fun doAddLocalUserToParticipants(info: CallKitUserInfo) {
        // Set here so that mute updates and setupVideo can find the local entry.
        localUid = info.uid
        CallKitClient.cache.putUid(info.uid, info.userId)
        upsert(info)
    }

    internal fun doAddRemoteUserToParticipants(info: CallKitUserInfo) {
        upsert(info)
        // The list is updated before the listener runs, so it already contains the new member.
        CallKitClient.onRemoteUserJoined(info)
    }

    internal fun doUpdateParticipantVideoState(userId: String?, uid: Int, enabled: Boolean) {
        if (userId != null) {
            // The cached member is also changed so that later copies of it carry the state;
            // without a userId, only the list entry changes.
            CallKitClient.cache.getUserInfoById(userId).videoEnabled = enabled
        }
        updateParticipant(uid) { it.videoEnabled = enabled }
    }

    private fun removeParticipant(uid: Int) {
        // An uid not in the list is ignored and no left callback is sent.
        val gone = _participants.value.firstOrNull { it.uid == uid } ?: return
        _participants.value = _participants.value.filter { it.uid != uid }
        CallKitClient.onRemoteUserLeft(gone)
    }

    private fun upsert(info: CallKitUserInfo) {
        // A copy is stored, so later changes to the cached member do not alter the item already
        // listed.
        val copy = info.copy()
        val list = _participants.value
        // Matching by userId means a rejoin with a new uid replaces the old entry; for example,
        // user a moving from uid 5 to uid 9 stays a single item.
        _participants.value = if (list.any { it.userId == info.userId }) {
            list.map { if (it.userId == info.userId) copy else it }
        } else {
            list + copy
        }
    }

    private fun updateParticipant(uid: Int, change: (CallKitUserInfo) -> Unit) {
        // When no uid matches, the new list holds the same items, so the StateFlow sees an equal
        // value and emits nothing.
        _participants.value = _participants.value.map {
            if (it.uid == uid) it.copy().also(change) else it
        }
    }
}
