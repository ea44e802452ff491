// Stand-in for the Hyphenate chat SDK's EMChatRoomManager (chat rooms; the app uses none).
package com.hyphenate.chat;

public class EMChatRoomManager {
}
