/*
 * Base of each per-type delegate: a subclass says which items it takes and how to build its row
 * and holder, and onCreateViewHolder chains the two, handing the holder whichever listener is set
 * at that moment.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * One kind of message of the chat list: says which messages it shows (isForViewType) and makes
 * their row and holder, for the sender's or the receiver's side.
 */
public abstract class EaseMessageAdapterDelegate<T, VH extends RecyclerView.ViewHolder> {

    private MessageListItemClickListener itemClickListener;
    private EaseMessageListItemStyle itemStyle;

    /**
     * Leaves the listener null, so call setListener before any holder is made or the holders get
     * null.
     */
    public EaseMessageAdapterDelegate() {
    }

    public EaseMessageAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        this.itemClickListener = itemClickListener;
        this.itemStyle = itemStyle;
    }

    public abstract boolean isForViewType(T item, int position);

    protected abstract EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender);

    protected abstract VH createViewHolder(View view, MessageListItemClickListener itemClickListener);

    /**
     * Only holders created after this call see the new listener; holders already built keep the
     * one they were given.
     */
    public void setListener(MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public VH onCreateViewHolder(ViewGroup parent, boolean isSender) {
        EaseChatRow row = getEaseChatRow(parent, isSender);
        // The row itself becomes the holder's item view, passed as a plain View.
        return createViewHolder(row, itemClickListener);
    }
}
