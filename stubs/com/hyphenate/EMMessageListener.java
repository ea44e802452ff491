// Stand-in for the Hyphenate chat SDK's EMMessageListener (messages that arrive for the signed-in user).
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {

    /** Messages (all but cmd) that reached this user; already saved in their conversations. */
    default void onMessageReceived(List<EMMessage> messages) {
    }

    /** Cmd messages that reached this user; they are not saved. */
    default void onCmdMessageReceived(List<EMMessage> messages) {
    }
}
