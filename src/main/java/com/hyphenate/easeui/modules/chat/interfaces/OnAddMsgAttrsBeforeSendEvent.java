package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.chat.EMMessage;

/**
 * Lets the host add ext attributes to a message just before the chat layout sends it.
 */
public interface OnAddMsgAttrsBeforeSendEvent {

    void addMsgAttrsBeforeSend(EMMessage message);
}
