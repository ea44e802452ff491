package com.hyphenate.easeui.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

/**
 * Holder of gift, gift tip and sticker rows.
 */
public class EaseGiftViewHolder extends EaseChatRowViewHolder {

    public EaseGiftViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
