/*
 * Runs a one-to-one voice or video call screen with six control panels: outgoing, incoming and
 * connected, each in a video and a voice form. updateUI shows at most one of them and records
 * callState and callType, which putAway, render, setupRemoteVideo and updateScreenCleanUI read
 * afterwards. onCreate leaves at once when the client is IDLE; otherwise it wires every panel's
 * buttons to shared listeners and routes Back to putAway instead of ending the call. onStart
 * launches the observers under one job that onStop cancels. Those observers push view-model state
 * into the public update methods, and video reaches flBig and flSmall through render.
 */
package com.hyphenate.callkit.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.view.SurfaceView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.callkit.CallKitClient
import com.hyphenate.callkit.R
import com.hyphenate.callkit.base.BaseViewModel
import com.hyphenate.callkit.bean.CallState
import com.hyphenate.callkit.bean.CallType
import com.hyphenate.callkit.databinding.ActivitySingleCallBinding
import com.hyphenate.callkit.viewmodel.SingleCallViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 一对一音视频通话页面: ringing out, ringing in (accept, decline), and the connected call with its
 * controls (hang up, microphone, camera, speaker, camera flip), its duration, the two video views
 * (a tap on the small one swaps them, a tap on the big one hides the controls) and its chat.
 */
class SingleCallActivity : AppCompatActivity() {

    /**
     * Public because RemoteVideoLayoutCollector logs under this activity's tag.
     */
    val TAG = "SingleCallActivity"

    lateinit var binding: ActivitySingleCallBinding

    private var observers: Job? = null

    val viewModel: SingleCallViewModel by lazy { ViewModelProvider(this)[SingleCallViewModel::class.java] }

    /**
     * Hold the last state and type given to updateUI. Until the first updateUI they are IDLE and
     * video, so render would draw video for a voice call before then.
     */
    private var callState = CallState.IDLE
    private var callType = CallType.SINGLE_VIDEO_CALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is no call to show. The binding stays unset, and onStart returns on that.
        if (CallKitClient.callState.value == CallState.IDLE) {
            finish()
            return
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivitySingleCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
        // Back never hangs up; putAway closes the screen and keeps the call going.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                putAway()
            }
        })
    }

    /** The screen follows the view model's flows while it is started. */
    override fun onStart() {
        super.onStart()
        // The binding is set only when onCreate passed the IDLE check, so the observers must not
        // start otherwise.
        if (!::binding.isInitialized) return
        // All observers are children of this job, so cancelling it in onStop stops every one of
        // them together.
        observers = lifecycleScope.launch {
            launch { observeUiState() }
            launch { observeCallDuration() }
            launch { observeScreenCleanState() }
            launch { observeEditTextShowState() }
            launch { CallingUserInfoObserver(this@SingleCallActivity).observe() }
            launch { FrontCameraObserver(this@SingleCallActivity).run() }
            launch { LocalVideoMuteObserver(this@SingleCallActivity).observe() }
            launch { RemoteVideoMuteObserver(this@SingleCallActivity).run() }
            launch { RemoteMicMuteObserver(this@SingleCallActivity).run() }
            launch { MessagesObserver(this@SingleCallActivity).observe() }
            launch { UiEventObserver(this@SingleCallActivity).run() }
            launch {
                // localMicMute is a muted flag, and updateMuteButton inverts it to set the
                // buttons' selected state. Both of these collectors switch to Main before touching
                // views.
                viewModel.localMicMute.collect { withContext(Dispatchers.Main) { updateMuteButton(it) } }
            }
            launch {
                viewModel.isSpeakerOn.collect { withContext(Dispatchers.Main) { updateSpeakerButton(it) } }
            }
        }
    }

    override fun onStop() {
        observers?.cancel()
        observers = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        CallKitClient.floatWindow.hideFloatWindow()
    }

    private fun initListeners() {
        // One listener instance per action is shared by every panel, so the same button does the
        // same thing in each state.
        val hangup = View.OnClickListener { viewModel.hangup() }
        val mic = View.OnClickListener { viewModel.switchMic() }
        val camera = View.OnClickListener { viewModel.switchVideo() }
        val speaker = View.OnClickListener { viewModel.switchSpeaker() }
        val flip = View.OnClickListener { viewModel.switchCamera() }
        with(binding.viewOutgoingVideo) {
            ivOutgoingVideoEnd.setOnClickListener(hangup)
            ivOutgoingVideoMic.setOnClickListener(mic)
            ivOutgoingVideoCamera.setOnClickListener(camera)
            ivOutgoingVideoSpeaker.setOnClickListener(speaker)
            ivOutgoingVideoFlip.setOnClickListener(flip)
        }
        // Voice panels have no camera or flip buttons, so only hang-up, mic and speaker are wired.
        with(binding.viewOutgoingVoice) {
            ivOutgoingVoiceDecline.setOnClickListener(hangup)
            ivOutgoingVoiceMic.setOnClickListener(mic)
            ivOutgoingVoiceSpeaker.setOnClickListener(speaker)
        }
        with(binding.viewIncomingVideo) {
            // Accept exists only on the incoming panels. Decline there is the same hangup as
            // ending a call.
            ivIncomingVideoAccept.setOnClickListener { viewModel.answer() }
            ivIncomingVideoDecline.setOnClickListener(hangup)
            ivIncomingVideoMic.setOnClickListener(mic)
            ivIncomingVideoCamera.setOnClickListener(camera)
            ivIncomingVideoSpeaker.setOnClickListener(speaker)
            ivIncomingVideoFlip.setOnClickListener(flip)
        }
        with(binding.viewIncomingVoice) {
            ivIncomingVoiceAccept.setOnClickListener { viewModel.answer() }
            ivIncomingVoiceDecline.setOnClickListener(hangup)
        }
        with(binding.viewConnectedVideo) {
            ivConnectedVideoEnd.setOnClickListener(hangup)
            ivConnectedVideoMic.setOnClickListener(mic)
            ivConnectedVideoCamera.setOnClickListener(camera)
            ivConnectedVideoSpeaker.setOnClickListener(speaker)
            ivConnectedVideoFlip.setOnClickListener(flip)
        }
        with(binding.viewConnectedVoice) {
            ivConnectedVoiceDecline.setOnClickListener(hangup)
            ivConnectedVoiceMic.setOnClickListener(mic)
            ivConnectedVoiceSpeaker.setOnClickListener(speaker)
        }
        // A tap on the small view asks the view model to swap the two videos. A tap on the big
        // view toggles the cleared screen.
        binding.cslSmallContainer.setOnClickListener { viewModel.switchVideoLayout() }
        binding.flBig.setOnClickListener { viewModel.switchScreenClean() }
        with(binding.viewConnectedChat) {
            ryMessage.layoutManager = LinearLayoutManager(this@SingleCallActivity)
            ryMessage.adapter = viewModel.messageAdapter
            chatEdit.setOnEditorActionListener { view, actionId, _ ->
                if (actionId != EditorInfo.IME_ACTION_SEND) return@setOnEditorActionListener false
                viewModel.sendMessage(view.text.toString())
                // The field is cleared after every send.
                view.text = ""
                true
            }
        }
    }

    /** Back while the call goes on: the screen goes away and the call waits in the float window. */
    private fun putAway() {
        // While ringing in, Back only dismisses the incoming top window before finishing, and no
        // float window is shown. Any later non-IDLE state moves the call into the float window.
        // IDLE just finishes.
        if (callState == CallState.INCOMING) {
            CallKitClient.incomingCallTopWindow.dismiss()
        } else if (callState != CallState.IDLE) {
            CallKitClient.floatWindow.showFloatWindow()
        }
        finish()
    }

    /** Shows the controls of the call's state and type. */
    fun updateUI(state: SingleCallViewModel.CallUiState) {
        callState = state.callState
        callType = state.callType
        val video = state.callType != CallType.SINGLE_VOICE_CALL
        // ANSWERING already shows the connected panel. IDLE gives null, so the loop below hides
        // all six.
        val panel: View? = when (state.callState) {
            CallState.OUTGOING -> if (video) binding.viewOutgoingVideo.root else binding.viewOutgoingVoice.root
            CallState.INCOMING -> if (video) binding.viewIncomingVideo.root else binding.viewIncomingVoice.root
            CallState.ANSWERING, CallState.CONNECTED ->
                if (video) binding.viewConnectedVideo.root else binding.viewConnectedVoice.root
            CallState.IDLE -> null
        }
        // Compared by identity, so exactly the chosen panel is shown and every other one is GONE.
        listOf(
            binding.viewOutgoingVideo.root, binding.viewOutgoingVoice.root, binding.viewIncomingVideo.root,
            binding.viewIncomingVoice.root, binding.viewConnectedVideo.root, binding.viewConnectedVoice.root
        ).forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        // A voice call hides the big view and forces the small container off. A video call leaves
        // the small container to setupRemoteVideo.
        binding.flBig.visibility = if (video) View.VISIBLE else View.GONE
        if (!video) binding.cslSmallContainer.visibility = View.GONE
        // The chat appears only once CONNECTED, not while ANSWERING.
        binding.viewConnectedChat.root.visibility =
            if (state.callState == CallState.CONNECTED) View.VISIBLE else View.GONE
        val title = binding.callkitTitlebarView
        title.tvCallState.setText(
            when (state.callState) {
                CallState.OUTGOING -> R.string.callkit_state_outgoing
                CallState.INCOMING -> if (video) R.string.callkit_state_incoming_video else R.string.callkit_state_incoming_voice
                CallState.ANSWERING -> R.string.callkit_state_connecting
                CallState.CONNECTED -> R.string.callkit_state_connected
                CallState.IDLE -> R.string.callkit_state_ended
            }
        )
        // The duration is shown only while CONNECTED.
        title.tvCallDuration.visibility = if (state.callState == CallState.CONNECTED) View.VISIBLE else View.GONE
    }

    fun updateCallDuration(duration: Long) {
        binding.callkitTitlebarView.tvCallDuration.text = CallKitClient.formatDuration(duration)
    }

    fun handleUiEvent(event: BaseViewModel.CallUiEvent) {
        when (event) {
            is BaseViewModel.CallUiEvent.ShowToast -> Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            is BaseViewModel.CallUiEvent.CallEnded -> {
                event.message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
                finish()
            }
        }
    }

    /** The big video view shows this video (named for the local video, which it shows until connected). */
    fun setupLocalVideo(mute: Boolean, uid: Int, isLocalShowInBigView: Boolean) {
        // Despite the name, this draws whatever video it is given into flBig.
        // RemoteVideoLayoutCollector calls it when the local view is not in the big view.
        render(binding.flBig, mute, uid)
    }

    /** The small video view shows this video (the remote one until connected, then the local one). */
    fun setupRemoteVideo(mute: Boolean, uid: Int, isLocalShowInBigView: Boolean) {
        // Despite the name, this draws whatever video it is given into flSmall.
        render(binding.flSmall, mute, uid)
        // Shown only for a video call with a nonzero uid. With uid 0, render still places the
        // avatar, but the container stays hidden.
        binding.cslSmallContainer.visibility =
            if (callType != CallType.SINGLE_VOICE_CALL && uid != 0) View.VISIBLE else View.GONE
    }

    /** The video of the uid in the view, or the avatar while it is muted or not there yet. */
    private fun render(container: FrameLayout, mute: Boolean, uid: Int) {
        // Whatever the view held before is removed first, so each render replaces rather than
        // stacks views.
        container.removeAllViews()
        // In a voice call the container is left empty.
        if (callType == CallType.SINGLE_VOICE_CALL) return
        val match = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Example: mute true, or uid 0 (no user yet), gives a centered default avatar and no video
        // binding.
        if (mute || uid == 0) {
            val avatar = ImageView(this)
            avatar.setImageResource(R.drawable.callkit_default_avatar)
            avatar.scaleType = ImageView.ScaleType.CENTER_INSIDE
            container.addView(avatar, match)
            return
        }
        // A new SurfaceView is made on each render and bound to the uid through the RTC manager.
        val view = SurfaceView(this)
        container.addView(view, match)
        CallKitClient.rtcManager.setupVideo(view, uid)
    }

    fun updateRemoteMicMuteButton(info: SingleCallViewModel.VideoLayoutInfo) {
        // The remote mic-muted icon shows at both the top and the bottom, and only when the remote
        // user is muted and its uid is known.
        val show = if (info.remoteMicMute && info.remoteUid != 0) View.VISIBLE else View.GONE
        binding.ivTopRemoteMicMute.visibility = show
        binding.viewConnectedVideo.llBottomRemoteMicMute.visibility = show
    }

    /** The camera buttons: selected while the camera is on. */
    fun updateCameraButton(localMute: Boolean) {
        // Takes the muted flag: true gives the camera-off text and unselected buttons. Voice
        // panels have no camera, so three panels are set.
        val text = getString(if (localMute) R.string.callkit_camera_off else R.string.callkit_camera_on)
        setControl(binding.viewOutgoingVideo.ivOutgoingVideoCamera, binding.viewOutgoingVideo.tvOutgoingVideoCamera, !localMute, text)
        setControl(binding.viewIncomingVideo.ivIncomingVideoCamera, binding.viewIncomingVideo.tvIncomingVideoCamera, !localMute, text)
        setControl(binding.viewConnectedVideo.ivConnectedVideoCamera, binding.viewConnectedVideo.tvConnectedVideoCamera, !localMute, text)
    }

    fun updataFlipButton(isFrontCamera: Boolean) {
        val text = getString(if (isFrontCamera) R.string.callkit_camera_front else R.string.callkit_camera_back)
        setControl(binding.viewOutgoingVideo.ivOutgoingVideoFlip, binding.viewOutgoingVideo.tvOutgoingVideoFlip, isFrontCamera, text)
        setControl(binding.viewIncomingVideo.ivIncomingVideoFlip, binding.viewIncomingVideo.tvIncomingVideoFlip, isFrontCamera, text)
        setControl(binding.viewConnectedVideo.ivConnectedVideoFlip, binding.viewConnectedVideo.tvConnectedVideoFlip, isFrontCamera, text)
    }

    /** The microphone buttons: selected while the microphone is on. */
    fun updateMuteButton(isMuted: Boolean) {
        // Takes the muted flag: true gives the mic-off text and unselected buttons. Five panels
        // are set because the incoming voice panel has no mic button.
        val text = getString(if (isMuted) R.string.callkit_mic_off else R.string.callkit_mic_on)
        setControl(binding.viewOutgoingVideo.ivOutgoingVideoMic, binding.viewOutgoingVideo.tvOutgoingVideoMic, !isMuted, text)
        setControl(binding.viewIncomingVideo.ivIncomingVideoMic, binding.viewIncomingVideo.tvIncomingVideoMic, !isMuted, text)
        setControl(binding.viewConnectedVideo.ivConnectedVideoMic, binding.viewConnectedVideo.tvConnectedVideoMic, !isMuted, text)
        setControl(binding.viewOutgoingVoice.ivOutgoingVoiceMic, binding.viewOutgoingVoice.tvOutgoingVoiceMic, !isMuted, text)
        setControl(binding.viewConnectedVoice.ivConnectedVoiceMic, binding.viewConnectedVoice.tvConnectedVoiceMic, !isMuted, text)
    }

    fun updateSpeakerButton(isSpeakerOn: Boolean) {
        // The same five panels as the mic, selected while the speaker is on.
        val text = getString(if (isSpeakerOn) R.string.callkit_speaker_on else R.string.callkit_speaker_off)
        setControl(binding.viewOutgoingVideo.ivOutgoingVideoSpeaker, binding.viewOutgoingVideo.tvOutgoingVideoSpeaker, isSpeakerOn, text)
        setControl(binding.viewIncomingVideo.ivIncomingVideoSpeaker, binding.viewIncomingVideo.tvIncomingVideoSpeaker, isSpeakerOn, text)
        setControl(binding.viewConnectedVideo.ivConnectedVideoSpeaker, binding.viewConnectedVideo.tvConnectedVideoSpeaker, isSpeakerOn, text)
        setControl(binding.viewOutgoingVoice.ivOutgoingVoiceSpeaker, binding.viewOutgoingVoice.tvOutgoingVoiceSpeaker, isSpeakerOn, text)
        setControl(binding.viewConnectedVoice.ivConnectedVoiceSpeaker, binding.viewConnectedVoice.tvConnectedVoiceSpeaker, isSpeakerOn, text)
    }

    /** Cleared screen: only the video shows. */
    fun updateScreenCleanUI(isScreenClean: Boolean) {
        // INVISIBLE rather than GONE keeps the hidden views' space, so the video layout does not
        // shift when toggled.
        val visibility = if (isScreenClean) View.INVISIBLE else View.VISIBLE
        binding.callkitTitlebarView.root.visibility = visibility
        // Only a connected video call hides its control panel. In other states just the title bar
        // is affected.
        if (callState == CallState.CONNECTED && callType != CallType.SINGLE_VOICE_CALL) {
            binding.viewConnectedVideo.root.visibility = visibility
        }
    }

    fun updateEditTextView(isShow: Boolean) {
        // The input container and the field are shown and hidden together.
        binding.viewConnectedChat.lyEdit.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.viewConnectedChat.chatEdit.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setControl(button: ImageView, label: TextView, on: Boolean, text: String) {
        button.isSelected = on
        label.text = text
    }
}
