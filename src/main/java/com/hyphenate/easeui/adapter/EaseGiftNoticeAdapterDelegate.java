/*
 * Message-list delegate that claims custom messages with the chat_tip_should_send_gift event and
 * renders them with the gift notice row. isForViewType selects them, and getEaseChatRow builds the
 * row with the isSender flag. createViewHolder uses the gift view holder, the same holder type as
 * the gift delegate, and passes in the click listener.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseRowCustomGiftNotice;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseGiftViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

// Gift Notice
public class EaseGiftNoticeAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    private MessageListItemClickListener mItemClickListener;

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Non-custom messages are rejected before the body is read. For custom messages, the body
        // is cast to EMCustomMessageBody to get its event.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody messageBody = (EMCustomMessageBody) item.getBody();
            String event = messageBody.event();
            // Exact comparison against the event string. A null event does not match.
            boolean isMatchCard = "chat_tip_should_send_gift".equals(event);
            if (isMatchCard) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseRowCustomGiftNotice(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new EaseGiftViewHolder(view, listener);
    }
}
