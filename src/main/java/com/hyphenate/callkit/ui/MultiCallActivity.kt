/*
 * Shows a group video call: one grid cell per member, plus two control panels, one for ringing in
 * and one for every other state. onCreate leaves at once when the client's call state is IDLE;
 * otherwise it keeps the screen on and wires each button to the view model. onStart launches eight
 * child coroutines under one parent job, and onStop cancels that job, so the screen listens to the
 * view model only while started. Those coroutines feed the public update methods: updateUI picks
 * the panel and title, updateParticipants rebuilds the grid, and each button updater sets the
 * matching control in both panels at once.
 */
package com.hyphenate.callkit.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hyphenate.callkit.CallKitClient
import com.hyphenate.callkit.R
import com.hyphenate.callkit.base.BaseViewModel
import com.hyphenate.callkit.bean.CallKitUserInfo
import com.hyphenate.callkit.bean.CallState
import com.hyphenate.callkit.databinding.ActivityMultiVideoCallBinding
import com.hyphenate.callkit.databinding.ViewMultiVideoCallMemberBinding
import com.hyphenate.callkit.viewmodel.MultiCallViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 多人视频通话页面: the members' videos in a grid, and the controls (hang up, microphone, camera,
 * speaker, camera flip; accept or decline while ringing in).
 */
class MultiCallActivity : AppCompatActivity() {

    val TAG = "MultiCallActivity"

    lateinit var binding: ActivityMultiVideoCallBinding

    private var observers: Job? = null

    /**
     * Created on first use. ViewModelProvider scoped to this activity returns the same instance
     * across configuration changes, so call state survives rotation.
     */
    val viewModel: MultiCallViewModel by lazy { ViewModelProvider(this)[MultiCallViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is no call to show, for example when the activity is recreated after the call
        // ended. The binding is left unset, which the check in onStart relies on.
        if (CallKitClient.callState.value == CallState.IDLE) {
            finish()
            return
        }
        // The flag holds only while this window is shown, so the display stays on for the call's
        // duration here.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityMultiVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding.controlPanelConnectedAndOutgoing) {
            // Ending the call and declining it (below) both go through hangup; the view model
            // decides what that means in the current state.
            ivConnectedVideoEnd.setOnClickListener { viewModel.hangup() }
            ivConnectedVideoMic.setOnClickListener { viewModel.switchMic() }
            ivConnectedVideoCamera.setOnClickListener { viewModel.switchVideo() }
            ivConnectedVideoSpeaker.setOnClickListener { viewModel.switchSpeaker() }
            ivConnectedVideoFlip.setOnClickListener { viewModel.switchCamera() }
        }
        with(binding.controlPanelIncomming) {
            ivIncomingVideoAccept.setOnClickListener { viewModel.answer() }
            ivIncomingVideoDecline.setOnClickListener { viewModel.hangup() }
            ivIncomingVideoMic.setOnClickListener { viewModel.switchMic() }
            ivIncomingVideoCamera.setOnClickListener { viewModel.switchVideo() }
            ivIncomingVideoSpeaker.setOnClickListener { viewModel.switchSpeaker() }
            ivIncomingVideoFlip.setOnClickListener { viewModel.switchCamera() }
        }
    }

    /** The screen follows the view model's flows while it is started. */
    override fun onStart() {
        super.onStart()
        // The binding is set only when onCreate got past the IDLE check. Without this return, the
        // collectors would touch an unset lateinit binding and throw.
        if (!::binding.isInitialized) return
        // Every collector is a child of this one Job, so a single cancel in onStop stops them all.
        observers = lifecycleScope.launch {
            launch { collectUiState() }
            launch { collectUiEvents() }
            launch { collectCallDuration() }
            launch { collectParticipants() }
            launch { observeFrontCamera() }
            launch { observeLocalMicEnabled() }
            launch { observeLocalVideoEnabled() }
            launch { observeSpeakerOn() }
        }
    }

    override fun onStop() {
        // Cancelling the parent cancels all eight children. Nulling it means the next onStart
        // begins from a fresh job.
        observers?.cancel()
        observers = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The full screen is back, so the float window that stood in for it is removed.
        CallKitClient.floatWindow.hideFloatWindow()
    }

    /**
     * INCOMING shows the incoming panel. Every other state, IDLE included, shows the
     * connected/outgoing panel. The title text follows the state, and IDLE reads as ended.
     */
    fun updateUI(state: CallState) {
        val incoming = state == CallState.INCOMING
        binding.controlPanelIncomming.root.visibility = if (incoming) View.VISIBLE else View.GONE
        binding.controlPanelConnectedAndOutgoing.root.visibility = if (incoming) View.GONE else View.VISIBLE
        binding.callkitTitlebarView.tvCallState.setText(
            when (state) {
                CallState.OUTGOING -> R.string.callkit_state_outgoing
                CallState.INCOMING -> R.string.callkit_state_incoming_video
                CallState.ANSWERING -> R.string.callkit_state_connecting
                CallState.CONNECTED -> R.string.callkit_state_connected
                CallState.IDLE -> R.string.callkit_state_ended
            }
        )
    }

    /**
     * ShowToast only shows a toast. CallEnded shows its message when it has one, then closes the
     * screen.
     */
    fun handleUiEvent(event: BaseViewModel.CallUiEvent) {
        when (event) {
            is BaseViewModel.CallUiEvent.ShowToast -> Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            is BaseViewModel.CallUiEvent.CallEnded -> {
                event.message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
                finish()
            }
        }
    }

    fun updateCallDuration(duration: Long) {
        binding.callkitTitlebarView.tvCallDuration.text = CallKitClient.formatDuration(duration)
    }

    /** One cell a member: its video (or avatar while its video is off), name and microphone. */
    fun updateParticipants(participants: List<CallKitUserInfo>) {
        // The whole grid is rebuilt on every call. Each member gets a freshly inflated cell, so
        // old cells and their texture views are dropped each time.
        val grid = binding.videoGridLayout
        grid.removeAllViews()
        participants.forEach { member ->
            val cell = ViewMultiVideoCallMemberBinding.inflate(layoutInflater, grid, false)
            // Falls back to the user id when no name is known.
            cell.userName.text = member.name ?: member.userId
            cell.micStatus.isSelected = member.micEnabled
            // The connecting overlay covers the cell until the member is connected.
            cell.cslConnecting.visibility = if (member.connected) View.GONE else View.VISIBLE
            // Exactly one of avatar and texture view is visible, chosen by videoEnabled.
            cell.avatarImage.visibility = if (member.videoEnabled) View.GONE else View.VISIBLE
            cell.textureView.visibility = if (member.videoEnabled) View.VISIBLE else View.GONE
            grid.addView(cell.root)
            // Video is bound only for a member with a nonzero uid. With video on and uid 0, the
            // texture view shows but nothing is bound to it.
            if (member.videoEnabled && member.uid != 0) {
                CallKitClient.rtcManager.setupVideo(cell.textureView, member.uid)
            }
        }
    }

    /**
     * The flip button is selected while the front camera is in use, and both panels get the same
     * state and label.
     */
    fun updataFlipButton(isFrontCamera: Boolean) {
        val text = getString(if (isFrontCamera) R.string.callkit_camera_front else R.string.callkit_camera_back)
        setControl(binding.controlPanelConnectedAndOutgoing.ivConnectedVideoFlip,
            binding.controlPanelConnectedAndOutgoing.tvConnectedVideoFlip, isFrontCamera, text)
        setControl(binding.controlPanelIncomming.ivIncomingVideoFlip, binding.controlPanelIncomming.tvIncomingVideoFlip,
            isFrontCamera, text)
    }

    /**
     * Takes the enabled flag, so true selects the button and shows the mic-on text.
     * SingleCallActivity.updateMuteButton takes the muted flag instead.
     */
    fun updateMuteButton(micEnabled: Boolean) {
        val text = getString(if (micEnabled) R.string.callkit_mic_on else R.string.callkit_mic_off)
        setControl(binding.controlPanelConnectedAndOutgoing.ivConnectedVideoMic,
            binding.controlPanelConnectedAndOutgoing.tvConnectedVideoMic, micEnabled, text)
        setControl(binding.controlPanelIncomming.ivIncomingVideoMic, binding.controlPanelIncomming.tvIncomingVideoMic,
            micEnabled, text)
    }

    fun updateLocalVideoState(localVideoEnabled: Boolean) {
        showLocalVideoState(localVideoEnabled)
    }

    /**
     * Selected while the local camera is on, in both panels.
     */
    fun updateCameraButton(localVideoEnabled: Boolean) {
        val text = getString(if (localVideoEnabled) R.string.callkit_camera_on else R.string.callkit_camera_off)
        setControl(binding.controlPanelConnectedAndOutgoing.ivConnectedVideoCamera,
            binding.controlPanelConnectedAndOutgoing.tvConnectedVideoCamera, localVideoEnabled, text)
        setControl(binding.controlPanelIncomming.ivIncomingVideoCamera, binding.controlPanelIncomming.tvIncomingVideoCamera,
            localVideoEnabled, text)
    }

    /**
     * Selected while the speaker is on, in both panels.
     */
    fun updateSpeakerButton(isSpeakerOn: Boolean) {
        val text = getString(if (isSpeakerOn) R.string.callkit_speaker_on else R.string.callkit_speaker_off)
        setControl(binding.controlPanelConnectedAndOutgoing.ivConnectedVideoSpeaker,
            binding.controlPanelConnectedAndOutgoing.tvConnectedVideoSpeaker, isSpeakerOn, text)
        setControl(binding.controlPanelIncomming.ivIncomingVideoSpeaker, binding.controlPanelIncomming.tvIncomingVideoSpeaker,
            isSpeakerOn, text)
    }

    /**
     * The selected state marks the control as on, and the label is replaced with the given text.
     */
    private fun setControl(button: ImageView, label: TextView, on: Boolean, text: String) {
        button.isSelected = on
        label.text = text
    }
}
