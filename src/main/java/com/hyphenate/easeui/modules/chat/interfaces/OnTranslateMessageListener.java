package com.hyphenate.easeui.modules.chat.interfaces;

/**
 * Listener slot of message translation on the chat layout; this kit offers no translation, so
 * nothing is reported through it.
 */
public interface OnTranslateMessageListener {
}
