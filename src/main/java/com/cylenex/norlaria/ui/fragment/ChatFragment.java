package com.cylenex.norlaria.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.chat.EMSilentModeParam;
import com.hyphenate.chat.EMSilentModeResult;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.bean.ApplyRecyclingGiftMsgBean;
import com.hyphenate.easeui.bean.AskQuestionBean;
import com.hyphenate.easeui.bean.ChatCusttomBoardMsg;
import com.hyphenate.easeui.bean.ChatEmojiImageMsgBean;
import com.hyphenate.easeui.bean.ChatExpiryMonthBean;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.bean.MutualOkBean;
import com.hyphenate.easeui.bean.OldCallingCardBean;
import com.hyphenate.easeui.bean.RecommendTopicMsgBean;
import com.hyphenate.easeui.bean.SayHiMsgCardBean;
import com.hyphenate.easeui.bean.StickerUserAllListBean;
import com.hyphenate.easeui.callback.ResultListener;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseFileUtils;
import com.hyphenate.easeui.utils.EaseImageUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.ImageUtils;
import com.hyphenate.util.PathUtil;
import com.norlaria.base_model.bean.ChatAttendBean;
import com.norlaria.base_model.bean.PayBean;
import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.AbScreenUtils;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.payment.AlipayPayment;
import com.norlaria.base_model.payment.WXPayUtil;
import com.norlaria.base_model.ui.activity.WebViewActivity;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.ui.dialog.BaseRenewDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.GiftButtonAnimator;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.home_model.controller.MainController;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.http_model.bean.im.CoupleActivityAgreeBean;
import com.norlaria.http_model.bean.im.coupleActivityReConfirmBean;
import com.norlaria.http_model.bean.system.AskOhterBean;
import com.norlaria.http_model.bean.system.ChatUploadImgBean;
import com.norlaria.http_model.bean.system.CoupleDateLetterQuestionBean;
import com.norlaria.http_model.bean.system.RefreshSayHiTalkBean;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.bean.user.StickerCotBean;
import com.norlaria.http_model.bean.user.StickerSearchBean;
import com.norlaria.http_model.bean.user.StickerUploadBean;
import com.norlaria.http_model.bean.user.StickerUploadSelectorBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftGiveBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.bean.wallet.PayRechargeWxBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.AskOhterModel;
import com.norlaria.http_model.model.system.ChatUploadImgModel;
import com.norlaria.http_model.model.system.CoupleActivitySaveMsgModel;
import com.norlaria.http_model.model.user.CoupleDateLetterPayModel;
import com.norlaria.http_model.model.user.DemandGiftTicketReqModel;
import com.norlaria.http_model.model.user.StickerUploadModel;
import com.norlaria.http_model.model.user.UserActionLogModel;
import com.norlaria.http_model.request.im.ImRequest;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.ui.activity.MineWalletActivity;
import com.norlaria.mine_model.ui.dialog.MineCoinSelectDialog;
import com.norlaria.mine_model.ui.dialog.MineGiftsDialogNew;
import com.norlaria.mine_model.ui.fragment.MineFragment;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.king.app.dialog.AppDialog;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.common.db.DemoDbHelper;
import com.cylenex.norlaria.common.db.entity.EmUserEntity;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.common.utils.PreferenceManager;
import com.cylenex.norlaria.ui.activity.SearchEmojiActivity;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面fragment
 */
public class ChatFragment extends EaseChatFragment implements OnRecallMessageResultListener {
    /**
     * Stores the host's callback. onChatSuccess, onCardClick and the per-message status callbacks
     * check it for null before use, but onBubbleClick calls cheackVideo on it directly, so a host
     * must set it before a call-invite text bubble can be tapped.
     */
    public void setchaLogimp(ChatLogimp chaLogimp) {
        this.chaLogimp = chaLogimp;
    }

    /**
     * Host callback set by setchaLogimp and null until then. onChatSucess receives type 1 and the
     * message after sends that reach onChatSuccess or one of the status callbacks set in this
     * class. onCardOnclick follows a card tap, and cheackVideo gets 1 from onBubbleClick.
     */
    private ChatLogimp chaLogimp;
    //聊天界面代理
    public interface ChatLogimp{
        void agreeChat();
        void cheackVideo(int type);
        //点击了 系统 卡片 消息
        void onCardOnclick();
        void onChatSucess(int type,EMMessage emMessage);
    }

    /**
     * Supplies the current user's own profile. The gift flow reads its user name, avatar and sex
     * for the gift message, and fetches it through userUp when it is still null or has no data.
     */
    public void setUser(UserUpBean user) {
        this.user = user;
    }

    @Override
    public void initView() {
        super.initView();
        // The typing indicator sits in the host activity's layout, so it is looked up through
        // getActivity(). onOtherTyping shows and hides it, so the host layout must contain
        // R.id.tvEntering.
        tvEntering=getActivity().findViewById(R.id.tvEntering);
        // userid is the peer's IM id from the USERID extra. It becomes the recipient of the
        // messages built here and the conversation id in initDate, and it is compared with
        // Constants.waiterUserId in every paid-send gate, so the extra must be present before the
        // fragment is shown.
        userid=getActivity().getIntent().getStringExtra(USERID);

        EaseChatMessageListLayout chatMessageListLayout = chatLayout.getChatMessageListLayout();
        chatMessageListLayout.setAvatarDefaultSrc(ContextCompat.getDrawable(mContext, R.drawable.ease_default_avatar));
        chatMessageListLayout.setBackground(getResources().getDrawable(R.color.transparent));
        chatMessageListLayout.setItemReceiverBackground(getResources().getDrawable(R.drawable.ease_chat_bubble_translate_bg));
        chatMessageListLayout.setItemSenderBackground(getResources().getDrawable(R.drawable.ease_chat_bubble_translate_bg));
        // The list height is a fixed pixel value computed once from getHeight(); see that method
        // for the 450dp and 90dp rule.
        chatMessageListLayout.getLayoutParams().height=getHeight();
        chatMessageListLayout.setAvatarShapeType(1);

        // getCurrentUser and initDate start their SDK fetches off the main thread and post UI work
        // back with runOnUiThread. Their results arrive later, so uId and emUserInfo can still be
        // null when the first taps on gifts, avatars or cards arrive; agreeChat falls back to the
        // card's user name while emUserInfo is null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getCurrentUser();
                //加载数据
                initDate();
            }
        }).start();

        // getCurrentUser and initDate use none of these four request objects, so creating them
        // after the thread starts does not affect that thread. Every click and card handler below
        // relies on them being set here.
        imRequest = new ImRequest();
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        walletRequest = new WalletRequest();
        // 开启礼物动画
        chatLayout.inputMenu.getPrimaryMenu().getGiftView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reminder animation on the gift button starts 500 ms after initView, posted
                // on the gift view itself.
                GiftButtonAnimator.addReminderAnimation(chatLayout.inputMenu.getPrimaryMenu().getGiftView());
            }
        }, 500);
        // Gift tap. A non-empty minors setting from SharedPreferenceHelper blocks it with a toast
        // before any profile is read.
        chatLayout.inputMenu.getPrimaryMenu().getGiftView().setOnClickListener(v -> {
            if (StringUtil.isNotEmpty(SharedPreferenceHelper.getMinors(getActivity()))) {
                Toast.makeText(getActivity(), "你已开启青少年模式,当前已禁止使用赴约，相约，以及聊天功能", Toast.LENGTH_SHORT).show();
                return;
            }
            //礼物按钮点击事件
            HttpRouterSingleton.getInstance(2);
            // getInstance(2) is called for its side effect just before
            // HttpRouterSingleton.singletonModel is read, as the other reads of
            // HttpRouterSingleton fields in this class also call getInstance first.
            if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
                if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                    // The gift dialog opens only when the profile's sex passes isNotEmpty.
                    // Otherwise the tap does nothing.
                    if (StringUtil.isNotEmpty(HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getSex())) {
                        // The dialog receives the profile's sex and, through showOnClick, the gift
                        // view as anchor and uId. Its Result gives success, the chosen gift as t,
                        // and a value o that is stored as giveOrderNo when not null.
                        MineGiftsDialogNew dialog = new MineGiftsDialogNew(getActivity(), HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getSex());
                        dialog.showOnClick(chatLayout.inputMenu.getPrimaryMenu().getGiftView(), uId, new ResultTwoListener() {
                            @Override
                            public void Result(boolean b, Object t, Object o) {
                                if (b) {
                                    AccountInfoGiftListBean.DataDTO dataDTO = (AccountInfoGiftListBean.DataDTO) t;
                                    // 赠送成功，发送礼物消息
                                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                                    // The gift message is a custom message with event "gift_msg".
                                    // recallSuccess later reads its giveOrderNo to undo the gift,
                                    // and onBubbleClick reads giftPrice. The count is fixed at
                                    // one, so a gift named "rose" gives giftContent "送你rose x1"
                                    // and giftNum "1".
                                    EMCustomMessageBody body = new EMCustomMessageBody("gift_msg");
                                    Map<String, String> map = new HashMap<>();

                                    map.put("giftContent", "送你" + dataDTO.getName() + " x" + 1);
                                    map.put("giftIconUrl", dataDTO.getIcon());
                                    map.put("category", "send_gift_message");
                                    map.put("giftNum", "1");
                                    map.put("giftPrice", StringUtil.formatDouble(dataDTO.getCoinsPrize()));
                                    map.put("giftName", dataDTO.getName());
                                    // With the own profile loaded, the sender fields are filled
                                    // and the message is sent at once. Otherwise userUp fetches
                                    // the profile first and fills the same fields in its callback;
                                    // userUp calls back only on success, so a failed fetch sends
                                    // no gift message.
                                    if (user != null && user.getData() != null) {

                                        if (StringUtil.isNotEmpty(user.getData().getUserName())) {
                                            map.put("senderName", user.getData().getUserName());
                                        }

                                        if (StringUtil.isNotEmpty(user.getData().getAvatar())) {
                                            // replaceAll removes every "_thumb" in the avatar URL,
                                            // so ".../a_thumb.jpg" becomes ".../a.jpg"; the
                                            // pattern holds no regex special characters, so it
                                            // matches literally.
                                            map.put("senderAvatar", user.getData().getAvatar().replaceAll("_thumb", ""));
                                        } else {
                                            // With no avatar, a default image is chosen from the
                                            // sex: exactly "男" picks the male URL and any other
                                            // value picks the female one.
                                            map.put("senderAvatar", user.getData().getSex().equals("男") ? Constants.APP_IMAGE_MALE_URL : Constants.APP_IMAGE_FEMALE_URL);
                                        }

                                        if (o != null) {
                                            map.put("giveOrderNo", "" + o.toString());
                                        }
                                        body.setParams(map);
                                        message.setChatType(EMMessage.ChatType.Chat);
                                        message.addBody(body);
                                        message.setTo(userid);
                                        EMClient.getInstance().chatManager().sendMessage(message);

                                        // After sending, the list scrolls to the newest message
                                        // and MineFragment.isInBalance is set to true, the same
                                        // static flag set after a gift recall and after agreeing
                                        // to a gift refund.
                                        chatLayout.getChatMessageListLayout().refreshToLatest();
                                        KToast.showToast(1, "赠送成功！");
                                        MineFragment.isInBalance = true;
                                    } else {
                                        // Same steps as the branch above, run only after userUp
                                        // has stored a fresh profile in user.
                                        userUp(new ResultListener() {
                                            @Override
                                            public void Result(boolean isSuccess, Object t) {
                                                if (isSuccess) {
                                                    if (StringUtil.isNotEmpty(user.getData().getUserName())) {
                                                        map.put("senderName", user.getData().getUserName());
                                                    }

                                                    if (StringUtil.isNotEmpty(user.getData().getAvatar())) {
                                                        map.put("senderAvatar", user.getData().getAvatar().replaceAll("_thumb", ""));
                                                    } else {
                                                        map.put("senderAvatar", user.getData().getSex().equals("男") ? Constants.APP_IMAGE_MALE_URL : Constants.APP_IMAGE_FEMALE_URL);
                                                    }

                                                    if (o != null) {
                                                        map.put("giveOrderNo", "" + o.toString());
                                                    }
                                                    body.setParams(map);
                                                    message.setChatType(EMMessage.ChatType.Chat);
                                                    message.addBody(body);
                                                    message.setTo(userid);
                                                    EMClient.getInstance().chatManager().sendMessage(message);

                                                    chatLayout.getChatMessageListLayout().refreshToLatest();
                                                    KToast.showToast(1, "赠送成功！");
                                                    MineFragment.isInBalance = true;
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * On API 30 and later the window bounds height minus the top and bottom system-bar insets is
     * returned, with insets counted whether the bars are visible or not; bounds of 2400 px with
     * insets 80 and 48 give 2272. Older versions return DisplayMetrics.heightPixels of the default
     * display.
     */
    public int getScreenHeightWithoutNavigationBar() {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics metrics = getActivity().getWindowManager().getCurrentWindowMetrics();
            Insets windowInsets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return metrics.getBounds().height() - windowInsets.top - windowInsets.bottom;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;
        }
    }

    /**
     * The message list gets what is left after reserving 450dp, but never less than 90dp. With
     * density 3, 450dp is 1350 px and 90dp is 270 px: a 2272 px screen yields 922, while a 1500 px
     * screen yields 150, which is at or below 270, so 270 is returned.
     */
    public int getHeight() {
        int i = getScreenHeightWithoutNavigationBar() - AbScreenUtils.dp2px(getContext(), 450);
        if (i <= AbScreenUtils.dp2px(getContext(), 90)) {
            return AbScreenUtils.dp2px(getContext(), 90);
        }
        return i;
    }

    /**
     * Fetches the own profile, stores it in user and then calls the listener with true. A failed
     * request neither updates user nor calls the listener, so callers get no failure signal.
     */
    public void userUp(ResultListener resultListener) {
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean b, int i, UserUpBean userUpBean) {
                if (b) {
                    user = userUpBean;
                    resultListener.Result(true, userUpBean);
                }
            }
        });

    }

    /**
     * After the base data load, a "message_change" event of type MESSAGE is posted on LiveDataBus
     * for observers of that key.
     */
    @Override
    public void initData() {
        super.initData();
        //消息已读
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    /**
     * Reloads the whole list; the overload below redraws just one message after its body or
     * attributes changed.
     */
    public void refreshMessages() {
        chatLayout.getChatMessageListLayout().refreshMessages();
    }

    public void refreshMessages(EMMessage emMessage) {
        chatLayout.getChatMessageListLayout().refreshMessage(emMessage);
    }

    /**
     * Passes the flag to the input menu's isShowTip unchanged.
     */
    public void setShowTip(int isSHow) {
        chatLayout.getChatInputMenu().isShowTip(isSHow);
    }
    /**
     * Collapses the extend menu; showPaymentDialog does the same before showing its dialog.
     */
    public void setShowExtendMenu(){
        chatLayout.getChatInputMenu().showExtendMenu(false);
    }

    @Override
    public void initListener() {
        // The fragment itself is registered as six listeners, including recall results. onDestroy
        // sets each of these six back to null, so a listener added here also needs its reset
        // there.
        chatLayout.setOnRecallMessageResultListener(this);
        chatLayout.setOnChatLayoutListener(this);
        chatLayout.setOnPopupWindowItemClickListener(this);
        chatLayout.setOnAddMsgAttrsBeforeSendEvent(this);
        chatLayout.setOnChatRecordTouchListener(this);
        chatLayout.setOnTranslateListener(this);
    }

    /**
     * Returns true when the tap is handled here. For custom messages, "chat_tip_should_send_gift"
     * replays the gift button click, other non-gift events return false, and a gift opens the
     * wallet only when giftPrice is non-empty and not exactly "0". A text with ext msgType
     * "rtcCallWithAgora" asks the host to check video with type 1 and still returns false.
     */
    @Override
    public boolean onBubbleClick(EMMessage message) {
        if (message != null && message.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            if (!"gift_msg".equals(body.event())) {
                if ("chat_tip_should_send_gift".equals(body.event())) {
                    chatLayout.inputMenu.getPrimaryMenu().getGiftView().performClick();
                    return true;
                }
                return false;
            } else {
                // The price is compared as text, so "9.9" opens the wallet while only the exact
                // string "0" falls through to the final false.
                if (StringUtil.isNotEmpty(body.getParams().get("giftPrice")) && !body.getParams().get("giftPrice").toString().equals("0")) {
                    MineWalletActivity.start(getActivity());
                    return true;
                }
            }
        } else if(message != null && message.getType() == EMMessage.Type.TXT && message.ext() != null && message.ext().get("msgType")!=null &&   message.ext().get("msgType").equals("rtcCallWithAgora"))
        {

            chaLogimp.cheackVideo(1);

        }
        return false;
    }

    /**
     * 对扩展消息点击事件处理
     *
     * @param view
     * @param itemId
     */
    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        // Each item runs only when the PermissionsUtils helper returns true for its permission.
        // The helper gets a request code (110 for camera, 111 for storage, 114 for location), and
        // a false result does nothing further here.
        switch (itemId) {
            //拍照
            case R.id.extend_item_take_picture:
                if (PermissionsUtils.cameraPermissions(getActivity(), "android.permission.CAMERA", REQUEST_CODE_CAMERA)) {
                    selectPicFromCamera();
                }
                break;
            //图片
            case R.id.extend_item_picture:
                if (PermissionsUtils.albumPermissions(getActivity(), "android.permission.READ_EXTERNAL_STORAGE", REQUEST_CODE_STORAGE_PICTURE)) {
                    selectPicFromLocal();
                }
                break;
            case R.id.extend_item_location:
                if (PermissionsUtils.checkIfHasPermissions(getActivity(), "android.permission.ACCESS_FINE_LOCATION", REQUEST_CODE_LOCATION)) {
                    startMapLocation(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void selectPicFromLocal() {
        // Gallery pick for image messages: multiple selection up to 9, GIFs allowed, no camera
        // tile, square crop ratio and compression, returned under request code 3.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(false)
                .isWeChatStyle(true)
                .selectionMode(2)
                .maxSelectNum(9)
                .isGif(true)
                .withAspectRatio(1, 1)
                .showCropGrid(true)
                .scaleEnabled(true)
                .isCompress(true)
                .isSingleDirectReturn(true)
                .forResult(3);
    }

    /**
     * 扩展录音的触摸事件，处理没有录音权限的弹窗
     *
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean onRecordTouch(View v, MotionEvent event) {
        // Without microphone permission the touch returns false and the base onRecordTouch is not
        // called, so it never sees the event.
        if (!PermissionsUtils.microphonePermissions(getActivity(), "android.permission.RECORD_AUDIO", REQUEST_CODE_VOICE)) {
            return false;
        }
        return super.onRecordTouch(v, event);
    }


    /**
     * 撤回消息成功的处理
     *
     * @param message 被撤回的消息
     */
    @Override
    public void recallSuccess(EMMessage message) {
        // Gift messages carrying a giveOrderNo undo the gift on the server, and a successful undo
        // sets MineFragment.isInBalance. Every other recall, custom or not, reports the message id
        // to coupleChatRecordUndoMsg, whose result is ignored.
        if (message.getType() == EMMessage.Type.CUSTOM) {
            // 如果撤回的消息是礼物消息，则调用撤回礼物的接口
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            if ("gift_msg".equals(body.event()) && StringUtil.isNotEmpty(body.getParams().get("giveOrderNo"))) {
                imRequest.accountInfoGiftUngive2(body.getParams().get("giveOrderNo"), new RequestResultListener<CoupleActivityAgreeBean>() {
                    @Override
                    public void onRequestResult(boolean b, int i, CoupleActivityAgreeBean coupleActivityAgreeBean) {
                        if (b) {
                            MineFragment.isInBalance = true;
                        }
                    }
                });
            } else {
                imRequest.coupleChatRecordUndoMsg(message.getMsgId(), new RequestResultListener<CoupleActivityAgreeBean>() {
                    @Override
                    public void onRequestResult(boolean b, int i, CoupleActivityAgreeBean coupleActivityAgreeBean) {

                    }
                });
            }
        } else {
            imRequest.coupleChatRecordUndoMsg(message.getMsgId(), new RequestResultListener<CoupleActivityAgreeBean>() {
                @Override
                public void onRequestResult(boolean b, int i, CoupleActivityAgreeBean coupleActivityAgreeBean) {

                }
            });
        }
    }

    /**
     * 消息发送成功的处理
     *
     * @param message 发送成功的消息
     */
    @Override
    public void onChatSuccess(EMMessage message) {
        // Order: base handling, then the host callback with type 1, then saveMsg mirrors the
        // message to the server; saveMsg itself skips the waiter conversation.
        super.onChatSuccess(message);
        if (chaLogimp != null) {
            chaLogimp.onChatSucess(1, message);
        }
        saveMsg(message);
    }

    /**
     * 消息发送失败的处理
     *
     * @param code     错误码
     * @param errorMsg 错误信息
     */
    @Override
    public void onChatError(int code, String errorMsg) {
        // Codes 210 and 504 get the fixed texts named in their comments. Any other code shows
        // "code-message", e.g. code 300 with "net error" toasts "300-net error".
        super.onChatError(code, errorMsg);
        //被对方拉黑时提示
        if (code == 210) {
            KToast.showToast(0, "对方已把你拉黑...");
        } else if (code == 504) {//超时撤回
            KToast.showToast(0, code + "-撤回消息超时");
        } else {
            KToast.showToast(0, code + "-" + errorMsg);
        }
    }

    /**
     * 撤回消息失败
     *
     * @param code     错误码
     * @param errorMsg 错误信息
     */
    @Override
    public void recallFail(int code, String errorMsg) {

    }

    @Override
    public void onOtherTyping(String action) {
        // Returns early unless StringUtil.isNotEmpty accepts the action. TypingBegin shows the
        // indicator, and any other action hides it.
        if (!StringUtil.isNotEmpty(action))return;
        if (action.equals(MSG_TYPING_BEGIN)){
            tvEntering.setVisibility(View.VISIBLE);
        }else {
            tvEntering.setVisibility(View.GONE);
        }

    }

    /**
     * 收藏聊天中的表情
     */
    @Override
    public void addEmojiMessage(EMMessage message) {
        // The received sticker's params are mapped to ChatEmojiImageMsgBean and its emojiImageId
        // is collected on the server. On success the shared list is scanned from index 1 for the
        // returned stickerId. Only when it is absent is a new entry inserted at index 1, so [X, A,
        // B] plus C becomes [X, C, A, B], and the emoji menu is refreshed.
        ChatEmojiImageMsgBean emojiImageMsgBean = MapToObj.mapToObj(((EMCustomMessageBody) message.getBody()).getParams(), ChatEmojiImageMsgBean.class);
        Log.e("addEmojiMessage", "addEmojiMessage: " + emojiImageMsgBean.toString());
        //调用收藏表情的接口
        userRequest.stickerCot(emojiImageMsgBean.getEmojiImageId(), new RequestResultListener<StickerCotBean>() {
            @Override
            public void onRequestResult(boolean b, int i, StickerCotBean stickerCotBean) {
                if (b) {
                    //手动更新表情列表
                    KToast.showToast(1, "添加成功");
                    boolean a = false;
                    // Index 0 is never compared, matching the rule kept across this class that
                    // slot 0 of collectEmojiList stays in place and collected stickers start at 1.
                    for (int j = 1; j < EaseConstant.collectEmojiList.size(); j++) {
                        if (EaseConstant.collectEmojiList.get(j).getStickerId().equals(stickerCotBean.getData().getStickerId())) {
                            a = true;
                        }
                    }
                    if (!a) {
                        StickerUserAllListBean stickerUserAllListBean = new StickerUserAllListBean();
                        stickerUserAllListBean.setStickerId(stickerCotBean.getData().getStickerId());
                        stickerUserAllListBean.setThumbHeight(stickerCotBean.getData().getThumbHeight());
                        stickerUserAllListBean.setThumbWidth(stickerCotBean.getData().getThumbWidth());
                        stickerUserAllListBean.setHeight(stickerCotBean.getData().getHeight());
                        stickerUserAllListBean.setWidth(stickerCotBean.getData().getWidth());
                        stickerUserAllListBean.setUrl(stickerCotBean.getData().getUrl());
                        stickerUserAllListBean.setThumbUrl(stickerCotBean.getData().getThumbUrl());
                        stickerUserAllListBean.setSeqNo(stickerCotBean.getData().getSeqNo());
                        EaseConstant.collectEmojiList.add(1, stickerUserAllListBean);
                        chatLayout.inputMenu.getEmojiconMenu().emojiListRefresh();
                    }
                }
            }
        });
    }

    @Override
    public void onCollectEmojiClicked(StickerUserAllListBean stickerUserAllListBean) {
        // A sticker with an id is sent as a custom emoji message. One without an id opens a
        // single-image picker with request code 13, and onActivityResult passes that result to
        // onActivityResultForEmoji to upload and collect it.
        Log.e("TAG", "onCollectEmojiClicked: " + stickerUserAllListBean.getStickerId());
        if (StringUtil.isNotEmpty(stickerUserAllListBean.getStickerId())) {
            //发送自定义消息
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
            EMCustomMessageBody body = new EMCustomMessageBody("chat_custom_emoji_image_msg");
            Map<String, String> map = new HashMap<>();
            // sendEmoji and getimage write the same eight param keys, so all three emoji senders
            // produce the same param layout.
            map.put("category", "chat_custom_emoji_image_msg");
            map.put("emojiImageId", stickerUserAllListBean.getStickerId());
            map.put("emojiImageOriginWidth", stickerUserAllListBean.getWidth() + "");
            map.put("emojiImageOriginHeight", stickerUserAllListBean.getHeight() + "");
            map.put("emojiImageThumbWidth", stickerUserAllListBean.getThumbWidth() + "");
            map.put("emojiImageThumbHeight", stickerUserAllListBean.getThumbHeight() + "");
            map.put("emojiImageOriginUrl", stickerUserAllListBean.getUrl());
            map.put("emojiImageThumbUrl", stickerUserAllListBean.getThumbUrl());
            body.setParams(map);
            message.setChatType(EMMessage.ChatType.Chat);
            message.addBody(body);
            message.setTo(userid);
            // Paid-send gate. The waiter peer or isPublishFlag sends free. Otherwise, with
            // myBalance 5 and a fee of 2 the local balance drops to 3 and the message is sent;
            // with myBalance 1 the message is saved locally with status FAIL and the coin dialog
            // opens. The deduction is made on the local copy before the send result is known.
            if (userid.equals(Constants.waiterUserId) || isPublishFlag) {
                EMClient.getInstance().chatManager().sendMessage(message);
            } else {
                if (Constants.myBalance < Constants.msgNeedPayCoinNum) {
                    message.setStatus(EMMessage.Status.FAIL);
                    EMClient.getInstance().chatManager().saveMessage(message);
                    showPaymentDialog();
                } else {
                    Constants.myBalance -= Constants.msgNeedPayCoinNum;
                    EMClient.getInstance().chatManager().sendMessage(message);
                }
            }
            chatLayout.getChatMessageListLayout().refreshToLatest();
        } else {
            // 无表情id时，跳转到相册选择图片添加收藏表情
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCamera(false)
                    .isWeChatStyle(true)
                    .selectionMode(2)
                    .maxSelectNum(1)
                    .isGif(true)
                    .isWebp(false)
                    .withAspectRatio(1, 1)
                    .showCropGrid(true)
                    .scaleEnabled(true)
                    .isCompress(true)
                    .isSingleDirectReturn(true)
                    .forResult(13);
        }
    }

    /**
     * Hides the keyboard and the extend menu, then shows one shared MineCoinSelectDialog anchored
     * on chatLayout. The dialog is created once and reused, and a call while it is showing returns
     * here, so repeated failed sends do not stack dialogs. A success result dismisses it.
     */
    public void showPaymentDialog() {
        chatLayout.inputMenu.hideSoftKeyboard();
        chatLayout.inputMenu.showExtendMenu(false);
        if (selectDialog != null && selectDialog.isShowing()) {
            return;
        }
        if (selectDialog == null) {
            selectDialog = new MineCoinSelectDialog(getContext());
        }
        selectDialog.showOnClick(chatLayout, "", new ResultListener() {
            @Override
            public void Result(boolean isSuccess, Object t) {
                if (isSuccess) {
                    selectDialog.dismiss();
                }
            }
        });
    }

    /**
     * Created on first use by showPaymentDialog and reused for later insufficient-balance events.
     */
    MineCoinSelectDialog selectDialog;

    /**
     * 收藏表情的操作事件
     */
    @Override
    public void onCollectEmojiAction(StickerUserAllListBean stickerUserAllListBean, int action) {
        // Action 1 deletes, 2 moves a sticker to the top of the collected stickers, and 3 opens
        // SearchEmojiActivity with request code 1000; any other value does nothing.
        Log.e("TAG", "onCollectEmojiAction: " + action);
        if (action == 1) {
            userRequest.stickerDel(stickerUserAllListBean.getStickerId(), new RequestResultListener<StickerCotBean>() {
                @Override
                public void onRequestResult(boolean b, int i, StickerCotBean stickerCotBean) {
                    if (b) {
                        // The loop keeps the last matching index. Removal needs position > 0, so a
                        // missing sticker (-1) and slot 0 are both left alone.
                        int position = -1;
                        for (int j = 0; j < EaseConstant.collectEmojiList.size(); j++) {
                            if (stickerUserAllListBean.getStickerId().equals(EaseConstant.collectEmojiList.get(j).getStickerId())) {
                                position = j;
                            }
                        }
                        //删除
                        if (position > 0) {
                            EaseConstant.collectEmojiList.remove(position);
                            chatLayout.inputMenu.getEmojiconMenu().emojiListRefresh();
                        }
                    }
                }
            });
        } else if (action == 2) {
            //置顶
            userRequest.stickerTop(stickerUserAllListBean.getStickerId(), new RequestResultListener<StickerCotBean>() {
                @Override
                public void onRequestResult(boolean b, int i, StickerCotBean stickerCotBean) {
                    if (b) {
                        // The match uses the stickerId returned by the server rather than the
                        // tapped bean.
                        int position = -1;
                        for (int j = 0; j < EaseConstant.collectEmojiList.size(); j++) {
                            if (stickerCotBean.getData().getStickerId().equals(EaseConstant.collectEmojiList.get(j).getStickerId())) {
                                position = j;
                            }
                        }
                        //移到第一个收藏位置
                        if (position > 0) {
                            // A fresh bean built from the server data is inserted at index 1, and
                            // the old entry, shifted one place right by that insert, is removed at
                            // position + 1. With [X, A, B, C] and C at 3 this gives [X, C', A, B,
                            // C] then [X, C', A, B]; with A already at 1 the result is [X, A', B].
                            StickerUserAllListBean stickerUserAllListBean2 = new StickerUserAllListBean();
                            stickerUserAllListBean2.setStickerId(stickerCotBean.getData().getStickerId());
                            stickerUserAllListBean2.setThumbHeight(stickerCotBean.getData().getThumbHeight());
                            stickerUserAllListBean2.setThumbWidth(stickerCotBean.getData().getThumbWidth());
                            stickerUserAllListBean2.setHeight(stickerCotBean.getData().getHeight());
                            stickerUserAllListBean2.setWidth(stickerCotBean.getData().getWidth());
                            stickerUserAllListBean2.setUrl(stickerCotBean.getData().getUrl());
                            stickerUserAllListBean2.setThumbUrl(stickerCotBean.getData().getThumbUrl());
                            stickerUserAllListBean2.setSeqNo(stickerCotBean.getData().getSeqNo());
                            EaseConstant.collectEmojiList.add(1, stickerUserAllListBean2);
                            EaseConstant.collectEmojiList.remove(position + 1);
                            chatLayout.inputMenu.getEmojiconMenu().emojiListRefresh();
                        }
                    }
                }
            });
        } else if (action == 3) {
            // The search screen answers under request code 1000; onActivityResult then calls
            // EditTextUtil.softKeyboard on the input and reopens the emoji menu.
            Intent intent = new Intent(getActivity(), SearchEmojiActivity.class);
            startActivityForResult(intent, 1000);
            chatLayout.getChatInputMenu().hideExtendContainer();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first for every request code. resultCode is not checked, so any
        // result with code 13 reaches onActivityResultForEmoji, which returns at once when data is
        // null.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13) {
            // 表情包添加
            onActivityResultForEmoji(data);
        }
        if (requestCode == 1000) {
            EditTextUtil.softKeyboard(getActivity(), chatLayout.inputMenu.getPrimaryMenu().getEditText());
            chatLayout.getChatInputMenu().showEmojiconMenu(true);

        }
    }

    /**
     * 处理相册选择结果，上传为收藏表情
     */
    private void onActivityResultForEmoji(Intent data) {
        // Only the first picked item is used, matching maxSelectNum(1). Android Q and later read
        // getAndroidQToPath, and earlier versions read getRealPath. Files that isGifOrWebp accepts
        // are uploaded unchanged, and others are compressed to fit 300 by 300 px. An IOException
        // from Compressor leaves file null, so nothing is uploaded.
        if (data != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = result.get(0);
            File file = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (isGifOrWebp(media.getAndroidQToPath())){
                    file = new File(media.getAndroidQToPath());
                }else{
                    // 如果不是gif 则压缩一下
                    try {
                        file = new Compressor(getContext()).setMaxWidth(300).setMaxHeight(300)
                                .compressToFile(new File(media.getAndroidQToPath()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (isGifOrWebp(media.getRealPath())) {
                    file = new File(media.getRealPath());
                } else {
                    try {
                        file = new Compressor(getContext()).setMaxWidth(300).setMaxHeight(300)
                                .compressToFile(new File(media.getRealPath()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (file != null) {
                StickerUploadModel uploadModel = new StickerUploadModel();
                uploadModel.file = file;
                uploadModel.collectFlag = true;
                // collectFlag is true here, while getimage sets it false for the stickers it
                // uploads and then sends.
                userRequest.stickerUploadSelected(uploadModel, new RequestResultListener<StickerUploadSelectorBean>() {
                    @Override
                    public void onRequestResult(boolean b, int i, StickerUploadSelectorBean stickerUploadBean) {
                        if (b) {
                            //自定义收藏表情
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs through runOnUiThread. The new sticker goes to index 1,
                                    // ahead of earlier collected ones, and the emoji menu is
                                    // refreshed.
                                    StickerUserAllListBean stickerUserAllListBean = new StickerUserAllListBean();
                                    stickerUserAllListBean.setStickerId(stickerUploadBean.getData().getStickerId());
                                    stickerUserAllListBean.setThumbHeight(stickerUploadBean.getData().getThumbHeight());
                                    stickerUserAllListBean.setThumbWidth(stickerUploadBean.getData().getThumbWidth());
                                    stickerUserAllListBean.setHeight(stickerUploadBean.getData().getHeight());
                                    stickerUserAllListBean.setWidth(stickerUploadBean.getData().getWidth());
                                    stickerUserAllListBean.setUrl(stickerUploadBean.getData().getUrl());
                                    stickerUserAllListBean.setThumbUrl(stickerUploadBean.getData().getThumbUrl());
                                    stickerUserAllListBean.setSeqNo(stickerUploadBean.getData().getSeqNo());
                                    EaseConstant.collectEmojiList.add(1, stickerUserAllListBean);
                                    chatLayout.inputMenu.getEmojiconMenu().emojiListRefresh();
                                }
                            });
                        }
                    }
                });

            }
        }
    }

    /**
     * 头像点击事件
     * 点击自己的头像查看自己的主页，否则查看对方主页
     */
    @Override
    public void onUserAvatarClick(String userId) {
        // The clicked id is compared with the userCode of the first user model in
        // HttpRouterSingleton.dbService. A match opens the own page with that model's userId;
        // anything else opens the peer's page with uId, which is null until initDate has read it.
        super.onUserAvatarClick(userId);
        HttpRouterSingleton.getInstance(1);
        if (userId.equals(HttpRouterSingleton.dbService.userModelList().get(0).getUserCode())) {
            HttpRouterSingleton.getInstance(1);
            PartyOthersActivity.start(getActivity(), "1", HttpRouterSingleton.dbService.userModelList().get(0).getUserId());
        } else {
            PartyOthersActivity.start(getActivity(), "1", uId);
        }
    }

    /**
     * Fetches the logged-in user's nickname and avatar URL. On success, on the UI thread, the
     * provider's EaseUser gets the avatar, and a non-empty nickname and avatar are stored in
     * PreferenceManager. A map without the current user returns early, and errors are ignored.
     */
    private void getCurrentUser() {
        String[] users = new String[]{EMClient.getInstance().getCurrentUser()};
        EMUserInfo.EMUserInfoType[] types = new EMUserInfo.EMUserInfoType[]{EMUserInfo.EMUserInfoType.NICKNAME, EMUserInfo.EMUserInfoType.AVATAR_URL};

        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(users, types, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EMUserInfo info = value.get(EMClient.getInstance().getCurrentUser());
                        if (info == null) {
                            return;
                        }
                        EaseUser easeUser = EaseIM.getInstance().getUserProvider().getUser(info.getUserId());
                        easeUser.setAvatar(info.getAvatarUrl());
                        if (info != null && info.getNickname() != null && info.getNickname().length() > 0) {
                            String nickname = info.getNickname();
                            //保存到内存里
                            PreferenceManager.getInstance().setCurrentUserNick(nickname);
                        }
                        if (info != null && info.getAvatarUrl() != null && info.getAvatarUrl().length() > 0) {
                            String avaterUrl = info.getAvatarUrl();
                            PreferenceManager.getInstance().setCurrentUserAvatar(avaterUrl);
                        }
                    }
                });

            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });
    }

    /**
     * Clears Constants.imUserCode when it names this peer and seeds uId from the locally cached
     * user. It then asks the IM server for the peer's profile and finally gets the conversation,
     * creating it if needed.
     */
    private void initDate() {
        //获取环信对方用户信息
        String[] users = new String[]{userid};
        // A stored imUserCode equal to this peer is reset to null once this chat opens.
        if (Constants.imUserCode != null && Constants.imUserCode.equals(userid)) {
            Constants.imUserCode = null;
        }
        EaseUser easeUser = EaseIM.getInstance().getUserProvider().getUser(userid);
        if (easeUser != null){
            try {
                // uId is read first from the locally cached user's ext JSON, then overwritten by
                // the server copy when the fetch returns. A JSON without "uid" leaves uId as is.
                if (StringUtil.isNotEmpty(easeUser.getExt())){
                    JSONObject jsonObject = new JSONObject(easeUser.getExt());
                    uId = jsonObject.getString("uid");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The server copy refreshes emUserInfo, the local user row when nickname or avatar differ,
        // and uId. Errors leave all three as they were.
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(users, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                // emUserInfo feeds agreeChat's tip text. If the map lacks userid the callback
                // returns before any update.
                emUserInfo = value.get(userid);
                EaseUser easeUser = EaseIM.getInstance().getUserProvider().getUser(userid);
                if (emUserInfo == null){
                    return;
                }
                if (easeUser != null ) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //比较环信返回的昵称头像跟本地用户的头像以及昵称是否一致
                            if (!emUserInfo.getAvatarUrl().equals(easeUser.getAvatar()) || !emUserInfo.getNickname().equals(easeUser.getNickname())) {
                                // Only a difference in avatar or nickname rewrites the database
                                // row, by deleting the row for userid and inserting one parsed
                                // from the EaseUser. Empty server values do not replace local
                                // ones, so a server nickname of "" keeps the local nickname.
                                if (StringUtil.isNotEmpty(emUserInfo.getAvatarUrl())){
                                    easeUser.setAvatar(emUserInfo.getAvatarUrl());
                                }
                                if (StringUtil.isNotEmpty(emUserInfo.getNickname())){
                                    easeUser.setNickname(emUserInfo.getNickname());
                                }
                                //更新数据库
                                DemoDbHelper.getInstance(App.instance).getUserDao().deleteUser(userid);
                                DemoDbHelper.getInstance(App.instance).getUserDao().insert(EmUserEntity.parseParent(easeUser));
                            }
                        }
                    });

                }
                try {
                    if (StringUtil.isNotEmpty(emUserInfo.getExt())){
                        JSONObject jsonObject = new JSONObject(emUserInfo.getExt());

                        uId = jsonObject.getString("uid");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });
        // The true flag creates the local conversation for this peer when it does not exist yet.
        EMConversation.EMConversationType type = EaseCommonUtils.getConversationType(chatType);
        EMClient.getInstance().chatManager().getConversation(userid, type, true);
    }

    /**
     * 修改为取消
     *
     * @param message
     */
    @Override
    public void businessCardOperateCancel(EMMessage message) {
        // Marks a business card as cancelled. actionState becomes "2", the params are rebuilt from
        // the bean into a fresh "match_card_msg" body, and the message is updated in the
        // conversation named by the card's userCode rather than by userid. Then the whole list
        // reloads.
        super.businessCardOperateCancel(message);
        OldCallingCardBean callingCardBean = MapToObj.mapToObj(((EMCustomMessageBody) message.getBody()).getParams(), OldCallingCardBean.class);
        callingCardBean.setActionState("2");
        Map<String, String> map = MapToObj.beanToMap(callingCardBean);
        EMCustomMessageBody body = new EMCustomMessageBody("match_card_msg");
        body.setParams(map);
        message.setBody(body);
        EMClient.getInstance().chatManager().getConversation(callingCardBean.getUserCode()).updateMessage(message);
        refreshMessages();
    }

    /**
     * 业务名片同意
     *
     * @param message
     */
    @Override
    public void businessCardOperateOk(EMMessage message) {
        super.businessCardOperateOk(message);
        OldCallingCardBean callingCardBean = MapToObj.mapToObj(((EMCustomMessageBody) message.getBody()).getParams(), OldCallingCardBean.class);
        // Agreeing works only on a card that is not already acted on. A card whose actionState is
        // accepted by isNotEmpty returns here, so a repeat tap sends nothing.
        if (callingCardBean == null) return;
        if (!StringUtil.isNotEmpty(callingCardBean.getActionState()))
            return;
        // Reaching here needs a non-null card whose actionState passes isNotEmpty. The state is
        // then set to "1", and the card is updated in the conversation named by its userCode.
        callingCardBean.setActionState("1");
        Map<String, String> map = MapToObj.beanToMap(callingCardBean);
        EMCustomMessageBody body = new EMCustomMessageBody("match_card_msg");
        body.setParams(map);
        message.setBody(body);
        EMClient.getInstance().chatManager().getConversation(callingCardBean.getUserCode()).updateMessage(message);
        //发送自定义消息
        EMMessage message1 = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        // A tip message then goes to the peer quoting the own user name from the first local user
        // model, e.g. "abc" gives "\"abc\"对你比了个❤", with category "tip_message".
        EMCustomMessageBody body1 = new EMCustomMessageBody("dating_msg");
        Map<String, String> map1 = new HashMap<>();
        HttpRouterSingleton.getInstance(1);
        map1.put("content", "\"" + HttpRouterSingleton.dbService.userModelList().get(0).getUserName() + "\"对你比了个❤");
        map1.put("category", "tip_message");
        body1.setParams(map1);
        message1.setChatType(EMMessage.ChatType.Chat);
        message1.addBody(body1);
        message1.setTo(userid);
        EMClient.getInstance().chatManager().sendMessage(message1);
        refreshMessages();
    }

    /**
     * Holds the last message passed to determineAddress; the callback inside that method uses its
     * parameter, not this field.
     */
    EMMessage message;

    @Override
    public void determineAddress(EMMessage message) {
        super.determineAddress(message);
        this.message = message;
        // The dating card's params give the datingId sent to activityReConfirmRequest; nothing
        // changes locally unless that request succeeds.
        MutualOkBean mutualOkBean = MapToObj.mapToObj(((EMCustomMessageBody) message.getBody()).getParams(), MutualOkBean.class);
        imRequest.activityReConfirmRequest(mutualOkBean.getDatingId(), new RequestResultListener<coupleActivityReConfirmBean>() {
            @Override
            public void onRequestResult(boolean b, int i, coupleActivityReConfirmBean coupleActivityReConfirmBean) {
                // Each side whose user code differs from the peer's userid is marked "true", so a
                // side belonging to the peer keeps its state. With publishUserCode as the own code
                // and attendUserCode as the peer, only publishState becomes "true".
                if (b) {
                    //更新消息
                    if (!mutualOkBean.getPublishUserCode().equals(userid)) {
                        mutualOkBean.setPublishState("true");
                    }

                    if (!mutualOkBean.getAttendUserCode().equals(userid)) {
                        mutualOkBean.setAttendState("true");
                    }

                    Map<String, String> map1 = MapToObj.beanToMap(mutualOkBean);
                    EMCustomMessageBody body = new EMCustomMessageBody("dating_msg");
                    body.setParams(map1);
                    message.setBody(body);
                    // The updated message takes datingId as its message id and is stored in the
                    // conversation named by fromCode. A confirmation tip naming the own user is
                    // then sent to the peer.
                    message.setMsgId(mutualOkBean.getDatingId());
                    EMClient.getInstance().chatManager().getConversation(mutualOkBean.getFromCode()).updateMessage(message);

                    //发送自定义消息
                    EMMessage message1 = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    EMCustomMessageBody body1 = new EMCustomMessageBody("dating_msg");
                    Map<String, String> map = new HashMap<>();
                    PartyRouterSingleton.getInstance(0);
                    map.put("content", "\"" + PartyRouterSingleton.dbService.userModelList().get(0).getUserName() + "\" 确认了相约地点");
                    map.put("category", "tip_message");
                    body1.setParams(map);
                    message1.setChatType(EMMessage.ChatType.Chat);
                    message1.addBody(body1);
                    message1.setTo(userid);
                    EMClient.getInstance().chatManager().sendMessage(message1);
                    refreshMessages();
                }
            }
        });

    }

    @Override
    public void appRenew(EMMessage message) {
        // The latest version info is cached in the static MainController.mAppVersionLatestBean.
        // The first call requests it with the upper-cased Build.BRAND and shows the dialog on
        // success. A failed request leaves the cache null, so the next call asks again, and later
        // calls reuse the cache without a request.
        super.appRenew(message);
        if (MainController.mAppVersionLatestBean == null) {
            systemRequest.appVersionLatestRequest(Build.BRAND.toUpperCase(), new RequestResultListener<AppVersionLatestBean>() {
                @Override
                public void onRequestResult(boolean b, int i, AppVersionLatestBean appVersionLatestBean) {
                    if (b) {
                        //缓存
                        MainController.mAppVersionLatestBean = appVersionLatestBean;
                        showBaseRenewDialog(appVersionLatestBean);
                    }
                }
            });
        } else {
            showBaseRenewDialog(MainController.mAppVersionLatestBean);
        }
    }

    /**
     * 打招呼卡片同意
     */
    @Override
    public void sayHiCardAgree(EMMessage message) {
        // Agreeing from a say-hi card goes through agreeChat with no question.
        super.sayHiCardAgree(message);
        SayHiMsgCardBean callingCardBean = MapToObj.mapToObj(((EMCustomMessageBody) message.getBody()).getParams(), SayHiMsgCardBean.class);
        agreeChat(callingCardBean, null);
    }

    /**
     * 回复点击事件
     *
     * @param type         左按钮or右按钮
     * @param message      发送的消息
     * @param emMessage 消息的对象
     */
    @Override
    public void onReplyClick(int type, String message, EMMessage emMessage) {
        super.onReplyClick(type, message, emMessage);

        // Nothing is filled, sent or logged unless chatLayout.isChat is true.
        if (!chatLayout.isChat){
            return;
        }
        // Type 1 (left button) only fills the input with the reply and moves the cursor to its
        // end. Any other type sends it through the paid gate; with too little balance a FAIL text
        // is saved and shown and the coin dialog opens.
        if (type == 1) {
            //第一个按钮只填充不发送
            chatLayout.inputMenu.getPrimaryMenu().getEditText().setText(message);
            chatLayout.inputMenu.getPrimaryMenu().getEditText().setSelection(message.length());
        } else {
            if (userid.equals(Constants.waiterUserId) || isPublishFlag) {
                chatLayout.sendTextMessage(message);
            } else {
                if (Constants.myBalance < Constants.msgNeedPayCoinNum) {
                    showPaymentDialog();
                    EMMessage message1 = EMMessage.createTxtSendMessage(message, userid);
                    message1.setStatus(EMMessage.Status.FAIL);
                    EMClient.getInstance().chatManager().saveMessage(message1);
                    chatLayout.getChatMessageListLayout().refreshToLatest();
                } else {
                    Constants.myBalance -= Constants.msgNeedPayCoinNum;
                    chatLayout.sendTextMessage(message);
                }
            }
            //记录已点击发送的回复
            if (emMessage.getAttributes().get("clicked_reply") != null && StringUtil.isNotEmpty(emMessage.getAttributes().get("clicked_reply").toString())) {
                // Clicked replies are kept as a comma-joined attribute on the quoted message: "hi"
                // already stored plus "ok" gives "hi,ok". This step runs in both balance branches,
                // so the reply is recorded even when the paid send was stored as FAIL.
                emMessage.setAttribute("clicked_reply", emMessage.getAttributes().get("clicked_reply").toString() + "," + message);
            } else {
                emMessage.setAttribute("clicked_reply", message);
            }
            chatLayout.getChatMessageListLayout().getCurrentConversation().updateMessage(emMessage);
        }

        //上报用户行为日志
        UserActionLogModel userActionLogModel = new UserActionLogModel();
        // The log action code depends on the message. A "recommend_topic_msg" whose reloadType is
        // "1" uses A1008 for the left button and A1007 otherwise, one without that reloadType uses
        // A1006 and A1005, and any other message uses A1002 and A1001. The entry carries uId, the
        // reply text and the quoted message id, and the result is ignored.
        if (emMessage.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody body = (EMCustomMessageBody) emMessage.getBody();
            if ("recommend_topic_msg".equals(body.event())) {
                //推荐主题回复点击
                //判断是否是刷新出来的topic。type 为1是左边按钮
                if (body.getParams().get("reloadType") != null && body.getParams().get("reloadType").equals("1")) {
                    userActionLogModel.setActionType(type == 1 ? "A1008" : "A1007");
                } else {
                    userActionLogModel.setActionType(type == 1 ? "A1006" : "A1005");
                }
            } else {
                userActionLogModel.setActionType(type == 1 ? "A1002" : "A1001");
            }
        } else {
            userActionLogModel.setActionType(type == 1 ? "A1002" : "A1001");
        }
        userActionLogModel.setOtherUserId(uId);
        userActionLogModel.setMsgContent(message);
        userActionLogModel.setRefMsgId(emMessage.getMsgId());
        userRequest.userActionLog(userActionLogModel, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean b, int i, PrePayCDLetterBean prePayCDLetterBean) {

            }
        });

    }


    /**
     * 继续聊天窗口
     *
     * @param message
     */
    @Override
    public void onclickKeepChatting(EMMessage message) {
        super.onclickKeepChatting(message);
        applyContinueChat(message);
    }


    /**
     * Asks the server to continue, passing the peer's IM userid. On success the card's askStatus
     * becomes "1" and it is rewritten as "chat_expired_month_msg". A separate ask message with
     * category "chat_expired_month_ask_msg" and agreeStatus "0" is then sent to conversationId. A
     * failed request changes nothing.
     */
    private void applyContinueChat(EMMessage message) {
        imRequest.coupleDateLetterApplyContinueChat(userid, new RequestResultListener<CoupleActivityAgreeBean>() {
            @Override
            public void onRequestResult(boolean b, int i, CoupleActivityAgreeBean coupleActivityAgreeBean) {
                if (b) {
                    ChatExpiryMonthBean message1 = MapToObj.mapToObj(((EMCustomMessageBody) message.getBody()).getParams(), ChatExpiryMonthBean.class);
                    message1.setAskStatus("1");
                    Map<String, String> map1 = MapToObj.beanToMap(message1);
                    EMCustomMessageBody body = new EMCustomMessageBody("chat_expired_month_msg");
                    body.setParams(map1);
                    message.setBody(body);
                    chatLayout.getChatMessageListLayout().getCurrentConversation().updateMessage(message);
                    //发送继续聊天申请
                    EMMessage message2 = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    EMCustomMessageBody body2 = new EMCustomMessageBody("chat_expired_month_msg");
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("category", "chat_expired_month_ask_msg");
                    map2.put("showContent", "我还想继续聊天，同意一下咯～");
                    map2.put("agreeStatus", "0");
                    body2.setParams(map2);
                    message2.setBody(body2);
                    message2.setTo(conversationId);
                    message2.setChatType(EMMessage.ChatType.Chat);
                    EMClient.getInstance().chatManager().sendMessage(message2);
                    chatLayout.getChatMessageListLayout().refreshToLatest();
                }
            }
        });
    }

    @Override
    public void onclickAgreeChat(EMMessage message) {
        super.onclickAgreeChat(message);
        agreeContinueChat(message);
    }

    /**
     * Agreeing passes uId, while applyContinueChat passes userid. After success the card's
     * agreeStatus becomes "1" and earlier tip cards get askStatus "1". A text tip and a CMD
     * message with action "1011" go to the card's sender, and event 131 is posted with "TRUE".
     */
    private void agreeContinueChat(EMMessage message) {
        imRequest.coupleDateLetterAgreeContinueChat(uId, new RequestResultListener<CoupleActivityAgreeBean>() {
            @Override
            public void onRequestResult(boolean b, int i, CoupleActivityAgreeBean coupleActivityAgreeBean) {
                // A refused request leaves the card unagreed and sends nothing.
                if (!b) {
                    return;
                }
                ChatExpiryMonthBean message1 = MapToObj.mapToObj(((EMCustomMessageBody) message.getBody()).getParams(), ChatExpiryMonthBean.class);
                message1.setAgreeStatus("1");
                Map<String, String> map1 = MapToObj.beanToMap(message1);
                EMCustomMessageBody body = new EMCustomMessageBody("chat_expired_month_msg");
                body.setParams(map1);
                message.setBody(body);
                chatLayout.getChatMessageListLayout().getCurrentConversation().updateMessage(message);

                //查询聊天窗口是否有之前的tip
                List<EMMessage> expireMonthTipMsgList = chatLayout.getChatMessageListLayout().getCurrentConversation().searchCustomMsgFromDB("chat_expired_month_tip_msg", -1, 88, "", EMConversation.EMSearchDirection.UP);
                // Up to 88 local custom messages found by searchCustomMsgFromDB with
                // "chat_expired_month_tip_msg" are rewritten one by one with askStatus "1" and
                // event "chat_expired_month_msg"; an empty result skips the loop.
                for (int i1 = 0; i1 < expireMonthTipMsgList.size(); i1++) {
                    ChatExpiryMonthBean datingMsgBean = MapToObj.mapToObj(((EMCustomMessageBody) expireMonthTipMsgList.get(i1).getBody()).getParams(), ChatExpiryMonthBean.class);
                    datingMsgBean.setAskStatus("1");
                    Map<String, String> map2 = MapToObj.beanToMap(datingMsgBean);
                    EMCustomMessageBody body2 = new EMCustomMessageBody("chat_expired_month_msg");
                    body2.setParams(map2);
                    expireMonthTipMsgList.get(i1).setBody(body2);
                    chatLayout.getChatMessageListLayout().getCurrentConversation().updateMessage(expireMonthTipMsgList.get(i1));
                }

                // The text tip goes to message.getFrom(), the sender of the tapped card, rather
                // than to userid.
                EMMessage msgTip = EMMessage.createTextSendMessage("我通过了你的继续聊天验证请求，现在我们可以继续聊天了", message.getFrom());
                msgTip.setChatType(EMMessage.ChatType.Chat);
                EMClient.getInstance().chatManager().sendMessage(msgTip);

                //我同意了对方继续聊天的邀请 双方状态解除
                EMMessage message11 = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMCmdMessageBody body1 = new EMCmdMessageBody("1011");
                message11.addBody(body1);
                message11.setTo(message.getFrom());
                EMClient.getInstance().chatManager().sendMessage(message11);
                Log.e("TAG", "onRequestResult: " + message11.getFrom() + "-" + message11.getTo());
                //加载一下 当前的消息
                chatLayout.getChatMessageListLayout().refreshToLatest();
                EventUtil.postInfoEvent(131, "TRUE");
            }
        });
    }

    /**
     * The peer's IM profile from initDate's fetch; it is null until that fetch succeeds, and
     * agreeChat reads it.
     */
    EMUserInfo emUserInfo;

    /**
     * Two chained requests: askOhter with the question number and uId, then on success getQuestion
     * for uId. Only when both succeed is the shared question list replaced and the question text
     * sent to the peer as an "agreement_reply_msg" with category "agreement_reply_msg_only_text".
     */
    @Override
    public void onClickQuestion(String question, String questionNum) {
        super.onClickQuestion(question, questionNum);
        AskOhterModel askOhterModel = new AskOhterModel();
        askOhterModel.setQuestionNum(questionNum);
        askOhterModel.setToUserId(uId);
        systemRequest.askOhter(askOhterModel, new RequestResultListener<AskOhterBean>() {
            @Override
            public void onRequestResult(boolean b, int i, AskOhterBean startUpBean) {
                if (b) {
                    //请求回复题目
                    systemRequest.getQuestion(uId, new RequestResultListener<CoupleDateLetterQuestionBean>() {
                        @Override
                        public void onRequestResult(boolean b, int i, CoupleDateLetterQuestionBean coupleDateLetterQuestionBean) {
                            if (b) {
                                //刷新问题列表
                                List<AskQuestionBean> askQuestionBeans = EaseRouterSingleton.getInstance(3).getAskQuestionBeans();
                                // The list from EaseRouterSingleton.getInstance(3) is cleared and
                                // refilled in server order with num, value and usable; onDestroy
                                // clears the list from getInstance(2).
                                askQuestionBeans.clear();
                                for (int j = 0; j < coupleDateLetterQuestionBean.getData().getContent().size(); j++) {
                                    AskQuestionBean askQuestionBean = new AskQuestionBean();
                                    askQuestionBean.setNum(coupleDateLetterQuestionBean.getData().getContent().get(j).getNum());
                                    askQuestionBean.setValue(coupleDateLetterQuestionBean.getData().getContent().get(j).getValue());
                                    askQuestionBean.setUsable(coupleDateLetterQuestionBean.getData().getContent().get(j).getUsable());
                                    askQuestionBeans.add(askQuestionBean);
                                }

                                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                                EMCustomMessageBody body = new EMCustomMessageBody("agreement_reply_msg");
                                Map<String, String> map = new HashMap<>();
                                map.put("sayHiContent", question);
                                map.put("category", "agreement_reply_msg_only_text");
                                body.setParams(map);
                                message.setChatType(EMMessage.ChatType.Chat);
                                message.addBody(body);
                                message.setTo(userid);
                                EMClient.getInstance().chatManager().sendMessage(message);
                                Log.e("TAG", "showQuest: 222" + message.getMsgId());
                                chatLayout.getChatMessageListLayout().refreshToLatest();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onclickRefreshQuestion(View view, EMMessage message) {
        // Returns early only when uId passes isNotEmpty and message is null together.
        if (StringUtil.isNotEmpty(uId) && message == null) {
            return;
        }
        //旋转动画，开始时请求刷新话题
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, 360);
        // The view spins once over 1000 ms. The refresh request starts in onAnimationStart, so the
        // spin and the request run together, and the result is applied whenever it arrives.
        animator.setDuration(1000); // 动画持续时间，单位为毫秒
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                systemRequest.refreshSayHiTalkTopic(uId, new RequestResultListener<RefreshSayHiTalkBean>() {
                    @Override
                    public void onRequestResult(boolean b, int i, RefreshSayHiTalkBean sayHiTalkBean) {
                        if (b) {
                            //更新界面
                            RecommendTopicMsgBean recommendTopicMsg = MapToObj.mapToObj(((EMCustomMessageBody) message.getBody()).getParams(), RecommendTopicMsgBean.class);
                            // The server's topic data is serialized to one JSON element and
                            // wrapped in an array, so topicList holds a one-element JSON array
                            // string such as "[{...}]". The card is rewritten as
                            // "recommend_topic_msg", and only that message is redrawn.
                            Log.e("TAG", "onRequestResult: " + sayHiTalkBean.getData().toString() + "-" + new Gson().toJson(sayHiTalkBean.getData()));
                            JsonArray topicArray = new JsonArray();
                            topicArray.add(new Gson().toJsonTree(sayHiTalkBean.getData()));
                            recommendTopicMsg.setTopicList(topicArray.toString());
                            Map<String, String> map = MapToObj.beanToMap(recommendTopicMsg);
                            EMCustomMessageBody body = new EMCustomMessageBody("recommend_topic_msg");
                            body.setParams(map);
                            message.setBody(body);
                            chatLayout.getChatMessageListLayout().getCurrentConversation().updateMessage(message);
                            refreshMessages(message);
                        }
                    }
                });
            }
        });
        animator.start();
    }

    @Override
    public void onCardClick(EMMessage message) {
        // Tells the host a card was tapped, after the base handling.
        super.onCardClick(message);
        if (chaLogimp != null) {
            chaLogimp.onCardOnclick();
        }

    }

    /**
     * Asks the server to refund cdlId; the result is not examined.
     */
    public void refundSelf(String cdlId) {
        //请求撤销接口
        userRequest.refundSelf(cdlId, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean b, int i, PrePayCDLetterBean prePayCDLetterBean) {

            }
        });
    }



    /**
     * The dialog appears only when the server version number is above the installed
     * appVersionCode. The confirm result starts the download from the app store link through
     * clickBtn, and the other result dismisses it. When allowMinVersion is also above the
     * installed code, the dialog cannot be cancelled and the wait button is hidden: installed 20,
     * latest 25 and minimum 22 force the update, while minimum 18 leaves it optional.
     */
    public void showBaseRenewDialog(AppVersionLatestBean appVersionLatestBean) {
        HttpRouterSingleton.getInstance(0);
        int appVersionCode = HttpRouterSingleton.singletonService.appVersionCode();
        if (appVersionLatestBean.getData().getVersion() > appVersionCode) {
            BaseRenewDialog baseRenewDialog = new BaseRenewDialog(getActivity());
            baseRenewDialog.showOnClick(new com.norlaria.base_model.callback.ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object t) {
                    if (isSuccess) {
                        clickBtn(appVersionLatestBean.getData().getAppStoreLink());
                    } else {
                        baseRenewDialog.dismiss();
                    }
                }
            });
            if (appVersionLatestBean.getData().getAllowMinVersion() > appVersionCode) {
                baseRenewDialog.setCancelable(false);
                baseRenewDialog.binding.tvWait.setVisibility(View.GONE);
            }
            baseRenewDialog.binding.tvVersion.setText("" + appVersionLatestBean.getData().getVersionName());
            baseRenewDialog.binding.tvUpdateContent.setText("\n" + appVersionLatestBean.getData().getUpgradeInfo() + "\n");
        }
    }

    /**
     * paymentMethod is sent to the server as the channel code, while payChannelType picks the
     * client-side payment flow once the server has answered. "wechatpay" and "alipay" each start
     * one, and any other value starts nothing.
     */
    public void prePayCDLetter(String cdlId, String payOrderNo, String userRole, String userId, String paymentMethod, String payChannelType) {
        CoupleDateLetterPayModel coupleDateLetterPayModel = new CoupleDateLetterPayModel();
        coupleDateLetterPayModel.setCdlId(cdlId);
        coupleDateLetterPayModel.setPayOrderNo(payOrderNo);
        coupleDateLetterPayModel.setUserRole(userRole);
        coupleDateLetterPayModel.setUserId(userId);
        coupleDateLetterPayModel.setPayChannelCode(paymentMethod);
        userRequest.prePayCDLetter(coupleDateLetterPayModel, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean b, int i, PrePayCDLetterBean prePayCDLetterBean) {
                // A failed request starts no payment; the request shows the server's message.
                if (!b) {
                    return;
                }
                if (payChannelType.equals("wechatpay")) {
                    Gson gson = new Gson();
                    // The data is written to JSON and read back as PayRechargeWxBean.DataDTO,
                    // which converts whatever object getData returns into the typed DTO. Its
                    // fields are then copied into a PayBean for WXPayUtil.
                    PayRechargeWxBean.DataDTO payInfo = gson.fromJson(gson.toJson(prePayCDLetterBean.getData()), PayRechargeWxBean.DataDTO.class);
                    PayBean payBean = new PayBean();
                    payBean.setAppId(payInfo.getAppid());
                    payBean.setPartnerId(payInfo.getPartnerId());
                    payBean.setPrepayId(payInfo.getPrepayId());
                    payBean.setPackages(payInfo.getPackageVal());
                    payBean.setNonceStr(payInfo.getNonceStr());
                    payBean.setTimestamp(payInfo.getTimestamp());
                    payBean.setPaySign(payInfo.getSign());
                    //调微信SDK
                    WXPayUtil.toWXPay(getActivity(), payBean);
                } else if (payChannelType.equals("alipay")) {
                    // The order string is the data's toString(); the success and cancel callbacks
                    // do nothing here.
                    AlipayPayment.Ali(getActivity(), prePayCDLetterBean.getData().toString(), new AlipayPayment.JPayListener() {
                        @Override
                        public void onPaySuccess() {
                        }

                        @Override
                        public void onUnPay() {
                        }
                    });
                }

            }
        });

    }

    /**
     * 点击系统提示，打开对应的网页
     *
     * @param dictName
     */
    @Override
    public void onTipMessageClick(String dictName) {
        super.onTipMessageClick(dictName);
        WebViewActivity.start(getActivity(), dictName, "", "2");
    }

    /**
     * 打招呼卡片对方想一想
     */
    @Override
    public void sayHiCardThinking(EMMessage message) {
        // Does the reverse of agreeChat once the rejection request succeeds. All say-hi cards
        // found in the conversation named by the card's userCode get userThinkStatus "1", and the
        // conversation's extField records thinking, attendId and cpId. Push is reduced to mentions
        // only, the local ring is turned off, event 134 is posted with type 2, and the user is
        // returned to MainActivity.
        super.sayHiCardThinking(message);
        SayHiMsgCardBean callingCardBean = MapToObj.mapToObj(((EMCustomMessageBody) message.getBody()).getParams(),
                SayHiMsgCardBean.class);
        imRequest.coupleActivityRejectionRequest(callingCardBean.getCpId(),
                callingCardBean.getAttendId(), new RequestResultListener<CoupleActivityAgreeBean>() {
                    @Override
                    public void onRequestResult(boolean b, int i, CoupleActivityAgreeBean coupleActivityAgreeBean) {
                        if (b) {
                            //更新所有的打招呼历史消息为想一想状态
                            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(callingCardBean.getUserCode());
                            // Up to 88 matches for "say_hi_msg_mixture" are rewritten with event
                            // "say_hi_msg"; the tapped message itself is then updated as passed.
                            List<EMMessage> messages = conversation.searchCustomMsgFromDB("say_hi_msg_mixture",
                                    -1, 88, conversation.conversationId(), EMConversation.EMSearchDirection.UP);
                            for (int i1 = 0; i1 < messages.size(); i1++) {
                                SayHiMsgCardBean callingTemporaryCardBean = MapToObj.mapToObj(((EMCustomMessageBody) messages.get(i1).getBody()).getParams(),
                                        SayHiMsgCardBean.class);
                                callingTemporaryCardBean.setUserThinkStatus("1");
                                Map<String, String> map = MapToObj.beanToMap(callingTemporaryCardBean);
                                EMCustomMessageBody body = new EMCustomMessageBody("say_hi_msg");
                                body.setParams(map);
                                messages.get(i1).setBody(body);
                                conversation.updateMessage(messages.get(i1));
                            }
                            conversation.updateMessage(message);
                            refreshMessages();
                            Gson gson = new Gson();
                            //将信息存入会话拓展消息中
                            ExtFieldBean extFieldBean;
                            // Existing extField JSON is parsed into ExtFieldBean, so the stored
                            // string is rebuilt from that bean's fields plus the three set here;
                            // an empty extField starts from a new bean.
                            String extField = conversation.getExtField();
                            if (StringUtil.isNotEmpty(extField)) {
                                extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                            } else {
                                extFieldBean = new ExtFieldBean();
                            }
                            extFieldBean.setThinking(true);
                            extFieldBean.setAttendId(callingCardBean.getAttendId());
                            extFieldBean.setCpId(callingCardBean.getCpId());
                            conversation.setExtField(gson.toJson(extFieldBean));
                            //推送改为仅@提醒
                            EMSilentModeParam silentModeParam = new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                                    .setRemindType(EMPushManager.EMPushRemindType.MENTION_ONLY);
                            //关闭本地消息提示音
                            EaseCommonUtils.setEnableMsgRing(getContext(), EMClient.getInstance().getCurrentUser(), conversationId, false);
                            // Both silent-mode callbacks are empty, so a failure is not reported
                            // anywhere.
                            EMClient.getInstance().pushManager().setSilentModeForConversation(userid, EMConversation.EMConversationType.Chat, silentModeParam, new EMValueCallBack<EMSilentModeResult>() {
                                @Override
                                public void onSuccess(EMSilentModeResult value) {
                                }

                                @Override
                                public void onError(int error, String errorMsg) {
                                }
                            });

                            //更新【我的相约】和【消息】列表
                            ChatAttendBean chatAttendBean = new ChatAttendBean();
                            chatAttendBean.setCpId(callingCardBean.getCpId());
                            chatAttendBean.setUserCode(chatLayout.getChatMessageListLayout().getCurrentConversation().conversationId());
                            chatAttendBean.setType(2);
                            EventUtil.postInfoEvent(134, chatAttendBean);
                            MainActivity.returnTo(ChatFragment.this.getActivity());
                        }
                    }
                });
    }

    private AppUpdater mAppUpdater;
    /**
     * Set by clickBtn's downloading callback when the progress dialog is inflated; updateProgress
     * does nothing while either view is null.
     */
    private TextView tvProgress;
    private ProgressBar progressBar;

    /**
     * Downloads the update from mUrl with AppUpdater over OkHttpManager. The callback shows a
     * progress dialog when a download starts and forwards changed progress to updateProgress. It
     * closes the dialog with a toast on finish, error or cancel.
     */
    public void clickBtn(String mUrl) {
        UpdateConfig config = new UpdateConfig();
        config.setUrl(mUrl);
        config.addHeader("token", "xxxxxx");
        UpdateCallback updateCallback = new UpdateCallback() {
            @Override
            public void onDownloading(boolean isDownloading) {
                // isDownloading true means an update is already running, so only a toast is shown
                // and no second dialog is inflated.
                if (isDownloading) {
                    KToast.showToast(0, "已经在下载中,请勿重复下载。");
                } else {
                    //显示自定义弹窗
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_base_renew_two, null);
                    tvProgress = view.findViewById(R.id.tvProgress);
                    progressBar = view.findViewById(R.id.progressBar);
                    AppDialog.INSTANCE.showDialog(getActivity(), view, false);

                }
            }

            @Override
            public void onProgress(long current, long total, boolean isChanged) {
                // Only changed progress is forwarded, so unchanged ticks do not rewrite the text.
                if (isChanged) {
                    updateProgress(current, total);
                }
            }

            @Override
            public void onFinish(File file) {
                AppDialog.INSTANCE.dismissDialog();
                KToast.showToast(1, "下载完成");
            }

            @Override
            public void onError(Exception e) {

                AppDialog.INSTANCE.dismissDialog();
                KToast.showToast(0, "下载失败");
            }

            @Override
            public void onCancel() {

                AppDialog.INSTANCE.dismissDialog();
                KToast.showToast(0, "取消下载");
            }

            @Override
            public void onStart(String url) {
            }
        };

        // Each clickBtn call builds a new AppUpdater with a new callback and keeps it in
        // mAppUpdater.
        mAppUpdater = new AppUpdater(getActivity(), config);
        mAppUpdater.setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(updateCallback)
                .start();

    }

    /**
     * The percent is current / total * 100 truncated to int: 3,000,000 of 12,000,000 bytes gives
     * 25, shown as the progress text plus "25%". A current of 0 or less shows the start text
     * instead.
     */
    public void updateProgress(long current, long total) {
        if (tvProgress == null || progressBar == null) {
            return;
        }
        if (current > 0) {
            int progress = (int) (current * 1.0f / total * 100);
            tvProgress.setText(getActivity().getString(R.string.app_updater_progress_notification_content) + progress + "%");
            progressBar.setProgress(progress);
        } else {
            tvProgress.setText(getActivity().getString(R.string.app_updater_start_notification_content));
        }
    }


    /**
     * The CMD action shared by sendBeginTyping and onOtherTyping, so both ends compare the same
     * string.
     */
    private static final String MSG_TYPING_BEGIN = "TypingBegin";//正在输入
    private TextView tvEntering;

    /**
     * Sends a CMD message whose action is MSG_TYPING_BEGIN; deliverOnlineOnly(true) asks the SDK
     * to deliver it only while the receiver is online.
     */
    public void sendBeginTyping(String userCode) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody body = new EMCmdMessageBody(MSG_TYPING_BEGIN);
        body.deliverOnlineOnly(true);
        message.addBody(body);
        message.setTo(userCode);
        EMClient.getInstance().chatManager().sendMessage(message);

    }

    /**
     * Request codes given to PermissionsUtils by the extend menu and record handlers.
     */
    private static final int REQUEST_CODE_CAMERA = 110;
    private static final int REQUEST_CODE_STORAGE_PICTURE = 111;
    private static final int REQUEST_CODE_LOCATION = 114;
    private static final int REQUEST_CODE_VOICE = 115;
    /**
     * Intent extra key read in initView for the peer's IM id.
     */
    public static final String USERID = "USERID";
    private ImRequest imRequest;
    private SystemRequest systemRequest;
    private UserRequest userRequest;
    private WalletRequest walletRequest;
    private String userid;
    private UserUpBean user;
    /**
     * The peer's id from the ext JSON key "uid", used for server requests such as gifts,
     * questions, continue-chat agreement, refunds, action logs and saveMsg. It is null until
     * initDate reads it.
     */
    private String uId;
    /**
     * cpId of the say-hi agreement in flight; agreeChat sets it before its request and clears it
     * to "" when the answer arrives.
     */
    private String agreeCpId;

    /**
     * Sends a sticker picked from search results with the same param keys as the other emoji
     * senders. No server check runs before sending; the paid gate alone decides between sending
     * and a locally stored FAIL copy.
     */
    public void sendEmoji(StickerSearchBean.ContentDTO contentDTO) {
        //发送自定义消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("chat_custom_emoji_image_msg");
        Map<String, String> map = new HashMap<>();
        map.put("category", "chat_custom_emoji_image_msg");
        map.put("emojiImageId", contentDTO.getId());
        map.put("emojiImageOriginWidth", contentDTO.getWidth() + "");
        map.put("emojiImageOriginHeight", contentDTO.getHeight() + "");
        map.put("emojiImageThumbWidth", contentDTO.getThumbWidth() + "");
        map.put("emojiImageThumbHeight", contentDTO.getThumbHeight() + "");
        map.put("emojiImageOriginUrl", contentDTO.getUrl());
        map.put("emojiImageThumbUrl", contentDTO.getThumbUrl());
        body.setParams(map);
        message.setChatType(EMMessage.ChatType.Chat);
        message.addBody(body);
        message.setTo(userid);
        if (userid.equals(Constants.waiterUserId) || isPublishFlag) {
            EMClient.getInstance().chatManager().sendMessage(message);
        } else {
            if (Constants.myBalance < Constants.msgNeedPayCoinNum) {
                showPaymentDialog();
                message.setStatus(EMMessage.Status.FAIL);
                EMClient.getInstance().chatManager().saveMessage(message);
            } else {
                Constants.myBalance -= Constants.msgNeedPayCoinNum;
                EMClient.getInstance().chatManager().sendMessage(message);
            }
        }
        chatLayout.getChatMessageListLayout().refreshToLatest();
    }

    /**
     * A second agree for the same cpId while the first request is pending returns at once, so
     * tapping twice on card "c1" sends one request. agreeCpId is reset to "" on both success and
     * failure, which allows a later retry.
     */
    public void agreeChat(SayHiMsgCardBean callingCardBean, AskQuestionBean askQuestionBean) {
        if (StringUtil.isNotEmpty(agreeCpId)) {
            if (agreeCpId.equals(callingCardBean.getCpId())){
                return;
            }
        }
        agreeCpId = callingCardBean.getCpId();
        //通知服务端同意相约    打招呼卡片同意
        imRequest.coupleActivityAgreeChatRequest(callingCardBean.getCpId(),
                callingCardBean.getAttendId(), "", "", new RequestResultListener<CoupleActivityAgreeBean>() {
                    @Override
                    public void onRequestResult(boolean b, int i, CoupleActivityAgreeBean coupleActivityAgreeBean) {
                        if (b) {
                            //更新所有的打招呼消息(历史和当前一起更新)
                            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(callingCardBean.getUserCode());
                            // Every say-hi card found, up to 88, is marked agreed
                            // (userAgreedStatus "1", agreeFlag "true") and has its thinking state
                            // reset to "0". It is then rewritten with event "say_hi_msg".
                            List<EMMessage> messages = conversation.searchCustomMsgFromDB("say_hi_msg_mixture", -1, 88, "", EMConversation.EMSearchDirection.UP);
                            for (int i1 = 0; i1 < messages.size(); i1++) {
                                SayHiMsgCardBean messageCard = MapToObj.mapToObj(((EMCustomMessageBody) messages.get(i1).getBody()).getParams(), SayHiMsgCardBean.class);
                                messageCard.setUserAgreedStatus("1");
                                messageCard.setAgreeFlag("true");
                                messageCard.setUserThinkStatus("0");
                                Map<String, String> map = MapToObj.beanToMap(messageCard);
                                EMCustomMessageBody body = new EMCustomMessageBody("say_hi_msg");
                                body.setParams(map);
                                messages.get(i1).setBody(body);
                                conversation.updateMessage(messages.get(i1));
                            }
                            //隐藏任务卡片
                            List<EMMessage> messages1 = conversation.searchCustomMsgFromDB("chat_custom_board_msg", -1, 10, "", EMConversation.EMSearchDirection.UP);
                            // Up to 10 "chat_custom_board_msg" cards get isShowBoard "false".
                            for (int i1 = 0; i1 < messages1.size(); i1++) {
                                ChatCusttomBoardMsg chatCusttomBoardMsg = MapToObj.mapToObj(((EMCustomMessageBody) messages1.get(i1).getBody()).getParams(), ChatCusttomBoardMsg.class);
                                chatCusttomBoardMsg.setIsShowBoard("false");
                                Map<String, String> map = MapToObj.beanToMap(chatCusttomBoardMsg);
                                EMCustomMessageBody body = new EMCustomMessageBody("chat_custom_board_msg");
                                body.setParams(map);
                                messages1.get(i1).setBody(body);
                                conversation.updateMessage(messages1.get(i1));
                            }

                            //插入本地提示消息。dating_msg
                            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                            // The tip is built as a sent message with a random UUID id, current
                            // times and SUCCESS status. It is inserted into the conversation and
                            // saved but never passed to sendMessage, so only this device shows it.
                            message.setMsgId((UUID.randomUUID().toString()));
                            message.setTo(chatLayout.getChatMessageListLayout().getCurrentConversation().conversationId());
                            message.setMsgTime(System.currentTimeMillis());
                            message.setLocalTime(System.currentTimeMillis());
                            message.setStatus(EMMessage.Status.SUCCESS);
                            EMCustomMessageBody body = new EMCustomMessageBody("dating_msg");
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("category", "tip_message");
                            // The name comes from initDate's fetch; the card's own user name stands in
                            // when that fetch has not answered or failed.
                            map1.put("content", "你已同意了" + (emUserInfo != null ? emUserInfo.getNickname() : callingCardBean.getUserName()) + "，现在可以开始聊天了。");
                            body.setParams(map1);
                            message.setBody(body);
                            chatLayout.getChatMessageListLayout().getCurrentConversation().insertMessage(message);
                            //保存消息
                            EMClient.getInstance().chatManager().saveMessage(message);
                            chatLayout.getChatMessageListLayout().refreshToLatest();
                            // A read ack for the conversation is sent; a HyphenateException is
                            // only printed.
                            try {
                                //同步已读回执
                                EMClient.getInstance().chatManager().ackConversationRead(chatLayout.getChatMessageListLayout().getCurrentConversation().conversationId());
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                            // Observers of "contact_agree" get the conversation id. Event 131 is
                            // posted with "TRUE" and event 134 with type 1, where
                            // sayHiCardThinking posts type 2.
                            LiveDataBus.get().with("contact_agree").postValue(conversationId);

                            EventUtil.postInfoEvent(131, "TRUE");


                            //更新【我的相约】和【消息】列表
                            ChatAttendBean chatAttendBean = new ChatAttendBean();
                            chatAttendBean.setCpId(callingCardBean.getCpId());
                            chatAttendBean.setUserCode(chatLayout.getChatMessageListLayout().getCurrentConversation().conversationId());
                            chatAttendBean.setType(1);
                            EventUtil.postInfoEvent(134, chatAttendBean);

                            //同意后开启接受消息提醒
                            EMSilentModeParam silentModeParam = new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                                    .setRemindType(EMPushManager.EMPushRemindType.ALL);
                            //开启本地消息提示音
                            EaseCommonUtils.setEnableMsgRing(getContext(), EMClient.getInstance().getCurrentUser(), conversationId, true);
                            // Push reminders return to ALL and the local ring is enabled, undoing
                            // what sayHiCardThinking sets.
                            EMClient.getInstance().pushManager().setSilentModeForConversation(userid, EMConversation.EMConversationType.Chat, silentModeParam, new EMValueCallBack<EMSilentModeResult>() {
                                @Override
                                public void onSuccess(EMSilentModeResult value) {
                                }

                                @Override
                                public void onError(int error, String errorMsg) {
                                }
                            });
                            agreeCpId = "";
                        } else {
                            agreeCpId = "";
                        }
                    }
                });
    }

    /**
     * 自定义选取图片的result
     * GIF图片作为表情发送，其余按图片消息发送
     *
     * @param data
     */
    @Override
    public void onActivityResultForLocalPhotos(Intent data) {
        // Each picked item is routed by its header: isGifOrWebp matches are uploaded and sent as
        // stickers by getimage, and the rest are sent as image messages by sendImageMessage. The
        // try block wraps the whole loop, so an exception on one item skips the items after it.
        if (data != null) {
            Log.e("TAG", "onActivityResultForLocalPhotos: " + data.getData());
            try {
                final List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < result.size(); i++) {
                    final LocalMedia media = result.get(i);
                    // Android Q and later read getAndroidQToPath and earlier versions read
                    // getRealPath; the two branches otherwise match.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        convertImageUriToBitmap(media.getAndroidQToPath());
                        if (isGifOrWebp(media.getAndroidQToPath())) {
                            getimage(media.getAndroidQToPath());
                        } else {
                            Uri selectedImage = Uri.parse(media.getAndroidQToPath());
                            if (selectedImage != null) {
                                String filePath = EaseFileUtils.getFilePath(mContext, selectedImage);
                                // A resolved path that exists is sent at once. Otherwise the URI
                                // permission is saved, and sendImageMessage is still called with
                                // the same filePath.
                                if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                                    sendImageMessage(filePath);
                                } else {
                                    EaseFileUtils.saveUriPermission(mContext, selectedImage, data);
                                    sendImageMessage(filePath);
                                }
                            }
                        }
                    } else {
                        convertImageUriToBitmap(media.getRealPath());
                        if (isGifOrWebp(media.getRealPath())) {
                            getimage(media.getRealPath());
                        } else {
                            Uri selectedImage = Uri.parse(media.getRealPath());
                            if (selectedImage != null) {
                                String filePath = EaseFileUtils.getFilePath(mContext, selectedImage);
                                if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                                    sendImageMessage(filePath);
                                } else {
                                    EaseFileUtils.saveUriPermission(mContext, selectedImage, data);
                                    sendImageMessage(filePath);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The message is built from handleImageHeifToJpeg's URI, then saved and shown before the
     * upload check, so it appears at once. The original file is uploaded. Only when the request
     * succeeds and getData() is true is a status callback set and the message sent; otherwise it
     * gets "local_error_message" true and is updated without sending.
     */
    private void sendImageMessage(String filePath) {
        final EMMessage message = EMMessage.createImageSendMessage(handleImageHeifToJpeg(Uri.parse(filePath)), true, conversationId);
        if (userid.equals(Constants.waiterUserId) || isPublishFlag) {
            EMClient.getInstance().chatManager().saveMessage(message);
            chatLayout.sendMessageFinish(message);
            ChatUploadImgModel chatUploadImgModel = new ChatUploadImgModel();
            chatUploadImgModel.setFile(new File(filePath));
            systemRequest.chatUploadImgRequest(chatUploadImgModel, new RequestResultListener<ChatUploadImgBean>() {
                @Override
                public void onRequestResult(boolean b, int i, ChatUploadImgBean chatUploadImgBean) {
                    if (b) {
                        if (chatUploadImgBean.getData()) {
                            //发送图片
                            message.setMessageStatusCallback(new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    if (chaLogimp != null) {
                                        chaLogimp.onChatSucess(1, message);
                                    }
                                    saveMsg(message);
                                }

                                @Override
                                public void onError(int i, String s) {
                                    ChatFragment.this.onChatError(i, s);
                                }
                            });
                            EMClient.getInstance().chatManager().sendMessage(message);
                            refreshMessages(message);
                        } else {
                            message.setAttribute("local_error_message", true);
                            EMClient.getInstance().chatManager().updateMessage(message);
                        }
                    } else {
                        message.setAttribute("local_error_message", true);
                        EMClient.getInstance().chatManager().updateMessage(message);
                    }
                }
            });
        } else {
            // With too little balance the message is stored with status FAIL and shown, and the
            // dialog opens. Otherwise the fee is deducted before the same upload check, so a
            // rejected image has still reduced the local balance.
            if (Constants.myBalance < Constants.msgNeedPayCoinNum) {
                showPaymentDialog();
                message.setStatus(EMMessage.Status.FAIL);
                EMClient.getInstance().chatManager().saveMessage(message);
                chatLayout.sendMessageFinish(message);
            } else {
                Constants.myBalance -= Constants.msgNeedPayCoinNum;
                EMClient.getInstance().chatManager().saveMessage(message);
                chatLayout.sendMessageFinish(message);
                ChatUploadImgModel chatUploadImgModel = new ChatUploadImgModel();
                chatUploadImgModel.setFile(new File(filePath));
                systemRequest.chatUploadImgRequest(chatUploadImgModel, new RequestResultListener<ChatUploadImgBean>() {
                    @Override
                    public void onRequestResult(boolean b, int i, ChatUploadImgBean chatUploadImgBean) {
                        if (b) {
                            if (chatUploadImgBean.getData()) {
                                //发送图片
                                message.setMessageStatusCallback(new EMCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        if (chaLogimp != null) {
                                            chaLogimp.onChatSucess(1, message);
                                        }
                                        saveMsg(message);
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        ChatFragment.this.onChatError(i, s);
                                    }
                                });
                                EMClient.getInstance().chatManager().sendMessage(message);
                                refreshMessages(message);
                            } else {
                                message.setAttribute("local_error_message", true);
                                EMClient.getInstance().chatManager().updateMessage(message);
                            }
                        } else {
                            message.setAttribute("local_error_message", true);
                            EMClient.getInstance().chatManager().updateMessage(message);
                        }
                    }
                });
            }
        }
    }


    /**
     * The message built here is used only on the insufficient-balance path, where it is saved as
     * FAIL and shown. Both sending paths let chatLayout.sendVoiceMessage build its own message
     * from the same file and length.
     */
    @Override
    public void onSendVoiceMessage(Uri filePath, int length) {
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, userid);
        if (userid.equals(Constants.waiterUserId) || isPublishFlag) {
            chatLayout.sendVoiceMessage(filePath, length);
        } else {
            if (Constants.myBalance < Constants.msgNeedPayCoinNum) {
                showPaymentDialog();
                message.setStatus(EMMessage.Status.FAIL);
                EMClient.getInstance().chatManager().saveMessage(message);
                chatLayout.sendMessageFinish(message);
            } else {
                Constants.myBalance -= Constants.msgNeedPayCoinNum;
                chatLayout.sendVoiceMessage(filePath, length);
            }
        }
    }

    /**
     * Free peers resend at once without any check. On the paid path, too little balance only opens
     * the dialog and leaves the message unchanged. Otherwise the fee is deducted first; text is
     * then checked again, images are checked again by upload, and other types resend directly.
     */
    @Override
    public void resendMessage(EMMessage message) {
        if (userid.equals(Constants.waiterUserId) || isPublishFlag) {
            chatLayout.resendMessage(message);
        } else {
            if (Constants.myBalance < Constants.msgNeedPayCoinNum) {
                showPaymentDialog();
            } else {
                Constants.myBalance -= Constants.msgNeedPayCoinNum;

                if (message.getType() == EMMessage.Type.TXT) {
                    EMTextMessageBody body1 = (EMTextMessageBody) message.getBody();
                    systemRequest.auditText(body1.getMessage(), "message", new RequestResultListener<AuditTextBean>() {
                        @Override
                        public void onRequestResult(boolean b, int i, AuditTextBean bean) {
                            if (b) {
                                chatLayout.resendMessage(message);
                            } else {
                                //审核后不通过的消息
                                if (bean != null && bean.getReturnCode() != null) {
                                    // A rejected text with return code "1001" is marked SUCCESS
                                    // with "local_error_message" true, while any other rejection
                                    // is marked FAIL; both are then redrawn.
                                    if (bean.getReturnCode().equals("1001")) {
                                        message.setStatus(EMMessage.Status.SUCCESS);
                                        message.setAttribute("local_error_message", true);
                                        EMClient.getInstance().chatManager().updateMessage(message);
                                    } else {
                                        message.setStatus(EMMessage.Status.FAIL);
                                        EMClient.getInstance().chatManager().updateMessage(message);
                                    }
                                } else {
                                    message.setStatus(EMMessage.Status.FAIL);
                                    EMClient.getInstance().chatManager().updateMessage(message);
                                }
                                refreshMessages(message);
                            }
                        }
                    });
                } else if (message.getType() == EMMessage.Type.IMAGE) {
                    //先审核图片，通过后重发
                    EMImageMessageBody body1 = (EMImageMessageBody) message.getBody();
                    ChatUploadImgModel chatUploadImgModel = new ChatUploadImgModel();
                    chatUploadImgModel.setFile(new File(body1.getLocalUrl()));

                    systemRequest.chatUploadImgRequest(chatUploadImgModel, new RequestResultListener<ChatUploadImgBean>() {
                        @Override
                        public void onRequestResult(boolean b, int i, ChatUploadImgBean chatUploadImgBean) {
                            if (b) {
                                if (chatUploadImgBean.getData()) {
                                    //发送图片
                                    message.setMessageStatusCallback(new EMCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            if (chaLogimp != null) {
                                                chaLogimp.onChatSucess(1, message);
                                            }
                                            saveMsg(message);
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            ChatFragment.this.onChatError(i, s);
                                        }
                                    });
                                    chatLayout.resendMessage(message);
                                } else {
                                    // A rejected image, or a failed upload request, is marked
                                    // SUCCESS with "local_error_message" true and updated, without
                                    // a redraw here.
                                    message.setStatus(EMMessage.Status.SUCCESS);
                                    message.setAttribute("local_error_message", true);
                                    EMClient.getInstance().chatManager().updateMessage(message);
                                }
                            } else {
                                message.setStatus(EMMessage.Status.SUCCESS);
                                message.setAttribute("local_error_message", true);
                                EMClient.getInstance().chatManager().updateMessage(message);
                            }
                        }
                    });
                } else {
                    chatLayout.resendMessage(message);
                }
            }
        }
    }

    @Override
    public void agreeRefundChatTicket(EMMessage message) {
        //同意收回解锁礼物
        BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(getActivity());
        // Confirming runs agreeRefundChatTicketGift, and both results dismiss the dialog. The
        // cancel label is set after showOnClick.
        currencyDialog.showOnClick("温馨提示", "是否确定同意收回解锁礼物？", new com.norlaria.base_model.callback.ResultListener() {
            @Override
            public void Result(boolean isSuccess, Object t) {
                if (isSuccess) {
                    //调用接口、更新消息
                    agreeRefundChatTicketGift(message);
                }
                currencyDialog.dismiss();
            }
        });
        currencyDialog.binding.tvCancellation.setText("再想想");

    }

    /**
     * The agreement is sent with uId. On success the card's actionStatus becomes "1" under event
     * "apply_recycling_gift_msg", only that message is redrawn, and MineFragment.isInBalance is
     * set.
     */
    private void agreeRefundChatTicketGift(EMMessage message) {
        DemandGiftTicketReqModel demandGiftTicketReqModel = new DemandGiftTicketReqModel();
        demandGiftTicketReqModel.setUserId(uId);
        walletRequest.accountInfoGiftAgreeGiftTicketDemand(demandGiftTicketReqModel, new RequestResultListener<AccountInfoGiftGiveBean>() {
            @Override
            public void onRequestResult(boolean b, int i, AccountInfoGiftGiveBean accountInfoGiftGiveBean) {
                if (b) {
                    ApplyRecyclingGiftMsgBean applyRecyclingGiftMsgBean = MapToObj.mapToObj(((EMCustomMessageBody) message.getBody()).getParams(), ApplyRecyclingGiftMsgBean.class);
                    applyRecyclingGiftMsgBean.setActionStatus("1");
                    Map<String, String> map = MapToObj.beanToMap(applyRecyclingGiftMsgBean);
                    EMCustomMessageBody body1 = new EMCustomMessageBody("apply_recycling_gift_msg");
                    body1.setParams(map);
                    message.setBody(body1);
                    chatLayout.getChatMessageListLayout().getCurrentConversation().updateMessage(message);
                    refreshMessages(message);
                    MineFragment.isInBalance=true;
                }
            }
        });

    }

    /**
     * Rejection updates the card the same way, with actionStatus "1", but does not set
     * MineFragment.isInBalance.
     */
    private void rejectRefundChatTicketGift(EMMessage message) {
        DemandGiftTicketReqModel demandGiftTicketReqModel = new DemandGiftTicketReqModel();
        demandGiftTicketReqModel.setUserId(uId);
        walletRequest.accountInfoGiftRejectGiftTicketDemand(demandGiftTicketReqModel, new RequestResultListener<AccountInfoGiftGiveBean>() {
            @Override
            public void onRequestResult(boolean b, int i, AccountInfoGiftGiveBean accountInfoGiftGiveBean) {
                if (b) {
                    ApplyRecyclingGiftMsgBean applyRecyclingGiftMsgBean = MapToObj.mapToObj(((EMCustomMessageBody) message.getBody()).getParams(), ApplyRecyclingGiftMsgBean.class);
                    applyRecyclingGiftMsgBean.setActionStatus("1");
                    Map<String, String> map = MapToObj.beanToMap(applyRecyclingGiftMsgBean);
                    EMCustomMessageBody body1 = new EMCustomMessageBody("apply_recycling_gift_msg");
                    body1.setParams(map);
                    message.setBody(body1);
                    chatLayout.getChatMessageListLayout().getCurrentConversation().updateMessage(message);
                    refreshMessages(message);
                }
            }
        });

    }

    @Override
    public void rejectRefundChatTicket(EMMessage message) {
        //拒绝收回解锁礼物
        BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(getActivity());
        currencyDialog.showOnClick("温馨提示", "是否确定拒绝收回解锁礼物？拒绝后将由平台介入", new com.norlaria.base_model.callback.ResultListener() {
            @Override
            public void Result(boolean isSuccess, Object t) {
                if (isSuccess) {
                    //调用接口、更新消息
                    rejectRefundChatTicketGift(message);
                }
                currencyDialog.dismiss();
            }
        });
        currencyDialog.binding.tvCancellation.setText("再想想");
    }

    //发送文本消息，先审核再发送，可带引用消息
    @Override
    public void onSendMessage(String content, EMMessage emMessage) {

        // The message time is set 1000 ms ahead of now. When a message is quoted, msgQuote carries
        // its type, id, preview, sender and sender name; quoting an image gives msgType "img" and
        // msgPreview "[图片]".
        EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
        message.setMsgTime(System.currentTimeMillis() + 1000L);
        if (emMessage != null) {
            EaseUser easeUser = EaseUserUtils.getUserInfo(emMessage.getFrom());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("msgType", getQuoteMessageType(emMessage));
                jsonObject.put("msgID", emMessage.getMsgId());
                jsonObject.put("msgPreview", getQuoteMessage(emMessage));
                jsonObject.put("msgSender", emMessage.getFrom());
                jsonObject.put("msgSenderName", easeUser.getNickname());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            message.setAttribute("msgQuote", jsonObject);
        }
        if (message == null) {
            onChatError(-1, "message is null!");
            return;
        }
        // For free peers the message is saved and shown first, then the text is checked. A pass
        // sets a status callback and sends; a "1001" rejection keeps the status and sets
        // "local_error_message", and any other rejection marks it FAIL.
        if (userid.equals(Constants.waiterUserId) || isPublishFlag) {
            EMClient.getInstance().chatManager().saveMessage(message);
            chatLayout.sendMessageFinish(message);
            systemRequest.auditText(content, "message", new RequestResultListener<AuditTextBean>() {
                @Override
                public void onRequestResult(boolean b, int i, AuditTextBean bean) {
                    if (b) {
                        //审核通过发送消息
                        message.setMessageStatusCallback(new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                // 当聊天发送成功，调用相应的接口
                                if (chaLogimp != null) {
                                    chaLogimp.onChatSucess(1, message);
                                }
                                saveMsg(message);
                            }

                            @Override
                            public void onError(int i, String s) {
                                ChatFragment.this.onChatError(i, s);
                            }
                        });
                        EMClient.getInstance().chatManager().sendMessage(message);
                        refreshMessages(message);
                    } else {
                        //审核后不通过的消息
                        if (bean != null && bean.getReturnCode() != null) {

                            if (bean.getReturnCode().equals("1001")) {
                                message.setAttribute("local_error_message", true);
                                EMClient.getInstance().chatManager().updateMessage(message);
                            } else {
                                message.setStatus(EMMessage.Status.FAIL);

                                EMClient.getInstance().chatManager().updateMessage(message);
                            }
                        } else {
                            message.setStatus(EMMessage.Status.FAIL);

                            EMClient.getInstance().chatManager().updateMessage(message);
                        }
                        refreshMessages(message);
                    }
                }
            });
        } else {
            // Paid peers go through the same steps after the balance gate, with the fee deducted
            // before the check, so a rejected text has still reduced the local balance.
            if (Constants.myBalance < Constants.msgNeedPayCoinNum) {//余额不足时显示支付弹框
                showPaymentDialog();
                message.setStatus(EMMessage.Status.FAIL);
                EMClient.getInstance().chatManager().saveMessage(message);
                chatLayout.sendMessageFinish(message);
            } else {
                Constants.myBalance -= Constants.msgNeedPayCoinNum;
                EMClient.getInstance().chatManager().saveMessage(message);
                chatLayout.sendMessageFinish(message);

                systemRequest.auditText(content, "message", new RequestResultListener<AuditTextBean>() {
                    @Override
                    public void onRequestResult(boolean b, int i, AuditTextBean bean) {
                        if (b) {
                            message.setMessageStatusCallback(new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    // 当聊天发送成功，调用相应的接口
                                    if (chaLogimp != null) {
                                        chaLogimp.onChatSucess(1, message);
                                    }
                                    saveMsg(message);
                                }

                                @Override
                                public void onError(int i, String s) {
                                    ChatFragment.this.onChatError(i, s);
                                }
                            });
                            EMClient.getInstance().chatManager().sendMessage(message);

                            refreshMessages(message);
                        } else {
                            //审核后不通过的消息
                            if (bean != null && bean.getReturnCode() != null) {
                                if (bean.getReturnCode().equals("1001")) {
                                    message.setAttribute("local_error_message", true);
                                    EMClient.getInstance().chatManager().updateMessage(message);
                                } else {
                                    message.setStatus(EMMessage.Status.FAIL);
                                    EMClient.getInstance().chatManager().updateMessage(message);
                                }
                            } else {
                                message.setStatus(EMMessage.Status.FAIL);
                                EMClient.getInstance().chatManager().updateMessage(message);
                            }
                            refreshMessages(message);
                        }
                    }
                });
            }
        }
    }

    /**
     * 保存聊天内容
     *
     * @param emMessage
     */
    public void saveMsg(EMMessage emMessage) {
        // Mirrors a sent message to the server's chat record and skips the waiter conversation.
        // feeFlag is "1" for charged kinds when isPublishFlag is false and "0" otherwise. Video
        // calls and non-emoji custom messages get "0", and locations get no feeFlag.
        if (emMessage.getTo().equals(Constants.waiterUserId)) {
            return;
        }
        CoupleActivitySaveMsgModel coupleActivitySaveMsgModel = new CoupleActivitySaveMsgModel();
        if (emMessage.getType().equals(EMMessage.Type.TXT)) {
            EMTextMessageBody body = (EMTextMessageBody) emMessage.getBody();

            // A text with ext msgType "rtcCallWithAgora" is recorded as "video" with fixed text.
            // "realyTopic" texts are recorded as "txt" with contentType "zxh", and other texts are
            // plain "txt".
            if (emMessage.ext() != null && emMessage.ext().get("msgType") != null && emMessage.ext().get("msgType").equals("rtcCallWithAgora")) {
                coupleActivitySaveMsgModel.setMsgType("video");
                coupleActivitySaveMsgModel.setMsg("视频通话");
                coupleActivitySaveMsgModel.setFeeFlag("0");
            } else if (emMessage.ext() != null && emMessage.ext().get("msgType") != null && emMessage.ext().get("msgType").equals("realyTopic")) {
                coupleActivitySaveMsgModel.setMsgType("txt");
                coupleActivitySaveMsgModel.setMsg(body.getMessage());
                coupleActivitySaveMsgModel.setContentType("zxh");//真心话素材
                if (!isPublishFlag) {
                    coupleActivitySaveMsgModel.setFeeFlag("1");
                } else {
                    coupleActivitySaveMsgModel.setFeeFlag("0");
                }
            } else {
                coupleActivitySaveMsgModel.setMsgType("txt");
                coupleActivitySaveMsgModel.setMsg(body.getMessage());
                if (!isPublishFlag) {
                    coupleActivitySaveMsgModel.setFeeFlag("1");
                } else {
                    coupleActivitySaveMsgModel.setFeeFlag("0");
                }
            }
        } else if (emMessage.getType().equals(EMMessage.Type.CUSTOM)) {
            EMCustomMessageBody body = (EMCustomMessageBody) emMessage.getBody();
            JSONObject jsonObject = new JSONObject();
            if ("chat_custom_emoji_image_msg".equals(body.event())) {
                if (!isPublishFlag) {
                    coupleActivitySaveMsgModel.setFeeFlag("1");
                } else {
                    coupleActivitySaveMsgModel.setFeeFlag("0");
                }
            } else {
                coupleActivitySaveMsgModel.setFeeFlag("0");
            }

            // Every custom param becomes a string field of one JSON object, so params category
            // "send_gift_message" and giftNum "1" become
            // {"category":"send_gift_message","giftNum":"1"}, in map order.
            for (Map.Entry<String, String> entry : body.getParams().entrySet()) {
                try {
                    jsonObject.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            coupleActivitySaveMsgModel.setMsgType("custom");
            coupleActivitySaveMsgModel.setMsg(jsonObject.toString());
        } else if (emMessage.getType().equals(EMMessage.Type.VOICE)) {
            EMVoiceMessageBody body = (EMVoiceMessageBody) emMessage.getBody();
            coupleActivitySaveMsgModel.setMsgType("audio");
            if (!isPublishFlag) {
                coupleActivitySaveMsgModel.setFeeFlag("1");
            } else {
                coupleActivitySaveMsgModel.setFeeFlag("0");
            }
            // The remote URL is preferred. The local path is used only when isNotEmpty rejects the
            // remote one.
            if (StringUtil.isNotEmpty(body.getRemoteUrl())) {
                coupleActivitySaveMsgModel.setMsg(body.getRemoteUrl());
            } else {
                coupleActivitySaveMsgModel.setMsg(body.getLocalUrl());
            }
        } else if (emMessage.getType().equals(EMMessage.Type.IMAGE)) {
            EMImageMessageBody body = (EMImageMessageBody) emMessage.getBody();
            coupleActivitySaveMsgModel.setMsgType("img");
            if (!isPublishFlag) {
                coupleActivitySaveMsgModel.setFeeFlag("1");
            } else {
                coupleActivitySaveMsgModel.setFeeFlag("0");
            }
            if (StringUtil.isNotEmpty(body.getRemoteUrl())) {
                coupleActivitySaveMsgModel.setMsg(body.getRemoteUrl());
            } else {
                coupleActivitySaveMsgModel.setMsg(body.getLocalUrl());
            }
        } else if (emMessage.getType().equals(EMMessage.Type.LOCATION)) {
            // A location is stored as JSON with building name, latitude, longitude and address.
            EMLocationMessageBody body = (EMLocationMessageBody) emMessage.getBody();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("buildingName", body.getBuildingName());
                jsonObject.put("latitude", body.getLatitude());
                jsonObject.put("longitude", body.getLongitude());
                jsonObject.put("address", body.getAddress());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            coupleActivitySaveMsgModel.setMsgType("loc");
            coupleActivitySaveMsgModel.setMsg(jsonObject.toString());
        } else {
            // Any other type, such as video or file, is not mirrored.
            return;
        }
        // The record carries the IM message id, uId as receiver id, the IM recipient and the
        // message time; the response is ignored.
        coupleActivitySaveMsgModel.setMsgId(emMessage.getMsgId());
        coupleActivitySaveMsgModel.setReceiverUserId(uId);
        coupleActivitySaveMsgModel.setReceiverUserCode(emMessage.getTo());
        coupleActivitySaveMsgModel.setSendTime(emMessage.getMsgTime());
        imRequest.coupleChatRecordSaveMsg(coupleActivitySaveMsgModel, new RequestResultListener<CoupleActivityAgreeBean>() {
            @Override
            public void onRequestResult(boolean b, int i, CoupleActivityAgreeBean coupleActivityAgreeBean) {
            }
        });


    }

    /**
     * 获取消息的类型,用于回复类型描述
     *
     * @param emMessage
     * @return
     */
    private String getQuoteMessageType(EMMessage emMessage) {
        // Maps the quoted message's type to the msgType string in msgQuote; types outside the five
        // handled give "".
        switch (emMessage.getType()) {
            case TXT:
                EMTextMessageBody bodyTxt = (EMTextMessageBody) emMessage.getBody();
                return "txt";
            case IMAGE:
                return "img";
            case VIDEO:
                return "video";
            case LOCATION:
                EMLocationMessageBody bodyLocat = (EMLocationMessageBody) emMessage.getBody();
                return "location";
            case VOICE:
                EMVoiceMessageBody bodyVoice = (EMVoiceMessageBody) emMessage.getBody();
                return "audio";
            case CUSTOM:
                return "custom";
        }
        return "";
    }

    /**
     * 获取消息的内容，用于回复内容描述
     *
     * @param emMessage
     * @return
     */
    private String getQuoteMessage(EMMessage emMessage) {
        // Preview text for msgQuote. A text gives its content, a location gives "[位置]" plus the
        // address, a custom emoji gives "[动画表情]", and say-hi and agreement replies give their
        // sayHiContent; other custom events fall out of the switch to "".
        switch (emMessage.getType()) {
            case TXT:
                EMTextMessageBody bodyTxt = (EMTextMessageBody) emMessage.getBody();
                return bodyTxt.getMessage();
            case IMAGE:
                return "[图片]";
            case VIDEO:
                return "[视频]";
            case LOCATION:
                EMLocationMessageBody bodyLocat = (EMLocationMessageBody) emMessage.getBody();
                return "[位置]" + bodyLocat.getAddress();
            case VOICE:
                EMVoiceMessageBody bodyVoice = (EMVoiceMessageBody) emMessage.getBody();
                return "[语音]";
            case CUSTOM:
                EMCustomMessageBody body = (EMCustomMessageBody) emMessage.getBody();
                if ("chat_custom_emoji_image_msg".equals(body.event())) {
                    return "[动画表情]";
                } else if ("say_hi_msg".equals(body.event()) || "agreement_reply_msg".equals(body.event())) {
                    return body.getParams().get("sayHiContent");
                }
        }
        return "";
    }

    /**
     * Only images whose MIME type equals "image/heif", ignoring case, are converted. The output
     * goes to the fixed file "image_message_temp.jpeg" under the SDK image path, so each
     * conversion reuses that file name. Options come from the file path when it exists, else from
     * the URI, and any exception returns the original URI.
     */
    private Uri handleImageHeifToJpeg(Uri uri) {
        try {
            String filePath = EaseFileUtils.getFilePath(getContext(), uri);
            BitmapFactory.Options bitmapOptions = null;
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                bitmapOptions = ImageUtils.getBitmapOptions(filePath);
            } else {
                bitmapOptions = ImageUtils.getBitmapOptions(getContext(), uri);
            }
            //only handle  image/heif
            if ("image/heif".equalsIgnoreCase(bitmapOptions.outMimeType)) {
                uri = EaseImageUtils.imageToJpeg(getContext(),
                        uri,
                        new File(PathUtil.getInstance().getImagePath(), "image_message_temp.jpeg")
                );
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return uri;
    }

    /**
     * Uploads a picked sticker with collectFlag false, then sends it through the paid gate as a
     * custom emoji message with the server's id, sizes and URLs. A failed upload sends nothing and
     * shows nothing here.
     */
    public void getimage(String srcPath) {
        StickerUploadModel uploadModel = new StickerUploadModel();
        uploadModel.file = new File(srcPath);
        uploadModel.collectFlag = false;
        userRequest.stickerUpload(uploadModel, new RequestResultListener<StickerUploadBean>() {
            @Override
            public void onRequestResult(boolean b, int i, StickerUploadBean stickerUploadBean) {
                if (b) {
                    //发送自定义表情消息
                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    EMCustomMessageBody body = new EMCustomMessageBody("chat_custom_emoji_image_msg");
                    Map<String, String> map = new HashMap<>();
                    map.put("category", "chat_custom_emoji_image_msg");
                    map.put("emojiImageId", stickerUploadBean.getData().getId());
                    map.put("emojiImageOriginWidth", stickerUploadBean.getData().getWidth() + "");
                    map.put("emojiImageOriginHeight", stickerUploadBean.getData().getHeight() + "");
                    map.put("emojiImageThumbWidth", stickerUploadBean.getData().getThumbWidth() + "");
                    map.put("emojiImageThumbHeight", stickerUploadBean.getData().getThumbHeight() + "");
                    map.put("emojiImageOriginUrl", stickerUploadBean.getData().getUrl());
                    map.put("emojiImageThumbUrl", stickerUploadBean.getData().getThumbUrl());
                    body.setParams(map);
                    message.setChatType(EMMessage.ChatType.Chat);
                    message.addBody(body);
                    message.setTo(userid);
                    if (userid.equals(Constants.waiterUserId) || isPublishFlag) {
                        EMClient.getInstance().chatManager().sendMessage(message);
                    } else {
                        if (Constants.myBalance < Constants.msgNeedPayCoinNum) {
                            showPaymentDialog();
                            message.setStatus(EMMessage.Status.FAIL);
                            EMClient.getInstance().chatManager().saveMessage(message);
                        } else {
                            Constants.myBalance -= Constants.msgNeedPayCoinNum;
                            EMClient.getInstance().chatManager().sendMessage(message);
                        }
                    }
                    chatLayout.getChatMessageListLayout().refreshToLatest();
                }

            }
        });
    }

    /**
     * Reads the first five bytes, turns them into hex with bytesToHexString and returns true only
     * if the text contains either of the two hex patterns tested. Any exception, such as a missing
     * file or a null path, gives false.
     */
    public static boolean isGifOrWebp(String imagePath) {
        boolean isGifOrWebp = false;
        try {
            // 读取图片文件的前几个字节
            FileInputStream fin = new FileInputStream(imagePath);
            byte[] header = new byte[5];
            fin.read(header, 0, 5);
            fin.close();

            // 将字节转换为十六进制字符串
            String headerHex = bytesToHexString(header);

            // 判断图片是否是 gif
            if (headerHex.contains("47494638") || headerHex.contains("47494637")) {
                isGifOrWebp = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isGifOrWebp;
    }

    /**
     * Each byte becomes two upper-case hex digits, and a negative byte is formatted as its
     * unsigned value, so {0x0A, -1} gives "0AFF".
     */
    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte v : src) {
            String hv = String.format("%02X", v);
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Looks for QR or Data Matrix codes in photo mode and returns true when at least one is found.
     * The bitmap is recycled before returning, so the caller must not use it afterwards.
     */
    public boolean isHas(Bitmap mBitmap) {
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                .setPhotoMode(true)
                .create();
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(getContext(), mBitmap, options);
        mBitmap.recycle();
        System.gc();
        if (hmsScans == null || hmsScans.length <= 0) {
            return false;
        }
        return true;
    }

    /**
     * 按文件路径读取Bitmap，失败时返回null
     *
     * @param imagePath 文件路径
     * @return 位图。
     */
    public Bitmap convertImageUriToBitmap(String imagePath) {
        // decodeFile returns null when the file cannot be decoded, and any exception is caught, so
        // a null result is the only failure signal.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(imagePath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 从相册中取图片
     */
    public static final Bitmap getBitmap(ContentResolver cr, Uri url) throws FileNotFoundException, IOException {
        // Decodes a stream into an RGB_565 bitmap, 2 bytes per pixel instead of ARGB_8888's 4,
        // through a 100 KB temp buffer. On brands containing "HUAWEI" or "HONOR", inSampleSize 2
        // halves each side, so 4000 x 3000 decodes as 2000 x 1500. The stream is closed after
        // decoding, and the declared exceptions pass to the caller.
        InputStream input = cr.openInputStream(url);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTempStorage = new byte[100 * 1024];
        options.inPurgeable = true;
        String brand = Build.BRAND.toUpperCase();
        if (brand.contains("HUAWEI") || brand.contains("HONOR"))
            options.inSampleSize = 2; //图片长宽为原来的1/2
        options.inInputShareable = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
        input.close();
        return bitmap;
    }

    /**
     * Only an existing camera file is sent, through sendImageMessage, so camera photos get the
     * same paid gate and upload check as gallery images.
     */
    @Override
    public void onActivityResultForCamera(Intent data) {
        // 直接发送照片
        if (cameraFile != null && cameraFile.exists()) {
            sendImageMessage(cameraFile.getAbsolutePath());
        }
    }


    @Override
    public void onDestroy() {
        // The message listener is removed before the base teardown runs. Afterwards the question
        // list of EaseRouterSingleton.getInstance(2) is cleared, the emoji menu is cleaned up, and
        // the six listeners set in initListener are reset to null.
        chatLayout.removeMessageListener();
        super.onDestroy();
        EaseRouterSingleton.getInstance(2).getAskQuestionBeans().clear();
        chatLayout.inputMenu.getEmojiconMenu().cleanup();
        chatLayout.setOnRecallMessageResultListener(null);
        chatLayout.setOnChatLayoutListener(null);
        chatLayout.setOnPopupWindowItemClickListener(null);
        chatLayout.setOnAddMsgAttrsBeforeSendEvent(null);
        chatLayout.setOnChatRecordTouchListener(null);
        chatLayout.setOnTranslateListener(null);
    }
}
