/*
 * Wraps a chat row view in a RecyclerView holder. setData passes the message, position, adapter
 * and style to the row's setUpView, along with the click listener kept from construction.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Holds one chat row and binds a message to it.
 */
public class EaseChatRowViewHolder extends RecyclerView.ViewHolder {

    private final MessageListItemClickListener itemClickListener;

    public EaseChatRowViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }

    /**
     * itemView must be an EaseChatRow, or this cast throws ClassCastException at bind time.
     */
    public EaseChatRow getChatRow() {
        return (EaseChatRow) itemView;
    }

    public void setData(EMMessage message, int position, Object adapter, EaseMessageListItemStyle itemStyle) {
        getChatRow().setUpView(message, position, adapter, itemClickListener, itemStyle);
    }
}
