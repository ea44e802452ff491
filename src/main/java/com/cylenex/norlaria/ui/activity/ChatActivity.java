/*
 * Runs a one-to-one chat screen. It reads the peer id and chat type from the launching intent,
 * adds a ChatFragment that shows the conversation, and uses a ChatController for network requests
 * and permission flags. Message batches and numbered InfoEvent objects arrive through the event
 * bus; they refresh the list, lock or unlock the input box, and can start a streamed reply request
 * through SSEClient. Stream chunks are turned into Handler messages and added to a shared reply
 * buffer, but only while their message id matches the last one requested. The typed draft is saved
 * in the conversation's JSON ext field and restored from it, and a video call goes through a
 * config check and a one-time confirmation dialog before it starts.
 */
package com.cylenex.norlaria.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.callkit.CallKitClient;
import com.hyphenate.callkit.bean.CallType;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.bean.ChatDatingInviteCardMsgBean;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.bean.TextInfoEvent;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.chat.NewEaseEmojiconMenu;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.exceptions.HyphenateException;
import com.norlaria.base_model.bean.GiftNoticeMsgBean;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.InvitationStatusBean;
import com.norlaria.base_model.bean.OtherUserInfoData;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.GiftButtonAnimator;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.GiftVideoConfigBean;
import com.norlaria.http_model.bean.system.WaiterContactBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserActionLogModel;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.http_model.util.SSEClient;
import com.norlaria.mine_model.ui.dialog.MineCoinSelectDialog;
import com.norlaria.party_model.ui.dialog.BaseInvitationDialog;
import com.luck.picture.lib.tools.DoubleUtils;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.ProLogBean;
import com.cylenex.norlaria.common.helper.DemoHelper;
import com.cylenex.norlaria.controller.ChatController;
import com.cylenex.norlaria.databinding.ActivityChatBinding;
import com.cylenex.norlaria.section.widget.EaseTitleBar;
import com.cylenex.norlaria.ui.dialog.ChatTeachFiveDialog;
import com.cylenex.norlaria.ui.fragment.ChatFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 聊天界面
 */
public class ChatActivity extends BaseActivity implements EaseTitleBar.OnBackPressListener,//聊天返回监听
        EaseTitleBar.OnRightClickListener,
        EaseTitleBar.OnConcernClickListener,
        EaseTitleBar.OnMoreClickListener,
        ChatFragment.ChatLogimp, NewEaseEmojiconMenu.FragmentManagerProvider {
    /**
     * Filled by bindingXml. Every view lookup in this class goes through it.
     */
    private ActivityChatBinding binding = null;
    /**
     * Created in initData. Its chatLayout and inputMenu views exist only after the fragment
     * transaction has run, so code that runs early must post or null-check before touching them.
     */
    public ChatFragment chatFragment;
    /**
     * Peer id taken from the USERID extra. It is used as the conversation id and as the value that
     * getFrom and getTo are compared with when incoming messages are filtered.
     */
    private String userid;//会话id
    private int type = 1;
    public static final String USERID = "USERID";
    private ChatController controller;
    /**
     * The peer's "uid" value, read from the user's ext JSON, first from the local cache in
     * initDate and then again after the server fetch. It can still be null when early events
     * arrive. It is passed to controller calls and compared with waiterUserId.
     */
    public String uId;
    public static final String AGREE_SOURCE = "AGREE_SOURCE";
    private EMUserInfo emUserInfo;
    private boolean isContactService = false;
    public static final String CONTACT_SERVICE = "CONTACT_SERVICE";
    private List<ProLogBean> proLogBeanList;
    private int sendType;
    private GiftVideoConfigBean configBean;
    public Boolean isExpand = false;
    public static final String CHATTYPE = "CHATTYPE";
    private int chatType;
    public static final int LOCATION_CODE = 3333;
    private String server_uid;
    /**
     * Cleared by onChatSucess when mode is 2 and set back to true at the start of each MessageList
     * batch. While it is false, the handler consumes stream messages and ignores them.
     */
    private boolean isRequestReply = true;

    private boolean isShowExit = false;
    /**
     * Messages that arrive while the screen is paused (isShow false). onResume sends read receipts
     * for them, calls getReply once and then clears the list.
     */
    private List<EMMessage> unReadEmMessages = new ArrayList<>();
    /**
     * The last peer id passed to actionStart, used to choose the launch flags. It is held weakly,
     * so once it is collected the next call is treated as a new peer.
     */
    private static WeakReference<String> userCode;

    /**
     * Read from the same USERID extra as userid. It is passed on to the chat details screen.
     */
    private String conversationId;

    //刷新流式回复内容：what 0/2 追加回复片段，what 1 回复结束
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Stops messages that are still queued after the activity starts closing from touching
            // fragment views.
            if (isFinishing() || isDestroyed()) {
                return false;
            }
            // Returns true so the message counts as handled, but does nothing while replies are
            // switched off after a mode 2 send.
            if (!isRequestReply) {
                return true;
            }
            // what 1 ends a stream: the message is redrawn and the list scrolls to its last item.
            // If the screen is visible, the buffer text and the current time are stored as the
            // reply_message and reply_time attributes. updateMessage then writes the message back
            // to the stored conversation.
            if (msg.what == 1) {
                EMMessage emMessage = (EMMessage) msg.obj;
                chatFragment.chatLayout.getChatMessageListLayout().refreshMessage(emMessage, "data");
                chatFragment.chatLayout.getChatMessageListLayout().seekToPosition(chatFragment.chatLayout.getChatMessageListLayout().getMessageAdapter().getData().size() - 1);
                if (isShow) {
                    emMessage.setAttribute("reply_time", System.currentTimeMillis());
                    emMessage.setAttribute("reply_message", EaseRouterSingleton.getInstance(3).reply.toString());
                }
                chatFragment.chatLayout.getChatMessageListLayout().getCurrentConversation().updateMessage(emMessage);
            } else if (msg.what == 0 || msg.what == 2) {
                Bundle data = msg.getData();
                // Chunks for an older request are dropped. For example, if lastMessageId has moved
                // from "A" to "B", a late chunk tagged "A" fails this check. For what 2 the chunk
                // is the stored reply_message attribute (or an empty string), so the buffer is
                // rebuilt from text saved earlier.
                if (data.getString("msgID") != null && data.getString("msgID").equals(EaseRouterSingleton.getInstance(3).lastMessageId)) {
                    EaseRouterSingleton.getInstance(3).reply.append(data.getString("reply"));
                    EMMessage emMessage = (EMMessage) msg.obj;
                    chatFragment.chatLayout.getChatMessageListLayout().refreshMessage(emMessage, "data");
                    chatFragment.chatLayout.getChatMessageListLayout().seekToPosition(chatFragment.chatLayout.getChatMessageListLayout().getMessageAdapter().getData().size() - 1);
                }
            }
            return true;
        }
    });

    /**
     * 打开聊天界面
     *
     * @param context 上下文
     */
    public static void actionStart(Context context, String s, int chatType, String agree_source) {
        // Always hands off to ChatVideoActivity.actionStart first. This activity is then started
        // only when StringUtil.isNotEmpty(s) is false.
        ChatVideoActivity.actionStart(context, s, chatType, agree_source);
        if (StringUtil.isNotEmpty(s)) {
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(USERID, s);
        intent.putExtra(AGREE_SOURCE, agree_source);
        intent.putExtra(CHATTYPE, chatType);
        intent.putExtra(CONTACT_SERVICE, false);

        // A different peer, or no remembered peer, gets FLAG_ACTIVITY_NEW_TASK. Opening the same
        // peer again uses FLAG_ACTIVITY_CLEAR_TOP, so an existing instance is reused instead of
        // stacking a new one.
        if (userCode == null || userCode.get() == null || !userCode.get().equals(s)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        ChatActivity.userCode = new WeakReference<String>(s);
        context.startActivity(intent);
    }

    /**
     * 跳转客服界面
     *
     * @param context
     * @param s       用户id
     */
    public static void startContactServiceChat(Context context, String s) {
        // Starts this activity directly with chat type 1 and CONTACT_SERVICE set to true. Unlike
        // actionStart, it skips the video-activity hand-off and sets no launch flags.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(USERID, s);
        intent.putExtra(CHATTYPE, 1);
        intent.putExtra(CONTACT_SERVICE, true);
        context.startActivity(intent);
    }

    /**
     * 初始化
     */
    @Override
    protected void init() {
        // initData runs first so that the fragment, the controller and the conversation state
        // exist before any click handler registered by initView can use them.
        initData();
        initView();
    }

    //初始化数据与聊天页面
    public void initData() {
        setStatusBarColor(R.color.white);
        // Resets the shared id so that stream chunks belonging to an earlier chat screen no longer
        // match.
        EaseRouterSingleton.getInstance(3).lastMessageId = "";
        // Registers the subscriber methods for the bus. The matching unregister call is in
        // onDestroy.
        EventUtil.register(this);
        userid = getIntent().getStringExtra(USERID);
        conversationId = getIntent().getStringExtra(USERID);
        // Falls back to chat type 1 when the extra is absent.
        chatType = getIntent().getIntExtra(CHATTYPE, 1);
        isContactService = getIntent().getBooleanExtra(CONTACT_SERVICE, false);
        chatFragment = new ChatFragment();

        // Makes this activity the fragment's ChatLogimp, so onChatSucess, onCardOnclick,
        // cheackVideo and agreeChat are called back here.
        chatFragment.setchaLogimp(ChatActivity.this);
        Bundle bundle = new Bundle();
        bundle.putString("conversationId", userid);
        bundle.putInt("chatType", chatType);
        chatFragment.setArguments(bundle);
        // commit() only schedules the transaction, so the fragment's views are not built when
        // initDate runs next. This is why its draft restore is posted and checks each view for
        // null.
        getSupportFragmentManager().beginTransaction().add(R.id.result_view_fragment, chatFragment).commit();
        initDate();
        //聊天控制类 用于请求网络数据
        controller = new ChatController();
        // Copies the agree source from the intent onto the controller created just above.
        controller.agreeSource = getIntent().getStringExtra(AGREE_SOURCE);

    }

    //设置点击事件
    public void initView() {
        // Does nothing while controller.isTeach is set. Otherwise it follows the same steps as
        // onBackPressed: stop the gift animation, hide the keyboard, save the draft, then finish.
        binding.Head.rvReturn.setOnClickListener(v -> {
            //返回
            if (controller.isTeach) {
                return;
            }
            GiftButtonAnimator.stopAnimation(chatFragment.chatLayout.inputMenu.getPrimaryMenu().getGiftView());
            EditTextUtil.softKeyboard(ChatActivity.this, chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText());
            saveDraft();
            finish();

        });
        // The empty listener makes the teach view clickable, so it takes the taps instead of the
        // views beneath it.
        binding.teach.setOnClickListener(v -> {
        });
        // Opens the details screen with both ids, the conversation id and the controller's
        // refund-gift flag.
        binding.Head.ivMore.setOnClickListener(v -> {
            //更多
            ChatDetailsActivity.toChatDetailsActivity(ChatActivity.this, uId, userid, conversationId, controller.isShowRefundGift, false);
        });

        binding.notClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the authentication check with "0" and ignores the result.
                controller.authentication(new ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object objects) {
                    }
                }, "0");
            }
        });

        // viewBottom is the overlay shown while the user is muted. Tapping it offers the ticket
        // gift only when the controller says one is needed.
        binding.viewBottom.setOnClickListener(v -> {
            if (controller.isNeedSeedGift) {
                controller.showSendTicketGift(uId, chatFragment);
            }

        });

        // Hides the banner that messageTextShow made visible.
        binding.tvContent.setOnClickListener(v -> {
            binding.tvContent.setVisibility(View.GONE);
        });
    }

    //显示 赠送追缴消息卡提示
    public void showDialog() {
        // The pending peers are kept per current user code as one comma-joined string. If this
        // peer is in it, the gift dialog opens with the saved image URL, and the string is saved
        // again without the peer, so the dialog appears once for each notice.
        if (controller.user != null) {
            String toastUserCode = SharedPreferenceHelper.getToastUserCodes(ChatActivity.this, controller.user.getData().getCode());
            if (toastUserCode != null && userid != null && toastUserCode.contains(userid)) {
                controller.showShouldSendGiftDialog(chatFragment, SharedPreferenceHelper.getToastUrl(ChatActivity.this));
                SharedPreferenceHelper.saveToastUserCodes(ChatActivity.this, controller.user.getData().getCode(), SharedPreferenceHelper.removeToastUserCode(toastUserCode, userid));
            }
        }

    }

    public void showCardMessage(String... messageStr) {
        //关闭邀约卡的打开状态，并提示功能已关闭
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // cardMessage is the last dating invite card captured in MessageList. If its openFlag is
        // "1", the card is rebuilt with openFlag "0" and the stored conversation copy is updated,
        // so the card appears closed from then on.
        if (controller.cardMessage != null) {
            EMCustomMessageBody body = (EMCustomMessageBody) controller.cardMessage.getBody();
            ChatDatingInviteCardMsgBean chatDatingInviteCardMsgBean = MapToObj.mapToObj(body.getParams(), ChatDatingInviteCardMsgBean.class);
            if (StringUtil.isNotEmpty(chatDatingInviteCardMsgBean.getOpenFlag()) && chatDatingInviteCardMsgBean.getOpenFlag().equals("1")) {
                chatDatingInviteCardMsgBean.setOpenFlag("0");
                Map params = MapToObj.beanToMap(chatDatingInviteCardMsgBean);
                // The params are written into a new custom body with the same event name,
                // replacing the old body of the stored message.
                EMCustomMessageBody body1 = new EMCustomMessageBody("chat_dating_invite_card_msg");
                body1.setParams(params);
                controller.cardMessage.setBody(body1);
                chatFragment.chatLayout.getChatMessageListLayout().getCurrentConversation().updateMessage(controller.cardMessage);
            }

        }
        // The notice dialog is shown whether or not a card was found.
        BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(ChatActivity.this);
        currencyDialog.showOnClick("温馨提示", "邀约卡相关功能已关闭，如果您已缴纳约定金，请联系客服进行原路退还操作",
                new ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object objects) {
                        currencyDialog.dismiss();

                    }
                });

        // These button changes are applied after showOnClick, so they replace the dialog's default
        // confirm button style.
        currencyDialog.binding.tvComplaint.setText("好的");
        currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
        currencyDialog.binding.tvComplaint.setBackground(getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
    }

    public void showPaySuccess(String hint_dialog_title_msg, String string) {
        BaseInvitationDialog baseInvitationDialog = new BaseInvitationDialog(ChatActivity.this);
        // The same name (string) and the same offer wording (hint_dialog_title_msg) are each
        // inserted several times into one notice text.
        baseInvitationDialog.showOnClick("温馨提示", "在" + string + "接受" + hint_dialog_title_msg + "前你仍然可以和" + string + "继续聊天 \n如果" + string + "在聊天开始的60日内未确定接受你的" + hint_dialog_title_msg + ",此聊天将失效,且约定金将自动返还", null,
                new ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object objects) {
                        baseInvitationDialog.dismiss();

                    }
                });

        baseInvitationDialog.getConfirm().setText("确认");
        // The cancel button is hidden, so the dialog offers only the single confirm action.
        baseInvitationDialog.getCancel().setVisibility(View.GONE);
    }

    /**
     * Receives batches of chat messages on the main thread, in the order they were posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void MessageList(List<EMMessage> emMessages) {

        if (emMessages != null && emMessages.size() != 0) {
            for (int e = 0; e < emMessages.size(); e++) {
                // For each custom gift_msg to or from this peer that has a non-empty
                // ticketGiftFlag, the chat permission is checked again. A batch with two such
                // gifts runs the check twice.
                if (emMessages.get(e).getFrom().equals(userid) || emMessages.get(e).getTo().equals(userid)) {
                    if (emMessages.get(e).getType() == EMMessage.Type.CUSTOM) {
                        EMCustomMessageBody customMessageBody = (EMCustomMessageBody) emMessages.get(e).getBody();

                        if ("gift_msg".equals(customMessageBody.event())) {
                            String ticketGiftFlag = customMessageBody.getParams().get("ticketGiftFlag");
                            if (StringUtil.isNotEmpty(ticketGiftFlag)) {
                                controller.activityCanImToUserAndNotice(uId, chatFragment);
                            }
                        }
                    }
                }

            }
        }

        // When the screen is visible, the list is refreshed now. When it is paused, the batch
        // waits in unReadEmMessages for onResume.
        if (isShow) {
            chatFragment.refreshMessages();
        } else {
            unReadEmMessages.addAll(emMessages);
        }


        // Any message from the peer hides the fragment's tip.
        for (int e = 0; e < emMessages.size(); e++) {
            if (emMessages.get(e).getFrom().equals(userid)) {
                chatFragment.setShowTip(View.GONE);
            }
        }

        isRequestReply = true;

        // A reply stream starts only when the screen is visible, the first message in the batch is
        // from the peer, and the peer is not the customer-service account.
        if (isShow) {
            if (emMessages.get(0).getFrom().equals(userid) &&
                    !userid.equals(controller.waiterUserId)) {
                // Returns when getText() is null or holds non-empty text, so a stream starts only
                // while the input box is empty.
                if (chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().getText() == null || (chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().getText().toString() != null && StringUtil.isNotEmpty(chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().getText().toString()))) {
                    return;
                }
                //回复功能
                boolean isCanSSE = false;
                if (emMessages.get(0).getType() == EMMessage.Type.CUSTOM) {
                    EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) emMessages.get(0).getBody();
                    if (emCustomMessageBody.getParams().get("category").equals("agreement_reply_msg_only_text") || (emCustomMessageBody.getParams().get("category").equals("say_hi_msg_only_text") && controller.currentUserRole.equals("1")) || (emCustomMessageBody.getParams().get("category").equals("recommend_topic_msg"))) {
                        isCanSSE = true;
                    }
                }


                // A message whose msgType marks it as a call never starts a reply.
                if (StringUtil.isNotEmpty(emMessages.get(0).getStringAttribute("msgType", ""))) {
                    if (emMessages.get(0).getStringAttribute("msgType", "").equals("rtcCallWithAgora")) {
                        return;
                    }
                }

                if (emMessages.get(0).getType() == EMMessage.Type.TXT || isCanSSE) {
                    // This handler already runs on the main thread, so runOnUiThread runs the
                    // block at once. lastMessageId is therefore set, and the buffer emptied,
                    // before the request below can call back.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EaseRouterSingleton.getInstance(3).lastMessageId = emMessages.get(0).getMsgId();
                            EaseRouterSingleton.getInstance(3).reply.setLength(0);
                            Log.e(TAG, "MessageList: " + EaseRouterSingleton.getInstance(3).reply.toString());

                        }
                    });
                    // A recommended-topic message only records its id and clears the buffer, as
                    // getReply also does. No request is sent for it.
                    if (emMessages.get(0).getType() == EMMessage.Type.CUSTOM) {
                        EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) emMessages.get(0).getBody();
                        if (emCustomMessageBody.getParams().get("category").equals("recommend_topic_msg")) {
                            return;
                        }
                    }


                    // Unlike getReply, this request passes an empty second argument.
                    SSEClient.getInstance().textHttpSSE(emMessages.get(0).getMsgId(), "", new SSEClient.HttpSSEMessageListener() {
                        @Override
                        public void onMessage(String message, String msgId) {
                            // Callbacks that arrive after the activity starts closing are dropped.
                            if (isFinishing() || isDestroyed()) return;

                            // handler is read once into a local variable because onDestroy sets
                            // the field to null.
                            Handler currentHandler = handler;
                            if (currentHandler != null) {
                                // A message with a non-empty recaller is not forwarded.
                                if (!StringUtil.isNotEmpty(emMessages.get(0).getRecaller())) {
                                    // Only chunks for the most recently requested message go
                                    // further; a newer request makes this one stale.
                                    if (msgId.equals(EaseRouterSingleton.getInstance(3).lastMessageId)) {

                                        Log.e(TAG, "textHttpSSEtextHttpSSE:1 " + msgId + "-" + EaseRouterSingleton.getInstance(3).lastMessageId);
                                        Message message1 = new Message();
                                        message1.what = 0;
                                        message1.obj = emMessages.get(0);
                                        Bundle bundle = new Bundle();

                                        bundle.putString("reply", message);
                                        bundle.putString("msgID", msgId);
                                        message1.setData(bundle);
                                        currentHandler.sendMessage(message1);


                                    }
                                }
                            }
                        }

                        @Override
                        public void onFinish(int type, String msgId) {
                            if (isFinishing() || isDestroyed()) return;

                            Handler currentHandler = handler;
                            if (currentHandler != null) {
                                if (!StringUtil.isNotEmpty(emMessages.get(0).getRecaller())) {
                                    if (msgId.equals(EaseRouterSingleton.getInstance(3).lastMessageId)) {
                                        // Finish type 1 sends what 1, which stores the reply. Any
                                        // other type sends what 2, which carries the previously
                                        // saved reply_message text, or an empty string if there is
                                        // none.
                                        if (type == 1) {
                                            Message message = new Message();
                                            message.what = 1;
                                            message.obj = emMessages.get(0);
                                            currentHandler.sendMessage(message);

                                        } else {
                                            Message message = new Message();
                                            message.what = 2;
                                            message.obj = emMessages.get(0);
                                            Bundle bundle = new Bundle();
                                            if (emMessages.get(0).getAttributes().get("reply_message") != null) {
                                                bundle.putString("reply", emMessages.get(0).getAttributes().get("reply_message").toString());
                                            } else {
                                                bundle.putString("reply", "");
                                            }
                                            bundle.putString("msgID", msgId);
                                            message.setData(bundle);
                                            currentHandler.sendMessage(message);

                                        }
                                    }
                                }
                            }
                        }
                    });
                }


            }
        }


        if (isShow) {
            // When visible, a dating invite card in the first message of the batch, to or from
            // this peer, is remembered in the controller (cardId, isShow, cardMessage) for
            // showCardMessage.
            if ((emMessages.get(0).getFrom().equals(userid) || emMessages.get(0).getTo().equals(userid)) && emMessages.get(0).getType() == EMMessage.Type.CUSTOM) {
                EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) emMessages.get(0).getBody();
                if ("chat_dating_invite_card_msg".equals(emCustomMessageBody.event())) {
                    controller.cardId = emCustomMessageBody.getParams().get("cardId").toString();
                    controller.isShow = true;
                    controller.cardMessage = emMessages.get(0);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void messageTextShow(TextInfoEvent textInfoEvent) {


        // Shows the banner text. Tapping the banner hides it again.
        binding.tvContent.setText(textInfoEvent.message);
        binding.tvContent.setVisibility(View.VISIBLE);

    }

    //回复逻辑
    public void getReply() {
        // Used when the screen resumes with queued messages and when event 131 unlocks the chat.
        // It returns at once if chatting is not allowed or the peer is the customer-service
        // account.
        if (!controller.isChat) {
            return;
        }

        if (userid.equals(controller.waiterUserId)) {
            return;
        }
        // Empties the shared buffer before a new stream can write to it.
        EaseRouterSingleton.getInstance(3).reply.setLength(0);
        Log.e(TAG, "getReply: " + EaseRouterSingleton.getInstance(3).reply.toString());
        EMConversation conversation = chatFragment.chatLayout.getChatMessageListLayout().getCurrentConversation();
        // Looks back from now for up to 10 text messages from the peer. Those tagged with the call
        // msgType are then removed.
        List<EMMessage> emMessagesText = conversation.searchMsgFromDB(EMMessage.Type.TXT, System.currentTimeMillis(), 10, userid, EMConversation.EMSearchDirection.UP);


        List<EMMessage> list1 = new ArrayList<>();

        for (int l = 0; l < emMessagesText.size(); l++) {

            if (!emMessagesText.get(l).getStringAttribute("msgType", "").equals("rtcCallWithAgora")) {
                list1.add(emMessagesText.get(l));

            }

        }


        // Adds at most one of the latest peer messages from each of four custom categories, so the
        // candidates are at most 10 text messages plus 4 custom ones.
        List<EMMessage> emMessagesSayHi = conversation.searchCustomMsgFromDB("say_hi_msg_only_text", System.currentTimeMillis(), 1, userid, EMConversation.EMSearchDirection.UP);
        List<EMMessage> emMessagesChatCustomBoardMsg = conversation.searchCustomMsgFromDB("agreement_reply_msg_only_text", System.currentTimeMillis(), 1, userid, EMConversation.EMSearchDirection.UP);

        List<EMMessage> emMessagesCHAT_CUSTOM_BOARD_MSG = conversation.searchCustomMsgFromDB("chat_custom_board_msg", System.currentTimeMillis(), 1, userid, EMConversation.EMSearchDirection.UP);
        List<EMMessage> emMessagesRecommendTopicMsg = conversation.searchCustomMsgFromDB("recommend_topic_msg", System.currentTimeMillis(), 1, userid, EMConversation.EMSearchDirection.UP);

        List<EMMessage> emMessages = new ArrayList<>();
        emMessages.addAll(list1);
        emMessages.addAll(emMessagesSayHi);
        emMessages.addAll(emMessagesChatCustomBoardMsg);
        emMessages.addAll(emMessagesCHAT_CUSTOM_BOARD_MSG);
        emMessages.addAll(emMessagesRecommendTopicMsg);

        // No candidates means no reply request.
        if (emMessages.size() == 0) {
            return;
        }
        emMessages.sort(new Comparator<EMMessage>() {
            @Override
            public int compare(EMMessage o1, EMMessage o2) {
                // Sorts newest first, so the reply targets the latest candidate. For example, a
                // text at time 1000 and a say-hi at time 2000 leave the say-hi at index 0.
                return o1.getMsgTime() > o2.getMsgTime() ? -1 : 1;
            }
        });

        if (emMessages.get(0).getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) emMessages.get(0).getBody();
            // The latest message being a say-hi while the current role is "2" stops the reply
            // altogether. A recommended topic only records its id and does not open a stream.
            if (emCustomMessageBody.getParams() != null && emCustomMessageBody.getParams().get("category").equals("say_hi_msg_only_text") && controller.currentUserRole != null && controller.currentUserRole.equals("2")) {
                return;//不触发
            }
            if (emCustomMessageBody.getParams() != null && emCustomMessageBody.getParams().get("category").equals("recommend_topic_msg")) {
                EaseRouterSingleton.getInstance(3).lastMessageId = emMessages.get(0).getMsgId();
                return;
            }
        }

        // The id is set before the request so that this stream's callbacks pass the id check and
        // chunks from any earlier stream fail it.
        EaseRouterSingleton.getInstance(3).lastMessageId = emMessages.get(0).getMsgId();

        // Sends the reply_time attribute, which the handler's what 1 branch stores, turned into
        // text by string concatenation.
        SSEClient.getInstance().textHttpSSE(emMessages.get(0).getMsgId(), emMessages.get(0).ext().get("reply_time") + "", new SSEClient.HttpSSEMessageListener() {
            @Override
            public void onMessage(String message, String msgId) {
                // These listener bodies repeat the ones in MessageList: drop after teardown, skip
                // recalled messages, check the id, then send what 0, 1 or 2.
                if (isFinishing() || isDestroyed()) return;

                Handler currentHandler = handler;
                if (currentHandler != null) {
                    if (!StringUtil.isNotEmpty(emMessages.get(0).getRecaller())) {
                        if (msgId.equals(EaseRouterSingleton.getInstance(3).lastMessageId)) {
                            Message message1 = new Message();
                            message1.what = 0;
                            message1.obj = emMessages.get(0);
                            Bundle bundle = new Bundle();
                            bundle.putString("reply", message);
                            bundle.putString("msgID", msgId);
                            message1.setData(bundle);
                            currentHandler.sendMessage(message1);
                        }
                    }
                }
            }

            @Override
            public void onFinish(int type, String msgId) {
                if (isFinishing() || isDestroyed()) return;

                Handler currentHandler = handler;
                if (currentHandler != null) {
                    if (!StringUtil.isNotEmpty(emMessages.get(0).getRecaller())) {
                        if (msgId.equals(EaseRouterSingleton.getInstance(3).lastMessageId)) {
                            if (type == 1) {
                                Message message = new Message();
                                message.what = 1;
                                message.obj = emMessages.get(0);
                                currentHandler.sendMessage(message);

                            } else {
                                Message message = new Message();
                                message.what = 2;
                                message.obj = emMessages.get(0);
                                Bundle bundle = new Bundle();
                                if (emMessages.get(0).getAttributes().get("reply_message") != null) {
                                    bundle.putString("reply", emMessages.get(0).getAttributes().get("reply_message").toString());
                                } else {
                                    bundle.putString("reply", "");
                                }
                                bundle.putString("msgID", msgId);
                                message.setData(bundle);
                                currentHandler.sendMessage(message);

                            }
                        }
                    }
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void messageProhibition(InfoEvent newMication) {
        // Event ids are checked one after another rather than as exclusive cases. Only 137 for
        // this peer returns early, and anything other than 119 stops at the final id check. 137
        // carries updated peer info, which re-checks the permission.
        if (newMication.id == 137) {
            OtherUserInfoData userInfoData = (OtherUserInfoData) newMication.obj;
            String userCode = userInfoData.getCode();
            if (userid.equals(userCode)) {
                controller.activityCanImToUserAndNotice(uId, chatFragment);
                return;
            }
        }

        // 144 carries a message sent to this peer. The list jumps to the latest item and the
        // fragment saves the message.
        if (newMication.id == 144) {
            EMMessage msg = (EMMessage) newMication.obj;
            if (msg.getTo().equals(userid)) {
                chatFragment.chatLayout.getChatMessageListLayout().refreshToLatest();
                chatFragment.saveMsg(msg);

            }
        }

        // 145 redraws one message in this conversation, whether it was sent or received.
        if (newMication.id == 145) {
            EMMessage msg = (EMMessage) newMication.obj;
            if (msg.getTo().equals(userid) || msg.getFrom().equals(userid)) {
                chatFragment.chatLayout.getChatMessageListLayout().refreshMessage(msg);
            }
        }

        // 143 builds a gift-reclaim request card whose reason text comes from the event object.
        // This method adds it only to the list adapter and does not send it.
        if (newMication.id == 143) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
            EMCustomMessageBody customMessageBody = new EMCustomMessageBody("apply_recycling_gift_msg");
            Map<String, String> params = new HashMap<>();
            params.put("category", "apply_recycling_gift_msg");
            params.put("showContent", Constants.username + "收回解锁礼物，理由是" + newMication.obj.toString());
            params.put("clickAgreeContent", "同意");
            params.put("clickRefuseContent", "拒绝");

            params.put("actionStatus", "0");
            customMessageBody.setParams(params);

            message.setChatType(EMMessage.ChatType.Chat);
            message.addBody(customMessageBody);
            message.setTo(userid);

            chatFragment.chatLayout.getChatMessageListLayout().getMessageAdapter().addData(message);


            ChatTeachFiveDialog chatTeachFiveDialog = new ChatTeachFiveDialog(ChatActivity.this);
            // When the teach dialog is confirmed, the list is reloaded, the user's id plus "," is
            // saved as having seen it, and the permission is checked again.
            chatTeachFiveDialog.showOnClick(new ResultTwoListener() {
                @Override
                public void Result(boolean isSuccess, Object object, Object o) {
                    if (isSuccess) {
                        chatTeachFiveDialog.dismiss();
                        chatFragment.chatLayout.getChatMessageListLayout().refreshMessages();
                        SharedPreferenceHelper.saveUserTeach(ChatActivity.this, controller.user.getData().getId() + ",");
                        controller.activityCanImToUserAndNotice(uId, chatFragment);
                    }
                }
            });

        }

        // 125 refreshes the peer's remark name. The cached user is read again first, and the ext
        // field is parsed, but the remark shown comes from refreshRemarkName.
        if (newMication.id == 125 && newMication.obj != null) {
            if (newMication.obj.toString().equals(userid)) {
                EaseIM.getInstance().getUserProvider().getUser(userid);
                EMConversation conversation = DemoHelper.getInstance().getConversation(userid, EMConversation.EMConversationType.Chat, true);

                String extField = "";

                if (conversation != null && conversation.getExtField() != null) {
                    extField = conversation.getExtField();
                    if (!TextUtils.isEmpty(extField) && !TextUtils.isDigitsOnly(extField)) {
                        // 解析extField
                        Gson gson = new Gson();
                        ExtFieldBean extFieldBean = gson.fromJson(extField, ExtFieldBean.class);

                        String remarkName = extFieldBean.getRemarkName();
                    }
                }

                chatFragment.chatLayout.inputMenu.getPrimaryMenu().refreshRemarkName();
            }
        }


        // 136 checks the chat permission again when its object is this peer's id.
        if (newMication.id == 136) {
            Log.e(TAG, "messageProhibition:CHAT_AGREE_REFRESH " + newMication.id + "-" + newMication.obj.toString());
            if (StringUtil.isNotEmpty(newMication.obj.toString())) {
                String object = (String) newMication.obj;
                if (userid.equals(object)) {
                    controller.activityCanImToUserAndNotice(uId, chatFragment);
                }
            }
        }


        // 138 is a gift notice. If it comes from this peer, the dialog opens now. Otherwise the
        // sender is added to the pending string for the current user, so "a" becomes "a,b" for
        // sender "b". showDialog reads that string when the sender's chat opens.
        if (newMication.id == 138) {
            GiftNoticeMsgBean clientMsgBean = (GiftNoticeMsgBean) newMication.obj;
            if (clientMsgBean == null) return;

            if (clientMsgBean.getFromCode().equals(userid)) {
                EditTextUtil.softKeyboard(ChatActivity.this, chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText());
                controller.showShouldSendGiftDialog(chatFragment, clientMsgBean.getShowTipImgUrl());
            } else {
                if (controller.user != null && controller.user.getData() != null) {
                    String toastUserCode = SharedPreferenceHelper.getToastUserCodes(ChatActivity.this, controller.user.getData().getCode());
                    SharedPreferenceHelper.saveToastUserCodes(ChatActivity.this, controller.user.getData().getCode(), toastUserCode + "," + clientMsgBean.getFromCode());
                    SharedPreferenceHelper.saveToastUrl(ChatActivity.this, clientMsgBean.getShowTipImgUrl());
                }

            }
        }

        if (newMication.id == 130) {
            if (newMication.obj == null) {
                return;
            }
            InvitationStatusBean invitationStatusBean = (InvitationStatusBean) newMication.obj;
            if (invitationStatusBean.getFromCode().equals(userid)) {
                // Card statuses 13, 14, 23 and 24 check the permission again and hide the
                // keyboard. Any status from this peer reloads the message list.
                if (invitationStatusBean.getCardStatus().equals("13") || invitationStatusBean.getCardStatus().equals("14") ||
                        invitationStatusBean.getCardStatus().equals("23") ||
                        invitationStatusBean.getCardStatus().equals("24")) {
                    controller.activityCanImToUserAndNotice(uId, chatFragment);
                    EditTextUtil.softKeyboard(ChatActivity.this, chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText());
                }
                chatFragment.refreshMessages();
            }
        }

        // 131 unlocks chatting. The flags are set, the mute overlay is hidden, the input box is
        // focused and its hint cleared, and then getReply starts a stream for the latest peer
        // message.
        if (newMication.id == 131) {
            controller.isChat = true;
            EaseRouterSingleton.getInstance(3).isCanImChat = true;
            chatFragment.chatLayout.setIsChat(true);
            binding.viewBottom.setVisibility(View.GONE);
            chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setFocusable(true);
            chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setFocusableInTouchMode(true);
            chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().requestFocus();
            chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().findFocus();
            chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("");
            getReply();
        }
        if (newMication.id != 119) return;

        // Mute changes never apply to the customer-service account.
        if (uId.equals(controller.waiterUserId)) {
            return;
        }
        boolean isProhibition = (boolean) newMication.obj;// true解除禁言  false禁言
        // The input box only changes while chatting is allowed. Muting shows the overlay, makes
        // the box unfocusable, hides the keyboard and sets the muted hint. Unmuting reverses these
        // steps.
        if (isProhibition) {
            if (controller.isChat) {
                controller.isProhibition = false;
                binding.viewBottom.setVisibility(View.GONE);
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setFocusable(true);
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setFocusableInTouchMode(true);
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().requestFocus();
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().findFocus();
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("");

            }
        } else {
            if (controller.isChat) {
                controller.isProhibition = true;
                binding.viewBottom.setVisibility(View.VISIBLE);
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setFocusable(false);
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setFocusableInTouchMode(false);
                EditTextUtil.softKeyboard(ChatActivity.this, chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText());
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("禁言中");
            }
        }
        // When chatting is allowed, the layout follows the event flag (true means unmuted).
        // Otherwise chat stays disabled whatever the flag says.
        if (controller.isChat) {
            chatFragment.chatLayout.setIsChat(isProhibition);
        } else {
            chatFragment.chatLayout.setIsChat(false);
        }

    }

    /**
     * 获取环信信息
     */
    private void initDate() {
        // Runs twice: once from the local cache, then again after the server returns the user
        // info. Each pass reads uid, restores the draft and clears the conversation's hidden flag.
        String[] strings = {userid};
        EaseUser user = EaseIM.getInstance().getUserProvider().getUser(userid);
        // Passing true creates the conversation when it does not exist yet, so the ext field can
        // be read and written.
        EMConversation conversation = DemoHelper.getInstance().getConversation(userid, EMConversation.EMConversationType.Chat, true);
        if (user != null) {
            try {
                if (StringUtil.isNotEmpty(user.getExt())) {
                    JSONObject object = new JSONObject(user.getExt());
                    // getString throws when "uid" is missing. The catch below then also skips the
                    // draft restore.
                    uId = object.getString("uid");
                }

                //环信本地缓存
                String extField = "";
                if (conversation != null && conversation.getExtField() != null) {
                    extField = conversation.getExtField();
                    // Only a non-empty ext field that is not all digits is parsed as ExtFieldBean
                    // JSON.
                    if (!TextUtils.isEmpty(extField) && !TextUtils.isDigitsOnly(extField)) {
                        // 解析extField
                        Gson gson = new Gson();
                        ExtFieldBean extFieldBean = gson.fromJson(extField, ExtFieldBean.class);

                        String remarkName = extFieldBean.getRemarkName();
                        ExtFieldBean finalExtFieldBean = extFieldBean;
                        // Posted so that it runs after the fragment transaction has created the
                        // input views. The null checks cover the case where they still do not
                        // exist.
                        binding.resultViewFragment.post(new Runnable() {
                            @Override
                            public void run() {
                                //环信本地缓存草稿箱
                                if (StringUtil.isNotEmpty(finalExtFieldBean.getDraft())) {
                                    if (chatFragment.chatLayout != null && chatFragment.chatLayout.inputMenu != null && chatFragment.chatLayout.inputMenu.getPrimaryMenu() != null && chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText() != null) {
                                        chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setText(finalExtFieldBean.getDraft());
                                        chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setSelection(finalExtFieldBean.getDraft().length());
                                    }
                                }

                            }
                        });
                        // Clears the hidden flag and writes the JSON back so the conversation is
                        // shown in the list again.
                        if (extFieldBean != null && extFieldBean.isHidden()) {//防止没看到回消息会话显示
                            extFieldBean.setHidden(false);
                            conversation.setExtField(gson.toJson(extFieldBean));
                        }
                    }
                } else {
                    String nickName = user.getNickname();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(strings, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                // A result without this peer stops the update, leaving uId and the nickname
                // unchanged.
                emUserInfo = value.get(userid);
                EMUserInfo emUser = value.get(userid);

                if (emUserInfo == null) {
                    return;
                }
                try {
                    if (StringUtil.isNotEmpty(emUser.getExt())) {
                        JSONObject object = new JSONObject(emUser.getExt());
                        // Replaces uId with the value from the server.
                        uId = object.getString("uid");
                    }
                    // The UI work runs on the main thread: the draft is restored again, then the
                    // nickname is set, the chat permission checked and the online status requested
                    // for this peer.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //环信本地缓存
                            String extField = "";
                            if (conversation != null && conversation.getExtField() != null) {
                                extField = conversation.getExtField();
                                if (!TextUtils.isEmpty(extField) && !TextUtils.isDigitsOnly(extField)) {
                                    // 解析extField
                                    Gson gson = new Gson();
                                    ExtFieldBean extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                                    String remarkName = extFieldBean.getRemarkName();
                                    ExtFieldBean finalExtFieldBean = extFieldBean;
                                    binding.resultViewFragment.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            //环信本地缓存草稿箱
                                            if (StringUtil.isNotEmpty(finalExtFieldBean.getDraft())) {
                                                if (chatFragment.chatLayout != null && chatFragment.chatLayout.inputMenu != null && chatFragment.chatLayout.inputMenu.getPrimaryMenu() != null && chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText() != null) {
                                                    chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setText(finalExtFieldBean.getDraft());
                                                    chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setSelection(finalExtFieldBean.getDraft().length());
                                                }
                                            }

                                        }
                                    });
                                    if (extFieldBean != null && extFieldBean.isHidden()) {//防止没看到回消息会话显示
                                        extFieldBean.setHidden(false);
                                        conversation.setExtField(gson.toJson(extFieldBean));
                                    }
                                }
                            }

                            chatFragment.chatLayout.getChatMessageListLayout().nickName = emUser.getNickname();
                            controller.activityCanImToUserAndNotice(uId, chatFragment);

                            controller.userOnlineStatusList(userid);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                // Only error code 300 shows a toast. Other errors are silent.
                if (error == 300) {
                    Log.e(TAG, "onError: " + errorMsg + "-" + error);
                    KToast.showToast(0, "网络异常");

                }
            }
        });


        // Turns the int chat type into a conversation type and creates the conversation if it is
        // missing.
        EMConversation.EMConversationType conversationType = EaseCommonUtils.getConversationType(chatType);
        //获取当前会话，不存在时创建
        EMClient.getInstance().chatManager().getConversation(userid, conversationType, true);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

    }


    /**
     * Because super is not called, nothing from the activity's views or fragments is written into
     * outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the queue is cleared, the field is set to null. Stream callbacks read it into a
        // local variable and skip sending when it is null.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        chatFragment.onDestroy();
        EventUtil.unregister(this);
    }

    private void saveDraft() {
        // The draft is written only when the ext field already holds non-numeric JSON. A
        // conversation whose ext field is empty or all digits keeps no draft.
        if (chatFragment.chatLayout.getChatMessageListLayout().getCurrentConversation() == null) {
            return;
        }
        EMConversation conversation = chatFragment.chatLayout.getChatMessageListLayout().getCurrentConversation();
        //环信本地缓存
        if (conversation != null) {
            String extField = conversation.getExtField();
            if (!TextUtils.isEmpty(extField) && !TextUtils.isDigitsOnly(extField)) {
                // 解析extField
                Gson gson = new Gson();
                ExtFieldBean extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                // The whole input text replaces the saved draft, so an empty input clears it.
                extFieldBean.setDraft(chatFragment.chatLayout.getInputContent());
                String newExtField = gson.toJson(extFieldBean);
                conversation.setExtField(newExtField);
            }
        }
    }

    /**
     * Creates a plain text chat message to this peer, sends it, and reloads the list.
     */
    private void sendMessage(String edittext) {
        //参数为要发送的消息内容
        EMMessage message = EMMessage.createTextSendMessage(edittext, userid);
        //发送消息
        message.setChatType(EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().sendMessage(message);
        chatFragment.refreshMessages();
    }


    @Override
    protected View bindingXml() {
        // Inflates the layout and returns its root to BaseActivity; the binding field is assigned
        // here.
        binding = ActivityChatBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    /**
     * 聊天成功回调
     *
     * @param mode
     * @param emMessage
     */
    @Override
    public void onChatSucess(int mode, EMMessage emMessage) {
        // Mode 2 stops stream chunks from being drawn until the next MessageList batch sets
        // isRequestReply back to true.
        if (mode == 2) {
            isRequestReply = false;
        }


    }

    @Override
    public void onCardOnclick() {
        // Called back by the fragment when the invite card is tapped.
        showCardMessage();
    }

    @Override
    public void cheackVideo(int type) {
        //视频通话提示
        UserActionLogModel model = new UserActionLogModel();
        model.setMsgContent("点击视频通话图标");
        model.setActionType("A1100");
        model.setOtherUserId(uId);
        model.setRefMsgId(System.currentTimeMillis() + "");
        controller.userRequest.userActionLog(model, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, PrePayCDLetterBean prePayCDLetterBean) {

            }
        });

        // Uses the config cached in the shared router when it has data. Otherwise it requests the
        // config and runs the same steps in the callback.
        if (HttpRouterSingleton.getInstance(2).singletonModel.getConfigBean() != null) {
            if (HttpRouterSingleton.getInstance(2).singletonModel.getConfigBean().getData() != null) {
                configBean = HttpRouterSingleton.getInstance(2).singletonModel.getConfigBean();
                // A non-empty stored video status means this user has confirmed before, so the
                // call starts without a dialog.
                if (StringUtil.isNotEmpty(SharedPreferenceHelper.getUserVideoStatus(this))) {
                    startVideo();
                    return;
                } else {
                    // deductRule1Str is split on "|" and needs at least three parts. The first two
                    // are the dialog's title and text, and the third goes to the dialog
                    // constructor. "A|B|C" shows a dialog, while "A|B" returns without one.
                    List<String> datas = StringTwoUtil.str2List(configBean.getData().getDeductRule1Str(), "\\|");
                    Log.e(TAG, "cheackVideo: " + datas.size());
                    if (datas == null || datas.size() < 3) {
                        return;
                    } else {
                        BaseCurrencyTwoDialog baseCurrencyTwoDialog = new BaseCurrencyTwoDialog(ChatActivity.this, datas.get(2));

                        baseCurrencyTwoDialog.showOnClick(datas.get(0), datas.get(1), new ResultListener() {
                            @Override
                            public void Result(boolean isSuccess, Object objects) {
                                if (isSuccess) {
                                    // Confirming saves "1" as the video status, so later taps go
                                    // straight to startVideo.
                                    SharedPreferenceHelper.saveUserVideoStatus(ChatActivity.this, "1");
                                    startVideo();
                                }
                                baseCurrencyTwoDialog.dismiss();
                            }
                        });
                    }
                    return;
                }
            }
        }
        controller.systemRequest.videoConfig(new RequestResultListener<GiftVideoConfigBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, GiftVideoConfigBean data) {
                if (isSuccess) {
                    configBean = data;
                    if (StringUtil.isNotEmpty(SharedPreferenceHelper.getUserVideoStatus(ChatActivity.this))) {
                        startVideo();
                    } else {
                        List<String> datas = StringTwoUtil.str2List(configBean.getData().getDeductRule1Str(), "\\|");

                        if (datas == null || datas.size() < 3) {
                            return;
                        } else {
                            BaseCurrencyTwoDialog baseCurrencyTwoDialog = new BaseCurrencyTwoDialog(ChatActivity.this, datas.get(2));

                            baseCurrencyTwoDialog.showOnClick(datas.get(0), datas.get(1), new ResultListener() {
                                @Override
                                public void Result(boolean isSuccess, Object objects) {
                                    if (isSuccess) {
                                        SharedPreferenceHelper.saveUserVideoStatus(ChatActivity.this, "1");
                                        startVideo();
                                    }
                                    baseCurrencyTwoDialog.dismiss();
                                }
                            });
                        }
                    }

                }
            }
        });


    }

    private void startVideo() {
        configBean.getData().setPayTimeMode("2");
        if (configBean.getData().getPayTimeMode().equals("1")) {
            controller.checkVideoGiftTicket(configBean.getData().getGiftId(), 1, uId, new ResultListener() {

                @Override
                public void Result(boolean isSuccess, Object o) {
                    if (isSuccess) {

                        CallKitClient.INSTANCE.setMoneyTime(configBean.getData().getDeductTime());
                        CallKitClient.INSTANCE.setOverTime(configBean.getData().getUnitTime());
                        CallKitClient.INSTANCE.setFromUserAppId(uId);

                        UserActionLogModel model = new UserActionLogModel();
                        model.setMsgContent("发起视频");
                        model.setActionType("A1101");
                        model.setOtherUserId(uId);
                        model.setRefMsgId(System.currentTimeMillis() + "");
                        controller.userRequest.userActionLog(model, new RequestResultListener<PrePayCDLetterBean>() {
                            @Override
                            public void onRequestResult(boolean isSuccess, int requestState, PrePayCDLetterBean prePayCDLetterBean) {

                            }
                        });

                        //单人视频
                        CallKitClient.INSTANCE.startSingleCall(CallType.SINGLE_VIDEO_CALL, userid, null, true);
                    } else {

                        MineCoinSelectDialog mineCoinSelectDialog = new MineCoinSelectDialog(ChatActivity.this);
                        mineCoinSelectDialog.showOnClick(binding.viewBottom, String.valueOf(configBean.getData().getPriceCoin()), new com.hyphenate.easeui.callback.ResultListener() {
                            @Override
                            public void Result(boolean isSuccess, Object botBusticket) {
                                if (isSuccess) {
                                    mineCoinSelectDialog.dismiss();
                                }
                            }
                        });
                    }
                }
            });
        } else if (configBean.getData().getPayTimeMode().equals("2")) {
            // Passes the deduct time, unit time and peer uId to CallKitClient, logs action A1101,
            // then starts a one-to-one video call to userid.
            CallKitClient.INSTANCE.setMoneyTime(configBean.getData().getDeductTime());
            CallKitClient.INSTANCE.setOverTime(configBean.getData().getUnitTime());
            CallKitClient.INSTANCE.setFromUserAppId(uId);

            UserActionLogModel model = new UserActionLogModel();
            model.setMsgContent("发起视频");
            model.setActionType("A1101");
            model.setOtherUserId(uId);
            model.setRefMsgId(System.currentTimeMillis() + "");
            controller.userRequest.userActionLog(model, new RequestResultListener<PrePayCDLetterBean>() {
                @Override
                public void onRequestResult(boolean isSuccess, int requestState, PrePayCDLetterBean prePayCDLetterBean) {

                }
            });

            CallKitClient.INSTANCE.startSingleCall(CallType.SINGLE_VIDEO_CALL, userid, null, true);
        }
    }

    @Override
    public void onBackPress(View view) {
        // The title bar's back press takes the same path as the system back key.
        onBackPressed();
    }

    @Override
    public void onConcernClick(View view) {

    }

    @Override
    public void onMoreCLick(View view) {

    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void agreeChat() {

    }

    public void showFinishDialog() {

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the tutorial is running. The method finishes the activity itself
        // and does not call super.
        if (controller.isTeach) {
            return;
        }

        GiftButtonAnimator.stopAnimation(chatFragment.chatLayout.inputMenu.getPrimaryMenu().getGiftView());
        EditTextUtil.softKeyboard(ChatActivity.this, chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText());
        saveDraft();
        finish();
    }

    /**
     * If the peer is the customer-service account, its id is stored on the controller and the
     * overlay hidden. Otherwise authentication "1" shows or hides the notClick overlay depending
     * on the result.
     */
    public void waiterContactOperate(String waiterUserId) {
        if (waiterUserId.equals(uId)) {
            controller.waiterUserId = waiterUserId;
            binding.notClick.setVisibility(View.GONE);
        } else {
            controller.authentication(new ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object objects) {
                    if (isSuccess) {
                        binding.notClick.setVisibility(View.GONE);
                    } else {
                        binding.notClick.setVisibility(View.VISIBLE);
                    }
                }
            }, "1");
        }
    }

    /**
     * true from onResume until onPause, and also true before the first resume. It controls list
     * refreshes, reply streams and card capture in MessageList.
     */
    boolean isShow = true;

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isShow = true;
        // The customer-service id is looked up in this order: the controller field, then saved
        // preferences, then a network request whose code and id are saved before
        // waiterContactOperate runs.
        if (StringUtil.isNotEmpty(controller.waiterUserId)) {
            if (controller.waiterUserId.equals(uId)) {
                binding.notClick.setVisibility(View.GONE);
            } else {
                controller.authentication(new ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object objects) {
                        if (isSuccess) {
                            binding.notClick.setVisibility(View.GONE);
                        } else {
                            binding.notClick.setVisibility(View.VISIBLE);
                        }
                    }
                }, "1");
            }
        } else {
            if (StringUtil.isNotEmpty(SharedPreferenceHelper.getWaiterUserId(this))) {
                waiterContactOperate(SharedPreferenceHelper.getWaiterUserId(this));
            } else {
                controller.systemRequest.waiterContactRequest(new RequestResultListener<WaiterContactBean>() {
                    @Override
                    public void onRequestResult(boolean isSuccess, int requestState, WaiterContactBean waiterContactBean) {
                        if (isSuccess) {
                            SharedPreferenceHelper.saveWaiterUserCode(ChatActivity.this, waiterContactBean.getData().getCode());
                            SharedPreferenceHelper.saveWaiterUserId(ChatActivity.this, waiterContactBean.getData().getId());
                            waiterContactOperate(SharedPreferenceHelper.getWaiterUserId(ChatActivity.this));
                        }
                    }
                });
            }
        }

        // Sends read receipts for queued messages from this peer, then calls getReply once for the
        // whole queue before emptying it.
        if (unReadEmMessages.size() != 0) {
            for (EMMessage item : unReadEmMessages) {
                if (item.getType() == EMMessage.Type.CUSTOM) {
                    EMCustomMessageBody customMessageBody = (EMCustomMessageBody) item.getBody();
                    // A chat_custom_board_msg in the waiting messages is skipped here. No read
                    // receipt is sent for it.
                    if (customMessageBody.getParams().get("category").equals("chat_custom_board_msg")) {
                        continue;
                    }

                }
                if (item.getFrom().equals(userid)) {
                    try {
                        EMClient.getInstance().chatManager().ackMessageRead(item.getFrom(), item.getMsgId());
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }
            getReply();
            unReadEmMessages.clear();
        }

        // Publishes the open peer id through the global Constants field while this screen is in
        // the foreground.
        if (userid != null) {
            Constants.useCode = userid;
        }
    }

    @Override
    public FragmentManager getEmojiFragmentManager() {
        // Gives the emoji menu this activity's support fragment manager.
        return getSupportFragmentManager();
    }
}
