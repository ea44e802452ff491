/*
 * Delegate for the app's tip messages: isForViewType accepts only custom messages whose event
 * matches, and the inherited onCreateViewHolder builds a tip row wrapped in EaseCustomViewHolder.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseCustomViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowTip;
import com.hyphenate.chat.EMCustomMessageBody;

/**
 * The app's tip messages (custom event "dating_msg").
 */
public class EaseTipAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The type check and the instanceof test come before the cast, so the cast cannot throw;
        // calling equals on the literal gives false for a null event instead of throwing.
        return item.getType() == EMMessage.Type.CUSTOM && item.getBody() instanceof EMCustomMessageBody
                && "dating_msg".equals(((EMCustomMessageBody) item.getBody()).event());
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowTip(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        // Uses the custom holder rather than the plain one, and passes the current listener to it.
        return new EaseCustomViewHolder(view, itemClickListener);
    }
}
