/*
 * Holds conversation-list screen state as LiveData of Resource values.
 * fetchConversationsFromServer publishes a loading state, then on a new thread loads all
 * conversations through the chat SDK, wraps each with the time of its last message, sorts newest
 * first and posts the result. The delete and read observables are exposed here without being set
 * in this class.
 */
package com.cylenex.norlaria.section.conversation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.cylenex.norlaria.common.net.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话列表：删除和已读的结果，以及取到的会话
 */
public class ConversationListViewModel extends ViewModel {
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> readObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<EaseConversationInfo>>> conversationInfoObservable = new MutableLiveData<>();

    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<Boolean>> getReadObservable() {
        return readObservable;
    }

    public LiveData<Resource<List<EaseConversationInfo>>> getConversationInfoObservable() {
        return conversationInfoObservable;
    }

    /**
     * 取当前账号的会话，新的在前
     */
    public void fetchConversationsFromServer() {
        // Set on the calling thread before the worker starts, so observers see loading first;
        // setValue requires the main thread.
        conversationInfoObservable.setValue(Resource.loading(null));
        new Thread(() -> {
            // Loads the conversations into the SDK before getAllConversations reads them.
            EMClient.getInstance().chatManager().loadAllConversations();
            List<EaseConversationInfo> infos = new ArrayList<>();
            for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
                EaseConversationInfo info = new EaseConversationInfo();
                info.setInfo(conversation);
                EMMessage last = conversation.getLastMessage();
                // A conversation with no messages gets timestamp 0 and so sorts after all others.
                info.setTimestamp(last == null ? 0 : last.getMsgTime());
                infos.add(info);
            }
            // Descending order: timestamps 300, 100, 200 end up as 300, 200, 100.
            Collections.sort(infos, (a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
            // postValue is required here because this runs on the worker thread.
            conversationInfoObservable.postValue(Resource.success(infos));
        }).start();
    }
}
