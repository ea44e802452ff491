/*
 * Lists the like, comment and follow notifications held in one chat conversation and opens the
 * related contribution or user page when a row is tapped. init opens the conversation named by the
 * "user" extra, marks it read and shows the newest 20 messages. Pull-to-refresh and the
 * "message_change" bus event both reload that newest page, while load-more appends older pages.
 * pageType is the shared switch that tells initData whether to replace the list or append to it.
 * Its default 0 makes the first load a replace.
 */
package com.cylenex.norlaria.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.cylenex.norlaria.bean.Interactive.CommentMessageBean;
import com.cylenex.norlaria.bean.Interactive.FocusMessageBean;
import com.cylenex.norlaria.bean.Interactive.LikeMessageBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.ActivityInteractiveBinding;
import com.cylenex.norlaria.http.request.ExternalCallBack;
import com.cylenex.norlaria.ui.activity.ContributionSingleActivity;
import com.cylenex.norlaria.ui.activity.main.model.RecommendMediaViewModel;
import com.cylenex.norlaria.ui.activity.user.UserInfoActivity;
import com.cylenex.norlaria.ui.adapter.InteractiveMessageAdapter;

import java.util.Collections;
import java.util.List;

public class InteractiveMessageActivity extends BaseActivity<ActivityInteractiveBinding, RecommendMediaViewModel> {

    /**
     * These constants are compared with the "category" param of each message's custom body to pick
     * what a row tap opens.
     */
    private final String LIKE_MESSAGE = "like_message";
    private final String COMMENT_MESSAGE = "comment_message";
    private final String FOCUS_MESSAGE = "focus_message";


    private InteractiveMessageAdapter messageAdapter;
    /**
     * Opened in init and opened again on every initData call; the bus observer and the paging
     * listeners read from it.
     */
    EMConversation conversation;

    /**
     * 当前会话类型
     */
    private EMConversation.EMConversationType conType;

    /**
     * Default page elements
     */
    private static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * 0 刷新 1 加载
     */
    private int pageType;

    private String username;

    /**
     * The username travels under the "user" extra, which init reads as the id of the conversation
     * to open.
     */
    public static void toInteractiveActivity(Context context, String username) {
        Intent intent = new Intent(context, InteractiveMessageActivity.class);
        intent.putExtra("user", username);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(RecommendMediaViewModel.class);
    }

    @Override
    protected void init() {
        setLeft(true, 0, v -> finish());
        setTitle("互动消息");

        mDataBinding.rvInteractive.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new InteractiveMessageAdapter(this);
        // The adapter shows this inflated view instead of rows whenever its list is empty, for
        // example when the conversation has no messages.
        View emptyView = this.getLayoutInflater().inflate(R.layout.view_empty, null);
        messageAdapter.setEmptyView(emptyView);

        mDataBinding.rvInteractive.setAdapter(messageAdapter);
        //获取传入的要进行会话的用户的环信id
        username = getIntent().getStringExtra("user");

        conType = EaseCommonUtils.getConversationType(1);
        // The final true lets the SDK create the conversation if none exists yet for this id, so
        // later calls on it do not get null.
        conversation = EMClient.getInstance().chatManager().getConversation(username, conType, true);
        //标记全部为已读
        conversation.markAllMessagesAsRead();
        //从数据库中拿出该对话最近的消息，DEFAULT_PAGE_SIZE=20条
        List<EMMessage> messages = conversation.loadMoreMsgFromDB(null, DEFAULT_PAGE_SIZE);
        //反转list
        Collections.reverse(messages);
        // Each page is reversed before display, so the last element of the adapter list is the
        // message that load-more uses as its starting point.
        initData(messages);

        initEvent();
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
                        // A change event resets paging to a replace of the newest page, so any
                        // older pages appended before are dropped from the list.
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
    protected void bindViewModel() {

    }

    private void initEvent() {
        messageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cv_user) {
                    // Every row is expected to carry a custom body whose params include the
                    // sender's "userId", which opens that user's profile.
                    EMMessage message = (EMMessage) adapter.getData().get(position);
                    EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                    String userId = body.getParams().get("userId");
                    UserInfoActivity.toUserInfoActivity(getBaseContext(),userId);
                }
            }
        });

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EMMessage message = (EMMessage) adapter.getData().get(position);
                EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                String category = body.getParams().get("category");
                // Rows without a category are ignored; an unknown category matches none of the
                // branches below and also does nothing.
                if (category == null) {
                    return;
                }
                if (category.equals(LIKE_MESSAGE)) {
                    //点赞消息
                    LikeMessageBean likeMessageBean = MapToObj.mapToObj(body.getParams(), LikeMessageBean.class);
                    // Like messages go through the view model first and only navigate when it
                    // succeeds; comment and follow messages navigate directly.
                    getContribution(likeMessageBean.getContributionId());
                } else if (category.equals(COMMENT_MESSAGE)) {
                    //评论消息
                    CommentMessageBean commentMessageBean = MapToObj.mapToObj(body.getParams(), CommentMessageBean.class);
                    ContributionSingleActivity.toSingleContribution(getBaseContext(), commentMessageBean.getContributionId());
                } else if (category.equals(FOCUS_MESSAGE)) {
                    //关注消息
                    FocusMessageBean focusMessageBean = MapToObj.mapToObj(body.getParams(), FocusMessageBean.class);
                    UserInfoActivity.toUserInfoActivity(getBaseContext(), focusMessageBean.getUserId());
                }
            }
        });

        mDataBinding.swInteractive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageType = 1;
                // Starts from the id of the last listed message; when the list is empty the id is
                // null and the query returns the newest page instead.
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

    }


    public void initData(List<EMMessage> data) {
        // The refresh indicator is finished on every load; the append branch below also finishes
        // the load-more indicator.
        mDataBinding.swInteractive.finishRefresh();
        conType = EaseCommonUtils.getConversationType(1);
        conversation = EMClient.getInstance().chatManager().getConversation(username, conType, true);

        // pageType 0 replaces the adapter data with this page, and 1 appends it after the rows
        // already shown.
        if (pageType == 0) {
            messageAdapter.setNewData(data);
        } else {
            messageAdapter.addData(data);
            // A short page marks the end. If 20 are requested and 7 come back, load-more is closed
            // with no more data. With exactly 20 it stays open, even though the next page may be
            // empty.
            if (data.size() < DEFAULT_PAGE_SIZE) {
                mDataBinding.swInteractive.finishLoadMoreWithNoMoreData();
            } else {
                mDataBinding.swInteractive.finishLoadMore();
            }
        }
    }

    /**
     * 获取列表最后一条消息的id，作为加载更多的起点
     */
    private String getListFirstMessageId() {
        EMMessage obtainMessage = null;
        try {
            // With an empty list the index is -1, so get throws; the catch leaves obtainMessage
            // null and the method returns null.
            obtainMessage = messageAdapter.getData().get(messageAdapter.getData().size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obtainMessage != null ? obtainMessage.getMsgId() : null;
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
        return R.layout.activity_interactive;
    }

    /**
     * If the lookup fails, onFailed does nothing, so tapping such a like message gives no visible
     * response.
     */
    private void getContribution(String contributionId) {
        mViewModel.getContribution(contributionId, new ExternalCallBack() {
            @Override
            public void onSuccess() {
                ContributionSingleActivity.toSingleContribution(getBaseContext(), contributionId);
            }

            @Override
            public void onFailed() {

            }
        });
    }

}
