/*
 * A vertical list that shows fixed header rows first and then one row per user, with an optional
 * placeholder in place of the users when there are none. The inner adapter owns both lists.
 * setData replaces the users and addCustomItem appends a header, and each then redraws every row.
 * Headers and users use the same row layout. Clicks and long presses on user rows report the index
 * within the users, the same index getItem takes, and headers report none.
 */
package com.hyphenate.easeui.modules.contact;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts: the header items (an icon and a name each) above the users (avatar and
 * nickname).
 */
public class EaseContactListLayout extends RecyclerView {

    /**
     * Created once with the view; the layout's methods edit this adapter's lists directly and then
     * notify it.
     */
    private final ListAdapter listAdapter = new ListAdapter();
    /**
     * Read by the row handlers when a row is tapped, not when it is bound, so a listener set after
     * the rows are drawn still receives clicks.
     */
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /** A long press on the user at position. */
    interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public EaseContactListLayout(@NonNull Context context) {
        this(context, null);
    }

    public EaseContactListLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached here, so rows appear as soon as setData or addCustomItem fills
        // its lists.
        setAdapter(listAdapter);
    }

    public ListAdapter getListAdapter() {
        return listAdapter;
    }

    public void setData(List<EaseUser> data) {
        // The elements are copied into the adapter's own list, so later adds or removes on the
        // caller's list do not show; null just clears the users.
        listAdapter.users.clear();
        if (data != null) {
            listAdapter.users.addAll(data);
        }
        listAdapter.notifyDataSetChanged();
    }

    /** The user at position (counted among the users, not the header items). */
    public EaseUser getItem(int position) {
        // Out-of-range positions give null. Example: with 2 headers, the row at adapter position 3
        // is getItem(1).
        return position >= 0 && position < listAdapter.users.size() ? listAdapter.users.get(position) : null;
    }

    public void addCustomItem(int id, int image, String name) {
        // Headers are appended in call order and nothing here removes them, so calling this twice
        // with the same id shows two rows.
        listAdapter.headers.add(new HeaderItem(id, image, name));
        listAdapter.notifyDataSetChanged();
    }

    void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    private static class HeaderItem {
        final int id;
        final int image;
        final String name;

        HeaderItem(int id, int image, String name) {
            this.id = id;
            this.image = image;
            this.name = name;
        }
    }

    public class ListAdapter extends Adapter<ViewHolder> {
        private final List<HeaderItem> headers = new ArrayList<>();
        private final List<EaseUser> users = new ArrayList<>();
        /**
         * 0 means no placeholder, so with no users only the headers show.
         */
        private int emptyLayoutResource;

        /** Shown while there are no users. */
        public void setEmptyLayoutResource(int emptyLayoutResource) {
            this.emptyLayoutResource = emptyLayoutResource;
            notifyDataSetChanged();
        }

        private boolean showEmpty() {
            return emptyLayoutResource != 0 && users.isEmpty();
        }

        @Override
        public int getItemCount() {
            // Example: 2 headers, no users and a placeholder set gives 3 rows; the same without a
            // placeholder gives 2; 2 headers and 5 users give 7.
            return headers.size() + (showEmpty() ? 1 : users.size());
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                // View type 0 is a header, 1 is a user and 2 is the placeholder.
                return 0;
            }
            // In empty mode, the single position after the headers is the placeholder.
            return showEmpty() ? 2 : 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 2 is returned only while emptyLayoutResource is nonzero, so it is never 0 when
            // it is inflated here.
            int layout = viewType == 2 ? emptyLayoutResource : R.layout.ease_item_contact;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The placeholder has no avatar or name views to fill.
            if (getItemViewType(position) == 2) {
                return;
            }
            ImageView avatar = holder.itemView.findViewById(R.id.avatar);
            TextView name = holder.itemView.findViewById(R.id.name);
            if (position < headers.size()) {
                HeaderItem item = headers.get(position);
                // A recycled holder may still have an image load pending from a user row; clearing
                // it keeps that image from replacing the header icon.
                Glide.with(holder.itemView).clear(avatar);
                avatar.setImageResource(item.image);
                name.setText(item.name);
                holder.itemView.setId(item.id);
                // These drop handlers left by a user row that used this holder before, so header
                // rows send no callbacks.
                holder.itemView.setOnClickListener(null);
                holder.itemView.setOnLongClickListener(null);
                return;
            }
            // Example: with 2 headers, adapter position 4 is user index 2.
            int index = position - headers.size();
            EaseUser user = users.get(index);
            // An empty or null nickname falls back to the username.
            name.setText(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
            if (TextUtils.isEmpty(user.getAvatar())) {
                // Clearing cancels any load left by the holder's previous user before the default
                // avatar is set.
                Glide.with(holder.itemView).clear(avatar);
                avatar.setImageResource(R.drawable.ease_default_avatar);
            } else {
                // A URL that fails to load shows the default avatar.
                Glide.with(holder.itemView).load(user.getAvatar()).error(R.drawable.ease_default_avatar).into(avatar);
            }
            // The handler reports the index computed when the row was bound.
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, index);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(v, index);
                }
                // The long press counts as handled even when no listener is set.
                return true;
            });
        }
    }
}
