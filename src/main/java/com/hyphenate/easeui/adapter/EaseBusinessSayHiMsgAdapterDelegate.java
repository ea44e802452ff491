/*
 * Message-list delegate for custom messages whose event is say_hi_msg or agreement_reply_msg,
 * rendered with the say-hi card row. isForViewType makes the choice, and getEaseChatRow builds the
 * row and passes isSender through. createViewHolder reuses the business card view holder, so these
 * rows share that holder type with the match card and invitation delegates.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseRowCustomBusinessSayHiCard;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseBusinessCardViewHolder;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 说Hi
 */
public class EaseBusinessSayHiMsgAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {


    private MessageListItemClickListener mItemClickListener;

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The type is checked first, so a body is only cast to EMCustomMessageBody when the
        // message is a custom one.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody messageBody = (EMCustomMessageBody) item.getBody();
            String event = messageBody.event();
            // Both events render with the same say-hi row. A null event matches neither.
            boolean isMatchCard = "say_hi_msg".equals(event) || "agreement_reply_msg".equals(event);
            if (isMatchCard) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseRowCustomBusinessSayHiCard(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new EaseBusinessCardViewHolder(view, listener);
    }
}
