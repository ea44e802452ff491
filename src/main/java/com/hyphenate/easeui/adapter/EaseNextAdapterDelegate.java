/*
 * Delegate that accepts every custom message, whatever its event, and renders it with the Next
 * chat row. getEaseChatRow builds that row with the isSender flag. createViewHolder wraps the view
 * in the Next view holder with the supplied click listener.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseRowCustomNext;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseNextViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

//Next
public class EaseNextAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>{
    private MessageListItemClickListener mItemClickListener;

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // No event is checked, so this also returns true for every custom message the
        // event-specific delegates here claim, such as gift_msg. Only non-custom messages are
        // rejected.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            return true;
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseRowCustomNext(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener) {
        return new EaseNextViewHolder(view, listener);
    }
}
