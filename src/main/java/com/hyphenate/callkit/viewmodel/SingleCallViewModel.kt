package com.hyphenate.callkit.viewmodel

import com.hyphenate.callkit.CallKitClient
import com.hyphenate.callkit.base.BaseViewModel
import com.hyphenate.callkit.bean.CallKitUserInfo
import com.hyphenate.callkit.bean.CallState
import com.hyphenate.callkit.bean.CallType
import com.hyphenate.callkit.ui.adapter.CallMessageAdapter
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 一对一通话页面的 ViewModel: the state of CallKitClient's call as the screen shows it.
 */
class SingleCallViewModel : BaseViewModel() {

    /** What the screen shows: the call's state and type. */
    data class CallUiState(val callState: CallState, val callType: CallType)

    /**
     * Who is in which video view: this client's video (muted?, uid) and the other user's (video muted?, uid,
     * mic muted?); a uid of 0 has not joined yet.
     */
    data class VideoLayoutInfo(
        val localMute: Boolean,
        val localUid: Int,
        val remoteVideoMute: Boolean,
        val remoteUid: Int,
        val isLocalShowInBigView: Boolean,
        val remoteMicMute: Boolean
    )

    val uiState: Flow<CallUiState> = combine(CallKitClient.callState, CallKitClient.callType) { state, type ->
        CallUiState(state, type)
    }

    val callDuration: StateFlow<Long> = CallKitClient.callDuration

    /** The other user: at once, then with the name and avatar fetched. */
    val callingUserInfo: Flow<CallKitUserInfo> = flow {
        val userId = CallKitClient.callInfo?.remoteUserId ?: return@flow
        emit(CallKitClient.cache.getUserInfoById(userId))
        emit(CallKitClient.cache.loadUserInfo(userId))
    }

    val isFrontCamera: StateFlow<Boolean> = CallKitClient.isFrontCamera
    val localMicMute: StateFlow<Boolean> = CallKitClient.localMicMute
    val isSpeakerOn: StateFlow<Boolean> = CallKitClient.isSpeakerOn

    private val localInBigView = MutableStateFlow(true)

    private val layoutInfo: Flow<VideoLayoutInfo> = combine(
        CallKitClient.localVideoMute, CallKitClient.rtcManager.participants, localInBigView
    ) { localMute, participants, localInBig ->
        val me = CallKitClient.currentUserID
        val local = participants.firstOrNull { it.userId == me }
        val remote = participants.firstOrNull { it.userId != me }
        VideoLayoutInfo(
            localMute = localMute,
            localUid = local?.uid ?: 0,
            remoteVideoMute = remote?.videoEnabled != true,
            remoteUid = remote?.uid ?: 0,
            isLocalShowInBigView = localInBig,
            remoteMicMute = remote != null && !remote.micEnabled
        )
    }

    /** This client's video: changes of its mute, uid or view. */
    val localVideoMute: Flow<VideoLayoutInfo> = layoutInfo.distinctUntilChanged { old, new ->
        old.localMute == new.localMute && old.localUid == new.localUid && old.isLocalShowInBigView == new.isLocalShowInBigView
    }

    /** The other user's video: changes of its mute, uid or view. */
    val remoteVideoMute: Flow<VideoLayoutInfo> = layoutInfo.distinctUntilChanged { old, new ->
        old.remoteVideoMute == new.remoteVideoMute && old.remoteUid == new.remoteUid &&
            old.isLocalShowInBigView == new.isLocalShowInBigView
    }

    /** The other user's microphone. */
    val remoteMicMute: Flow<VideoLayoutInfo> = layoutInfo.distinctUntilChanged { old, new ->
        old.remoteMicMute == new.remoteMicMute && old.remoteUid == new.remoteUid
    }

    val messages: StateFlow<List<EMMessage>> = CallKitClient.messages
    val messageAdapter = CallMessageAdapter()

    private val _screenCleanState = MutableStateFlow(false)
    val screenCleanState: StateFlow<Boolean> = _screenCleanState.asStateFlow()

    /** The call's text input shows while connected and the screen is not cleared. */
    val editTextShowState: Flow<Boolean> = combine(CallKitClient.callState, _screenCleanState) { state, clean ->
        state == CallState.CONNECTED && !clean
    }

    init {
        scope.launch {
            CallKitClient.callState.collect { state ->
                when (state) {
                    // once connected the other user takes the big view
                    CallState.CONNECTED -> localInBigView.value = false
                    CallState.IDLE -> sendUiEvent(CallUiEvent.CallEnded(CallKitClient.endMessage))
                    else -> Unit
                }
            }
        }
    }

    fun answer() = CallKitClient.answerCall()

    fun hangup() = CallKitClient.hangupCall()

    fun switchMic() = CallKitClient.switchMicMute()

    fun switchVideo() = CallKitClient.switchVideoMute()

    fun switchCamera() = CallKitClient.switchCamera()

    fun switchSpeaker() = CallKitClient.switchSpeaker()

    /** Swaps the big and the small video view. */
    fun switchVideoLayout() {
        localInBigView.value = !localInBigView.value
    }

    /** Hides or shows the controls over the video. */
    fun switchScreenClean() {
        _screenCleanState.value = !_screenCleanState.value
    }

    fun sendMessage(text: String) {
        if (text.isBlank()) return
        CallKitClient.sendCallMessage(text)
    }
}
