/*
 * Starts one child coroutine per ViewModel stream or observer action of SingleCallActivity inside
 * a single coroutineScope, so all collectors run concurrently and the call suspends until every
 * child finishes or the scope is cancelled.
 */
package com.hyphenate.callkit.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 启动 SingleCallActivity 对 ViewModel 状态的各项监听
 */
private suspend fun observeLaunches(activity: SingleCallActivity) = coroutineScope {
    // Running on the activity lets viewModel and the observer functions resolve against it
    // directly.
    activity.run {
        launch {
            observeCallStateAction()
        }

        launch {
            observeCallErrorAction()
        }

        launch {
            observeSwitchSurfaceAction()
        }

        launch {
            observeVideoAdapterListAction()
        }

        launch {
            remoteVideoRenderAction()
        }

        launch {
            remoteVideoEnableAction()
        }

        launch {
            remoteVideoDisableAction()
        }

            launch {
                viewModel.localMicMute.collect { isMuted ->
                    withContext(Dispatchers.Main) {
                        updateMuteButton(isMuted)
                    }
                }
            }

            launch {
                viewModel.isSpeakerOn.collect { isSpeakerOn ->
                    withContext(Dispatchers.Main) {
                        updateSpeakerButton(isSpeakerOn)
                    }
                }
            }

            // This stream also drives both buttons, so they are set both here and by the two
            // collectors above; whichever emits last decides the shown state.
            launch {
                // Observe local media state changes
                viewModel.localMediaState.collect { state ->
                    withContext(Dispatchers.Main) {
                        updateSpeakerButton(state.isSpeakerOn)
                        updateMuteButton(state.isMicrophoneMuted)
                    }
                }
            }

        launch {
            acceptCallErrorAction()
        }

        launch {
            hangupCodeAction()
        }

        launch {
            showUserAction()
        }
    }
}
