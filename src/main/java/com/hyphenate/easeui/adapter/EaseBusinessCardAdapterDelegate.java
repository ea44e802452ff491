/*
 * Message-list delegate that claims custom messages whose event is match_card_msg_new and renders
 * them as business card rows. isForViewType decides the match. getEaseChatRow builds the card row
 * and passes isSender through to it. createViewHolder wraps a view in a business card view holder
 * that holds the given click listener.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseRowCustomBusinessCard;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseBusinessCardViewHolder;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * customType = "match_card_msg_new"
 */
public class EaseBusinessCardAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {


    private MessageListItemClickListener mItemClickListener;

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Non-custom messages are rejected without reading the body. For custom messages, the cast
        // relies on the body being an EMCustomMessageBody.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody messageBody = (EMCustomMessageBody) item.getBody();
            String event = messageBody.event();
            // equals is called on the literal, so a null event simply does not match.
            boolean isMatchCard = "match_card_msg_new".equals(event);
            if (isMatchCard) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseRowCustomBusinessCard(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new EaseBusinessCardViewHolder(view, listener);
    }
}
