/*
 * Holder of text-like rows; binding is inherited unchanged from the base holder.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

/**
 * Holder of text-like rows.
 */
public class EaseTextViewHolder extends EaseChatRowViewHolder {

    public EaseTextViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
