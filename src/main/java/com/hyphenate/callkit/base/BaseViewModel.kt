package com.hyphenate.callkit.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * 通话页面 ViewModel 基类: one-off UI events, kept until the screen collects them.
 */
abstract class BaseViewModel : ViewModel() {

    sealed class CallUiEvent {
        /** A short message to show. */
        data class ShowToast(val message: String) : CallUiEvent()

        /** The call ended; message says how (null: nothing to show). */
        data class CallEnded(val message: String?) : CallUiEvent()
    }

    /** Lives as long as the view model. */
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val uiEventChannel = Channel<CallUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<CallUiEvent> = uiEventChannel.receiveAsFlow()

    protected fun sendUiEvent(event: CallUiEvent) {
        scope.launch { uiEventChannel.send(event) }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
