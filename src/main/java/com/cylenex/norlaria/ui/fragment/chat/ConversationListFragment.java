/*
 * Shows the chat conversation list on top of the EaseUI conversation list and keeps it current by
 * calling conversationListLayout.loadDefaultData whenever something could change it. Triggers
 * include an EventBus message-list event, resume, avatar and nickname posts, delete and read
 * results from ConversationListViewModel, and many keys on the MessageViewModel bus. initView
 * wires the empty layout, the unread dot, all observers and the view model that initData later
 * needs. Menu actions and single-item changes post "message_change" through LiveDataBus.get(), and
 * item clicks open the interactive, system or chat screen.
 */
package com.cylenex.norlaria.ui.fragment.chat;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationSetStyle;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.common.interfaceOrImplement.OnResourceParseCallback;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.common.net.Resource;
import com.cylenex.norlaria.section.chat.viewmodel.MessageViewModel;
import com.cylenex.norlaria.section.conversation.viewmodel.ConversationListViewModel;
import com.cylenex.norlaria.ui.activity.chat.ChatActivity;
import com.cylenex.norlaria.ui.activity.chat.InteractiveMessageActivity;
import com.cylenex.norlaria.ui.activity.chat.SystemMessageActivity;
import com.cylenex.norlaria.util.DemoHelper;
import com.cylenex.norlaria.util.EventUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationListFragment extends EaseConversationListFragment implements View.OnClickListener {


    /**
     * Assigned in initViewModel; initData calls it in the first-install branch, so initViewModel
     * must have run before initData reaches that branch.
     */
    private ConversationListViewModel mViewModel;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // onDestroyView undoes this on the default EventBus, guarded by isRegistered so it only
        // unregisters a registered subscriber.
        EventUtil.register(this);
        conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_default_no_data);
        conversationListLayout.showUnreadDotPosition(EaseConversationSetStyle.UnreadDotPosition.RIGHT);
        // Both calls observe with getViewLifecycleOwner(), which throws while the fragment has no
        // view, so initView must run once the view exists.
        addLiveDataObserver();
        initViewModel();
    }


    /**
     * EventBus delivers any posted List<EMMessage> here on the main thread; the messages
     * themselves are not read, the whole list is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateMessageList(List<EMMessage> curMessages) {
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting "message_change" before the reload lets every other observer of that key refresh
        // as well when this screen comes back.
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * These observers use the view's lifecycle as owner, so they stay active only for the
     * fragment's view's life.
     */
    protected void addLiveDataObserver() {
        LiveDataBus.get().with("avatar_change", EaseEvent.class).observe(getViewLifecycleOwner(), (value) -> {
            // A null value is skipped, so only a real event reloads the list.
            if (value != null) {
                // refresh conversation list
                conversationListLayout.loadDefaultData();
            }
        });

        LiveDataBus.get().with("nick_name_change", EaseEvent.class).observe(getViewLifecycleOwner(), (value) -> {
            if (value != null) {
                // refresh conversation list
                conversationListLayout.loadDefaultData();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        // Only EMConversation items get the top, cancel-top and delete actions here; any other
        // item, or a menu id not matched below, falls through to super.onMenuItemClick.
        EaseConversationInfo conversationInfo = conversationListLayout.getItem(position);
        if(conversationInfo.getInfo() instanceof EMConversation) {
            switch (item.getItemId()) {
                case R.id.action_con_make_top:
                    conversationListLayout.makeConversationTop(position, conversationInfo);
                    return true;
                case R.id.action_con_cancel_top:
                    conversationListLayout.cancelConversationTop(position, conversationInfo);
                    return true;
                case R.id.action_con_delete:
                    conversationListLayout.deleteConversation(position, conversationInfo);
                    // Posted after the layout has deleted the row, so observers of
                    // "conversation_delete" see the list without it.
                    LiveDataBus.get().with("conversation_delete").postValue(new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE));
                    return true;
            }
        }
        return super.onMenuItemClick(item, position);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        // The server is asked only when this is a first install and the chat manager holds no
        // local conversations; that result comes back through getConversationInfoObservable and is
        // set straight into the layout. In every other case super.initData loads the default data.
        if(DemoHelper.getInstance().isFirstInstall() && EMClient.getInstance().chatManager().getAllConversations().isEmpty()) {
            mViewModel.fetchConversationsFromServer();
        }else {
            super.initData();
        }
    }

    /**
     * This is a init of viewmodel.
     */
    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        // On success, delete and read both post "message_change" and reload the list; what happens
        // for other statuses is decided by BaseActivity.parseResource.
        mViewModel.getDeleteObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                    conversationListLayout.loadDefaultData();
                }
            });
        });
        mViewModel.getReadObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                    conversationListLayout.loadDefaultData();
                }
            });
        });
        mViewModel.getConversationInfoObservable().observe(getViewLifecycleOwner(), response -> {
            // The fetched list replaces the layout's data as a whole rather than being merged.
            parseResource(response, new OnResourceParseCallback<List<EaseConversationInfo>>(true) {
                @Override
                public void onSuccess(List<EaseConversationInfo> data) {
                    conversationListLayout.setData(data);
                }
            });
        });
        // Each EaseEvent key below goes to loadList, which filters by event kind; the two Boolean
        // keys go to refreshList, which reloads only on true.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        MessageViewModel messageViewModel = viewModelProvider.get(MessageViewModel.class);
        LiveDataBus messageChange = messageViewModel.getMessageChange();
        messageChange.with("notify_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> loadList(event));
        messageChange.with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> loadList(event));
        messageChange.with("group_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> loadList(event));
        messageChange.with("chat_room_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> loadList(event));
        messageChange.with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), event -> loadList(event));
        messageChange.with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), event -> loadList(event));
        messageChange.with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> loadList(event));
        messageChange.with("contact_add", EaseEvent.class).observe(getViewLifecycleOwner(), event -> loadList(event));
        messageChange.with("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(), event -> loadList(event));
        messageChange.with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), b -> refreshList(b));
        messageChange.with("message_not_send", Boolean.class).observe(getViewLifecycleOwner(), b -> refreshList(b));
    }

    private void refreshList(Boolean reload) {
        // A null or false value leaves the list as it is; only true reloads.
        if(reload == null) {
            return;
        }
        if(reload) {
            conversationListLayout.loadDefaultData();
        }
    }

    private void loadList(EaseEvent event) {
        // A null event is ignored, and only the kinds tested below reload the list; CHAT_ROOM is
        // matched on the type field directly rather than through a helper.
        if(event == null) {
            return;
        }
        if(event.isMessageChange()
                || event.isNotifyChange()
                || event.isGroupLeave()
                || event.isChatRoomLeave()
                || event.isContactChange()
                || event.type == EaseEvent.TYPE.CHAT_ROOM
                || event.isGroupChange()) {
            conversationListLayout.loadDefaultData();
        }
    }

    public <T>void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        // Parsing is handed to the host activity; when mContext is not a BaseActivity the callback
        // never runs and the response is dropped.
        if(mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).parseResource(response, callback);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // super handles the click first; afterwards only EMConversation items are routed to a
        // screen.
        super.onItemClick(view, position);
        EaseConversationInfo conversationInfo = conversationListLayout.getItem(position);
        Object obj = conversationInfo.getInfo();
        if(obj instanceof EMConversation) {
            // Interactive conversations are tested before app system conversations, so a
            // conversation matching both opens InteractiveMessageActivity; anything else opens
            // ChatActivity with the chat type derived from the conversation.
            if(EaseSystemMsgManager.getInstance().isInteractConversation((EMConversation)obj)) {
                InteractiveMessageActivity.toInteractiveActivity(getContext(), ((EMConversation)obj).conversationId());
            }else if(EaseSystemMsgManager.getInstance().isAppSystemConversation((EMConversation)obj)) {
                SystemMessageActivity.toSystemMessage(getContext(), ((EMConversation)obj).conversationId());
            }else {
                ChatActivity.actionStart(mContext, ((EMConversation)obj).conversationId(), EaseCommonUtils.getChatType((EMConversation)obj));
            }
        }
    }

    @Override
    public void notifyItemChange(int position) {
        super.notifyItemChange(position);
        // Each single-row change also posts "message_change", so other listeners of that key
        // refresh alongside this row.
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void notifyAllChange() {
        super.notifyAllChange();
    }

    public void showToast(String message) {

    }

    @Override
    public void onClick(View v) {

    }
}
