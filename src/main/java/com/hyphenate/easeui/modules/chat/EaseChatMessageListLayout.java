/*
 * Shows one conversation's messages in a RecyclerView wrapped in a SwipeRefreshLayout, with the
 * message list owned by the adapter and filled from the SDK conversation. init must run first:
 * until it sets the conversation, both reloading and pulling for history do nothing. A pull
 * prepends an older page read from the local database and merges it with the shown rows by message
 * id. Single-message refreshes find the row by id and fall back to a full reload when it is
 * missing. The style setters change the one itemStyle object the adapter holds, then redraw every
 * row.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest at the top; pulling down loads older ones.
 */
public class EaseChatMessageListLayout extends RelativeLayout {

    /**
     * Number of older messages one pull asks the database for.
     */
    private static final int PAGE_SIZE = 20;

    /** The other user's name as the chat title shows it. */
    public String nickName;

    private final SwipeRefreshLayout srlRefresh;
    private final RecyclerView rvList;
    private final LinearLayoutManager layoutManager;
    private final EaseMessageAdapter messageAdapter;
    private final EaseMessageListItemStyle itemStyle = new EaseMessageListItemStyle();
    /**
     * Null until init runs; every load checks it before touching the SDK.
     */
    private EMConversation conversation;
    private String conversationId;

    public EaseChatMessageListLayout(Context context) {
        this(context, null);
    }

    public EaseChatMessageListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseChatMessageListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ease_chat_message_list, this);
        srlRefresh = findViewById(R.id.srl_refresh);
        rvList = findViewById(R.id.message_list);
        layoutManager = new LinearLayoutManager(context);
        rvList.setLayoutManager(layoutManager);
        messageAdapter = new EaseMessageAdapter();
        messageAdapter.setItemStyle(itemStyle);
        rvList.setAdapter(messageAdapter);
        // A pull-down runs loadMoreHistory on the UI thread.
        srlRefresh.setOnRefreshListener(this::loadMoreHistory);
    }

    /**
     * Opens the conversation (made when it does not exist yet).
     */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        // The true flag creates the conversation when none exists yet, so later calls get a
        // non-null object.
        conversation = EMClient.getInstance().chatManager()
                .getConversation(conversationId, EaseCommonUtils.getConversationType(chatType), true);
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        messageAdapter.setItemClickListener(listener);
    }

    /** Shows the conversation's messages, marks them read and scrolls to the newest. */
    public void loadDefaultData() {
        // Runs the same path as refreshToLatest, so the first load also marks everything read.
        refreshToLatest();
    }

    private void loadMoreHistory() {
        if (conversation != null) {
            List<EMMessage> shown = messageAdapter.getData();
            // The oldest shown message is the anchor; older messages are read from before it.
            String firstId = shown.isEmpty() ? null : shown.get(0).getMsgId();
            List<EMMessage> older = conversation.loadMoreMsgFromDB(firstId, PAGE_SIZE);
            if (older != null && !older.isEmpty()) {
                // Older page first, then the shown rows, so the list stays oldest at the top.
                List<EMMessage> all = new ArrayList<>(older);
                for (EMMessage message : shown) {
                    // Drops any shown message whose id is already in the older page, so an overlap
                    // never shows twice.
                    if (!containsId(all, message.getMsgId())) {
                        all.add(message);
                    }
                }
                messageAdapter.setData(all);
                // Keeps the user near where they were: with 20 older messages loaded this scrolls
                // to index 19, the last of the new block, just above the previously first row.
                layoutManager.scrollToPositionWithOffset(Math.max(older.size() - 1, 0), 0);
            }
        }
        // Runs on every path, including no conversation or no older messages, so the spinner
        // always stops.
        srlRefresh.setRefreshing(false);
    }

    private static boolean containsId(List<EMMessage> list, String id) {
        for (EMMessage message : list) {
            if (message.getMsgId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    public EMConversation getCurrentConversation() {
        return conversation;
    }

    public EaseMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    /** Reloads the conversation's messages where the list is. */
    public void refreshMessages() {
        EaseThreadManager.getInstance().runOnMainThread(() -> {
            if (conversation == null) {
                return;
            }
            // Fetched again by id and type to pick up a conversation object the SDK may have
            // replaced; the data is set before the messages are marked read.
            conversation = EMClient.getInstance().chatManager()
                    .getConversation(conversationId, conversation.getType(), true);
            messageAdapter.setData(conversation.getAllMessages());
            conversation.markAllMessagesAsRead();
        });
    }

    /** Reloads and scrolls to the newest message. */
    public void refreshToLatest() {
        refreshMessages();
        // Reads the adapter's count at the time of this call; if the reload above is queued rather
        // than run at once, this is the count before it. An empty list gives -1, which
        // seekToPosition ignores.
        seekToPosition(messageAdapter.getItemCount() - 1);
    }

    /** Redraws the row of the message (found by id), or reloads when it is not shown yet. */
    public void refreshMessage(EMMessage message) {
        EaseThreadManager.getInstance().runOnMainThread(() -> {
            int position = indexOf(message);
            if (position < 0) {
                refreshMessages();
                return;
            }
            // Replaces the element in place so the row binds the caller's object, not a stale copy
            // with the same id.
            messageAdapter.getData().set(position, message);
            messageAdapter.notifyItemChanged(position);
        });
    }

    /** Redraws the message's row with a payload (its streamed reply grew). */
    public void refreshMessage(EMMessage message, String payload) {
        // Unlike the overload above, this is not posted to the main thread, so callers must
        // already be on it for the adapter notification.
        int position = indexOf(message);
        if (position < 0) {
            refreshMessages();
            return;
        }
        messageAdapter.getData().set(position, message);
        // The payload lets the adapter do a partial bind of the row instead of a full rebind.
        messageAdapter.notifyItemChanged(position, payload);
    }

    /**
     * Linear scan comparing message ids; returns the first match, or -1 for a null message or no
     * match.
     */
    private int indexOf(EMMessage message) {
        if (message == null) {
            return -1;
        }
        List<EMMessage> data = messageAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getMsgId().equals(message.getMsgId())) {
                return i;
            }
        }
        return -1;
    }

    public void seekToPosition(int position) {
        // Positions outside the list are ignored rather than passed to the RecyclerView.
        if (position >= 0 && position < messageAdapter.getItemCount()) {
            rvList.scrollToPosition(position);
        }
    }

    public void setAvatarDefaultSrc(Drawable src) {
        itemStyle.setAvatarDefaultSrc(src);
        // The style is read by every row, so all rows are redrawn.
        messageAdapter.notifyDataSetChanged();
    }

    /** 0 square, 1 round, 2 rounded corners. */
    public void setAvatarShapeType(int shapeType) {
        itemStyle.setAvatarShapeType(shapeType);
        messageAdapter.notifyDataSetChanged();
    }

    public void setItemSenderBackground(Drawable background) {
        itemStyle.setItemSenderBackground(background);
        messageAdapter.notifyDataSetChanged();
    }

    public void setItemReceiverBackground(Drawable background) {
        itemStyle.setItemReceiverBackground(background);
        messageAdapter.notifyDataSetChanged();
    }
}
