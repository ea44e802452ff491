/*
 * Holder of business card rows; it adds nothing to the base holder, which binds the message to the
 * row view.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

/**
 * Holder of business card rows.
 */
public class EaseBusinessCardViewHolder extends EaseChatRowViewHolder {

    public EaseBusinessCardViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
