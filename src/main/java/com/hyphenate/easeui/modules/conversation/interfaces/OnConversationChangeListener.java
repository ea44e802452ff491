package com.hyphenate.easeui.modules.conversation.interfaces;

/**
 * Told when rows of the conversation list changed through its own actions (read, pin, delete).
 */
public interface OnConversationChangeListener {

    void notifyItemChange(int position);

    void notifyAllChange();

    void notifyItemRemove(int position);
}
