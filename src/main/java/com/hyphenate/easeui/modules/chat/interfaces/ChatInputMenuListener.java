package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.MotionEvent;
import android.view.View;

/**
 * What the chat input reports to the chat layout.
 */
public interface ChatInputMenuListener {

    void onSendMessage(String content);

    void onChatExtendMenuItemClick(View view, int itemId);

    boolean onPressToSpeakBtnTouch(View v, MotionEvent event);
}
