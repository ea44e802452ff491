package com.hyphenate.easeui.interfaces;

import com.hyphenate.chat.EMConversation;

/**
 * Tap on the agree button of a conversation that waits for the user's answer.
 */
public interface onAgreeClickListener {

    void onItemClick(EMConversation emConversation);
}
