/*
 * Message-list delegate that claims custom messages with the gift_msg event and renders them as
 * gift rows. isForViewType makes the match, and getEaseChatRow builds the gift row with the
 * isSender flag. createViewHolder wraps the view in the gift view holder with the supplied click
 * listener.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseRowCustomGift;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseGiftViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * customType = "gift_msg"
 * Gift
 */
public class EaseGiftAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    private MessageListItemClickListener mItemClickListener;

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        if (item.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody messageBody = (EMCustomMessageBody) item.getBody();
            String event = messageBody.event();
            // The comparison is exact, so a variant such as gift_msg_x is not claimed. A null
            // event fails because equals is called on the literal.
            boolean isMatchCard = "gift_msg".equals(event);
            if (isMatchCard) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseRowCustomGift(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new EaseGiftViewHolder(view, listener);
    }
}
