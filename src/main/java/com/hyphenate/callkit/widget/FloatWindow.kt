/*
 * Puts a small status view into the decor view of the non-call activity in front, and moves it as
 * activities pause and resume. It is removed when a call screen comes back or when the user taps
 * it. shown records that the window is wanted, host and binding record where it sits, and textJob
 * keeps its text in step with the call. showFloatWindow has to be called first; after that the
 * lifecycle callbacks do the moving.
 */
package com.hyphenate.callkit.widget

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.hyphenate.callkit.CallKitClient
import com.hyphenate.callkit.R
import com.hyphenate.callkit.bean.CallState
import com.hyphenate.callkit.databinding.CallkitFloatWindowVoiceBinding
import com.hyphenate.callkit.ui.MultiCallActivity
import com.hyphenate.callkit.ui.SingleCallActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 悬浮窗: while the call screen is put away, a small window over the app's screens shows the call's
 * state or duration; a tap opens the call screen again. It follows the screen in front.
 */
class FloatWindow {

    private var shown = false
    private var host: Activity? = null
    private var binding: CallkitFloatWindowVoiceBinding? = null
    private var textJob: Job? = null

    fun showFloatWindow() {
        // An idle call gets no window.
        if (CallKitClient.callState.value == CallState.IDLE) return
        shown = true
        CallKitClient.currentActivity?.let { if (!isCallScreen(it)) attach(it) }
    }

    fun hideFloatWindow() {
        shown = false
        detach()
    }

    internal fun onActivityResumed(activity: Activity) {
        if (!shown) return
        // A call screen in front clears the wanted state, so a later resume elsewhere does not
        // bring the window back.
        if (isCallScreen(activity)) hideFloatWindow() else attach(activity)
    }

    internal fun onActivityPaused(activity: Activity) {
        // Only leaves the paused host; shown stays true, so the next resumed activity picks the
        // window up.
        if (host === activity) detach()
    }

    private fun attach(activity: Activity) {
        // Already attached here; adding again would stack a second view.
        if (host === activity) return
        detach()
        val decor = activity.window?.decorView as? ViewGroup ?: return
        val b = CallkitFloatWindowVoiceBinding.inflate(activity.layoutInflater, decor, false)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.END)
        val margin = activity.resources.getDimensionPixelSize(R.dimen.callkit_float_margin)
        // The top margin is four times the others; for example, 16 px gives 16, 64, 16, 16 (left,
        // top, right, bottom).
        params.setMargins(margin, margin * 4, margin, margin)
        decor.addView(b.root, params)
        b.root.setOnClickListener {
            hideFloatWindow()
            CallKitClient.openCallScreen()
        }
        host = activity
        binding = b
        textJob = CallKitClient.scope.launch {
            combine(CallKitClient.callState, CallKitClient.callDuration) { state, duration ->
                if (state == CallState.CONNECTED) CallKitClient.formatDuration(duration)
                else activity.getString(R.string.callkit_float_waiting)
            }.collect { b.tvCallDuration.text = it }
        }
    }

    private fun detach() {
        textJob?.cancel()
        textJob = null
        binding?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
        binding = null
        host = null
    }

    private fun isCallScreen(activity: Activity) = activity is SingleCallActivity || activity is MultiCallActivity
}
