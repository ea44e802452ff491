/*
 * Fragment for the conversations screen. After its layout is inflated, onViewCreated finds the
 * views, sets this fragment as the list's listener for every event, and then loads. Listeners must
 * be set before loading, because the load reports back to loadDataFinish within the same call. A
 * pull-to-refresh reloads, and that callback stops the spinner. The row click, pre-show and change
 * callbacks are empty here, and the protected fields let subclasses reach the views.
 */
package com.hyphenate.easeui.modules.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.InfoEvent;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationChangeListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationLoadListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.modules.menu.OnPopupMenuItemClickListener;
import com.hyphenate.easeui.modules.menu.OnPopupMenuPreShowListener;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The messages tab: the search button, the agreement notices and the conversation list, which a
 * pull reloads. The app's screen opens the chats; "multi-select" in a row's menu posts InfoEvent
 * 2222 for it.
 */
public class EaseConversationListFragment extends EaseBaseFragment implements OnItemClickListener,
        OnPopupMenuItemClickListener, OnPopupMenuPreShowListener, OnConversationLoadListener,
        OnConversationChangeListener, SwipeRefreshLayout.OnRefreshListener {

    protected EaseConversationListLayout conversationListLayout;
    protected ImageView igSearch;
    protected SwipeRefreshLayout srlRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_conversations, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the views must exist before listeners are attached, and the listeners
        // must be attached before the first load reports back.
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
        srlRefresh = findViewById(R.id.srl_refresh);
        igSearch = findViewById(R.id.igSearch);
        conversationListLayout = findViewById(R.id.list_conversation);
        // Rebuilds the row delegate for the list type currently loaded, before any listeners or
        // data are set.
        conversationListLayout.init();
    }

    public void initListener() {
        // A pull calls onRefresh below.
        srlRefresh.setOnRefreshListener(this);
        conversationListLayout.setOnItemClickListener(this);
        conversationListLayout.setOnPopupMenuItemClickListener(this);
        conversationListLayout.setOnPopupMenuPreShowListener(this);
        conversationListLayout.setOnConversationLoadListener(this);
        conversationListLayout.setOnConversationChangeListener(this);
    }

    public void initData() {
        // The load runs synchronously and calls loadDataFinish before it returns.
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void onRefresh() {
        // The spinner keeps turning until loadDataFinish runs.
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void loadDataFinish(List<EaseConversationInfo> list) {
        if (srlRefresh != null) {
            // Stops the spinner after every load, whether or not any conversations came back.
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        // Returning true tells the list this item is handled, so it does not run its own action
        // for it; pin, unpin and delete return false and are left to the list.
        if (item.getItemId() == R.id.action_con_choice) {
            EventBus.getDefault().post(new InfoEvent<>(2222, null));
            return true;
        }
        return false;
    }

    @Override
    public void onMenuPreShow(EasePopupMenuHelper menuHelper, int position) {
    }

    @Override
    public void notifyItemChange(int position) {
    }

    @Override
    public void notifyAllChange() {
    }

    @Override
    public void notifyItemRemove(int position) {
    }
}
