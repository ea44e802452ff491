/*
 * Holds the messages in its own list and gives each one a view type of delegate index times two,
 * plus one for a sent message. Creating a holder can then find the same delegate and side from the
 * number alone. Binding is left to the holder, which gets the message, its position, this adapter
 * and the current style. A click listener set here is handed to every delegate, the fallback
 * included.
 */
package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseCallVideoAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseBusinessCardAdapterOldDelegate;
import com.hyphenate.easeui.delegate.EaseImageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseLocationAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTipAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseVoiceAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat. Each message goes to the first delegate that takes it, so the
 * specific kinds come before the general ones and the catch-all of custom messages comes last;
 * a message no delegate takes shows as a tip line. The view type also tells the side
 * (sent or received).
 */
public class EaseMessageAdapter extends RecyclerView.Adapter<EaseChatRowViewHolder> {

    /**
     * The order is the matching priority used by getItemViewType.
     */
    private final List<EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>> delegates = new ArrayList<>();
    /**
     * Used for any view type past the end of delegates, that is, for a message that no delegate in
     * the list takes.
     */
    private final EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> fallback = new EaseTipAdapterDelegate();
    private final List<EMMessage> data = new ArrayList<>();
    private MessageListItemClickListener itemClickListener;
    private EaseMessageListItemStyle itemStyle;

    /**
     * There are 19 delegates, so indexes run from 0 to 18 and view types from 0 to 37; an
     * unmatched message gets 38 or 39.
     */
    public EaseMessageAdapter() {
        delegates.add(new EaseCallVideoAdapterDelegate());
        delegates.add(new EaseTextAdapterDelegate());
        delegates.add(new EaseImageAdapterDelegate());
        delegates.add(new EaseVoiceAdapterDelegate());
        delegates.add(new EaseLocationAdapterDelegate());
        delegates.add(new EaseGiftAdapterDelegate());
        delegates.add(new EaseGiftNoticeAdapterDelegate());
        delegates.add(new EaseEmojiImageMsgAdapterDelegate());
        delegates.add(new EaseBusinessCardAdapterDelegate());
        delegates.add(new EaseBusinessCardAdapterOldDelegate());
        delegates.add(new EaseBusinessSayHiMsgAdapterDelegate());
        delegates.add(new EaseCustomBoardMsgAdapterDelegate());
        delegates.add(new EaseCustomLimitTipMsgAdapterDelegate());
        delegates.add(new EaseExpiryMessagesAdapterDelegate());
        delegates.add(new EaseInvitationCardAdapterDelegate());
        delegates.add(new EaseLocationPhotoAdapterDelegate());
        delegates.add(new EaseRecommendTopicMsgAdapterDelegate());
        delegates.add(new EaseTipAdapterDelegate());
        delegates.add(new EaseNextAdapterDelegate());
    }

    public void setItemClickListener(MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        for (EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> delegate : delegates) {
            delegate.setListener(itemClickListener);
        }
        fallback.setListener(itemClickListener);
        // Redraws every row after the listener change.
        notifyDataSetChanged();
    }

    public void setItemStyle(EaseMessageListItemStyle itemStyle) {
        // No refresh here; the style reaches a row the next time it is bound.
        this.itemStyle = itemStyle;
    }

    public List<EMMessage> getData() {
        // Returns the live list itself, so changes made through it are not announced to the
        // RecyclerView.
        return data;
    }

    public void setData(List<EMMessage> messages) {
        // Copies the caller's list; null leaves the data empty.
        data.clear();
        if (messages != null) {
            data.addAll(messages);
        }
        notifyDataSetChanged();
    }

    public void addData(EMMessage message) {
        data.add(message);
        // The message is appended at the end, so only that last position is announced.
        notifyItemInserted(data.size() - 1);
    }

    public EMMessage getItem(int position) {
        // Positions out of range give null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = data.get(position);
        // Starts past the end so that a message with no match selects the fallback.
        int index = delegates.size();
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(message, position)) {
                index = i;
                break;
            }
        }
        // For example, a sent message taken by the text delegate (index 1) gives 1 * 2 + 1 = 3.
        return index * 2 + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
    }

    @NonNull
    @Override
    public EaseChatRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reverses the encoding: 3 / 2 = 1 picks the text delegate, and 3 % 2 == 1 marks the sent
        // side.
        int index = viewType / 2;
        EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> delegate =
                index < delegates.size() ? delegates.get(index) : fallback;
        return delegate.onCreateViewHolder(parent, viewType % 2 == 1);
    }

    @Override
    public void onBindViewHolder(@NonNull EaseChatRowViewHolder holder, int position) {
        holder.setData(data.get(position), position, this, itemStyle);
    }
}
