/*
 * Message-list delegate that claims custom messages with the recommend_topic_msg event and renders
 * them with the recommended topic row. isForViewType makes the match, and getEaseChatRow builds
 * the row for the sending or receiving side from isSender. createViewHolder uses the business card
 * view holder, shared with the card, say-hi, invitation and location photo delegates.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseRowCustomRecommendTopicMsg;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseBusinessCardViewHolder;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

// Recommend Topic Message
public class EaseRecommendTopicMsgAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {


    private MessageListItemClickListener mItemClickListener;

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Non-custom messages return false at once. For custom messages, the cast relies on the
        // body being an EMCustomMessageBody.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody messageBody = (EMCustomMessageBody) item.getBody();
            String event = messageBody.event();
            // Exact, case-sensitive comparison. A null event does not match.
            boolean isMatchCard = "recommend_topic_msg".equals(event);
            if (isMatchCard) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseRowCustomRecommendTopicMsg(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new EaseBusinessCardViewHolder(view, listener);
    }
}
