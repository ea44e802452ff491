package com.hyphenate.easeui.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

/**
 * Holder of rows of the app's custom messages.
 */
public class EaseCustomViewHolder extends EaseChatRowViewHolder {

    public EaseCustomViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
