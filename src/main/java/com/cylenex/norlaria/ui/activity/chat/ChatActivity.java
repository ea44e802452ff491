/*
 * A one-to-one chat screen that wraps a ChatFragment together with a panel of preset opening
 * lines. init reads the peer id, chat type and contact-service flag, then adds the fragment.
 * initDate fetches the peer's profile from the chat SDK, takes uid from its ext JSON and attaches
 * LiveData observers to ChatViewModel. Follow-status and chat-status values of 0, 1 and 2 reach
 * those observers and switch the follow button, the bottom view and the fragment's tip on or off.
 * getProlog fills the preset panel from the server. uId is shared state used by every follow,
 * chat-log and profile call, and it stays null until the profile fetch succeeds.
 */
package com.cylenex.norlaria.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.ProLogBean;
import com.cylenex.norlaria.bean.user.UserinfoObserverBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.older.ActivityChatBinding;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.section.chat.adapter.ProLogAdapter;
import com.cylenex.norlaria.section.widget.EaseTitleBar;
import com.cylenex.norlaria.ui.activity.chat.model.ChatViewModel;
import com.cylenex.norlaria.ui.activity.main.fragment.ChatFragment;
import com.cylenex.norlaria.ui.activity.user.UserInfoActivity;
import com.cylenex.norlaria.util.EventUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> implements EaseTitleBar.OnBackPressListener
        , EaseTitleBar.OnRightClickListener
        , EaseTitleBar.OnConcernClickListener, EaseTitleBar.OnMoreClickListener, ChatFragment.ChatLogimp {
    /**
     * Holds the last chat-status value (0, 1 or 2). onChatSucess skips the chat-log request when
     * it is 2.
     */
    private int sendType;
    /**
     * Holds the preset lines from the last successful getProlog. It is null until then, so item
     * clicks do nothing before the first response.
     */
    private List<ProLogBean> proLogBeanList;
    private ProLogAdapter adapter;
    /**
     * The chat SDK conversation id from the USERID extra. It differs from uId, which comes from
     * the profile's ext JSON.
     */
    private String userid;
    private ChatFragment chatFragment;
    private int chatType;
    /**
     * Set asynchronously in the profile callback and read by every view-model call below.
     */
    public String uId;
    /**
     * Always 1 here, and passed unchanged to each fouce call.
     */
    private int type = 1;
    public static final String USERID = "USERID";
    public static final String CHATTYPE = "CHATTYPE";
    public static final String CONTACT_SERVICE = "CONTACT_SERVICE";
    /**
     * True only when the screen is opened through startContactServiceChat.
     */
    private boolean isContactService = false;

    public static void actionStart(Context context, String userId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(USERID, userId);
        intent.putExtra(CHATTYPE, chatType);
        intent.putExtra(CONTACT_SERVICE, false);
        context.startActivity(intent);
    }

    /**
     * Always uses chat type 1. The true flag makes init hide the preset panel.
     */
    public static void startContactServiceChat(Context context, String userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(USERID, userId);
        intent.putExtra(CHATTYPE, 1);
        intent.putExtra(CONTACT_SERVICE, true);
        context.startActivity(intent);
    }


    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        // The view model is handed this activity right after it is created.
        mViewModel.setActivity(this);
    }

    /**
     * An EventBus subscriber, delivered in order on the main thread while the activity is
     * registered between init and onDestroy. If any message in the list comes from the peer, it
     * hides the preset panel, the bottom view and the fragment's tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void MessageList(List<EMMessage> list) {
        for (int i = 0; i < list.size(); i++) {
            // equals is called on the sender, so a null userid never matches and hides nothing.
            if (list.get(i).getFrom().equals(userid)) {
                mDataBinding.clProlog.setVisibility(View.GONE);
                mDataBinding.viewBottom.setVisibility(View.GONE);
                chatFragment.setShowTip(View.GONE);
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the bus drops this activity once it is
        // destroyed.
        EventUtil.unregister(this);
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void init() {
        // Registering first lets message lists posted during setup reach MessageList.
        EventUtil.register(this);
        userid = getIntent().getStringExtra(USERID);
        // Defaults to 1 when the extra is missing.
        chatType = getIntent().getIntExtra(CHATTYPE, 1);
        isContactService = getIntent().getBooleanExtra(CONTACT_SERVICE, false);
        mDataBinding.titleBarMessage.setOnBackPressListener(this);
        mDataBinding.titleBarMessage.setOnConcernClickListener(this);
        mDataBinding.titleBarMessage.setOnMoreClickListener(this);
        mDataBinding.titleBarMessage.setLeftImageResource(R.mipmap.icon_back);
        mDataBinding.titleBarMessage.setConcernTitle("关注Ta");
        chatFragment = new ChatFragment();
        chatFragment.setchaLogimp(this);
        Bundle bundle = new Bundle();
        // userId或群聊id
        bundle.putString("conversationId", userid);
        // 聊天类型：单聊、群聊或聊天室
        bundle.putInt("chatType", chatType);
        chatFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commit is asynchronous, so the fragment may not be attached yet when init goes on.
        transaction.add(R.id.result_view_fragment, chatFragment).commit();
        initDate();
            adapter = new ProLogAdapter();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter is filled from this same list, so the clicked position indexes
                    // it directly.
                    if (proLogBeanList != null) {
                        mDataBinding.clProlog.setVisibility(View.GONE);
                        sendMessage(proLogBeanList.get(position).getName());
                    }
                }
            });
            mDataBinding.rvProlog.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            mDataBinding.rvProlog.setAdapter(adapter);
        // This runs after initDate has set the panel's visibility from local history, so
        // contact-service chats always end up with the panel hidden.
        if (isContactService) mDataBinding.clProlog.setVisibility(View.GONE);
        // The preset list is loaded even when the panel is hidden.
        getProlog();
        initEvent();
    }

    private void initEvent() {
        // The refresh button reloads the preset lines from the server.
        mDataBinding.ivPrologUpdate.setOnClickListener(v -> getProlog());
    }

    private void sendMessage (String content){
        // Always sent as a single chat to userid, whatever chatType was passed in.
        EMMessage emMessage = EMMessage.createTextSendMessage(content, userid);
        emMessage.setChatType(EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().sendMessage(emMessage);
        // Refreshing makes the sent message appear in the fragment's list.
        chatFragment.refreshMessages();
    }

    private void initDate() {
        // The fetch takes an array of ids, and only the peer is asked for.
        String strings[] = new String[1];
        strings[0] = userid;
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(strings, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> map) {
                // Keyed by the requested id. The nickname becomes the title, and the ext JSON
                // supplies the uid used by every focus call. The SDK may answer on a worker
                // thread, so the title is set on the main thread.
                EMUserInfo emUserInfo = map.get(userid);
                Log.i("emUserInfo", emUserInfo.getNickname());
                runOnUiThread(() -> mDataBinding.titleBarMessage.setTitle(emUserInfo.getNickname()));
                JSONObject json = null;
                try {
                    json = new JSONObject(emUserInfo.getExt());
                    uId = json.getString("uid");
                    mViewModel.getFindFocusStatus(uId);
                } catch (JSONException e) {
                    // An ext that is not JSON or has no uid is only logged; no follow status is
                    // asked for.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
        // Each follow-status value is posted with uId as a user-info change on the
        // "dynamic_actions" bus. A value of 1 or 2 hides the follow button, and this observer
        // never shows it again.
        mViewModel.getFocusStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                UserinfoObserverBean userinfoObserverBean = new UserinfoObserverBean();
                userinfoObserverBean.setUserId(uId);
                userinfoObserverBean.setIsFocus(integer);
                LiveDataBus.get()
                        .with("dynamic_actions")
                        .postValue(EaseEvent.create("dynamic_actions", EaseEvent.TYPE.USER_INFO__CHANGE, userinfoObserverBean));
                if (integer == 1 || integer == 2) {
                    mDataBinding.titleBarMessage.setConcernVisibility(View.GONE);
                }
            }
        });
        // Attaches the find-focus observer. Its values follow the getFindFocusStatus(uId) call
        // made in onSuccess and after contact changes.
        getFindFocusStatus();
        // With a value of 0, this observer shows the bottom view, the extend menu and the tip.
        // With 1 it shows only the tip, and with 2 it hides both. Other values change nothing,
        // including sendType.
        mViewModel.getFocusChatstatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    sendType = 0;
                    mDataBinding.viewBottom.setVisibility(View.VISIBLE);
                    chatFragment.setShowExtendMenu();
                    chatFragment.setShowTip(View.VISIBLE);
                } else if (integer == 1) {
                    sendType = 1;
                    mDataBinding.viewBottom.setVisibility(View.GONE);
                    chatFragment.setShowTip(View.VISIBLE);
                } else if (integer == 2) {
                    sendType = 2;
                    mDataBinding.viewBottom.setVisibility(View.GONE);
                    chatFragment.setShowTip(View.GONE);
                }
            }
        });
        // A chat-log status of 2 hides the tip and the bottom view. A status of 0 or 1 asks for
        // chat status, which then reaches the observer above.
        mViewModel.getChatlogstatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 2) {
                    chatFragment.setShowTip(View.GONE);
                    mDataBinding.viewBottom.setVisibility(View.GONE);
                } else if (integer == 1) {
                    mViewModel.getfocusChatstatus(uId);
                } else if (integer == 0) {
                    mViewModel.getfocusChatstatus(uId);
                }
            }
        });
        // The last argument true creates the local conversation if it is missing. The preset panel
        // shows only when no messages are stored locally.
        EMConversation.EMConversationType conversationType = EaseCommonUtils.getConversationType(chatType);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userid, conversationType, true);
        if (conversation.getAllMessages().size() > 0) {
            mDataBinding.clProlog.setVisibility(View.GONE);
        } else {
            mDataBinding.clProlog.setVisibility(View.VISIBLE);
        }

        // Adding or deleting a contact re-runs the follow-status lookup for uId.
        LiveDataBus.get()
                .with("contact_add", EaseEvent.class)
                .observe(this, (event) -> {
                    if (event == null) return;
                    if (event != null)
                      mViewModel.getFindFocusStatus(uId);
                });
        LiveDataBus.get()
                .with("contact_delete", EaseEvent.class)
                .observe(this, (event) -> {
                    if (event == null) return;
                    if (event != null) mViewModel.getFindFocusStatus(uId);
                });
    }

    /**
     * Only observes the view model's find-focus result. A value of 2 hides the tip, the bottom
     * view and the follow button. A value of 1 or 0 asks for chat status, and the follow button is
     * hidden for 1 and shown for 0.
     */
    private void getFindFocusStatus() {
        mViewModel.getFindFocusStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 2) {
                    chatFragment.setShowTip(View.GONE);
                    mDataBinding.viewBottom.setVisibility(View.GONE);
                    mDataBinding.titleBarMessage.setConcernVisibility(View.GONE);
                } else if (integer == 1) {
                    mViewModel.getfocusChatstatus(uId);
                    mDataBinding.titleBarMessage.setConcernVisibility(View.GONE);
                } else if (integer == 0) {
                    mViewModel.getfocusChatstatus(uId);
                    mDataBinding.titleBarMessage.setConcernVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Needs adapter to exist already, since init creates it before the first call. Errors are
     * ignored, and the panel keeps its earlier contents.
     */
    private void getProlog() {
        HttpRequest
                .getInstance()
                .getProlog()
                .compose(HttpFactory.schedulers())
                .subscribe(prologBeanApiResponse -> {
                    proLogBeanList = prologBeanApiResponse.getData();
                    // A null data field leaves both the adapter and the panel unchanged.
                    if (proLogBeanList != null) {
                        adapter.setNewData(proLogBeanList);
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onConcernClick(View view) {
        // Does nothing until the profile fetch has supplied uId.
        if (!TextUtils.isEmpty(uId)) {
            mViewModel.fouce(uId, type);
        }
    }

    @Override
    public void onMoreCLick(View view) {
        // uId may still be null if the profile fetch has not finished.
        UserInfoActivity.toUserInfoActivity(this, uId);
    }


    /**
     * ChatFragment calls this through ChatLogimp. It hides the preset panel and, unless the last
     * chat status was 2, asks for the chat log. That starts the chat-log and chat-status chain set
     * up in initDate.
     */
    @Override
    public void onChatSucess() {
        mDataBinding.clProlog.setVisibility(View.GONE);
        if (sendType != 2) {
            mViewModel.getChatlog(uId, "");
        }
    }
}
