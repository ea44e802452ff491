package com.hyphenate.easeui.modules.conversation.model;

/**
 * Display options of the conversation list.
 */
public class EaseConversationSetStyle {

    private UnreadDotPosition unreadDotPosition = UnreadDotPosition.LEFT;

    public UnreadDotPosition getUnreadDotPosition() {
        return unreadDotPosition;
    }

    public void setUnreadDotPosition(UnreadDotPosition unreadDotPosition) {
        this.unreadDotPosition = unreadDotPosition;
    }

    /** Where the unread count shows: on the avatar (LEFT) or at the row's end (RIGHT). */
    public enum UnreadDotPosition {
        LEFT, RIGHT
    }
}
