/*
 * Runs the one-to-one chat screen for a single peer (userid), with a ChatFragment for the message
 * list and input and a ChatController that holds the shared flags, configuration and adapters.
 * init() must run initData before initView, because initView uses the controller and layout
 * listener that initData creates. Message lists arrive through EventBus. While the screen is
 * visible and the newest message is from the peer, the screen opens an SSEClient stream whose
 * chunks pass through a Handler into a reply buffer keyed by
 * EaseRouterSingleton.getInstance(3).lastMessageId. isShow, driven by onPause and onResume,
 * decides whether incoming messages refresh at once or wait until resume.
 */
package com.cylenex.norlaria.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.callkit.CallKitClient;
import com.hyphenate.callkit.bean.CallType;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.chat.NewEaseEmojiconMenu;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.exceptions.HyphenateException;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.VideoNoticeMsgBean;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.GiftButtonAnimator;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.WaiterContactBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.bean.user.RefreshZxhBean;
import com.norlaria.http_model.bean.user.StickerSearchBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserActionLogModel;
import com.norlaria.http_model.util.SSEClient;
import com.norlaria.mine_model.ui.dialog.MineCoinSelectDialog;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.common.helper.DemoHelper;
import com.cylenex.norlaria.controller.ChatController;
import com.cylenex.norlaria.databinding.ActivityVideoChatBinding;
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
 * chatFragment is handed this activity through setchaLogimp in initData, which is how the fragment
 * reaches the overridden callbacks below, such as onChatSucess and cheackVideo.
 */
public class ChatVideoActivity extends BaseActivity implements ChatFragment.ChatLogimp, NewEaseEmojiconMenu.FragmentManagerProvider {

    /**
     * Intent extra keys read back in initData: USERID becomes userid and the conversation id,
     * CHATTYPE becomes chatType with default 1, and AGREE_SOURCE is copied into
     * controller.agreeSource.
     */
    public static final String USERID = "USERID";
    public static final String AGREE_SOURCE = "AGREE_SOURCE";
    public static final String CHATTYPE = "CHATTYPE";
    /**
     * Holds the userid of the most recent actionStart call, so the next call can tell whether it
     * reopens the same peer. Because the reference is weak, the stored id can be cleared by
     * garbage collection, and then the next launch takes the NEW_TASK branch.
     */
    private static WeakReference<String> userCode;
    /**
     * The peer's "uid" from the ext JSON of their profile, set first from the cached EaseUser in
     * initDate and again when fetched user info arrives. It is the id passed to controller
     * requests, action logs and the call kit, and it is compared against controller.waiterUserId.
     */
    public String uId;
    private ActivityVideoChatBinding binding;
    private EMUserInfo emUserInfo;
    /**
     * The peer's IM user id: the conversation id, the target of sent messages and the value
     * compared against message from/to fields.
     */
    private String userid;
    private int type = 1;
    public ChatFragment chatFragment;
    private ChatController controller;
    private int chatType;
    /**
     * Gates the reply Handler. onChatSucess(2) sets it false and each MessageList event sets it
     * true again, so stream chunks are dropped between those two events.
     */
    private boolean isRequestReply = true;
    /**
     * True from onResume until onPause; decides whether incoming message lists refresh the view or
     * are queued in unReadEmMessages.
     */
    boolean isShow = true;
    /**
     * Messages that arrived while the screen was paused; onResume acknowledges them, asks for a
     * reply through getReply and then clears the list.
     */
    private List<EMMessage> unReadEmMessages = new ArrayList<>();

    /**
     * actionStart stores false under this key.
     */
    public static final String CONTACT_SERVICE = "CONTACT_SERVICE";

    public static void actionStart(Context context, String userid, int chatType, String tag) {
        // StringUtil.isNotEmpty is used throughout this file as a "has content" test: the launch
        // goes ahead only when it returns true, so a null or blank userid starts nothing.
        if (!StringUtil.isNotEmpty(userid)) return;
        Intent intent = new Intent(context, ChatVideoActivity.class);
        intent.putExtra(ChatVideoActivity.USERID, userid);
        intent.putExtra(ChatVideoActivity.AGREE_SOURCE, tag);
        intent.putExtra(ChatVideoActivity.CHATTYPE, chatType);
        intent.putExtra(CONTACT_SERVICE,false);
        // Flag choice example: launching with "a" and then "a" again finds "a" still remembered
        // and uses CLEAR_TOP; launching "a" and then "b" uses NEW_TASK.
        if (ChatVideoActivity.userCode != null && ChatVideoActivity.userCode.get() != null && ChatVideoActivity.userCode.get().equals(userid)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Recorded only after the flags are chosen, so the comparison above always sees the
        // previous launch rather than this one.
        ChatVideoActivity.userCode = new WeakReference<>(userid);
        context.startActivity(intent);
    }

     @Override
     protected void init() {
        initData();
        initView();
    }

    private void initView() {

        // Header back does the same steps as onBackPressed: it is ignored while controller.isTeach
        // is set, and saveDraft runs before finish so the typed text is written into the
        // conversation ext field.
        binding.Head.rvReturn.setOnClickListener(view -> {
            if (controller.isTeach) return;
            GiftButtonAnimator.stopAnimation(chatFragment.chatLayout.inputMenu.getPrimaryMenu().getGiftView());
            EditTextUtil.softKeyboard(this, chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText());
            saveDraft();
            binding.audio.stopAnimation();
            binding.audio2.stopAnimation();
            finish();
        });

        binding.teach.setOnClickListener(view -> {
        });
        binding.Head.ivMore.setOnClickListener(view -> {
            // userid is passed twice, in the third and fourth positions, alongside the peer uId
            // and the refund-gift flag.
            ChatDetailsActivity.toChatDetailsActivity(this, uId, userid, userid, controller.isShowRefundGift,false);
        });

        binding.igMineAvatar.setOnClickListener(view -> {
            PartyOthersActivity.start(this, controller.user.getData().getId());
        });

        binding.igOtherAvatar.setOnClickListener(view -> {
            PartyOthersActivity.start(this, uId);
        });

        // viewBottom is made visible when the chat is muted by event 119; a tap on it offers a
        // ticket gift only when controller.isNeedSeedGift is set.
        binding.viewBottom.setOnClickListener(view -> {
            if (controller.isNeedSeedGift) {
                controller.showSendTicketGift(uId,chatFragment);
            }
        });
        // Both wave animations start from posted runnables so they begin once the views have been
        // laid out.
        binding.audio.post(new Runnable() {
            @Override
            public void run() {
                binding.audio.startAnimation();
            }
        });
        binding.audio2.post(new Runnable() {
            @Override
            public void run() {
                binding.audio2.setWaveColor(Color.WHITE);
                binding.audio2.startAnimation();
            }
        });

        // The gift view belongs to chatFragment, which was added with an asynchronous commit in
        // initData; posting defers the lookup until the fragment's layout exists, and onDestroy
        // removes the same listener.
        binding.lvBottom.post(new Runnable() {
            @Override
            public void run() {
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getGiftView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);;
            }
        });

        // The video icon and the tip banner below both start a call only when the controller
        // allows chatting and the peer is not muted.
        binding.igVideo.setOnClickListener(view -> {
            if (controller.isChat && !controller.isProhibition) {
                checkInviteNeedCheckMoney();
            }
        });

        binding.lyRefresh.setOnClickListener(view -> {
            // The refresh icon spins once over 1000 ms, and the new topic list is requested only
            // when the animation ends.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.igRefresh, "rotation", 0, 360);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    controller.getZxh(uId);
                }
            });
            animator.setDuration(1000);
            animator.start();
        });
        binding.ryTrueWords.setLayoutManager(new LinearLayoutManager(this));
        binding.ryTrueWords.setAdapter(controller.chatTrueWordsAdapter);
        // A tapped topic is reported with clickZxh and then sent as a text message, both only when
        // chatting is allowed and not muted.
        controller.chatTrueWordsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (controller.isChat && !controller.isProhibition) {
                    RefreshZxhBean.DataDTO dataDTO = controller.chatTrueWordsAdapter.getData().get(position);

                    controller.clickZxh(dataDTO.getId(), uId);
                    sendZxhMessage(dataDTO);
                }
            }
        });
        // Closing the video tip removes this peer from the stored toast list, so showDialog no
        // longer shows the gift prompt for this peer.
        binding.videoDialogClose.setOnClickListener(view -> {
            String toastUserCodes = SharedPreferenceHelper.getToastUserCodes(this, controller.user.getData().getCode());
            // Only entries equal to userid are removed; every other code stays as it is.
            SharedPreferenceHelper.saveToastUserCodes(this, controller.user.getData().getCode(), SharedPreferenceHelper.removeToastUserCode(toastUserCodes, userid));
            binding.dialogVideo.setVisibility(View.GONE);
            binding.videoDialogClose.setVisibility(View.GONE);
        });
        binding.dialogVideo.setOnClickListener(view -> {
            if (controller.isChat && !controller.isProhibition) {
                checkInviteNeedCheckMoney();
            }
        });
    }

    /**
     * Sends a topic's text to the peer tagged msgType "realyTopic". For a paying caller talking to
     * anyone but the waiter, the cost msgNeedPayCoinNum is taken from Constants.myBalance before
     * sending and returned on error: with balance 10 and cost 3 the balance drops to 7, and a
     * failed send restores 10. With balance 2 and cost 3 the payment dialog opens and the message
     * is stored locally as FAIL without being sent.
     */
    private void sendZxhMessage(RefreshZxhBean.DataDTO dataDTO) {
        EMMessage message = EMMessage.createTextSendMessage(dataDTO.getContent(), userid);
        message.setAttribute("msgType", "realyTopic");
        message.setChatType(EMMessage.ChatType.Chat);
        if (!userid.equals(Constants.waiterUserId) && controller.isPayCaller) {
            if (Constants.myBalance < Constants.msgNeedPayCoinNum) {
                //续费提示
                chatFragment.showPaymentDialog();
                message.setStatus(EMMessage.Status.FAIL);
                EMClient.getInstance().chatManager().saveMessage(message);
            } else {
                //减余额并发送消息
                Constants.myBalance -= Constants.msgNeedPayCoinNum;
                // The status callback is attached before sendMessage is called, so every result
                // reaches it.
                message.setMessageStatusCallback(new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // The send callback can arrive after the screen closes, so saving through
                        // chatFragment is skipped once the activity is finishing or destroyed.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        chatFragment.saveMsg(message);
                    }

                    @Override
                    public void onError(int i, String s) {
                        Constants.myBalance += Constants.msgNeedPayCoinNum;
                    }
                });
                EMClient.getInstance().chatManager().sendMessage(message);
            }
        } else {
            //发送消息 不用扣余额
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    chatFragment.saveMsg(message);
                }

                @Override
                public void onError(int i, String s) {

                }
            });
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        // Runs after either branch, so a message stored as FAIL also appears at the bottom of the
        // list.
        chatFragment.chatLayout.getChatMessageListLayout().refreshToLatest();
    }

    /**
     * Writes the current input text into the conversation's ext JSON as the draft and clears its
     * hidden flag. An ext field that is empty or holds only digits is left untouched, so for such
     * conversations no draft is kept.
     */
    private void saveDraft() {
        if (chatFragment.chatLayout.getChatMessageListLayout().getCurrentConversation() == null) {
            return;
        }
        EMConversation conversation = chatFragment.chatLayout.getChatMessageListLayout().getCurrentConversation();
        if (conversation != null) {
            String extField = conversation.getExtField();
            if (!TextUtils.isEmpty(extField)) {
                if (TextUtils.isDigitsOnly(extField)) {
                    //不管
                } else {
                    Gson gson = new Gson();
                    ExtFieldBean extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                    extFieldBean.setHidden(false);
                    extFieldBean.setDraft(chatFragment.chatLayout.getInputContent());
                    conversation.setExtField(gson.toJson(extFieldBean));
                }
            }
        }
    }


    /**
     * Sets up the screen before initView: it reads the extras, adds the ChatFragment with
     * conversationId and chatType arguments, fills the header through initDate, creates the
     * controller, and builds the keyboard listener.
     */
    private void initData() {
        useStatusBarColor = false;
        setStatusBarColor(R.color.white);
        // Clearing the shared id means no reply chunk still streaming for an earlier conversation
        // can match it in the Handler.
        EaseRouterSingleton.getInstance(3).lastMessageId = "";
        // Registered here and unregistered in onDestroy; the @Subscribe methods below receive
        // events only in between.
        EventUtil.register(this);
        userid = getIntent().getStringExtra(USERID);
        chatType = getIntent().getIntExtra(CHATTYPE, 1);
        chatFragment = new ChatFragment();
        chatFragment.setchaLogimp(this);
        Bundle args = new Bundle();
        args.putString("conversationId", userid);
        args.putInt("chatType", chatType);
        chatFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.result_view_fragment, chatFragment).commit();
        initDate();
        controller = new ChatController();
        // The controller gets the binding, this activity, the fragment and the peer id, and later
        // reads its fields (isChat, isProhibition, user, configBean) from many places in this
        // class.
        controller.viewModelController(binding, this, chatFragment, userid);
        controller.agreeSource = getIntent().getStringExtra(AGREE_SOURCE);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();

        // Treats the gift button sitting more than 150 pixels above the bottom of the screen as
        // the keyboard being open. For example, on a 2400-pixel-tall screen, y 1500 gives 900 and
        // hides the topic panel, while y 2300 gives 100 and shows it.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getGiftView().getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                int height = displayMetrics.heightPixels - y;
                if (height > 150) {
                    // 软键盘弹出
                    binding.lyTrueWords.setVisibility(View.GONE);
                } else {
                    // 软键盘收起
                    binding.lyTrueWords.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * Fills the header in two stages. First it reads the locally cached EaseUser synchronously,
     * then it fetches user info from the server and repeats the work on the UI thread. In both
     * stages the ext remark name is preferred over the nickname, a saved draft is restored and a
     * hidden conversation is unhidden. Only the fetched stage loads topics, sets the list nickname
     * and asks for activity notices and online status.
     */
    private void initDate() {
        String[] user_ids = new String[]{userid};
        EaseUser easeUser = EaseIM.getInstance().getUserProvider().getUser(userid);
        EMConversation conversation = DemoHelper.getInstance().getConversation(userid, EMConversation.EMConversationType.Chat, true);
        if (easeUser != null) {
            try {
                if (StringUtil.isNotEmpty(easeUser.getExt()))
                    uId = new JSONObject(easeUser.getExt()).getString("uid");
                if (conversation != null && conversation.getExtField() != null) {
                    String extField = conversation.getExtField();
                    if (!TextUtils.isEmpty(extField)) {
                        if (TextUtils.isDigitsOnly(extField)) {
                            //不管
                        } else {
                            Gson gson = new Gson();
                            ExtFieldBean extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                            if (StringUtil.isNotEmpty(extFieldBean.getRemarkName())) {
                                binding.Head.tvContentTitle.setText(extFieldBean.getRemarkName());
                            } else {
                                binding.Head.tvContentTitle.setText(easeUser.getNickname());
                            }
                            if (extFieldBean != null && extFieldBean.isHidden()) {
                                extFieldBean.setHidden(false);
                                conversation.setExtField(gson.toJson(extFieldBean));
                            }
                            // The draft is restored in a posted runnable with a null check on each
                            // layer, because the fragment's input views may not exist yet this
                            // early.
                            binding.resultViewFragment.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (StringUtil.isNotEmpty(extFieldBean.getDraft()) && chatFragment.chatLayout != null
                                            && chatFragment.chatLayout.inputMenu != null && chatFragment.chatLayout.inputMenu.getPrimaryMenu() != null &&
                                            chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText() != null) {
                                        chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setText(extFieldBean.getDraft());
                                        chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setSelection(extFieldBean.getDraft().length());
                                    }
                                }
                            });

                        }
                    } else {
                        binding.Head.tvContentTitle.setText(easeUser.getNickname());
                    }
                } else {
                    if (StringUtil.isNotEmpty(easeUser.getNickname())) {
                        binding.Head.tvContentTitle.setText(easeUser.getNickname());
                    }
                }
                // Every "_thumb" substring is removed from the avatar URL before loading. The
                // application context keeps the Glide request independent of this activity's
                // lifecycle.
                Glide.with(App.instance.getApplicationContext()).load(easeUser.getAvatar().replaceAll("_thumb", "")).into(binding.igOtherAvatar);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(user_ids, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                emUserInfo = value.get(userid);
                EMUserInfo employee = value.get(userid);
                // No entry for userid leaves the header as the cached-user stage set it.
                if (emUserInfo == null) {
                    return;
                }
                try {
                    if (StringUtil.isNotEmpty(employee.getExt())) {
                        JSONObject object = new JSONObject(employee.getExt());
                        uId = object.getString("uid");
                    }
                    // All view work is moved onto the main thread, since views must only be
                    // changed there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (conversation != null && conversation.getExtField() != null) {
                                String extField = conversation.getExtField();
                                if (!TextUtils.isEmpty(extField)) {
                                    if (TextUtils.isDigitsOnly(extField)) {
                                        //不管
                                    } else {
                                        Gson gson = new Gson();
                                        ExtFieldBean extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                                        if (StringUtil.isNotEmpty(extFieldBean.getRemarkName())) {
                                            binding.Head.tvContentTitle.setText(extFieldBean.getRemarkName());
                                        } else {
                                            binding.Head.tvContentTitle.setText(employee.getNickname());
                                        }
                                        binding.resultViewFragment.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (StringUtil.isNotEmpty(extFieldBean.getDraft()) && chatFragment.chatLayout != null
                                                        && chatFragment.chatLayout.inputMenu != null && chatFragment.chatLayout.inputMenu.getPrimaryMenu() != null &&
                                                        chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText() != null
                                                ) {
                                                    chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setText(extFieldBean.getDraft());
                                                    chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setSelection(extFieldBean.getDraft().length());
                                                }
                                            }
                                        });

                                        if (extFieldBean != null && extFieldBean.isHidden()) {
                                            extFieldBean.setHidden(false);
                                            conversation.setExtField(gson.toJson(extFieldBean));
                                        }
                                        // Topics are cached in the ext field's trueWords as a JSON
                                        // list; they are parsed with a TypeToken for the generic
                                        // list type, and fetched with getZxh only when nothing is
                                        // cached.
                                        if (extFieldBean != null && StringUtil.isNotEmpty(extFieldBean.getTrueWords())) {

                                            List<RefreshZxhBean.DataDTO> dataDTOList = gson.fromJson(extFieldBean.getTrueWords(), new TypeToken<List<RefreshZxhBean.DataDTO>>() {
                                            }.getType());
                                            controller.chatTrueWordsAdapter.setNewData(dataDTOList);
                                        } else {
                                            controller.getZxh(uId);
                                        }
                                    }
                                } else {
                                    controller.getZxh(uId);
                                    binding.Head.tvContentTitle.setText(employee.getNickname());
                                }
                            } else {
                                controller.getZxh(uId);
                                binding.Head.tvContentTitle.setText(employee.getNickname());
                            }
                            // The avatar is loaded only while the activity is alive, since this
                            // runnable may run after the user has left.
                            if (!isFinishing() && !isDestroyed()) {
                                Glide.with(App.instance.getApplicationContext()).load(employee.getAvatarUrl().replaceAll("_thumb", "")).into(binding.igOtherAvatar);
                            }
                            // Gives the message list the peer's nickname from the fetched profile.
                            chatFragment.chatLayout.getChatMessageListLayout().nickName = employee.getNickname();
                            //活动是否可以给该用户IM并展示提示条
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
                // Only error code 300 is logged and shown as a short toast; every other error code
                // is ignored.
                if (error == 300) {
                    Log.e(TAG, "onError: " + errorMsg + "-" + error);
                    KToast.showToast(Toast.LENGTH_SHORT, "\u7f51\u7edc\u5f02\u5e38");
                }
            }
        });
    }

    /**
     * Shows the gift dialog with the stored tip image when the current user's stored code list
     * includes this peer. Event 138 appends to that list, and the tip close button removes the
     * peer from it.
     */
    public void showDialog() {
        if (controller.user != null) {
            String toastUserCodes = SharedPreferenceHelper.getToastUserCodes(this, controller.user.getData().getCode());
            if (toastUserCodes != null && userid != null && toastUserCodes.contains(userid)) {
                controller.showShouldSendGiftDialog(chatFragment,SharedPreferenceHelper.getToastUrl(this));
            }
        }

    }

    @Override
    protected View bindingXml() {
        // binding is assigned here, and every view access in this class goes through it; the root
        // view is returned to the base class.
        binding = ActivityVideoChatBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Receives reply-stream results as messages. what 0 (chunk) and 2 (end with a stored reply)
     * append text only when msgID equals the current lastMessageId; what 1 (finished) refreshes
     * the message and, while shown, stores reply_time and the buffered reply on it. Returning
     * false once the activity is closing tells Android the message was not handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (isFinishing() || isDestroyed()) {
                return false;
            }
            // Once isRequestReply is false, every kind of message is dropped until the next
            // MessageList event sets it true again.
            if (isRequestReply) {
                switch (msg.what) {
                    case 0:
                    case 2:
                        Bundle data1 = msg.getData();
                        // Example: with lastMessageId "m2", a chunk tagged "m1" from an older
                        // stream is ignored, so replies to different messages never mix in the
                        // shared buffer.
                        if (data1.getString("msgID") != null && data1.getString("msgID").equals
                                (EaseRouterSingleton.getInstance(3).lastMessageId)) {
                            EaseRouterSingleton.getInstance(3).reply.append(data1.getString("reply"));

                            EMMessage message = (EMMessage) msg.obj;
                            chatFragment.chatLayout.getChatMessageListLayout().refreshMessage(message, "data");
                            // Scrolls to the last adapter position so the growing reply stays in
                            // view.
                            chatFragment.chatLayout.getChatMessageListLayout().seekToPosition(chatFragment.chatLayout.getChatMessageListLayout().getMessageAdapter().getData().size() - 1);

                        }
                        break;
                    case 1:
                        Bundle data = msg.getData();
                        chatFragment.chatLayout.getChatMessageListLayout().refreshMessage((EMMessage) msg.obj, "data");
                        chatFragment.chatLayout.getChatMessageListLayout().seekToPosition(chatFragment.chatLayout.getChatMessageListLayout().getMessageAdapter().getData().size() - 1);
                        //这里只有一个消息，所以直接就是这个消息
                        EMMessage obj = (EMMessage) msg.obj;
                        // The reply is stored on the message only while shown; if the screen is
                        // paused when the stream finishes, the conversation is updated without the
                        // reply_time and reply_message attributes.
                        if (isShow) {
                            obj.setAttribute("reply_time", System.currentTimeMillis());
                            obj.setAttribute("reply_message", EaseRouterSingleton.getInstance(3).reply.toString());
                        }
                        chatFragment.chatLayout.getChatMessageListLayout().getCurrentConversation().updateMessage(obj);
                        break;
                    default:
                        break;
                }
            }
            return true;
        }
    });

    /**
     * Handles each list of new messages on the main thread, in posting order. A custom gift_msg
     * involving this peer with a non-empty ticketGiftFlag refreshes the activity notice. The list
     * is then shown or queued, and a reply stream may start for the message at index 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void MessageList(List<EMMessage> message) {
        if (message != null && message.size() != 0) {
            for (int i = 0; i < message.size(); i++) {
                if (message.get(i).getFrom().equals(userid) || message.get(i).getTo().equals(userid)) {
                    if (message.get(i).getType() == EMMessage.Type.CUSTOM) {
                        EMCustomMessageBody customMessageBody = (EMCustomMessageBody) message.get(i).getBody();
                        if ("gift_msg".equals(customMessageBody.event())) {
                            if (StringUtil.isNotEmpty(customMessageBody.getParams().get("ticketGiftFlag"))) {
                                controller.activityCanImToUserAndNotice(uId, chatFragment);
                            }
                        }
                    }
                }
            }
        }
        // While paused, messages are kept for onResume, which acknowledges them and runs getReply
        // instead of a live stream.
        if (isShow) {
            chatFragment.refreshMessages();
        } else {
            unReadEmMessages.addAll(message);
        }
        boolean isSayHi = false;
        isRequestReply=true;
        // A stream starts only while shown, when the message at index 0 comes from this peer, the
        // peer is not the waiter, and the input box holds no text, so a half-typed message
        // suppresses the automatic reply.
        if (isShow && (message.get(0).getFrom().equals(userid) && !userid.equals(controller.waiterUserId)) && (chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().getText() != null &&
                (chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().getText().toString() == null
                        || !StringUtil.isNotEmpty(chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().getText().toString())))) {
            // Call-record messages tagged rtcCallWithAgora never start a reply.
            if (message.get(0).getStringAttribute("msgType", "").equals("rtcCallWithAgora")) {
                return;
            }
            if (message.get(0).getType() == EMMessage.Type.CUSTOM) {
                EMCustomMessageBody body = (EMCustomMessageBody) message.get(0).getBody();
                // Custom messages count like text here: agreement_reply_msg_only_text always,
                // say_hi_msg_only_text only when currentUserRole is "1", and recommend_topic_msg.
                if (body.getParams().get("category").equals("agreement_reply_msg_only_text") || (body.getParams().get("category").equals("say_hi_msg_only_text") && controller.currentUserRole.equals("1")) || body.getParams().get("category").equals("recommend_topic_msg")) {
                    isSayHi = true;
                }
            }

            if (message.get(0).getType() == EMMessage.Type.TXT || isSayHi) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The new id and the cleared buffer are set on the main thread, the same
                        // thread the Handler reads them on.
                        EaseRouterSingleton.getInstance(3).lastMessageId = message.get(0).getMsgId();
                        EaseRouterSingleton.getInstance(3).reply.setLength(0);
                    }
                });

                // A recommend_topic_msg records its id as current but starts no stream, the same
                // rule getReply follows.
                if (message.get(0).getType() == EMMessage.Type.CUSTOM) {
                    EMCustomMessageBody customMessageBody = (EMCustomMessageBody) message.get(0).getBody();
                    if (customMessageBody.getParams().get("category").equals("recommend_topic_msg")) {
                        return;
                    }
                }

                // The stream is keyed by the message id, with an empty second argument where
                // getReply passes the stored reply_time. Chunks become what 0 and the end becomes
                // what 1 or 2. A message that has been recalled, meaning one with a non-empty
                // recaller, sends nothing to the Handler.
                SSEClient.getInstance().textHttpSSE(message.get(0).getMsgId(), "", new SSEClient.HttpSSEMessageListener() {
                    @Override
                    public void onMessage(String data, String msgId) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // The field is copied once because onDestroy sets handler to null; the
                        // null check and the send then use the same reference.
                        Handler currentHandler = handler;
                        if (currentHandler != null && !StringUtil.isNotEmpty(message.get(0).getRecaller()) && msgId.equals(EaseRouterSingleton.getInstance(3).lastMessageId)) {
                            Message message2 = new Message();
                            message2.what = 0;
                            message2.obj = message.get(0);
                            Bundle data1 = new Bundle();
                            data1.putString("reply", data);
                            data1.putString("msgID", msgId);
                            message2.setData(data1);
                            currentHandler.sendMessage(message2);
                        }
                    }

                    @Override
                    public void onFinish(int flag, String msgId) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        Handler currentHandler = handler;
                        if (currentHandler != null && !StringUtil.isNotEmpty(message.get(0).getRecaller())) {
                            // The end event is forwarded only for the current message. A flag of 1
                            // marks completion. Any other flag sends what 2 with the reply_message
                            // already stored on the message, or an empty string, which the Handler
                            // appends like a chunk.
                            if (msgId.equals(EaseRouterSingleton.getInstance(3).lastMessageId))
                                if (flag == 1) {
                                    Message message2 = new Message();
                                    message2.what = 1;
                                    message2.obj = message.get(0);
                                    currentHandler.sendMessage(message2);
                                } else {
                                    Message message2 = new Message();
                                    message2.what = 2;
                                    message2.obj = message.get(0);
                                    Bundle data1 = new Bundle();
                                    if (message.get(0).getAttributes().get("reply_message") != null) {
                                        data1.putString("reply", message.get(0).getAttributes().get("reply_message").toString());
                                    } else {
                                        data1.putString("reply", "");
                                    }
                                    data1.putString("msgID", msgId);
                                    message2.setData(data1);
                                    currentHandler.sendMessage(message2);
                                }
                        }
                    }
                });
            }
        }
    }

    /**
     * Used on resume after queued messages. From the database it gathers the peer's last 10 text
     * messages (minus call records) and the newest message of each of four custom categories. The
     * newest of these decides whether a reply stream starts. Nothing happens when chatting is off,
     * the peer is the waiter, or nothing is found.
     */
    public void getReply() {
        if (!controller.isChat) return;
        if (uId.equals(controller.waiterUserId)) {
            return;
        }
        EaseRouterSingleton.getInstance(3).reply.setLength(0);
        EMConversation currentConversation = chatFragment.chatLayout.getChatMessageListLayout().getCurrentConversation();

        // Searches upward from the current time, so it returns messages older than now that were
        // sent by userid.
        List<EMMessage> emMessages = currentConversation.searchMsgFromDB(EMMessage.Type.TXT, System.currentTimeMillis(),
                10, userid, EMConversation.EMSearchDirection.UP);

        List<EMMessage> emMessages2 = new ArrayList<>();
        for (int i = 0; i < emMessages.size(); i++) {
            if (!emMessages.get(i).getStringAttribute("msgType", "").equals("rtcCallWithAgora")) {
                emMessages2.add(emMessages.get(i));
            }
        }

        List<EMMessage> sayHiMessage = currentConversation.searchCustomMsgFromDB("say_hi_msg_only_text",
                System.currentTimeMillis(), 1, userid, EMConversation.EMSearchDirection.UP);

        List<EMMessage> agreeMessage = currentConversation.searchCustomMsgFromDB("agreement_reply_msg_only_text",
                System.currentTimeMillis(), 1, userid, EMConversation.EMSearchDirection.UP);

        List<EMMessage> chatMessage = currentConversation.searchCustomMsgFromDB("chat_custom_board_msg",
                System.currentTimeMillis(), 1, userid, EMConversation.EMSearchDirection.UP);

        List<EMMessage> recommendTopic = currentConversation.searchCustomMsgFromDB("recommend_topic_msg",
                System.currentTimeMillis(), 1, userid, EMConversation.EMSearchDirection.UP);

        List<EMMessage> emMessages3 = new ArrayList<>();
        emMessages3.addAll(emMessages2);
        emMessages3.addAll(sayHiMessage);
        emMessages3.addAll(agreeMessage);
        emMessages3.addAll(chatMessage);
        emMessages3.addAll(recommendTopic);

        if (emMessages3.size() == 0) {
            return;
        }

        // Sorts newest first: message times 100, 300 and 200 end up as 300, 200, 100, making index
        // 0 the latest message.
        emMessages3.sort(new Comparator<EMMessage>() {
            @Override
            public int compare(EMMessage emMessage, EMMessage t1) {
                return emMessage.getMsgTime() > t1.getMsgTime() ? -1 : 1;
            }
        });
        //判断是否需要回复
        if (emMessages3.get(0).getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody customMessageBody = (EMCustomMessageBody) emMessages3.get(0).getBody();
            if (customMessageBody.getParams() != null) {
                // A say-hi card gets no reply when currentUserRole is "2"; a recommended-topic
                // card only becomes the current id.
                if (customMessageBody.getParams().get("category").equals("say_hi_msg_only_text")) {
                    if (controller.currentUserRole != null && controller.currentUserRole.equals("2")) return;
                }
            }

            if (customMessageBody.getParams() != null) {
                if (customMessageBody.getParams().get("category").equals("recommend_topic_msg")) {
                    EaseRouterSingleton.getInstance(3).lastMessageId = emMessages3.get(0).getMsgId();
                    return;
                }
            }
        }

        EaseRouterSingleton.getInstance(3).lastMessageId = emMessages3.get(0).getMsgId();

        // The stored reply_time attribute is passed as text; when the message has no such
        // attribute, string concatenation makes it "null".
        SSEClient.getInstance().textHttpSSE(emMessages3.get(0).getMsgId(), emMessages3.get(0).ext().get("reply_time") + "", new SSEClient.HttpSSEMessageListener() {
            @Override
            public void onMessage(String data, String msgId) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Handler currentHandler = handler;
                // The same filters as in MessageList apply: the Handler must exist, the message
                // must not be recalled, and the chunk must belong to the current id.
                if (currentHandler != null && !StringUtil.isNotEmpty(emMessages3.get(0).getRecaller()) && msgId.equals(EaseRouterSingleton.getInstance(3).lastMessageId)) {
                    Message message2 = new Message();
                    message2.what = 0;
                    message2.obj = emMessages3.get(0);
                    Bundle data1 = new Bundle();
                    data1.putString("reply", data);
                    data1.putString("msgID", msgId);
                    message2.setData(data1);
                    currentHandler.sendMessage(message2);
                }
            }

            @Override
            public void onFinish(int flag, String msgId) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Handler currentHandler = handler;
                if (currentHandler != null && !StringUtil.isNotEmpty(emMessages3.get(0).getRecaller())) {
                    if (msgId.equals(EaseRouterSingleton.getInstance(3).lastMessageId))
                        if (flag == 1) {
                            Message message2 = new Message();
                            message2.what = 1;
                            message2.obj = emMessages3.get(0);
                            currentHandler.sendMessage(message2);
                        } else {
                            Message message2 = new Message();
                            message2.what = 2;
                            message2.obj = emMessages3.get(0);
                            Bundle data1 = new Bundle();
                            if (emMessages3.get(0).getAttributes().get("reply_message") != null) {
                                data1.putString("reply", emMessages3.get(0).getAttributes().get("reply_message").toString());
                            } else {
                                data1.putString("reply", "");
                            }
                            data1.putString("msgID", msgId);
                            message2.setData(data1);
                            currentHandler.sendMessage(message2);
                        }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void messageProhibition(InfoEvent infoEvent) {
        if (infoEvent.id == 144) {
            EMMessage message = (EMMessage) infoEvent.obj;
            if (message.getTo().equals(userid)) {
                chatFragment.chatLayout.getChatMessageListLayout().refreshToLatest();
                chatFragment.saveMsg(message);
            }
        }
        if (infoEvent.id == 133) {
            chatFragment.sendEmoji((StickerSearchBean.ContentDTO) infoEvent.obj);
        }

        if (infoEvent.id == 123456) {
            if (infoEvent.obj.equals(userid)) {
                chatFragment.refreshMessages();
            }
        }

        if (infoEvent.id == 145) {
            EMMessage emMessage = (EMMessage) infoEvent.obj;
            if (emMessage.getTo().equals(userid) || emMessage.getFrom().equals(userid)) {
                chatFragment.chatLayout.getChatMessageListLayout().refreshMessage(emMessage);
            }
        }

        if (infoEvent.id == 143) {
            // Builds a recycle-gift request card and only adds it to the adapter for display; this
            // block makes no send call for it.
            EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
            EMCustomMessageBody body = new EMCustomMessageBody("apply_recycling_gift_msg");
            Map<String, String> params = new HashMap<>();
            params.put("category", "apply_recycling_gift_msg");
            params.put("showContent", Constants.username + "收回解锁礼物，理由是" + infoEvent.obj.toString());
            params.put("clickAgreeContent", "同意");
            params.put("clickRefuseContent", "拒绝");
            params.put("actionStatus", "0");
            body.setParams(params);
            emMessage.setChatType(EMMessage.ChatType.Chat);
            emMessage.addBody(body);
            emMessage.setTo(userid);
            chatFragment.chatLayout.getChatMessageListLayout().getMessageAdapter().addData(emMessage);
            ChatTeachFiveDialog chatTeachFiveDialog = new ChatTeachFiveDialog(this);
            chatTeachFiveDialog.showOnClick(((isSuccess, data, extra) -> {
                if (isSuccess) {
                    chatTeachFiveDialog.dismiss();
                    chatFragment.chatLayout.getChatMessageListLayout().refreshMessages();
                    // Appends the current user's id followed by a comma as the stored teach record
                    // once the dialog reports success.
                    SharedPreferenceHelper.saveUserTeach(ChatVideoActivity.this, controller.user.getData().getId() + ",");
                    controller.activityCanImToUserAndNotice(uId, chatFragment);
                }
            }));
        }

        if (infoEvent.id == 125) {
            if (infoEvent.obj != null) {
                if (infoEvent.obj.toString().equals(userid)) {
                    EaseUser easeUser = EaseIM.getInstance().getUserProvider().getUser(userid);
                    EMConversation conversation = DemoHelper.getInstance().getConversation(userid, EMConversation.EMConversationType.Chat, true);
                    if (conversation != null && conversation.getExtField() != null) {
                        String extField = conversation.getExtField();
                        if (!TextUtils.isEmpty(extField)) {
                            if (TextUtils.isDigitsOnly(extField)) {
                                //不管
                            } else {
                                Gson gson = new Gson();
                                ExtFieldBean extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                                if (StringUtil.isNotEmpty(extFieldBean.getRemarkName())) {
                                    binding.Head.tvContentTitle.setText(extFieldBean.getRemarkName());
                                } else {
                                    binding.Head.tvContentTitle.setText(easeUser.getNickname());
                                }
                            }

                        }
                    }
                    chatFragment.chatLayout.inputMenu.getPrimaryMenu().refreshRemarkName();
                }
            }
        }

        if (infoEvent.id == 136) {
            if (StringUtil.isNotEmpty(infoEvent.obj.toString())) {
                String params = (String) infoEvent.obj;
                if (userid.equals(params)) {
                    controller.activityCanImToUserAndNotice(uId, chatFragment);
                }
            }
        }

        if (infoEvent.id == 138) {
            VideoNoticeMsgBean videoNoticeMsgBean = (VideoNoticeMsgBean) infoEvent.obj;
            if (videoNoticeMsgBean==null){return;}
            // A video notice from this peer hides the keyboard and shows the gift dialog at once.
            // A notice from any other peer is only recorded. In both cases the sender code is
            // appended comma-separated to the stored list: "a" followed by "b" becomes "a,b",
            // which showDialog reads later.
            if (videoNoticeMsgBean.getFromCode().equals(userid)) {
                //在当前聊天界面屏蔽发送视频，直接弹出礼物面板
                EditTextUtil.softKeyboard(this, chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText());
                controller.showShouldSendGiftDialog(chatFragment,videoNoticeMsgBean.getShowTipImgUrl());
                String toastUserCodes = SharedPreferenceHelper.getToastUserCodes(this, controller.user.getData().getCode());
                SharedPreferenceHelper.saveToastUserCodes(this, controller.user.getData().getCode(), toastUserCodes + "," + videoNoticeMsgBean.getFromCode());
                SharedPreferenceHelper.saveToastUrl(this, videoNoticeMsgBean.getShowTipImgUrl());
            } else {
                //其他聊天界面屏蔽发送视频，先记下再做处理
                if (controller.user != null && controller.user.getData() != null) {
                    String toastUserCodes = SharedPreferenceHelper.getToastUserCodes(this, controller.user.getData().getCode());
                    SharedPreferenceHelper.saveToastUserCodes(this, controller.user.getData().getCode(), toastUserCodes + "," + videoNoticeMsgBean.getFromCode());
                    SharedPreferenceHelper.saveToastUrl(this, videoNoticeMsgBean.getShowTipImgUrl());
                }
            }
        }

        // Only event 119 passes this point, and it is ignored when the peer is the waiter.
        if (infoEvent.id != 119) {
            return;
        }
        if (uId.equals(controller.waiterUserId)) {
            return;
        }

        // The event carries a boolean: true lifts the mute and re-focuses the input, false mutes,
        // shows the viewBottom cover, makes the input unfocusable and hides the keyboard; both
        // take effect only when controller.isChat is set.
        boolean isClose = (boolean) infoEvent.obj;
        if (isClose) {
            if (controller.isChat) {//可以发送
                binding.viewBottom.setVisibility(View.GONE);
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setFocusable(true);
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setFocusableInTouchMode(true);

                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().requestFocus();
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().findFocus();
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("");
                controller.isProhibition = false;
            }
        } else {
            if (controller.isChat) {
                controller.isProhibition = true;
                binding.viewBottom.setVisibility(View.VISIBLE);
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setFocusable(false);
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setFocusableInTouchMode(false);
                EditTextUtil.softKeyboard(this, chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText());
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("禁言中");
            }
        }
        // The fragment may send only when chatting is allowed and the mute is lifted; any other
        // combination disables it.
        chatFragment.chatLayout.setIsChat((controller.isChat && isClose) ? true : false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSon(com.hyphenate.easeui.bean.InfoEvent infoEvent) {
        if (infoEvent.id == 5555) {
            chatFragment.sendBeginTyping(userid);
            onChatSucess(2, null);
        }
    }

    @Override
    protected void onDestroy() {
        // The Handler's queue is cleared and the field nulled, so stream callbacks that arrive
        // later find no Handler and send nothing.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler = null;

        // Removes the keyboard listener that initView attached to the gift view's tree observer.
        if (onGlobalLayoutListener != null) {
            chatFragment.chatLayout.inputMenu.getPrimaryMenu().getGiftView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }

        chatFragment.onDestroy();
        EventUtil.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Matches the header back button: nothing happens during teaching, and the draft is saved
        // before finishing.
        if (controller.isTeach) return;
        GiftButtonAnimator.stopAnimation(chatFragment.chatLayout.inputMenu.getPrimaryMenu().getGiftView());
        EditTextUtil.softKeyboard(this, chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText());
        binding.audio.stopAnimation();
        binding.audio2.stopAnimation();
        saveDraft();
        finish();
    }

    // 停止接收流式回复
    @Override
    public void onChatSucess(int type, EMMessage message) {
        // Only type 2 has an effect; MessageList sets isRequestReply back to true on the next
        // message list.
        if (type == 2) {
            isRequestReply = false;
        }
    }

    /**
     * Starts a video call only when the controller's configuration is loaded and the peer is not
     * the waiter; both branches then call cheackVideo(0).
     */
    public void checkInviteNeedCheckMoney() {
        if (controller.configBean == null) {
            return;
        }
        if (uId.equals(controller.waiterUserId)) {
            return;
        }
        if (controller.isPayCaller) {
            cheackVideo(0);

        } else {
            cheackVideo(0);
        }
    }

    @Override
    public void cheackVideo(int type) {
        if (type==1){
            actionLog("A1140", "视频通话预回拨");
        }
        if (controller.isPayCaller) {
            if (controller.configBean.getData().getVideoNeedCheckMoney().equals("1")) {
                //走礼物购买
                controller.checkVideoGiftTicket(controller.configBean.getData().getGiftId(), 1,uId ,new ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object object) {
                        if (isSuccess) {
                            CallKitClient.INSTANCE.setMoneyTime(controller.configBean.getData().getDeductTime());
                            CallKitClient.INSTANCE.setOverTime(controller.configBean.getData().getUnitTime());
                            CallKitClient.INSTANCE.setFromUserAppId(uId);
                            CallKitClient.INSTANCE.startSingleCall(CallType.SINGLE_VIDEO_CALL, userid, null,controller.isPayCaller);
                            if (type==1){
                                actionLog("A1141", "视频通话回拨成功");
                            }else {
                                actionLog("A1101", "发起视频");
                            }
                        } else {
                            //拉起余额不足
                            MineCoinSelectDialog selectDialog = new MineCoinSelectDialog(ChatVideoActivity.this);
                            selectDialog.showOnClick(binding.viewBottom, String.valueOf(controller.configBean.getData().getPriceCoin()), new com.hyphenate.easeui.callback.ResultListener() {
                                @Override
                                public void Result(boolean isSuccess, Object object) {
                                    if (isSuccess) {
                                        selectDialog.dismiss();
                                    }
                                }
                            });
                            // The deduct rule text is split on a literal "|" (escaped for the
                            // regex) and the second part is shown: "x|y" shows "y".
                            selectDialog.setMessageText(StringTwoUtil.str2List(controller.configBean.getData().getDeductRule1Str(), "\\|").get(1));
                        }
                    }
                });
            } else {
                if (type==1){
                    actionLog("A1141", "视频通话回拨成功");
                }else {
                    actionLog("A1101", "发起视频");
                }
                //开始视频扣费
                CallKitClient.INSTANCE.setMoneyTime(controller.configBean.getData().getDeductTime());
                CallKitClient.INSTANCE.setOverTime(controller.configBean.getData().getUnitTime());
                CallKitClient.INSTANCE.setFromUserAppId(uId);
                CallKitClient.INSTANCE.startSingleCall(CallType.SINGLE_VIDEO_CALL, userid, null,controller.isPayCaller);
            }
        } else {
            if (type==1){
                actionLog("A1141", "视频通话回拨成功");
            }else {
                actionLog("A1101", "发起视频");
            }
            //开始视频
            CallKitClient.INSTANCE.setMoneyTime(controller.configBean.getData().getDeductTime());
            CallKitClient.INSTANCE.setOverTime(controller.configBean.getData().getUnitTime());
            CallKitClient.INSTANCE.setFromUserAppId(uId);
            CallKitClient.INSTANCE.startSingleCall(CallType.SINGLE_VIDEO_CALL, userid, null,controller.isPayCaller);
        }
    }

    /**
     * 发送日志
     */
    public void actionLog(String actionLog, String message) {
        UserActionLogModel userActionLogModel = new UserActionLogModel();
        userActionLogModel.setMsgContent(message);
        userActionLogModel.setActionType(actionLog);
        userActionLogModel.setOtherUserId(uId);
        userActionLogModel.setRefMsgId(System.currentTimeMillis() + "");
        controller.userRequest.userActionLog(userActionLogModel, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, PrePayCDLetterBean object) {
            }
        });
    }

    public void waiterContactOperate(String waiterUserId) {
        // When the waiter is the peer, the waiter id is kept on the controller and the notClick
        // cover is hidden with no check. For any other peer, an authentication check with "1"
        // decides whether the cover is shown.
        if (waiterUserId.equals(uId)) {
            controller.waiterUserId = waiterUserId;
            binding.notClick.setVisibility(View.GONE);
            return;
        }
        controller.authentication((isSuccess, object) -> {
            if (isSuccess) {
                binding.notClick.setVisibility(View.GONE);
            } else {
                binding.notClick.setVisibility(View.VISIBLE);
            }
        }, "1");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until onResume, MessageList queues messages instead of refreshing the view.
        isShow = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isShow = true;
        if (StringUtil.isNotEmpty(controller.waiterUserId)) {
            if (controller.waiterUserId.equals(uId)) {
                binding.notClick.setVisibility(View.GONE);
            } else {
                controller.authentication((isSuccess, object) -> {
                    if (isSuccess) {
                        binding.notClick.setVisibility(View.GONE);
                    } else {
                        binding.notClick.setVisibility(View.VISIBLE);
                    }
                }, "1");
            }
        } else {
            if (StringUtil.isNotEmpty(SharedPreferenceHelper.getWaiterUserId(this))) {
                waiterContactOperate(SharedPreferenceHelper.getWaiterUserId(this));
            } else {
                controller.systemRequest.waiterContactRequest(new RequestResultListener<WaiterContactBean>() {
                    @Override
                    public void onRequestResult(boolean success, int errorCode, WaiterContactBean object) {
                        if (success) {
                            SharedPreferenceHelper.saveWaiterUserCode(ChatVideoActivity.this, object.getData().getCode());
                            SharedPreferenceHelper.saveWaiterUserId(ChatVideoActivity.this, object.getData().getId());
                            waiterContactOperate(SharedPreferenceHelper.getWaiterUserId(ChatVideoActivity.this));
                        }
                    }
                });
            }
        }
        // Read receipts are sent first, then getReply looks for a message to answer, and the queue
        // is cleared last so each queued message is handled once.
        if (unReadEmMessages.size() != 0) {
            for (EMMessage message : unReadEmMessages) {
                if (message.getType() == EMMessage.Type.CUSTOM) {
                    EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                    if (body.getParams().get("category").equals("chat_custom_board_msg")) {
                        // A board card among the pending messages is not acknowledged here.
                        continue;
                    }
                }
                if (message.getFrom().equals(userid)) {
                    try {
                        EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }

            getReply();
            unReadEmMessages.clear();
        }
        // Records this peer as the currently open chat in the app-wide Constants.useCode.
        if (userid != null) Constants.useCode = userid;
    }

    @Override
    public FragmentManager getEmojiFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // 不做任何操作
    }

    @Override
    public void agreeChat() {
    }

    @Override
    public void onCardOnclick() {

    }

}
