package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the hold-to-talk button; false stops the recording (e.g. no microphone permission).
 */
public interface OnChatRecordTouchListener {

    boolean onRecordTouch(View v, MotionEvent event);
}
