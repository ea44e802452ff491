/*
 * Message-list delegate that claims custom messages with the chat_custom_board_msg event and
 * renders them with the custom board message row. isForViewType selects the messages, and
 * getEaseChatRow builds the row with the isSender flag. createViewHolder wraps the view in the
 * text view holder rather than a card holder and passes it the click listener.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseCustomBoardMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseTextViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

// Board Message
public class EaseCustomBoardMsgAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Non-custom messages return false at once. A custom message's body is cast to
        // EMCustomMessageBody before its event is read.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody messageBody = (EMCustomMessageBody) item.getBody();
            String event = messageBody.event();
            // Exact, case-sensitive comparison. A null event does not match.
            boolean isMatchCard = "chat_custom_board_msg".equals(event);
            if (isMatchCard) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseCustomBoardMessage(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new EaseTextViewHolder(view, listener);
    }
}
