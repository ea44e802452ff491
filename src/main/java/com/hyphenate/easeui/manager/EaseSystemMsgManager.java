/*
 * Lazily created singleton that checks a conversation's id against two fixed ids.
 */
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMConversation;

/**
 * Tells the app's reserved conversations apart: "interact_msg" (likes, comments, follows) and
 * "system_msg" (notices from the app).
 */
public class EaseSystemMsgManager {

    public static final String INTERACT_CONVERSATION_ID = "interact_msg";
    public static final String SYSTEM_CONVERSATION_ID = "system_msg";

    private static EaseSystemMsgManager instance;

    /**
     * synchronized, so two threads calling at the same time still share one instance.
     */
    public static synchronized EaseSystemMsgManager getInstance() {
        if (instance == null) {
            instance = new EaseSystemMsgManager();
        }
        return instance;
    }

    public boolean isInteractConversation(EMConversation conversation) {
        // A null conversation gives false, and calling equals on the constant keeps a null id from
        // throwing.
        return conversation != null && INTERACT_CONVERSATION_ID.equals(conversation.conversationId());
    }

    public boolean isAppSystemConversation(EMConversation conversation) {
        // Same checks as above, for the other id.
        return conversation != null && SYSTEM_CONVERSATION_ID.equals(conversation.conversationId());
    }
}
