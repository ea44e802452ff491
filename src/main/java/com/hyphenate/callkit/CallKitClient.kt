package com.hyphenate.callkit

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.widget.Toast
import com.hyphenate.callkit.bean.CallInfo
import com.hyphenate.callkit.bean.CallKitUserInfo
import com.hyphenate.callkit.bean.CallState
import com.hyphenate.callkit.bean.CallType
import com.hyphenate.callkit.manager.CallKitCache
import com.hyphenate.callkit.manager.CallKitServer
import com.hyphenate.callkit.manager.RtcManager
import com.hyphenate.callkit.manager.SignalingManager
import com.hyphenate.callkit.manager.observeDismissEvents
import com.hyphenate.callkit.service.StartService
import com.hyphenate.callkit.singleton.CallKitSingleton
import com.hyphenate.callkit.ui.MultiCallActivity
import com.hyphenate.callkit.ui.SingleCallActivity
import com.hyphenate.callkit.widget.FloatWindow
import com.hyphenate.callkit.widget.IncomingCallTopWindow
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog
import com.norlaria.http_model.bean.system.GiftVideoConfigBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * 音视频通话入口: one call at a time. The caller joins the call's RTC channel and sends the invite; the
 * callee's client rings (the call screen opens), and on accept joins the channel too; the call is connected
 * when each side sees the other in the channel, and ends when either side hangs up (a hang-up message and
 * leaving the channel), refuses, is busy, or nobody answers within [RING_TIMEOUT_MILLIS]. At the end the app
 * hears of it through the call kit's StartService (refund of an unconnected paid call, action log, wallet).
 */
object CallKitClient {

    private const val TAG = "CallKitClient"

    /** How long an unanswered call rings. */
    const val RING_TIMEOUT_MILLIS = 30_000L

    /** Action log of a call's end, on the caller's side and on the callee's. */
    const val ACTION_CALLER_END = "A1102"
    const val ACTION_CALLEE_END = "A1103"

    enum class CallErrorType {
        /** The RTC engine or its token failed. */
        RTC_ERROR,
        /** Already in a call, or no one signed in. */
        BUSY
    }

    enum class CallEndReason {
        HANGUP, REMOTE_HANGUP, CANCEL, REMOTE_CANCEL, REFUSE, REMOTE_REFUSE, BUSY, NO_RESPONSE, ERROR
    }

    interface CallKitListener {
        fun onCallError(type: CallErrorType, errorCode: Int, description: String?)
    }

    var callKitListener: CallKitListener? = null

    /** Billing of the call, set by the chat screen: seconds of talk before the first charge, then between charges. */
    var moneyTime: Int? = null
    var overTime: Int? = null

    /** The app user id of the user called (for the app's refund and action log). */
    var fromUserAppId: String? = null

    /** The video-call config from the app server (its deduction rule is shown in the coin dialog). */
    var videoConfig: GiftVideoConfigBean.DataDTO? = null

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The application. */
    val context: Context
        get() = application()

    val cache = CallKitCache()
    val signalingManager = SignalingManager()
    val incomingCallTopWindow = IncomingCallTopWindow()
    val floatWindow = FloatWindow()
    val rtcManager by lazy { RtcManager() }

    private val _callState = MutableStateFlow(CallState.IDLE)
    val callState: StateFlow<CallState> = _callState.asStateFlow()

    private val _callType = MutableStateFlow(CallType.SINGLE_VIDEO_CALL)
    val callType: StateFlow<CallType> = _callType.asStateFlow()

    private val _localVideoMute = MutableStateFlow(false)
    val localVideoMute: StateFlow<Boolean> = _localVideoMute.asStateFlow()

    private val _localMicMute = MutableStateFlow(false)
    val localMicMute: StateFlow<Boolean> = _localMicMute.asStateFlow()

    private val _isFrontCamera = MutableStateFlow(true)
    val isFrontCamera: StateFlow<Boolean> = _isFrontCamera.asStateFlow()

    private val _isSpeakerOn = MutableStateFlow(true)
    val isSpeakerOn: StateFlow<Boolean> = _isSpeakerOn.asStateFlow()

    /** Seconds since the call was connected. */
    private val _callDuration = MutableStateFlow(0L)
    val callDuration: StateFlow<Long> = _callDuration.asStateFlow()

    /** The texts exchanged during the call. */
    private val _messages = MutableStateFlow<List<EMMessage>>(emptyList())
    val messages: StateFlow<List<EMMessage>> = _messages.asStateFlow()

    /** The call in progress, or null. */
    var callInfo: CallInfo? = null
        private set

    /** How the last call ended, as shown to the user. */
    var endMessage: String? = null
        private set

    private var connectedAt = 0L
    private var ringJob: Job? = null
    private var callJobs = mutableListOf<Job>()
    private var resumedActivity: WeakReference<Activity>? = null

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            resumedActivity = WeakReference(activity)
            floatWindow.onActivityResumed(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            floatWindow.onActivityPaused(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
    private var watchedApplication: Application? = null

    init {
        scope.launch { observeDismissEvents() }
        watchActivities()
    }

    /** Follows the application's screens (for the float window). */
    private fun watchActivities() {
        val app = context as? Application ?: return
        if (watchedApplication !== app) {
            watchedApplication?.unregisterActivityLifecycleCallbacks(activityCallbacks)
            app.registerActivityLifecycleCallbacks(activityCallbacks)
            watchedApplication = app
        }
    }

    /** The IM user signed in ("" when none). */
    val currentUserID: String
        get() = EMClient.getInstance().currentUser ?: ""

    /** The activity in front, if any. */
    val currentActivity: Activity?
        get() = resumedActivity?.get()

    // ---------------------------------------------------------------- starting and answering

    /**
     * Calls the user (IM user id): opens the call screen, joins the call's channel and sends the invite.
     * ext: more values for the invite (none used). isPayCaller: this caller pays for the call.
     */
    fun startSingleCall(callType: CallType, userId: String, ext: Map<String, Any>?, isPayCaller: Boolean) {
        if (_callState.value != CallState.IDLE || currentUserID.isEmpty() || userId == currentUserID) {
            EMLog.e(TAG, "startSingleCall: busy or not signed in")
            Toast.makeText(context, R.string.callkit_busy_self, Toast.LENGTH_SHORT).show()
            callKitListener?.onCallError(CallErrorType.BUSY, 0, "cannot call now")
            return
        }
        val id = UUID.randomUUID().toString().replace("-", "")
        val info = CallInfo(id, "call_$id", userId, isCaller = true, isPayCaller = isPayCaller, type = callType)
        watchActivities()
        begin(info, CallState.OUTGOING)
        openCallScreen()
        scope.launch {
            if (!rtcManager.joinChannel(info.channelName)) {
                rtcFailed(info, "join failed")
                return@launch
            }
            if (callInfo !== info || _callState.value != CallState.OUTGOING) return@launch
            val invite = signalingManager.sendInvite(info)
            startService()?.sendMessageSuccess(invite)
        }
        ringTimeout(info)
    }

    /** The callee accepts: tells the caller and joins the channel. */
    fun answerCall() {
        val info = callInfo ?: return
        if (info.isCaller || _callState.value != CallState.INCOMING) return
        signalingManager.sendAnswer(info, SignalingManager.RESULT_ACCEPT)
        _callState.value = CallState.ANSWERING
        scope.launch {
            if (!rtcManager.joinChannel(info.channelName)) rtcFailed(info, "join failed")
        }
        ringTimeout(info)
    }

    /** This side ends the call: cancels it while ringing out, refuses it while ringing in, else hangs up. */
    fun hangupCall() {
        val info = callInfo ?: return
        when (_callState.value) {
            CallState.IDLE -> return
            CallState.INCOMING -> {
                signalingManager.sendAnswer(info, SignalingManager.RESULT_REFUSE)
                endCall(CallEndReason.REFUSE)
            }
            CallState.OUTGOING -> {
                signalingManager.sendHangup(info)
                endCall(CallEndReason.CANCEL)
            }
            else -> {
                signalingManager.sendHangup(info)
                endCall(CallEndReason.HANGUP)
            }
        }
    }

    /** Leaves the call after an error (the other side is told). */
    fun exitCall() {
        val info = callInfo ?: return
        if (_callState.value == CallState.IDLE) return
        if (_callState.value != CallState.INCOMING) signalingManager.sendHangup(info)
        endCall(CallEndReason.ERROR)
    }

    fun switchMicMute() {
        val muted = !_localMicMute.value
        _localMicMute.value = muted
        rtcManager.muteLocalAudio(muted)
    }

    fun switchVideoMute() {
        val muted = !_localVideoMute.value
        _localVideoMute.value = muted
        rtcManager.muteLocalVideo(muted)
    }

    fun switchCamera() {
        _isFrontCamera.value = !_isFrontCamera.value
        rtcManager.switchCamera()
    }

    fun switchSpeaker() {
        val on = !_isSpeakerOn.value
        _isSpeakerOn.value = on
        rtcManager.setSpeakerOn(on)
    }

    /** Sends a text in the call's chat. */
    fun sendCallMessage(text: String) {
        val info = callInfo ?: return
        val message = signalingManager.sendText(info, text)
        _messages.value = _messages.value + message
        startService()?.sendMessageSuccess(message)
    }

    /** The uid's IM user id: known once it joined, else asked of the server for the call's channel. */
    suspend fun getUserIdByUid(uid: Int): String? {
        cache.getUserIdByUid(uid)?.let { return it }
        val channel = rtcManager.channelName ?: return null
        CallKitServer.channelUsers(channel).forEach { (u, userId) -> cache.putUid(u, userId) }
        return cache.getUserIdByUid(uid)
    }

    /** Opens the call screen of the call in progress. */
    fun openCallScreen() {
        val screen = if (_callType.value == CallType.GROUP_CALL) MultiCallActivity::class.java else SingleCallActivity::class.java
        context.startActivity(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // ---------------------------------------------------------------- signalling and RTC events

    internal fun onInvite(info: CallInfo, sentAt: Long) {
        if (callInfo?.callId == info.callId) return
        if (System.currentTimeMillis() - sentAt > RING_TIMEOUT_MILLIS) {
            EMLog.d(TAG, "invite ${info.callId} too old")
            return
        }
        if (_callState.value != CallState.IDLE) {
            signalingManager.sendAnswer(info, SignalingManager.RESULT_BUSY)
            return
        }
        watchActivities()
        begin(info, CallState.INCOMING)
        incomingCallTopWindow.show()
        ringTimeout(info)
    }

    internal fun onAnswer(callId: String, from: String, result: String) {
        val info = callInfo ?: return
        if (!info.isCaller || info.callId != callId || info.remoteUserId != from || _callState.value != CallState.OUTGOING) return
        when (result) {
            SignalingManager.RESULT_ACCEPT -> {
                _callState.value = CallState.ANSWERING
                // connected once the callee is seen in the channel (it may have been seen already)
                if (rtcManager.participants.value.any { it.userId == from }) connected(info)
            }
            SignalingManager.RESULT_REFUSE -> endCall(CallEndReason.REMOTE_REFUSE)
            SignalingManager.RESULT_BUSY -> endCall(CallEndReason.BUSY)
        }
    }

    internal fun onRemoteHangup(callId: String, from: String) {
        val info = callInfo ?: return
        if (info.callId != callId || info.remoteUserId != from) return
        endCall(if (_callState.value == CallState.INCOMING) CallEndReason.REMOTE_CANCEL else CallEndReason.REMOTE_HANGUP)
    }

    /** A text of the call's other user, received during the call. */
    internal fun onCallMessage(message: EMMessage) {
        val info = callInfo ?: return
        if (message.from == info.remoteUserId && _callState.value == CallState.CONNECTED) {
            _messages.value = _messages.value + message
        }
    }

    internal fun onRemoteUserJoined(user: CallKitUserInfo) {
        val info = callInfo ?: return
        if (user.userId != info.remoteUserId) return
        // the caller counts the callee's joining as its accept
        if (_callState.value == CallState.ANSWERING || (info.isCaller && _callState.value == CallState.OUTGOING)) {
            connected(info)
        }
    }

    internal fun onRemoteUserLeft(user: CallKitUserInfo) {
        val info = callInfo ?: return
        if (user.userId == info.remoteUserId && _callState.value == CallState.CONNECTED) {
            endCall(CallEndReason.REMOTE_HANGUP)
        }
    }

    // ---------------------------------------------------------------- the call's life

    private fun begin(info: CallInfo, state: CallState) {
        callInfo = info
        _callType.value = info.type
        _localVideoMute.value = info.type == CallType.SINGLE_VOICE_CALL
        _localMicMute.value = false
        _isFrontCamera.value = true
        _isSpeakerOn.value = info.type != CallType.SINGLE_VOICE_CALL
        _callDuration.value = 0
        _messages.value = emptyList()
        endMessage = null
        connectedAt = 0
        _callState.value = state
    }

    private fun connected(info: CallInfo) {
        ringJob?.cancel()
        connectedAt = SystemClock.elapsedRealtime()
        _callState.value = CallState.CONNECTED
        callJobs += scope.launch {
            while (isActive) {
                _callDuration.value = (SystemClock.elapsedRealtime() - connectedAt) / 1000
                delay(1000)
            }
        }
        val first = moneyTime
        if (info.isCaller && info.isPayCaller && first != null && first > 0) {
            // the server charges the caller at these times; the app's wallet is read again after each
            callJobs += scope.launch {
                delay(first * 1000L)
                while (isActive) {
                    startService()?.freshWallet()
                    delay(((overTime ?: 0).takeIf { it > 0 } ?: first) * 1000L)
                }
            }
        }
    }

    private fun ringTimeout(info: CallInfo) {
        ringJob?.cancel()
        ringJob = scope.launch {
            delay(RING_TIMEOUT_MILLIS)
            if (callInfo === info && _callState.value != CallState.CONNECTED && _callState.value != CallState.IDLE) {
                if (info.isCaller || _callState.value == CallState.ANSWERING) signalingManager.sendHangup(info)
                endCall(CallEndReason.NO_RESPONSE)
            }
        }
    }

    private fun rtcFailed(info: CallInfo, description: String) {
        // a call that ended meanwhile has nothing left to leave
        if (callInfo !== info || _callState.value == CallState.IDLE) return
        callKitListener?.onCallError(CallErrorType.RTC_ERROR, 0, description)
        exitCall()
    }

    /** Ends the call here: leaves the channel, writes the result into the chat record, tells the app. */
    internal fun endCall(reason: CallEndReason) {
        val info = callInfo ?: return
        if (_callState.value == CallState.IDLE) return
        val wasConnected = connectedAt > 0
        val duration = if (wasConnected) (SystemClock.elapsedRealtime() - connectedAt) / 1000 else 0
        ringJob?.cancel()
        callJobs.forEach { it.cancel() }
        callJobs.clear()
        rtcManager.leaveChannel()
        cache.clearCall()
        floatWindow.hideFloatWindow()
        val text = endText(reason, info, wasConnected, duration)
        EMLog.d(TAG, "call ${info.callId} ended: $reason $text")
        endMessage = text
        _callDuration.value = duration
        callInfo = null
        _callState.value = CallState.IDLE

        val service = startService()
        signalingManager.updateRecord(info, text)?.let { service?.refreshMessage(it) }
        if (service == null) return
        if (info.isCaller) {
            // an unconnected paid call gives the caller's video gift ticket back
            if (info.isPayCaller && !wasConnected) service.cancelCall()
            service.actionStep(ACTION_CALLER_END, text)
            if (info.isPayCaller) service.freshWallet()
        } else {
            service.actionReceive(info.remoteUserId, ACTION_CALLEE_END, text)
        }
    }

    private fun endText(reason: CallEndReason, info: CallInfo, wasConnected: Boolean, duration: Long): String {
        val c = context
        return when (reason) {
            CallEndReason.HANGUP, CallEndReason.REMOTE_HANGUP ->
                if (wasConnected) c.getString(R.string.callkit_end_duration, formatDuration(duration))
                else c.getString(R.string.callkit_end_cancelled)
            CallEndReason.CANCEL -> c.getString(R.string.callkit_end_cancelled)
            CallEndReason.REMOTE_CANCEL -> c.getString(R.string.callkit_end_remote_cancelled)
            CallEndReason.REFUSE -> c.getString(R.string.callkit_end_refused)
            CallEndReason.REMOTE_REFUSE -> c.getString(R.string.callkit_end_remote_refused)
            CallEndReason.BUSY -> c.getString(R.string.callkit_end_busy)
            CallEndReason.NO_RESPONSE -> c.getString(
                if (info.isCaller) R.string.callkit_end_no_response else R.string.callkit_end_missed
            )
            CallEndReason.ERROR -> c.getString(R.string.callkit_end_error)
        }
    }

    /** mm:ss, or h:mm:ss from an hour on. */
    fun formatDuration(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }

    /** The app's side of the call kit (null where the app registered none). */
    private fun startService(): StartService? {
        CallKitSingleton.getInstance(1)
        return CallKitSingleton.startService
    }

    /** The application, found through the framework (the app does not hand it over). */
    private fun application(): Context {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)
        return app as? Context ?: throw IllegalStateException("no application")
    }
}
