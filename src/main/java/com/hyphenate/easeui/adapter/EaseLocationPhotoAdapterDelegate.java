/*
 * Message-list delegate that claims custom messages with the chat_want_meet_address_msg event and
 * renders them with the location photo row. isForViewType selects them, and getEaseChatRow builds
 * the row with the isSender flag. createViewHolder wraps the view in the business card view holder
 * with the supplied click listener.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseRowCustomLocationPhoto;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseBusinessCardViewHolder;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

// Location Photo
public class EaseLocationPhotoAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // A message that is not custom returns false without its body being read. A custom
        // message's body is cast to EMCustomMessageBody for the event check.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody messageBody = (EMCustomMessageBody) item.getBody();
            String event = messageBody.event();
            // Exact comparison. A null event does not match.
            boolean isMatchCard = "chat_want_meet_address_msg".equals(event);
            if (isMatchCard) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseRowCustomLocationPhoto(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new EaseBusinessCardViewHolder(view, listener);
    }
}
