/*
 * Provides a local search over the chat conversation list. On start it takes each conversation
 * from the Hyphenate chat client that has a last message and wraps it in EaseConversationInfo with
 * a remark name, hidden flag and last-message time. That list is kept in allList, sorted newest
 * first. Each edit of the search box rebuilds the adapter from allList by case-insensitive
 * substring match on the remark name, or on the profile nickname when there is no remark. Tapping
 * a result opens either the system message screen or the chat screen.
 */
package com.cylenex.norlaria.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.cylenex.norlaria.databinding.ActivitySearchChatListBinding;
import com.cylenex.norlaria.ui.adapter.ChatSearchAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchChatListActivity extends BaseActivity {
    private ActivitySearchChatListBinding binding;

    private ChatSearchAdapter adapter;
    private Gson gson = new Gson();
    /**
     * Full sorted snapshot that every search filters. It is replaced by sortList and stays empty
     * when there are no usable conversations, so searches then show nothing.
     */
    private List<EaseConversationInfo> allList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchChatListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        //初始化View
        initView();
    }

    private void initView() {

        Log.e(TAG, "initView: " + allList.size());
        adapter = new ChatSearchAdapter();
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatList.setAdapter(adapter);


        //返回按钮
        binding.igReturn.setOnClickListener(v -> finish());

        //输入框搜索
        EditTextUtil.showSoftInputFromWindow(this, binding.evProvince);
        // Only an inserted text equal to a single space is rejected by returning an empty result.
        // Returning null accepts the change as is, so pasted text containing spaces still gets
        // through.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }

                return null;
            }
        };
        // setFilters replaces the view's filter array, so this is the only filter on the search
        // box.
        binding.evProvince.setFilters(new InputFilter[]{filter});

        binding.ivEmpty.setOnClickListener(v -> {
            binding.evProvince.setText("");
        });

        binding.evProvince.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNotEmpty(binding.evProvince.getText().toString())) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEmpty.setVisibility(View.GONE);
                }
                // Search runs on every change, including clearing the box with the empty button,
                // which leaves the list blank.
                searchChatUser();
            }
        });

        //item监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                EaseConversationInfo conversationInfo = (EaseConversationInfo) adapter.getData().get(position);
                EMConversation mConversation = (EMConversation) conversationInfo.getInfo();
                // Interaction conversations are ignored on tap. App system conversations go to the
                // system message screen, and all others open the chat screen with the conversation
                // id and its chat type.
                if (!EaseSystemMsgManager.getInstance().isInteractConversation(mConversation)) {
                    if (EaseSystemMsgManager.getInstance().isAppSystemConversation(mConversation)) {
                        SystemMessageActivity.toSystemMessage(SearchChatListActivity.this, mConversation.conversationId());
                    } else {
                        ChatVideoActivity.actionStart(SearchChatListActivity.this, mConversation.conversationId(),
                                EaseCommonUtils.getChatType(mConversation), "A102");
                    }
                }
            }
        });
    }

    /**
     * Clears the adapter and rebuilds it from allList for the current text; empty text leaves the
     * list blank. A conversation with a remark name is matched only on that name, lowercased with
     * Locale.ROOT on both sides, so remark "Anna" matches query "NN".
     */
    private void searchChatUser() {
        String content = binding.evProvince.getText().toString();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (StringUtil.isNotEmpty(content)) {
            for (EaseConversationInfo list : allList) {
                if (StringUtil.isNotEmpty(list.getNickName())) {
                    if (list.getNickName().toLowerCase(Locale.ROOT).contains(content.toLowerCase(Locale.ROOT))) {
                        adapter.addData(list);
                    }
                } else {
                    // Without a remark name, the match falls back to the profile provider's
                    // nickname for the conversation id. With no provider or no user, the
                    // conversation is skipped.
                    EMConversation conversation = (EMConversation) list.getInfo();
                    EaseUserProfileProvider userProvider = EaseIM.getInstance().getUserProvider();
                    if (userProvider != null) {
                        EaseUser user = userProvider.getUser(conversation.conversationId());
                        if (user == null) {
                            continue;
                        }
                        if (!TextUtils.isEmpty(user.getNickname())) {
                            if (user.getNickname().toLowerCase(Locale.ROOT).contains(content.toLowerCase(Locale.ROOT))) {
                                adapter.addData(list);
                                // continue keeps the system-message check below from adding the
                                // same conversation a second time.
                                continue;
                            }
                            // The system conversation is matched against its display label
                            // instead. Typing "系统" adds it because the label contains the query,
                            // and this check is case sensitive.
                            if (user.getNickname().equals("system_msg")) {
                                String msgBean = "系统消息";
                                if (msgBean.contains(content)) {
                                    adapter.addData(list);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void initData() {
        loadData();
    }

    /**
     * Builds allList from the chat client's conversations. An empty map returns early and leaves
     * allList as it was.
     */
    private void loadData() {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        if (conversations.isEmpty()) {
            return;
        }
        List<EaseConversationInfo> conversationInfos = new ArrayList<>();
        synchronized (this) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations with no last message are left out of search entirely.
                if (conversation.getLastMessage() == null) {
                    continue;
                }
                EaseConversationInfo info = new EaseConversationInfo();
                info.setInfo(conversation);

                String ext = conversation.getExtField();
                long lastMsgTime = conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getMsgTime();
                if (!TextUtils.isEmpty(ext)) {
                    ExtFieldBean extFile;
                    // An ext field made only of digits that passes the timestamp check is kept as
                    // a time only. Anything else is parsed as ExtFieldBean JSON, where a remark
                    // name becomes the search nickname and the hidden flag is stored as newAttend.
                    if (TextUtils.isDigitsOnly(ext) && EaseCommonUtils.isTimestamp(ext)) {
                        extFile = new ExtFieldBean();
                        extFile.setTime(ext);
                    } else {
                        extFile = gson.fromJson(ext, ExtFieldBean.class);
                    }
                    if (StringUtil.isNotEmpty(extFile.getRemarkName())) {
                        info.setNickName(extFile.getRemarkName());
                    }


                    info.setNewAttend(extFile.isHidden());

                }
                // The last message time is the sort key used by sortByTimestamp.
                info.setTimestamp(lastMsgTime);
                conversationInfos.add(info);
            }
            sortList(conversationInfos);
        }
    }

    /**
     * Copies the input into a new list, sorts the copy and assigns it to allList. An empty input
     * returns before assignment, keeping the previous list.
     */
    private void sortList(List<EaseConversationInfo> data) {
        List<EaseConversationInfo> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i));
        }
        if (list.isEmpty()) {
            return;
        }
        List<EaseConversationInfo> conversations = new ArrayList<>();

        synchronized (this) {
            for (EaseConversationInfo info : list) {

                conversations.add(info);
            }
            sortByTimestamp(conversations);
        }
        allList = conversations;
    }

    private void sortByTimestamp(List<EaseConversationInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The comparator puts larger timestamps first, so times 100, 300, 200 sort to 300, 200,
        // 100. Equal times keep their order because Collections.sort is stable.
        Collections.sort(list, new Comparator<EaseConversationInfo>() {
            @Override
            public int compare(EaseConversationInfo o1, EaseConversationInfo o2) {
                if (o2.getTimestamp() > o1.getTimestamp()) {
                    return 1;
                } else if (o2.getTimestamp() == o1.getTimestamp()) {
                    return 0;
                }
                return -1;
            }
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivitySearchChatListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
