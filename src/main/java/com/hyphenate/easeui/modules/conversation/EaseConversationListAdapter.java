/*
 * Adapter for the conversation list. A delegate creates and fills each row, and setDelegate swaps
 * it and redraws every row. setData keeps its own copy of the list. getData returns that same
 * copy, so a caller can edit it and then pass it back through setData to sort or remove rows. When
 * the list is null or empty and an empty layout id is set, a single placeholder row is shown
 * instead. Click handlers look up the row's position when tapped and pass it to the listeners.
 */
package com.hyphenate.easeui.modules.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.delegate.EaseBaseConversationDelegate;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the conversation list, drawn by a conversation delegate; an empty list shows the empty
 * layout when one is set.
 */
public class EaseConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The placeholder type is only used while showEmpty holds; every other row is VIEW_TYPE_ITEM.
     */
    private static final int VIEW_TYPE_EMPTY = -1;
    private static final int VIEW_TYPE_ITEM = 0;

    /**
     * Null until setData is called with a list, and null again if it is called with null.
     */
    private List<EaseConversationInfo> data;
    private int emptyLayoutId;
    /**
     * Creates and fills every item row; after a swap, rows are bound by the new delegate.
     */
    private EaseBaseConversationDelegate delegate;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /** A long press on the row at position; true when handled. */
    interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    EaseConversationListAdapter(EaseBaseConversationDelegate delegate) {
        this.delegate = delegate;
    }

    void setDelegate(EaseBaseConversationDelegate delegate) {
        this.delegate = delegate;
        // Every row is bound again, so existing rows are redrawn by the new delegate.
        notifyDataSetChanged();
    }

    void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /** The layout shown while there are no rows. */
    public void setEmptyLayoutId(int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
        notifyDataSetChanged();
    }

    /** Null until the first load. */
    public List<EaseConversationInfo> getData() {
        return data;
    }

    public void setData(List<EaseConversationInfo> data) {
        // Copying means a later change to the caller's list only shows after another setData.
        this.data = data == null ? null : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public EaseConversationInfo getItem(int position) {
        // Null for a null list or an out-of-range position.
        return data == null || position < 0 || position >= data.size() ? null : data.get(position);
    }

    private boolean showEmpty() {
        // With emptyLayoutId 0, an empty or null list simply has no rows.
        return emptyLayoutId != 0 && (data == null || data.isEmpty());
    }

    @Override
    public int getItemCount() {
        // Example: an empty layout set and 0 rows gives a count of 1; no empty layout and a null
        // list gives 0; 7 rows gives 7.
        if (showEmpty()) {
            return 1;
        }
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // In empty mode the count is 1, so that one row is the placeholder; otherwise every row is
        // an item.
        return showEmpty() ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View empty = LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false);
            return new RecyclerView.ViewHolder(empty) {
            };
        }
        // The holder must be the delegate's ViewHolder type, since binding casts it to that type.
        return delegate.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_EMPTY) {
            return;
        }
        // data is non-null here: with a null list the count is either 0 or the single placeholder
        // row.
        delegate.onBindViewHolder((EaseBaseConversationDelegate.ViewHolder) holder, position, data.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped, so a row moved by a later change
            // reports where it is now; NO_POSITION, which occurs while the row is being removed or
            // its layout is pending, is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // False when there is no listener, no valid position, or the listener did not handle
            // it, so the long press is not consumed.
            return itemLongClickListener != null && pos != RecyclerView.NO_POSITION && itemLongClickListener.onItemLongClick(v, pos);
        });
    }
}
