/*
 * Message-list delegate that claims custom messages with the chat_custom_emoji_image_msg event and
 * renders them with the emoji image row. isForViewType selects the messages, and getEaseChatRow
 * builds the row for the sending or receiving side from isSender. createViewHolder wraps the view
 * in the gift view holder, the same holder type the two gift delegates use.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseEmojiImageMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseGiftViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * customType = "chat_custom_emoji_image_msg"
 */
public class EaseEmojiImageMsgAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // A non-custom message returns false without reading its body. A custom message's body is
        // cast to EMCustomMessageBody so its event can be compared.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody messageBody = (EMCustomMessageBody) item.getBody();
            String event = messageBody.event();
            // Exact comparison. A null event does not match.
            boolean isMatchCard = "chat_custom_emoji_image_msg".equals(event);
            if (isMatchCard) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseEmojiImageMessage(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new EaseGiftViewHolder(view, listener);
    }
}
