package com.hyphenate.easeui.modules.chat.interfaces;

import android.net.Uri;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

/**
 * What the chat layout reports to its host: the rows' taps, what the input wants to send, the
 * extend menu, the other side typing, and the result of a send.
 */
public interface OnChatLayoutListener extends MessageListItemClickListener {

    /** The send key: the text and the message it quotes (null when none). */
    void onSendMessage(String content, EMMessage quoteMessage);

    /** A recording finished. */
    void onSendVoiceMessage(Uri filePath, int length);

    void onChatExtendMenuItemClick(View view, int itemId);

    /** A typing signal ("TypingBegin", "TypingEnd") came from the other user. */
    void onOtherTyping(String action);

    void onChatSuccess(EMMessage message);

    void onChatError(int code, String errorMsg);
}
