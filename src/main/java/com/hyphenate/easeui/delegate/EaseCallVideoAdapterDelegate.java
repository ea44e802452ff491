/*
 * Adapter delegate that claims text messages marked as call records and shows them with an
 * EaseChatRowCallVideo row held in an EaseTextViewHolder. Claiming rests only on the msgType entry
 * in the message's ext map.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseTextViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCallVideo;

import java.util.Map;

/**
 * call video adapter delegate
 *
 */
public class EaseCallVideoAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    public EaseCallVideoAdapterDelegate() {
        super();
    }

    /**
     * Passes the click listener and item style straight to the base delegate.
     */
    public EaseCallVideoAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        super(itemClickListener, itemStyle);
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        Map  ext = item.ext();
        // Matches only TXT messages whose ext map holds msgType equal to rtcCallWithAgora. A text
        // message with no ext map, no msgType key or another value returns false, and the null
        // checks keep equals from running on a missing value.
        return item.getType() == EMMessage.Type.TXT && ext != null && ext.get("msgType") !=null && ext.get("msgType").equals("rtcCallWithAgora");
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowCallVideo(parent.getContext(), isSender);
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseTextViewHolder(view, itemClickListener);
    }

}
