/*
 * Builds the conversation rows from the chat SDK each time a load runs. A load skips conversations
 * that have no last message and reads each conversation's ext field into an ExtFieldBean. It keeps
 * those whose thinking flag matches the requested list, sorts them and hands them to the adapter.
 * thinkList decides which delegate draws the rows; a load of the other kind swaps the delegate
 * before the data arrive. Pin and delete change the SDK conversation and the adapter's list in
 * place and then submit that list again. The long-press menu is built on each press, and the
 * host's menu listener gets the first chance to handle an item.
 */
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.bean.InfoEvent;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.delegate.EaseBaseConversationDelegate;
import com.hyphenate.easeui.modules.conversation.delegate.EaseConversationDelegate;
import com.hyphenate.easeui.modules.conversation.delegate.EaseThinkingMsgDelegate;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationChangeListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationLoadListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationSetStyle;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.modules.menu.OnPopupMenuItemClickListener;
import com.hyphenate.easeui.modules.menu.OnPopupMenuPreShowListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The list of the user's conversations, newest first with the pinned ones on top. The default
 * data are the conversations the user has not set aside; the "thinking" data are those set
 * aside (ext isThinking). A long press offers pin / unpin, delete and multi-select. After each
 * load, once its rows are on screen, InfoEvent 1111 is posted, so the host can ask for their
 * online state.
 */
public class EaseConversationListLayout extends LinearLayout {

    /** The multi-select mode is on (the long-press menu is then off). */
    public static boolean isSelected;

    /**
     * One instance reads and writes every ext field.
     */
    private static final Gson gson = new Gson();

    private final RecyclerView rvConversationList;
    private final EaseConversationListAdapter listAdapter;
    /**
     * Every delegate made here shares this style, so an unread-dot setting survives a delegate
     * swap.
     */
    private final EaseConversationSetStyle setStyle = new EaseConversationSetStyle();
    /**
     * Starts false, so the first delegate draws the default list; only load changes it.
     */
    private boolean thinkList;
    private OnItemClickListener itemClickListener;
    private OnPopupMenuItemClickListener menuItemClickListener;
    private OnPopupMenuPreShowListener menuPreShowListener;
    private OnConversationLoadListener loadListener;
    private OnConversationChangeListener changeListener;
    private EasePopupMenuHelper menuHelper;

    public EaseConversationListLayout(Context context) {
        this(context, null);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ease_conversation_list, this);
        rvConversationList = findViewById(R.id.rv_conversation_list);
        rvConversationList.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new EaseConversationListAdapter(newDelegate());
        rvConversationList.setAdapter(listAdapter);
        // The listener field is read when a row is tapped, so one set after construction is still
        // used.
        listAdapter.setOnItemClickListener((view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
        // showItemMenu's boolean tells the adapter whether the long press was consumed.
        listAdapter.setOnItemLongClickListener(this::showItemMenu);
    }

    /** Sets up the list again (its rows drawn for the data it shows). */
    public void init() {
        // setDelegate redraws every row with the fresh delegate.
        listAdapter.setDelegate(newDelegate());
    }

    private EaseBaseConversationDelegate newDelegate() {
        EaseBaseConversationDelegate delegate = thinkList ? new EaseThinkingMsgDelegate() : new EaseConversationDelegate();
        delegate.setSetStyle(setStyle);
        return delegate;
    }

    public RecyclerView getRvConversationList() {
        return rvConversationList;
    }

    public EaseConversationListAdapter getListAdapter() {
        return listAdapter;
    }

    public EaseConversationInfo getItem(int position) {
        return listAdapter.getItem(position);
    }

    public void setData(List<EaseConversationInfo> data) {
        listAdapter.setData(data);
    }

    public void refreshList() {
        // Redraws the current rows without reading the SDK again.
        listAdapter.notifyDataSetChanged();
    }

    public void showUnreadDotPosition(EaseConversationSetStyle.UnreadDotPosition position) {
        setStyle.setUnreadDotPosition(position);
        // Every row reads the style, so every row is redrawn.
        listAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPopupMenuItemClickListener(OnPopupMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setOnPopupMenuPreShowListener(OnPopupMenuPreShowListener listener) {
        this.menuPreShowListener = listener;
    }

    public void setOnConversationLoadListener(OnConversationLoadListener listener) {
        this.loadListener = listener;
    }

    public void setOnConversationChangeListener(OnConversationChangeListener listener) {
        this.changeListener = listener;
    }

    /** Loads the conversations the user has not set aside. */
    public void loadDefaultData() {
        load(false);
    }

    /** Loads the conversations the user set aside to think over. */
    public void loadThinkData() {
        load(true);
    }

    private void load(boolean thinking) {
        // The delegate is swapped only when the list type changes, and before setData, so the new
        // rows are drawn by the matching delegate.
        if (thinkList != thinking) {
            thinkList = thinking;
            listAdapter.setDelegate(newDelegate());
        }
        // All conversations are read again on each call; nothing is kept between loads.
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<EaseConversationInfo> infos = new ArrayList<>();
        for (EMConversation conversation : conversations.values()) {
            if (conversation.getLastMessage() == null) {
                continue;
            }
            // readExt always returns a bean, so its flags can be read without a null check.
            ExtFieldBean ext = readExt(conversation.getExtField());
            // A conversation appears in only one of the two lists, chosen by its thinking flag.
            if (ext.isThinking() != thinking) {
                continue;
            }
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            info.setTimestamp(conversation.getLastMessage().getMsgTime());
            info.setTop(ext.isTop());
            info.setNewAttend(ext.isHidden());
            info.setNickName(ext.getRemarkName());
            info.setOnLine(ext.getIsOnLine());
            info.setOnLineTime(ext.getOnLineTime());
            infos.add(info);
        }
        sort(infos);
        // The adapter keeps a copy, while the load listener gets this same list.
        listAdapter.setData(infos);
        if (loadListener != null) {
            loadListener.loadDataFinish(infos);
        }
        // Deferred to a later turn of the main thread's queue, by which time the rows just set may
        // have been laid out.
        rvConversationList.post(this::postRowsShown);
    }

    /** Once the rows are laid out (or there are none): InfoEvent 1111. */
    private void postRowsShown() {
        List<EaseConversationInfo> data = listAdapter.getData();
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvConversationList.getLayoutManager();
        // If there are rows but none is laid out yet, this call posts nothing and does not try
        // again; an empty list posts at once.
        if (data != null && !data.isEmpty() && layoutManager.findFirstVisibleItemPosition() < 0) {
            return;
        }
        EventBus.getDefault().post(new InfoEvent<>(1111, null));
    }

    /** Pinned first, then the newest last message first. */
    private static void sort(List<EaseConversationInfo> infos) {
        Collections.sort(infos, (o1, o2) -> {
            if (o1.isTop() != o2.isTop()) {
                // Pinned rows come before unpinned ones.
                return o1.isTop() ? -1 : 1;
            }
            // Newest first: a message at time 200 sorts above one at 100, and Long.compare avoids
            // the overflow a subtraction could give.
            return Long.compare(o2.getTimestamp(), o1.getTimestamp());
        });
    }

    public void makeConversationTop(int position, EaseConversationInfo info) {
        setTop(info, true);
    }

    public void cancelConversationTop(int position, EaseConversationInfo info) {
        setTop(info, false);
    }

    private void setTop(EaseConversationInfo info, boolean top) {
        // The row must hold an EMConversation, as load sets it.
        EMConversation conversation = (EMConversation) info.getInfo();
        ExtFieldBean ext = readExt(conversation.getExtField());
        ext.setTop(top);
        // The other ext fields are kept; an ext that was a bare timestamp is written back as JSON
        // with that time in its time field.
        conversation.setExtField(gson.toJson(ext));
        info.setTop(top);
        // Sorts the adapter's own list in place; setData then copies it and redraws.
        List<EaseConversationInfo> data = listAdapter.getData() == null ? new ArrayList<>() : listAdapter.getData();
        sort(data);
        listAdapter.setData(data);
        if (changeListener != null) {
            // A pin change can reorder the whole list, so the listener gets the all-change notice.
            changeListener.notifyAllChange();
        }
    }

    /** Deletes the conversation with its messages. */
    public void deleteConversation(int position, EaseConversationInfo info) {
        EMConversation conversation = (EMConversation) info.getInfo();
        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
        List<EaseConversationInfo> data = listAdapter.getData();
        // EaseConversationInfo does not override equals, so only this exact row object is removed.
        if (data != null && data.remove(info)) {
            listAdapter.setData(data);
        }
        if (changeListener != null) {
            // Reports the position the row had when it was long-pressed.
            changeListener.notifyItemRemove(position);
        }
    }

    private boolean showItemMenu(View view, int position) {
        EaseConversationInfo info = getItem(position);
        // With multi-select on, or for a position with no row, no menu is shown and the long press
        // is left unconsumed.
        if (isSelected || info == null) {
            return false;
        }
        // A new helper on each press holds the four items in order: pin, unpin, delete,
        // multi-select.
        menuHelper = new EasePopupMenuHelper(getContext());
        menuHelper.addItemMenu(0, R.id.action_con_make_top, 0, getContext().getString(R.string.ease_conversation_menu_make_top));
        menuHelper.addItemMenu(0, R.id.action_con_cancel_top, 1, getContext().getString(R.string.ease_conversation_menu_cancel_top));
        menuHelper.addItemMenu(0, R.id.action_con_delete, 2, getContext().getString(R.string.ease_conversation_menu_delete));
        menuHelper.addItemMenu(0, R.id.action_con_choice, 3, getContext().getString(R.string.ease_conversation_menu_choice));
        // Only one of pin and unpin shows: a pinned row hides "make top", an unpinned one hides
        // "cancel top".
        menuHelper.findItemVisible(info.isTop() ? R.id.action_con_make_top : R.id.action_con_cancel_top, false);
        if (menuPreShowListener != null) {
            // The host can change the menu after the defaults are set.
            menuPreShowListener.onMenuPreShow(menuHelper, position);
        }
        menuHelper.setOnPopupMenuItemClickListener(item -> {
            // If the host handles the item, the default action is skipped. Multi-select has no
            // default action here, so it does nothing unless the host handles it.
            if (menuItemClickListener != null && menuItemClickListener.onMenuItemClick(item, position)) {
                return true;
            }
            int id = item.getItemId();
            if (id == R.id.action_con_make_top) {
                makeConversationTop(position, info);
                return true;
            }
            if (id == R.id.action_con_cancel_top) {
                cancelConversationTop(position, info);
                return true;
            }
            if (id == R.id.action_con_delete) {
                deleteConversation(position, info);
                return true;
            }
            return false;
        });
        menuHelper.show(view);
        return true;
    }

    private static ExtFieldBean readExt(String ext) {
        // && binds tighter than ||, so this branch takes an empty ext, or one made only of digits
        // that isTimestamp accepts; the digits case gives a bean holding only that time.
        if (TextUtils.isEmpty(ext) || TextUtils.isDigitsOnly(ext) && EaseCommonUtils.isTimestamp(ext)) {
            ExtFieldBean bean = new ExtFieldBean();
            if (!TextUtils.isEmpty(ext)) {
                bean.setTime(ext);
            }
            return bean;
        }
        try {
            // Anything else is parsed as JSON; a null result or any parse error gives a default
            // bean, so a malformed ext counts as not thinking and not pinned.
            ExtFieldBean bean = gson.fromJson(ext, ExtFieldBean.class);
            return bean == null ? new ExtFieldBean() : bean;
        } catch (Exception e) {
            return new ExtFieldBean();
        }
    }
}
