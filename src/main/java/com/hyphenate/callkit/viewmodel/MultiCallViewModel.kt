/*
 * Hands CallKitClient's shared call flows to the group-call screen, with the mute flags turned
 * into enabled flags, and passes each button straight to the client call of the same action. When
 * the call goes idle it sends one CallEnded event.
 */
package com.hyphenate.callkit.viewmodel

import com.hyphenate.callkit.CallKitClient
import com.hyphenate.callkit.base.BaseViewModel
import com.hyphenate.callkit.bean.CallKitUserInfo
import com.hyphenate.callkit.bean.CallState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 多人通话页面的 ViewModel: the state of CallKitClient's group call as the screen shows it.
 */
class MultiCallViewModel : BaseViewModel() {

    val uiState: Flow<CallState> = CallKitClient.callState
    val callDuration: StateFlow<Long> = CallKitClient.callDuration
    val participants: StateFlow<List<CallKitUserInfo>> = CallKitClient.rtcManager.participants
    val isFrontCamera: StateFlow<Boolean> = CallKitClient.isFrontCamera
    val isSpeakerOn: StateFlow<Boolean> = CallKitClient.isSpeakerOn
    /**
     * Inverted so that a mute value of true reads as off.
     */
    val localMicEnabled: Flow<Boolean> = CallKitClient.localMicMute.map { !it }
    val localVideoEnabled: Flow<Boolean> = CallKitClient.localVideoMute.map { !it }

    init {
        scope.launch {
            // first() stops after one idle state, so the event is sent once. callState is a
            // StateFlow, so it replays its current value: a model made while the call is already
            // idle ends at once.
            CallKitClient.callState.filter { it == CallState.IDLE }.first()
            sendUiEvent(CallUiEvent.CallEnded(CallKitClient.endMessage))
        }
    }

    fun answer() = CallKitClient.answerCall()

    fun hangup() = CallKitClient.hangupCall()

    fun switchMic() = CallKitClient.switchMicMute()

    fun switchVideo() = CallKitClient.switchVideoMute()

    fun switchCamera() = CallKitClient.switchCamera()

    fun switchSpeaker() = CallKitClient.switchSpeaker()
}
