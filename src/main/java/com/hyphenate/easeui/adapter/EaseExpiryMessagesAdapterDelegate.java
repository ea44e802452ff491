/*
 * Message-list delegate that claims custom messages with the apply_recycling_gift_msg event and
 * renders them with the expiry message row. isForViewType selects them, and getEaseChatRow builds
 * the row with the isSender flag. createViewHolder wraps the view in the custom view holder, the
 * only delegate here that uses that holder type.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseRowExpiryMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseCustomViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

// Outdated Message
public class EaseExpiryMessagesAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    private EMMessage emMessage;

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        if (item.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody messageBody = (EMCustomMessageBody) item.getBody();
            String event = messageBody.event();
            // The comparison is exact and case-sensitive. A null event does not match, because
            // equals is called on the literal.
            boolean isMatchCard = "apply_recycling_gift_msg".equals(event);
            if (isMatchCard) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseRowExpiryMessage(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new EaseCustomViewHolder(view, listener);
    }

}
