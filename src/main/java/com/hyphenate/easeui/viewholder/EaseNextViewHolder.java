package com.hyphenate.easeui.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

/**
 * Holder of the row of custom messages this version does not know.
 */
public class EaseNextViewHolder extends EaseChatRowViewHolder {

    public EaseNextViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
