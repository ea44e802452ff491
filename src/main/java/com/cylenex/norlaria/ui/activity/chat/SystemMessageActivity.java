/*
 * Shows the report, text and activity notifications of one chat conversation. Each stored message
 * is wrapped in a SystemMessageBean whose item type comes from its "category" param, so the
 * adapter can draw a different row per type. init calls initRecyclerview, which opens the
 * conversation for the username set in handleIntent, marks it read, shows the newest 20 messages
 * and then attaches the listeners. Refresh and the "message_change" bus event reload the newest
 * page, and load-more appends older ones. pageType decides whether initData replaces or appends.
 */
package com.cylenex.norlaria.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.MapToObj;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.SystemActivityBean;
import com.cylenex.norlaria.bean.SystemMessageBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.older.ActivitySystemMessageBinding;
import com.cylenex.norlaria.ui.adapter.SystemMessageAdapter;
import com.cylenex.norlaria.ui.dialog.StaticWebViewDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding, BaseViewModel> {
    private SystemMessageAdapter messageAdapter;

    /**
     * 当前会话类型
     */
    private EMConversation.EMConversationType conType;

    EMConversation conversation;
    private String username;


    /**
     * A new dialog is assigned here on every tap of an activity row; the field holds only the most
     * recent one.
     */
    private StaticWebViewDialog mStaticWebViewDialog;


    /**
     * 0 刷新 1 加载
     */
    private int pageType;

    /**
     * Default page elements
     */
    private static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * Starts this screen; handleIntent reads the username back from the "user" extra.
     */
    public static void toSystemMessage(Context context, String username) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("user", username);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        setLeft(true, 0, v -> finish());
        setTitle("系统消息");
        initRecyclerview();
        liveDataBus();
    }

    private void liveDataBus() {
        LiveDataBus.get().
                with("message_change", EaseEvent.class)
                .observe(this, message -> {
                    if (message == null) {
                        return;
                    }

                    if (message != null) {
                        // A change event reloads the newest page and replaces the list, so older
                        // pages appended before are dropped.
                        pageType = 0;
                        //标记全部为已读
                        conversation.markAllMessagesAsRead();
                        //从数据库中拿出该对话最近的消息，DEFAULT_PAGE_SIZE=20条
                        List<EMMessage> messages = conversation.loadMoreMsgFromDB(null, DEFAULT_PAGE_SIZE);
                        Collections.reverse(messages);
                        initData(messages);
                    }
                });
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected boolean setShowTitle() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_system_message;
    }


    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // initRecyclerview opens the conversation with this value, so it has to be set before init
        // runs.
        username = intent.getStringExtra("user");
    }

    private void initRecyclerview() {
        mDataBinding.rvSystem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new SystemMessageAdapter(this);
        mDataBinding.rvSystem.setAdapter(messageAdapter);
        conType = EaseCommonUtils.getConversationType(1);
        // The final true lets the SDK create the conversation when it does not exist yet.
        conversation = EMClient.getInstance().chatManager().getConversation(username, conType, true);
        //标记全部为已读

        conversation.markAllMessagesAsRead();
        //从数据库中拿出该对话最近的消息，DEFAULT_PAGE_SIZE=20条
        List<EMMessage> messages = conversation.loadMoreMsgFromDB(null, DEFAULT_PAGE_SIZE);
        //反转list
        Collections.reverse(messages);
        initData(messages);
        // Listeners are attached only after messageAdapter has been created and filled above.
        initEvent();
    }


    private void initData(List<EMMessage> datas) {
        mDataBinding.swSystem.finishRefresh();
        conType = EaseCommonUtils.getConversationType(1);
        conversation = EMClient.getInstance().chatManager().getConversation(username, conType, true);
        List<SystemMessageBean> systemMessageBeans = new ArrayList<>();
        // One bean per message, in the same reversed order. A category of "activity_message" gives
        // item type 3, "text_message" gives 2 and "accusation_message" gives 1.
        for (EMMessage data : datas) {
            EMCustomMessageBody body = (EMCustomMessageBody) data.getBody();
            String category = body.getParams().get("category");
            SystemMessageBean systemMessageBean = new SystemMessageBean();
            // A missing or unrecognised category leaves the bean with whatever item type it starts
            // with.
            if (category != null) {
                if (category.equals("accusation_message")) {//举报消息
                    systemMessageBean.setItemType(1);
                } else if (category.equals("text_message")) {//文本消息
                    systemMessageBean.setItemType(2);
                } else if (category.equals("activity_message")) {//活动消息
                    systemMessageBean.setItemType(3);
                }
            }
            systemMessageBean.setMessage(data);
            systemMessageBeans.add(systemMessageBean);
        }


        if (pageType == 0) {
            messageAdapter.setNewData(systemMessageBeans);
        } else {
            messageAdapter.addData(systemMessageBeans);
            // The raw message count decides the end of paging; it equals the bean count because
            // every message becomes exactly one bean.
            if (datas.size() < DEFAULT_PAGE_SIZE) {
                mDataBinding.swSystem.finishLoadMoreWithNoMoreData();
            } else {
                mDataBinding.swSystem.finishLoadMore();
            }
        }
    }

    private void initEvent() {
        mDataBinding.swSystem.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageType = 1;
                // Older messages are loaded starting from the id of the last row, or the newest
                // page is loaded when the list is empty and the id is null.
                List<EMMessage> messages = conversation.loadMoreMsgFromDB(getListFirstMessageId(), DEFAULT_PAGE_SIZE);
                Collections.reverse(messages);
                initData(messages);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageType = 0;
                //从数据库中拿出该对话最近的消息，DEFAULT_PAGE_SIZE=20条
                List<EMMessage> messages = conversation.loadMoreMsgFromDB(null, DEFAULT_PAGE_SIZE);
                //反转list
                Collections.reverse(messages);
                initData(messages);
            }
        });
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SystemMessageBean systemMessageBean = (SystemMessageBean) adapter.getData().get(position);
                // Only activity rows (type 3) react to taps; report and text rows do nothing.
                if (systemMessageBean.getItemType() == 3) {
                    EMMessage message = systemMessageBean.getMessage();
                    EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                    SystemActivityBean systemActivityBean = MapToObj.mapToObj(body.getParams(), SystemActivityBean.class);
                    // Parameters that cannot be mapped to a bean, or an activity without an id,
                    // leave the tap with no effect.
                    if (systemActivityBean == null || systemActivityBean.getId() == null) {
                        return;
                    }
                    // 每次按所点活动的id创建弹窗
                    mStaticWebViewDialog = new StaticWebViewDialog("https://h5.example/app/h5/theme?id=" + systemActivityBean.getId());
                    mStaticWebViewDialog.show(getSupportFragmentManager(), "tag");
                }
            }
        });
    }

    /**
     * 获取列表最后一条消息的id，作为加载更多的起点
     */
    private String getListFirstMessageId() {
        EMMessage obtainMessage = null;
        try {
            // Rows are SystemMessageBean wrappers, so the message is unwrapped with getMessage. An
            // empty list throws here, and the method then returns null.
            obtainMessage = messageAdapter.getData().get(messageAdapter.getData().size() - 1).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obtainMessage != null ? obtainMessage.getMsgId() : null;
    }
}
