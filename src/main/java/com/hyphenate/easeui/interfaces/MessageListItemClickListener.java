package com.hyphenate.easeui.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * What the chat rows report: taps on a bubble, avatar or status, and the actions of the app's
 * cards.
 */
public interface MessageListItemClickListener {

    /** True when the tap was handled. */
    boolean onBubbleClick(EMMessage message);

    boolean onBubbleLongClick(View v, EMMessage message);

    void onUserAvatarClick(String username);

    /** Tap on the failed mark of a sent message. */
    void onResendClick(EMMessage message);

    /** A suggested reply: type 1 fills the input, any other type sends it. */
    void onReplyClick(int type, String reply, EMMessage message);

    void onCardClick(EMMessage message);

    void businessCardOperateOk(EMMessage message);

    void businessCardOperateCancel(EMMessage message);

    void appRenew(EMMessage message);

    void agreeRefundChatTicket(EMMessage message);

    void rejectRefundChatTicket(EMMessage message);

    void onclickRefreshQuestion(View view, EMMessage message);

    /** Tap on a system tip that names a help page. */
    void onTipMessageClick(String dictName);
}
