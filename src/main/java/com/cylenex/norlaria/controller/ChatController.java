/*
 * Manages the state of a one-to-one chat screen built on the Hyphenate IM SDK. viewModelController
 * stores the binding and activity, creates the request objects and starts loading the wallet, the
 * current user and the video gift config. activityCanImToUserAndNotice then takes the server's
 * answer and decides whether the input is unlocked, whether a ticket gift must be sent first, and
 * which public flags to set. A successful ticket gift is sent as a custom IM message and the
 * permission request runs again, so the page state is rebuilt from the new answer. When the global
 * config enables it and the user's id is not in the stored teach value, a scripted tutorial chains
 * three dialogs and local-only messages with one-second delays. viewModelController must run
 * before the other request methods, because it creates the request objects they call.
 */
package com.cylenex.norlaria.controller;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.GiftButtonAnimator;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.GiftVideoConfigBean;
import com.norlaria.http_model.bean.system.UserOnlineStatusListBean;
import com.norlaria.http_model.bean.user.ActivityCanImToUserAndMatch;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.bean.user.RefreshZxhBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.UserOnlineStatusListModel;
import com.norlaria.http_model.request.im.ImRequest;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.ui.fragment.MineFragment;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.common.helper.DemoHelper;
import com.cylenex.norlaria.databinding.ActivityVideoChatBinding;
import com.cylenex.norlaria.db.impl.user.UserSelectImpl;
import com.cylenex.norlaria.db.service.user.UserSelectService;
import com.cylenex.norlaria.ui.activity.ChatDetailsActivity;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.cylenex.norlaria.ui.adapter.ChatTrueWordsAdapter;
import com.cylenex.norlaria.ui.dialog.ChatTeachFirstDialog;
import com.cylenex.norlaria.ui.dialog.ChatTeachSecondDialog;
import com.cylenex.norlaria.ui.dialog.ChatTeachThirdDialog;
import com.cylenex.norlaria.ui.dialog.ChatTicketGiftDialog;
import com.cylenex.norlaria.ui.fragment.ChatFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no lifecycle of its own. All state lives in fields filled by viewModelController and by
 * async callbacks, so user and configBean can still be null right after setup.
 */
public class ChatController {


    /**
     * Filled from the singleton cache when that cache has data, otherwise when videoConfig
     * succeeds. It is null until one of those happens.
     */
    public GiftVideoConfigBean configBean;
    /**
     * The binding and activity are set once by viewModelController, and every callback below reads
     * them.
     */
    public ActivityVideoChatBinding chatBinding = null;
    public ChatVideoActivity charActivity = null;
    private ImRequest imRequest = null;
    public UserRequest userRequest;
    public SystemRequest systemRequest;
    /**
     * True when the input may be used. It is copied from canIMToUser, but
     * activityCanImToUserAndNotice sets it to true in the branches where no gift is owed.
     */
    public boolean isChat = false;
    public UserUpBean user;
    /**
     * True while the current user is talk-banned. Set by userUp(ChatFragment) from
     * user.getData().isTalkBanned().
     */
    public boolean isProhibition = false;
    public boolean isShow = false;
    /**
     * Starts true and is cleared by the first successful non-waiter answer that gets past the
     * blocked check. As a result charActivity.getReply runs at most once, and only if that first
     * answer leaves isChat true.
     */
    private boolean isRequest = true;
    /**
     * Read from shared preferences in viewModelController. A userId equal to it takes the short
     * path in activityCanImToUserAndNotice.
     */
    public String waiterUserId;
    public String cardId;
    public ChatTrueWordsAdapter chatTrueWordsAdapter;
    private EMConversation emConversation;
    public EMMessage cardMessage;
    private String imUserId;
    public String currentUserRole="";
    public UserSelectService userSelect;
    private WalletRequest walletRequest;
    /**
     * Defaults to true before any answer arrives, and afterwards is always the inverse of the
     * server's publishFlag.
     */
    public boolean isPayCaller=true;
    /**
     * True only when the server says chat is not allowed and publishFlag is set. It reads the raw
     * server values, not the local isChat.
     */
    public boolean isNeedAgree=false;
    /**
     * True in exactly the case where activityCanImToUserAndNotice opens the ticket gift dialog:
     * chat not allowed, no publishFlag, giftTicketFlag set and no gift ticket order number.
     */
    public boolean isNeedSeedGift=false;
    /**
     * True only when chat is allowed, publishFlag is off, an order number passes isNotEmpty and
     * the server marks the ticket as refundable.
     */
    public boolean isShowRefundGift=false;
    /**
     * Set only inside showSendTicketGift. When the config checks there do not reach a decision, it
     * keeps its previous value because those paths do not reset it.
     */
    public boolean isTeach=false;
    /**
     * When this equals "A102" or "A104", a failed ticket gift closes the dialog but leaves the
     * page open.
     */
    public String agreeSource="";

    public ChatController() {
    }



    /**
     * Must be called before the other request methods, because it creates the ImRequest,
     * UserRequest, SystemRequest, WalletRequest and UserSelectImpl instances they use.
     */
    public void viewModelController(ActivityVideoChatBinding binding, ChatVideoActivity chatActivity, ChatFragment chatFragment,String userId) {

        this.chatBinding = binding;
        this.charActivity = chatActivity;
        imRequest = new ImRequest();
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        userSelect=new UserSelectImpl();
        walletRequest=new WalletRequest();

        // These calls only start loading. Unless the singleton already holds cached data, user and
        // configBean are filled later by callbacks, after this method has returned.
        myWallet();
        userUp();
        initGiftVideo();

        waiterUserId = SharedPreferenceHelper.getWaiterUserId(chatActivity);
        chatTrueWordsAdapter = new ChatTrueWordsAdapter();
        imUserId=userId;

        // The conversation is kept so that getZxh can write the refreshed list into its ext field.
        emConversation = DemoHelper.getInstance().getConversation(userId, EMConversation.EMConversationType.Chat, true);


    }

    private void myWallet() {
        walletRequest.userMyWalletRequest(new RequestResultListener<UserMyWalletBean>() {
            @Override
            public void onRequestResult(boolean is, int requestCode, UserMyWalletBean result) {

            }
        });
    }

    /**
     * 获取视频礼物配置，已缓存则直接使用
     */
    public void initGiftVideo() {
        // The cache is used only when both the bean and its data are non-null. A bean with null
        // data falls through to a fresh request.
        if (HttpRouterSingleton.getInstance(2).singletonModel.getConfigBean() != null && HttpRouterSingleton.getInstance(2).singletonModel.getConfigBean().getData() != null) {
            configBean = HttpRouterSingleton.getInstance(2).singletonModel.getConfigBean();

            return;
        }

        systemRequest.videoConfig(new RequestResultListener<GiftVideoConfigBean>() {
            @Override
            public void onRequestResult(boolean is, int requestCode, GiftVideoConfigBean result) {

                // On failure configBean keeps whatever it held before, possibly null.
                if (is){
                    configBean=result;
                }

            }
        });

    }




    /**
     * Asks the server whether the current user may chat with userId, then sets the chat flags and
     * input state from the answer. It continues only when StringUtil.isNotEmpty accepts userId.
     * The request is sent again after a ticket gift succeeds, so the page state is rebuilt from
     * the new answer.
     */
    public void activityCanImToUserAndNotice(String userId, ChatFragment chatFragment) {

        if(!StringUtil.isNotEmpty(userId)){
            return;
        }
        imRequest.activityCanIMToUserAndNotice(userId, new RequestResultListener<ActivityCanImToUserAndMatch>() {
            @Override
            public void onRequestResult(boolean is, int requestCode, ActivityCanImToUserAndMatch activityCanImToUserAndNoticeBean) {

                // A failed request changes nothing, so every flag keeps its earlier value.
                if (is) {

                    // The waiter user skips the block checks and gift rules. Only isChat is
                    // copied, the bottom cover is hidden and the hint is cleared, while isRequest,
                    // the other flags and chatLayout.setIsChat are left untouched.
                    if (userId.equals(waiterUserId)){
                        isChat=activityCanImToUserAndNoticeBean.getData().isCanIMToUser();
                        chatBinding.viewBottom.setVisibility(View.GONE);
                        chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("");

                    }else {


                        // Blocked is checked before talk-banned. A blocked peer shows the notice
                        // and returns at once, so no flag below is updated and isRequest stays
                        // set. A talk-banned peer shows its notice and still continues.
                        if (activityCanImToUserAndNoticeBean.getData().isBlocked()) {
                            //被封
                            chatBinding.lySuspendMessage.setVisibility(View.VISIBLE);
                            chatBinding.tvBlockedUser.setVisibility(View.VISIBLE);
                            chatBinding.tvBlockedUser.setText("对方账号异常，已被限制登录");
                            return;

                        } else if (activityCanImToUserAndNoticeBean.getData().isTalkBanned()) {
                            //禁言
                            chatBinding.lySuspendMessage.setVisibility(View.VISIBLE);
                            chatBinding.tvBlockedUser.setVisibility(View.VISIBLE);
                            chatBinding.tvBlockedUser.setText("对方被禁言中");

                        } else {
                            chatBinding.lySuspendMessage.setVisibility(View.GONE);
                        }


                        isChat=activityCanImToUserAndNoticeBean.getData().isCanIMToUser();

                        // publishFlag marks the current user as the one who called, and the caller
                        // is treated as not paying.
                        if (activityCanImToUserAndNoticeBean.getData().isPublishFlag()){
                            //是主动呼叫方
                            isPayCaller=false;

                        }else {
                            isPayCaller=true;
                        }


                        chatFragment.setPublishFlag(activityCanImToUserAndNoticeBean.getData().isPublishFlag());


                        // When chat is not allowed: with publishFlag on, a set giftTicketFlag and
                        // no order number, the code only shows a waiting hint, and any other
                        // publishFlag case unlocks chat. With publishFlag off, a set
                        // giftTicketFlag and no order number, the ticket gift dialog opens.
                        // Unlocking sets isChat to true locally even though the server's
                        // canIMToUser stays false.
                        if (isChat) {
                            //可聊天
                            userUp(chatFragment);
                        } else {
                            //不可聊天
                            if (activityCanImToUserAndNoticeBean.getData().isPublishFlag()) {
                                //已呼叫
                                if (!StringUtil.isNotEmpty(activityCanImToUserAndNoticeBean.getData().getGiftTicketOrderNo()) && activityCanImToUserAndNoticeBean.getData().isGiftTicketFlag()) {
                                    //不需要自己送，在等待对方送
                                    chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("等待对方送礼解锁私聊");

                                } else {
                                    isChat=true;
                                    userUp(chatFragment);
                                }
                            } else {
                                // The else-if condition, (G && O) || !G, equals !G || O, which is
                                // the exact complement of this if (G && !O). So with publishFlag
                                // off, exactly one of the two branches runs.
                                if (activityCanImToUserAndNoticeBean.getData().isGiftTicketFlag() && !StringUtil.isNotEmpty(activityCanImToUserAndNoticeBean.getData().getGiftTicketOrderNo())) {
                                    //需要自己送礼物
                                    showSendTicketGift(userId,chatFragment);
                                    chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("送礼解锁私聊");

                                } else if (activityCanImToUserAndNoticeBean.getData().isGiftTicketFlag() && StringUtil.isNotEmpty(activityCanImToUserAndNoticeBean.getData().getGiftTicketOrderNo()) || !activityCanImToUserAndNoticeBean.getData().isGiftTicketFlag()) {
                                    //不需要自己送，也不在等待对方送
                                    isChat=true;
                                    userUp(chatFragment);

                                }
                            }


                        }

                        // The next three flags read the raw server values, not the overridden
                        // isChat. Example: with canIMToUser false, publishFlag true and
                        // giftTicketFlag false, isChat becomes true locally and isNeedAgree is
                        // still true.
                        if (!activityCanImToUserAndNoticeBean.getData().isCanIMToUser() && activityCanImToUserAndNoticeBean.getData().isPublishFlag()){
                          isNeedAgree=true;
                        }else {
                            isNeedAgree=false;
                        }

                        if (!activityCanImToUserAndNoticeBean.getData().isCanIMToUser() && !activityCanImToUserAndNoticeBean.getData().isPublishFlag() &&
                                activityCanImToUserAndNoticeBean.getData().isGiftTicketFlag() && !StringUtil.isNotEmpty(activityCanImToUserAndNoticeBean.getData().getGiftTicketOrderNo())){
                            //主动呼叫方送礼
                            isNeedSeedGift=true;
                        }else {
                            isNeedSeedGift=false;
                        }

                        if (activityCanImToUserAndNoticeBean.getData().isCanIMToUser()
                                && !activityCanImToUserAndNoticeBean.getData().isPublishFlag()
                                && StringUtil.isNotEmpty(activityCanImToUserAndNoticeBean.getData().getGiftTicketOrderNo())
                                && activityCanImToUserAndNoticeBean.getData().isGiftTicketCanRefundFlag()
                        ){
                            //礼物退款标记
                            isShowRefundGift=true;
                        }else {
                            isShowRefundGift=false;
                        }

                        // Runs after any userUp(chatFragment) call in this same pass. With a
                        // cached user, this value replaces the one userUp just set. Without one,
                        // userUp's request answers later and its setIsChat comes last.
                        chatFragment.chatLayout.setIsChat(isChat);

                        if (isRequest){
                            if (isChat){
                                if (!userId.equals(waiterUserId)){
                                    charActivity.getReply();
                                    isRequest=false;
                                }else {
                                    isRequest=false;
                                }
                            }else {
                                isRequest=false;
                            }
                        }
                    }
                }
            }
        });


    }

    /**
     * Sends a list holding only userCode. The stealth indicator is shown when the returned value
     * for that code contains "online"; the method never hides the indicator.
     */
    public void userOnlineStatusList(String userCode) {
        List<String> userCodeList = new ArrayList<>();
        userCodeList.add(userCode);
        UserOnlineStatusListModel userOnlineStatusListModel = new UserOnlineStatusListModel();
        userOnlineStatusListModel.setUserCode(userCodeList);

        systemRequest.userOnlineStatusListRequest(userOnlineStatusListModel, new RequestResultListener<UserOnlineStatusListBean>() {
            @Override
            public void onRequestResult(boolean is, int requestCode, UserOnlineStatusListBean result) {

                if (is) {


                    // Missing or empty data leaves the indicator as it was.
                    if (result.getData() == null) {

                        return;
                    }

                    if (result.getData().size() < 1) {

                        return;
                    }

                    String str = result.getData().get(userCode);

                    // contains is a substring test, so any status text that includes "online"
                    // shows the indicator.
                    if (str.contains("online")) {
                        chatBinding.Head.lvStealth.setVisibility(View.VISIBLE);
                    }


                }
            }
        });


    }


    /**
     * Decides isTeach, opens the ticket gift dialog anchored to viewBottom, and when isTeach is
     * set also opens the first tutorial dialog. It reads user as already loaded by userUp.
     */
    public void showSendTicketGift(String uid,ChatFragment chatFragment) {


       // Character index 7 of OC0001 is the switch for male users and index 8 the switch for
       // female users. Example: for a male user whose OC0001 has '1' at index 7, isTeach becomes
       // true unless his id is found in the stored teach value. If sex is neither value, isTeach
       // is unchanged.
       if ( HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData() != null) {
              if (StringUtil.isNotEmpty(HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getOC0001())) {
                  if (user.getData().getSex().equals("男")) {
                      if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getOC0001().substring(7,8).equals("1")) {
                          if (!SharedPreferenceHelper.getUserTeach(charActivity).contains(user.getData().getId())) {
                              isTeach=true;
                          }else {
                              isTeach = false;
                          }
                      }
                  } else if (user.getData().getSex().equals("女")) {
                      if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getOC0001().substring(8,9).equals("1")) {
                          if (!SharedPreferenceHelper.getUserTeach(charActivity).contains(user.getData().getId())) {
                              isTeach=true;
                          }else {
                              isTeach = false;
                          }
                      }
                  }
              }
       }

       // The fragment and the teach overlay both follow the final isTeach, including a value left
       // from an earlier call.
       chatFragment.setTeach(isTeach);
        if (isTeach) {
            chatBinding.teach.setVisibility(View.VISIBLE);
        }else {
            chatBinding.teach.setVisibility(View.GONE);
        }
        ChatTicketGiftDialog chatTicketGiftDialog = new ChatTicketGiftDialog(charActivity,isTeach,uid);

        // On success, o is the chosen gift and o2, when non-null, is the order number stored as
        // giveOrderNo. The gift goes out as a real message, and the permission check runs again so
        // the page reflects the paid ticket.
        chatTicketGiftDialog.showOnClick(chatBinding.viewBottom, uid, new ResultTwoListener() {
            @Override
            public void Result(boolean is, Object o, Object o2) {

                if (is) {

                    // The dialog is expected to pass an AccountInfoGiftListBean.DataDTO as o on
                    // success.
                    AccountInfoGiftListBean.DataDTO data = (AccountInfoGiftListBean.DataDTO) o;
                    //自定义消息类型,送礼


                    EMMessage sendMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    // The custom event "gift_msg" carries a fixed count of 1: giftContent is the
                    // gift name with " x1" appended, giftNum is "1", and ticketGiftFlag "1" marks
                    // it as a ticket gift. The price is formatted with StringUtil.formatDouble.
                    EMCustomMessageBody body = new EMCustomMessageBody("gift_msg");
                    Map<String, String> params = new HashMap<>();
                    params.put("giftContent", "送你" + data.getName() + " x1");
                    params.put("giftIconUrl", data.getIcon());
                    params.put("category", "send_gift_message");
                    params.put("giftNum", "1");
                    params.put("giftPrice", StringUtil.formatDouble(data.getCoinsPrize()));
                    params.put("giftName", data.getName());
                    params.put("ticketGiftFlag","1");
                    // senderName is added only when the name passes isNotEmpty. When the avatar
                    // fails that check, a default image is chosen from the user's sex instead.
                    if (StringUtil.isNotEmpty(user.getData().getUserName())) {
                        params.put("senderName", user.getData().getUserName());
                    }
                    if (StringUtil.isNotEmpty(user.getData().getAvatar())) {
                        params.put("senderAvatar", user.getData().getAvatar().replaceAll("_thumb", ""));
                    } else {
                        params.put("senderAvatar", user.getData().getSex().equals("男") ? Constants.APP_IMAGE_MALE_URL : Constants.APP_IMAGE_FEMALE_URL);
                    }
                    if (o2 != null) {
                        params.put("giveOrderNo",o2.toString());
                    }

                    body.setParams(params);
                    sendMessage.setChatType(EMMessage.ChatType.Chat);
                    sendMessage.addBody(body);
                    sendMessage.setTo(chatFragment.conversationId);
                    // Sent through the SDK chat manager. The message list is then scrolled to the
                    // newest entry.
                    EMClient.getInstance().chatManager().sendMessage(sendMessage);


                    chatFragment.chatLayout.getChatMessageListLayout().refreshToLatest();
                    KToast.showToast(1,"赠送成功！");
                    MineFragment.isInBalance=true;

                    // Asking the server again rebuilds isChat and the other flags after payment,
                    // instead of guessing them locally.
                    activityCanImToUserAndNotice(uid,chatFragment);


                    chatBinding.viewBottom.setVisibility(View.GONE);
                    chatTicketGiftDialog.dismiss();

                }else {

                    // Every failure dismisses the dialog. The condition reduces to agreeSource
                    // being neither "A102" nor "A104", and an empty agreeSource counts as neither.
                    // In that case the gift and audio animations stop and the activity finishes.
                    chatTicketGiftDialog.dismiss();
                    if ((!StringUtil.isNotEmpty(agreeSource) || !agreeSource.equals("A102")) &&
                             (!StringUtil.isNotEmpty(agreeSource) || !agreeSource.equals("A104"))) {
                        //赠送失败，停止动画
                        GiftButtonAnimator.stopAnimation(chatFragment.chatLayout.inputMenu.getPrimaryMenu().getGiftView());
                        chatBinding.audio.stopAnimation();
                        chatBinding.audio2.stopAnimation();

                        //赠送失败，退出页面
                        charActivity.finish();

                    }
                }


            }
        });

        // The first tutorial dialog opens right after the gift dialog. Its success path builds the
        // same gift message but only adds it to the adapter and never passes it to the chat
        // manager, so it exists only in the local list.
        if (isTeach){
            //新手教程
            ChatTeachFirstDialog chatTeachFirstDialog = new ChatTeachFirstDialog(charActivity);
            chatTeachFirstDialog.showOnClick(new ResultTwoListener() {
                @Override
                public void Result(boolean is, Object o, Object o2) {

                    if (is) {

                        AccountInfoGiftListBean.DataDTO data = (AccountInfoGiftListBean.DataDTO) o;
                        //自定义消息类型,送礼


                        EMMessage sendMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                        EMCustomMessageBody body = new EMCustomMessageBody("gift_msg");
                        Map<String, String> params = new HashMap<>();
                        params.put("giftContent", "送你" + data.getName() + " x1");
                        params.put("giftIconUrl", data.getIcon());
                        params.put("category", "send_gift_message");
                        params.put("giftNum", "1");
                        params.put("giftPrice", StringUtil.formatDouble(data.getCoinsPrize()));
                        params.put("giftName", data.getName());
                        params.put("ticketGiftFlag","1");
                        if (StringUtil.isNotEmpty(user.getData().getUserName())) {
                            params.put("senderName", user.getData().getUserName());
                        }
                        if (StringUtil.isNotEmpty(user.getData().getAvatar())) {
                            params.put("senderAvatar", user.getData().getAvatar().replaceAll("_thumb", ""));
                        } else {
                            params.put("senderAvatar", user.getData().getSex().equals("男") ? Constants.APP_IMAGE_MALE_URL : Constants.APP_IMAGE_FEMALE_URL);
                        }
                        if (o2 != null) {
                            params.put("giveOrderNo",o2.toString());
                        }

                        body.setParams(params);
                        sendMessage.setChatType(EMMessage.ChatType.Chat);
                        sendMessage.addBody(body);
                        sendMessage.setTo(chatFragment.conversationId);
                        //添加直接到列表中
                        chatFragment.chatLayout.getChatMessageListLayout().getMessageAdapter().addData(sendMessage);

                        chatTeachFirstDialog.dismiss();
                        chatTicketGiftDialog.dismiss();
                        // Both dialogs close and the input is cleared as if the gift had unlocked
                        // chat, then the second step starts one second later.
                        chatBinding.viewBottom.setVisibility(View.GONE);
                        chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("");

                        //第二个
                        chatBinding.viewBottom.postDelayed(new Runnable() {
                            @Override
                            public void run() {


                                showSecondDialog(uid,chatFragment);

                            }
                        },1000);


                    }

                }
            });
        }
    }

    /**
     * On confirm, adds a local received "嗯" message from the peer, then starts the scripted
     * exchange with count 0.
     */
    private void showSecondDialog(String uid,ChatFragment chatFragment) {
        ChatTeachSecondDialog chatTeachSecondDialog = new ChatTeachSecondDialog(charActivity);
        chatTeachSecondDialog.showOnClick(new ResultTwoListener() {
            @Override
            public void Result(boolean is, Object o, Object o2) {

                   if (is){

                       // A receive-type message whose sender is set to the conversation id, so it
                       // shows as coming from the peer. It is only added to the adapter.
                       EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                       EMTextMessageBody body = new EMTextMessageBody("嗯");
                       message.addBody(body);
                       message.setFrom(chatFragment.conversationId);
                       message.setChatType(EMMessage.ChatType.Chat);
                       //添加消息到消息列表中
                       chatFragment.chatLayout.getChatMessageListLayout().getMessageAdapter().addData(message);


                       chatTeachSecondDialog.dismiss();

                       //第三个
                       addMessage("你好",true,chatFragment,0,uid);


                   }

            }
        });

    }

    /**
     * Each call waits one second, adds one local message, then recurses with count + 1 and isSend
     * flipped. Trace from ("你好", true, 0): 0 adds sent "你好"; 1 adds received "嗯" and switches the
     * content to "在干嘛呢"; 2 adds sent "在干嘛呢"; 3 adds received "嗯" and opens the third dialog. A
     * count above 3 stops the chain.
     */
    public void  addMessage(String content,boolean isSend,ChatFragment chatFragment,int count,String uid){

        chatBinding.viewBottom.postDelayed(new Runnable() {
            @Override
            public void run() {


                // Sent-side messages are built with createTextSendMessage but only added to the
                // adapter. Received ones always read "嗯", whatever content is.
                if (isSend) {
                    EMMessage message = EMMessage.createTextSendMessage(content, chatFragment.conversationId);
                    message.setChatType(EMMessage.ChatType.Chat);
                    chatFragment.chatLayout.getChatMessageListLayout().getMessageAdapter().addData(message);

                }else {

                    EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                    EMTextMessageBody body = new EMTextMessageBody("嗯");
                    message.addBody(body);
                    message.setFrom(chatFragment.conversationId);
                    message.setChatType(EMMessage.ChatType.Chat);
                    //添加消息到消息列表中
                    chatFragment.chatLayout.getChatMessageListLayout().getMessageAdapter().addData(message);
                }

                // Count 1 replaces the content for the next sent message, counts 0 and 2 keep it,
                // and count 3 ends the chain.
                if (count==1){
                    addMessage("在干嘛呢",!isSend,chatFragment,count+1,uid);
                }else if (count<3){
                    addMessage(content,!isSend,chatFragment,count+1,uid);
                }else if (count==3){
                    showThirdDialog(chatFragment,uid);
                }

            }
        },1000);

    }

    /**
     * 新手教程第三步
     * @param chatFragment
     */
    private void showThirdDialog(ChatFragment chatFragment,String uid) {

        // On confirm, opens ChatDetailsActivity with uid, the conversation id passed twice and two
        // true flags, then dismisses the dialog.
        ChatTeachThirdDialog chatTeachThirdDialog = new ChatTeachThirdDialog(charActivity);
        chatTeachThirdDialog.showOnClick(new ResultTwoListener() {
            @Override
            public void Result(boolean is, Object o, Object o2) {

                if (is) {

                    ChatDetailsActivity.toChatDetailsActivity(charActivity,uid,chatFragment.conversationId,chatFragment.conversationId,true,true);


                    chatTeachThirdDialog.dismiss();
                }

            }
        });


    }


    /**
     * 刷新真心话
     */
    public void getZxh(String userId) {

        // Refreshes the true-words list. It continues only when StringUtil.isNotEmpty accepts
        // userId.
        if (!StringUtil.isNotEmpty(userId)){
            return;
        }
        // On success, the returned list replaces the adapter's data and is also copied into the
        // conversation's ext field as JSON.
        systemRequest.refreshZxh(userId, new RequestResultListener<RefreshZxhBean>() {
            @Override
            public void onRequestResult(boolean is, int requestCode, RefreshZxhBean result) {

                if (is) {
                    chatTrueWordsAdapter.setNewData(result.getData());

                    if (emConversation != null && emConversation.getExtField() != null) {
                        String ext = emConversation.getExtField();
                        if (!TextUtils.isEmpty(ext)) {
                            // Only a non-empty ext that is not all digits is parsed as
                            // ExtFieldBean JSON. Its trueWords is set to the list's JSON and the
                            // whole bean is written back, so the other ext fields are kept.
                            if (!TextUtils.isDigitsOnly(ext)) {

                                Gson gson = new Gson();
                                ExtFieldBean extFieldBean = gson.fromJson(ext, ExtFieldBean.class);
                                extFieldBean.setTrueWords(gson.toJson(result.getData()));
                                emConversation.setExtField(gson.toJson(extFieldBean));
                            }
                        }
                    }
                }
            }
        });

    }


    /**
     * Reports a click on item bodyId for userId with the fixed code "A1030". Nothing is done with
     * the answer.
     */
    public void clickZxh(String bodyId, String userId) {
        systemRequest.clickZxh(bodyId, "A1030", userId, new RequestResultListener<AuditTextBean>() {
            @Override
            public void onRequestResult(boolean is, int requestCode, AuditTextBean result) {

            }
        });
    }

    /**
     * 认证
     *
     * @param resultListener
     * @param type
     */
    public void authentication(ResultListener resultListener, String type) {

        // Checks run in order: phone binding first, then face verification, each skipped when its
        // Constants switch is off. The first failure reports (false, false) and returns, and type
        // "0" also opens the matching screen. Passing both reports (true, true). Both checks read
        // the first entry of userModelList.
        if (Constants.isAuthentication) {
            if (PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0).getRequirePhone()) {
                //需要绑定手机号
                if (type.equals("0")) {
                    PartyRouterSingleton.getInstance(1).startService.startBindPhoneActivity(charActivity);
                }
                resultListener.Result(false, false);
                return;
            }
        }


        if (Constants.isAuthFaceVerified) {
            if (!PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0).getVerified()) {
                //需要验证
                if (type.equals("0")) {
                    PartyRouterSingleton.getInstance(1).startService.startCertificationActivity(charActivity);
                }
                resultListener.Result(false, false);
                return;
            }
        }


        resultListener.Result(true, true);

    }

    /**
     * 根据当前用户是否被禁言，设置输入框状态
     *
     * @param chatFragment
     */
    public void userUp(ChatFragment chatFragment) {

        // With a user already loaded, the input state is applied at once. Otherwise the user is
        // fetched first. Both paths set the same views and end with setUser and
        // charActivity.showDialog.
        if (user != null && user.getData() != null) {

            if (user.getData().isTalkBanned()) {
                chatBinding.viewBottom.setVisibility(View.VISIBLE);
                isProhibition = true;
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("禁言中");
                chatFragment.chatLayout.setIsChat(false);
            } else {
                isProhibition = false;
                chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("");
                chatFragment.chatLayout.setIsChat(true);
                chatBinding.viewBottom.setVisibility(View.GONE);
            }
            chatFragment.setUser(user);
            charActivity.showDialog();
        } else {
            // A failed fetch changes nothing, so showDialog is not called and user stays null.
            userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                @Override
                public void onRequestResult(boolean is, int requestCode, UserUpBean result) {

                    if (is) {
                        user = result;

                        if (result.getData().isTalkBanned()) {
                            chatBinding.viewBottom.setVisibility(View.VISIBLE);
                            isProhibition = true;
                            chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("禁言中");
                            chatFragment.chatLayout.setIsChat(false);
                        } else {
                            isProhibition = false;
                            chatFragment.chatLayout.inputMenu.getPrimaryMenu().getEditText().setHint("");
                            chatFragment.chatLayout.setIsChat(true);
                            chatBinding.viewBottom.setVisibility(View.GONE);
                        }
                        chatFragment.setUser(user);
                        charActivity.showDialog();
                    }

                }
            });

        }

    }


    /**
     * Loads the current user, preferring the singleton's cached profile. The avatar is loaded only
     * when it passes isNotEmpty, with "_thumb" removed for full size.
     */
    public void userUp() {

        if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() != null) {
            user = HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel();
            if (StringUtil.isNotEmpty(user.getData().getAvatar())) {
                Glide.with(App.instance.getApplicationContext()).load(user.getData().getAvatar().replaceAll("_thumb", "")).into(chatBinding.igMineAvatar);
            }
            return;
        }

        // On success the field is replaced, so later userUp(ChatFragment) calls use it without
        // another request.
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean is, int requestCode, UserUpBean result) {

                if (is) {
                    user = result;
                    if (StringUtil.isNotEmpty(user.getData().getAvatar())) {
                        Glide.with(App.instance.getApplicationContext()).load(user.getData().getAvatar().replaceAll("_thumb", "")).into(chatBinding.igMineAvatar);
                    }

                }

            }
        });
    }

    public void userIncFemaleFreeGiftWindow() {

        userRequest.userIncFemaleFreeGiftWindow(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean is, int requestCode, UserUpBean result) {


            }
        });
    }


    /**
     * Forwards the server answer to resultListener: (true, data) on success and (false, null) on
     * failure.
     */
    public void checkVideoGiftTicket(String giftContent, int count, String waiterUserId, ResultListener resultListener) {

        userRequest.checkVideoGiftTicket(giftContent, count, waiterUserId, new RequestResultListener<AuditTextBean>() {
            @Override
            public void onRequestResult(boolean is, int requestCode, AuditTextBean result) {

                if (is) {
                    resultListener.Result(true, result.getData());
                } else {
                    resultListener.Result(false, null);
                }

            }
        });
    }


    /**
     * Shows the video gift prompt and its close button. It continues only when
     * StringUtil.isNotEmpty accepts waiterName.
     */
    public void showShouldSendGiftDialog(ChatFragment chatFragment, String waiterName) {

        if (!StringUtil.isNotEmpty(waiterName)) {
            return;
        }

        chatBinding.dialogVideo.setVisibility(View.VISIBLE);
        chatBinding.videoDialogClose.setVisibility(View.VISIBLE);


    }
}
