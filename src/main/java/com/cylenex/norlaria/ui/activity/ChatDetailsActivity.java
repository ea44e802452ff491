/*
 * Shows the settings screen for a one-to-one chat and applies each change the user makes there.
 * toChatDetailsActivity packs two user ids, a conversation id and two flags into the Intent. init
 * reads them back, then calls initVew to register the row listeners and set up teach or refund
 * mode, and then initData to fill the rows. uid feeds the app's HTTP requests and its report and
 * profile pages; userid keys the IM conversation, blacklist, silent mode and history. Pin, remark
 * name and description are stored as ExtFieldBean JSON in the shared emConversation ext field,
 * which initData assigns before any click can arrive.
 */
package com.cylenex.norlaria.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.chat.EMSilentModeParam;
import com.hyphenate.chat.EMSilentModeResult;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.callback.ResultListener;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultTwoListener;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.CoupleActivityCollectBean;
import com.norlaria.http_model.bean.others.UserOtherBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftGiveBean;
import com.norlaria.http_model.bean.wallet.GiftC000010Bean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.UserBlackListModel;
import com.norlaria.http_model.model.user.DemandGiftTicketReqModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.im_model.ui.activity.ImRecordActivity;
import com.norlaria.mine_model.ui.activity.MineReportActivity;
import com.norlaria.mine_model.ui.dialog.MineCustomDialog;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.cylenex.norlaria.common.helper.DemoHelper;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.ActivityChatDetailsBinding;
import com.cylenex.norlaria.ui.dialog.ChatTeachFourDialog;
import com.cylenex.norlaria.ui.dialog.RefundChatTicketGiftDialog;

import java.util.List;

public class ChatDetailsActivity extends BaseActivity {
    /**
     * Set by bindingXml; init and every listener reach the views through it.
     */
    private ActivityChatDetailsBinding binding = null;
    //对方用户uid
    private String uid;
    /**
     * IM-side id: used for getConversation, the blacklist, silent mode and the history page, and
     * compared against the stored waiter code.
     */
    private String userid;
    private Gson gson;
    private EMConversation emConversation = null;
    /**
     * Only read when saving the local message-ring flag in the do-not-disturb handler; the push
     * setting itself is keyed by userid.
     */
    private String conversationId;
    /**
     * Decides whether the refund row is shown; it is used only when isTeach is false.
     */
    private boolean isShowRefund;
    /**
     * When true, the back button and header return are ignored, the overlay is shown, and a guided
     * dialog chain decides when the screen closes.
     */
    private boolean isTeach;
    /**
     * Both request objects are created in initData; the block and refund handlers use them, so
     * those handlers depend on initData having run.
     */
    private OthersRequest othersRequest;
    private WalletRequest walletRequest;


    /**
     * The extra keys written here must match the ones init reads; booleans travel as extras and
     * default to false when absent.
     */
    public static void toChatDetailsActivity(Context activity, String uid, String userid, String conversationId, boolean isShowRefund, boolean isTeach) {
        Intent intent = new Intent(activity, ChatDetailsActivity.class);
        intent.putExtra("param_1", uid);
        intent.putExtra("param_2", userid);
        intent.putExtra("id", conversationId);
        intent.putExtra("isShowRefund", isShowRefund);
        intent.putExtra("isTeach", isTeach);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        // Extras are read only when param_1 is present; otherwise uid, userid and conversationId
        // stay null and both flags stay false.
        if (getIntent().hasExtra("param_1")) {
            uid = getIntent().getStringExtra("param_1");
            userid = getIntent().getStringExtra("param_2");
            conversationId = getIntent().getStringExtra("id");
            isShowRefund = getIntent().getBooleanExtra("isShowRefund", false);
            isTeach = getIntent().getBooleanExtra("isTeach", false);

        }
        // gson must exist before initVew and initData, because both parse or write the
        // conversation ext field with it.
        gson = new Gson();
        // initVew runs before initData, but its listeners only use emConversation and the request
        // objects once a click or the one-second teach delay fires, and by then initData has
        // assigned them inside this same init call.
        initVew();
        initData();
    }

    @Override
    protected View bindingXml() {
        binding = ActivityChatDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void initData() {

        // The check only proceeds when the stored waiter code is non-blank (isNotEmpty is used
        // throughout as a "has text" test) and equals this chat's userid; for that conversation
        // the settings rows for mute, pin, remark, description, report and block are hidden.
        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getWaiterUserCode(this)) && SharedPreferenceHelper.getWaiterUserCode(this).equals(userid)) {
            binding.rvNotDisturb.setVisibility(View.GONE);
            binding.rvTopping.setVisibility(View.GONE);
            binding.evRemark.setVisibility(View.GONE);
            binding.evDescribe.setVisibility(View.GONE);
            binding.rlReport.setVisibility(View.GONE);
            binding.rvBlock.setVisibility(View.GONE);

        }

        // Sets the header title. The listener set on the next line replaces any click listener
        // already on the return view, so in teach mode a tap there does nothing, matching
        // onBackPressed.
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "聊天详情", binding.Head.tvTitle);
        binding.Head.rvReturn.setOnClickListener(v -> {
            if (isTeach) return;
            finish();
        });

        othersRequest = new OthersRequest();
        walletRequest = new WalletRequest();

        //查询对方用户资料
        othersRequest.otherUserInfo(uid, new RequestResultListener<UserOtherBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, UserOtherBean userOtherBean) {
                // On failure nothing is changed, so the name, sign and avatar views keep their
                // layout defaults.
                if (isSuccess) {
                    //用户昵称
                    binding.tvUserName.setText(userOtherBean.getData().getUserName());
                    // Only a null sign gets the placeholder text; an empty string is shown as it
                    // is.
                    if (userOtherBean.getData().getSign() == null) {
                        binding.tvSign.setText("Ta还未设置简介");
                    } else {
                        binding.tvSign.setText(userOtherBean.getData().getSign());
                    }
                    Glide.with(getBaseContext()).load(userOtherBean.getData().getAvatar()).into(binding.authorIcon);

                }
            }
        });
        // Reads the IM client's local blacklist. The label starts as "拉黑" and switches to "取消拉黑"
        // on the first exact match with userid. The rvBlock handler later reads this label as the
        // block state, so the strings must stay identical.
        List<String> blackListUsernames = EMClient.getInstance().contactManager().getBlackListUsernames();
        binding.tvBlock.setText("拉黑");
        for (int i = 0; i < blackListUsernames.size(); i++) {
            if (blackListUsernames.get(i).equals(userid)) {
                binding.tvBlock.setText("取消拉黑");
                break;
            }
        }
        //获取免打扰设置
        DemoHelper.getInstance().getPushManager().getSilentModeForConversation(userid,
                EMConversation.EMConversationType.Chat, new EMValueCallBack<EMSilentModeResult>() {
                    @Override
                    public void onSuccess(EMSilentModeResult value) {
                        // Nothing changes when the conversation has no remind type of its own or
                        // when the query fails (onError is empty), so the switch keeps its layout
                        // default. The view update is posted with runOnUiThread because the
                        // callback is not assumed to arrive on the main thread.
                        if (value.isConversationRemindTypeEnabled()) {
                            EMPushManager.EMPushRemindType remindType = value.getRemindType();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // ALL means notifications are on, so the switch is unselected;
                                    // any other remind type, such as MENTION_ONLY, shows as
                                    // do-not-disturb.
                                    if (remindType == EMPushManager.EMPushRemindType.ALL) {
                                        binding.ivNotDisturb.setSelected(false);
                                    } else {
                                        binding.ivNotDisturb.setSelected(true);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int error, String errorMsg) {

                    }

                });
        // Pin defaults to off and is switched on below only if the stored ext field says top.
        binding.ivTopping.setSelected(false);
        //获取当前会话
        emConversation = DemoHelper.getInstance().getConversation(userid, EMConversation.EMConversationType.Chat, true);

        // An empty ext field means nothing was saved and every row keeps its default. Example: a
        // stored bean with top true and remarkName "A" but no description selects the pin switch
        // and shows "A" as the remark, while the description view keeps its layout text.
        String extField = emConversation.getExtField();
        if (StringUtil.isNotEmpty(extField)) {
            ExtFieldBean extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
            if (extFieldBean.isTop()) {
                binding.ivTopping.setSelected(true);
            }
            if (StringUtil.isNotEmpty(extFieldBean.getRemarkName())) {
                binding.tvRemarkName.setText(extFieldBean.getRemarkName());
            }
            if (StringUtil.isNotEmpty(extFieldBean.getChatDescribe())) {
                binding.tvDescribeContent.setText(extFieldBean.getChatDescribe());
            }
        }


    }

    /**
     * In teach mode back presses are swallowed, so the confirmation at the end of the dialog chain
     * in initVew is the only way out.
     */
    @Override
    public void onBackPressed() {
        if (isTeach) return;
        super.onBackPressed();
    }

    private void initVew() {
        if (isTeach) {
            // The overlay is shown only in teach mode; the empty click listener set further down
            // makes it clickable, so taps on it are consumed.
            binding.view.setVisibility(View.VISIBLE);
            // Starts the guided chain one second after setup: teach dialog, then gift picker, then
            // confirmation. In this chain no wallet request is sent; confirming only posts event
            // 143 with the chosen gift's description and closes the screen.
            binding.view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChatTeachFourDialog chatTeachFourDialog = new ChatTeachFourDialog(ChatDetailsActivity.this);
                    chatTeachFourDialog.showOnClick(new ResultTwoListener() {
                        @Override
                        public void Result(boolean isSuccess, Object t1, Object t2) {
                            if (isSuccess) {
                                RefundChatTicketGiftDialog refundChatTicketGiftDialog = new RefundChatTicketGiftDialog(ChatDetailsActivity.this);
                                // The picker is anchored to rvRefund, which is hidden while the
                                // chain runs and shown again only after the user confirms.
                                refundChatTicketGiftDialog.showOnClick(binding.rvRefund, new ResultListener<GiftC000010Bean.DataDTO>() {
                                    @Override
                                    public void Result(boolean isSuccess, GiftC000010Bean.DataDTO data) {
                                        if (isSuccess) {
                                            BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(ChatDetailsActivity.this);
                                            currencyDialog.showOnClick("温馨提示", "是否确定回收解锁礼物？", new com.norlaria.base_model.callback.ResultListener() {
                                                @Override
                                                public void Result(boolean isSuccess, Object o) {
                                                    // On confirm, both dialogs are dismissed and the
                                                    // screen finishes. On cancel, only the confirmation
                                                    // closes and the teach dialog stays open.
                                                    if (isSuccess) {
                                                        binding.rvRefund.setVisibility(View.VISIBLE);
                                                        currencyDialog.dismiss();
                                                        chatTeachFourDialog.dismiss();
                                                        EventUtil.postInfoEvent(143, data.getDesc());
                                                        finish();
                                                    } else {
                                                        currencyDialog.dismiss();
                                                    }
                                                }
                                            });

                                            // The cancel label is changed through the dialog's
                                            // binding after showOnClick.
                                            currencyDialog.binding.tvCancellation.setText("再想想");

                                        }
                                    }
                                });
                            }
                        }
                    });
                    // Runs right after the teach dialog is shown, before the user answers, so the
                    // refund row is hidden for the whole chain.
                    binding.rvRefund.setVisibility(View.INVISIBLE);

                }
            }, 1000);


        } else {
            // Outside teach mode the overlay is removed and isShowRefund alone decides whether the
            // refund row is visible.
            binding.view.setVisibility(View.GONE);
            if (isShowRefund) {
                binding.rvRefund.setVisibility(View.VISIBLE);
            } else {
                binding.rvRefund.setVisibility(View.GONE);
            }
        }


        // The empty listener only makes the overlay clickable, so a tap on it is consumed and does
        // nothing.
        binding.view.setOnClickListener(v -> {
        });

        binding.evRemark.setOnClickListener(v -> {
            // The dialog is prefilled with the remark now on screen; mode 3 is passed as given.
            MineCustomDialog mineCustomDialog = new MineCustomDialog(this, binding.tvRemarkName.getText().toString(), 3);
            mineCustomDialog.showOnClick(new com.norlaria.base_model.callback.ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object o) {
                    if (isSuccess) {
                        // The ext field is parsed again instead of reusing the bean from initData,
                        // so pin, time and description written since then are kept. An empty field
                        // starts from a new bean.
                        String extField = emConversation.getExtField();
                        ExtFieldBean extFieldBean;

                        if (StringUtil.isNotEmpty(extField)) {
                            extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                        } else {
                            extFieldBean = new ExtFieldBean();
                        }
                        // Any returned text is saved, including an empty one. Unlike the
                        // description handler, this then notifies the group_change key on
                        // LiveDataBus and posts event 125 with userid.
                        extFieldBean.setRemarkName(o.toString());
                        binding.tvRemarkName.setText(extFieldBean.getRemarkName());
                        emConversation.setExtField(gson.toJson(extFieldBean));
                        LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));
                        EventUtil.postInfoEvent(125, userid);
                    }
                }
            });

        });


        binding.evDescribe.setOnClickListener(v -> {
            // Same read-modify-write of the ext field as the remark, with dialog mode 4.
            MineCustomDialog mineCustomDialog = new MineCustomDialog(this, binding.tvDescribeContent.getText().toString(), 4);
            mineCustomDialog.showOnClick(new com.norlaria.base_model.callback.ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object o) {
                    if (isSuccess) {
                        // An empty result leaves the stored description unchanged. The description
                        // cannot be cleared from here, and no change notification is posted after
                        // saving.
                        if (StringUtil.isNotEmpty(o.toString())) {

                            String extField = emConversation.getExtField();
                            ExtFieldBean extFieldBean;

                            if (StringUtil.isNotEmpty(extField)) {
                                extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                            } else {
                                extFieldBean = new ExtFieldBean();
                            }
                            extFieldBean.setChatDescribe(o.toString());
                            binding.tvDescribeContent.setText(extFieldBean.getChatDescribe());
                            emConversation.setExtField(gson.toJson(extFieldBean));

                        }
                    }
                }
            });
        });

        //投诉
        binding.rlReport.setOnClickListener(v -> {

            // Reports target the app-level uid with type "user", not the IM userid.
            MineReportActivity.start(this, "user", uid);

        });

        // The switch's selected state is taken as the current pin state. Unpinning stores top
        // false with an empty time; pinning stores top true with System.currentTimeMillis() as a
        // decimal string. Either way the rest of the ext field is kept, and group_change is
        // notified afterwards.
        binding.ivTopping.setOnClickListener(v -> {
            String extField = emConversation.getExtField();

            if (binding.ivTopping.isSelected()) {
                ExtFieldBean extFieldBean;
                if (StringUtil.isNotEmpty(extField)) {
                    extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                    extFieldBean.setTop(false);
                    extFieldBean.setTime("");
                } else {
                    extFieldBean = new ExtFieldBean();
                    extFieldBean.setTop(false);
                    extFieldBean.setTime("");
                }
                emConversation.setExtField(gson.toJson(extFieldBean));
                binding.ivTopping.setSelected(false);

            } else {
                ExtFieldBean extFieldBean;
                if (StringUtil.isNotEmpty(extField)) {
                    extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                    extFieldBean.setTop(true);
                    extFieldBean.setTime(System.currentTimeMillis() + "");
                } else {
                    extFieldBean = new ExtFieldBean();
                    extFieldBean.setTop(true);
                    extFieldBean.setTime(System.currentTimeMillis() + "");
                }
                emConversation.setExtField(gson.toJson(extFieldBean));
                binding.ivTopping.setSelected(true);
            }
            LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));
        });
        // A selected switch means do-not-disturb is on, so a tap requests ALL to turn it off.
        // Otherwise it requests MENTION_ONLY to turn it on. The switch only moves once the server
        // call succeeds.
        binding.ivNotDisturb.setOnClickListener(v -> {
            EMSilentModeParam param;
            boolean isNotDisturb;
            if (binding.ivNotDisturb.isSelected()) {
                param = new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                        .setRemindType(EMPushManager.EMPushRemindType.ALL);
                isNotDisturb = false;
            } else {
                param = new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                        .setRemindType(EMPushManager.EMPushRemindType.MENTION_ONLY);
                isNotDisturb = true;
            }
            // The local ring setting is written in onSuccess below, together with the switch.

            boolean finalIsNotDisturb = isNotDisturb;

            // On success the local message-ring flag for conversationId is set to the opposite of
            // finalIsNotDisturb and the switch follows. On error the switch is left as it was and
            // the SDK's error message is shown as a toast.
            EMClient.getInstance().pushManager().setSilentModeForConversation(userid,
                    EMConversation.EMConversationType.Chat, param, new EMValueCallBack<EMSilentModeResult>() {

                        @Override
                        public void onSuccess(EMSilentModeResult value) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    EaseCommonUtils.setEnableMsgRing(ChatDetailsActivity.this, EMClient.getInstance().getCurrentUser(), conversationId, !finalIsNotDisturb);
                                    binding.ivNotDisturb.setSelected(finalIsNotDisturb);
                                }
                            });

                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    KToast.showToast(1, errorMsg);
                                }
                            });
                        }

                    });

        });
        //点击社交者
        binding.clUser.setOnClickListener(v -> {

            // Opens the other user's profile page with uid and the literal argument "1".
            PartyOthersActivity.start(this, "1", uid);

        });
        //清除聊天记录
        binding.rvEmpty.setOnClickListener(v -> {
            BaseCurrencyDialog mineCustomDialog = new BaseCurrencyDialog(this);
            // Cancelling only closes the confirmation dialog.
            mineCustomDialog.showOnClick("提示", "你确定要清空所有聊天记录吗?", new com.norlaria.base_model.callback.ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object o) {
                    if (isSuccess) {
                        // Only the messages are cleared; the conversation stays, with the remark
                        // name, description and pin state in its ext field.
                        emConversation.clearAllMessages();
                        KToast.showToast(1, "已清空");
                        mineCustomDialog.dismiss();
                    } else {
                        mineCustomDialog.dismiss();
                    }

                }
            });
        });

        binding.rvBlock.setOnClickListener(v -> {
            // The label text is the block state, and it is set from the blacklist in initData.
            // Blocking first adds userid to the IM blacklist; only after that succeeds does it
            // flip the label and send userBlackList with black "1". Unblocking mirrors this with
            // black "2".
            if (binding.tvBlock.getText().toString().equals("拉黑")) {
                BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(this);
                currencyDialog.showOnClick("温馨提示", "是否确定拉黑？", new com.norlaria.base_model.callback.ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object o) {
                        if (isSuccess) {
                            EMClient.getInstance().contactManager().asyncAddUserToBlackList(userid, true, new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.tvBlock.setText("取消拉黑");
                                            currencyDialog.dismiss();
                                            UserBlackListModel model = new UserBlackListModel();
                                            model.setUserCode(userid);
                                            model.setBlack("1");
                                            // The server response is ignored; the IM blacklist and
                                            // the label have already changed by this point.
                                            othersRequest.userBlackList(model, new RequestResultListener<CoupleActivityCollectBean>() {
                                                @Override
                                                public void onRequestResult(boolean isSuccess, int requestState, CoupleActivityCollectBean coupleActivityCollectBean) {

                                                }
                                            });
                                        }
                                    });
                                }

                                @Override
                                public void onError(int code, String error) {
                                    // On failure the error is only logged. The confirmation dialog
                                    // stays open and the label is unchanged.
                                    Log.e(TAG, "onError: " + code + "-" + error);

                                }
                            });
                        } else {
                            currencyDialog.dismiss();
                        }

                    }
                });


            } else {


                BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(this);
                currencyDialog.showOnClick("温馨提示", "是否确定取消拉黑？", new com.norlaria.base_model.callback.ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object o) {
                        if (isSuccess) {
                            EMClient.getInstance().contactManager().asyncRemoveUserFromBlackList(userid, new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.tvBlock.setText("拉黑");
                                            currencyDialog.dismiss();
                                            UserBlackListModel model = new UserBlackListModel();
                                            model.setUserCode(userid);
                                            model.setBlack("2");
                                            othersRequest.userBlackList(model, new RequestResultListener<CoupleActivityCollectBean>() {
                                                @Override
                                                public void onRequestResult(boolean isSuccess, int requestState, CoupleActivityCollectBean coupleActivityCollectBean) {

                                                }
                                            });

                                        }
                                    });
                                }

                                @Override
                                public void onError(int code, String error) {
                                    // On failure of the removal the dialog is closed and the label
                                    // still reads "取消拉黑".
                                    currencyDialog.dismiss();
                                }
                            });


                        } else {
                            currencyDialog.dismiss();
                        }

                    }
                });


            }

        });

        //查询聊天记录
        binding.evRecord.setOnClickListener(v -> {
            // The history page opens only when userid has text.
            if (StringUtil.isNotEmpty(userid)) {
                ImRecordActivity.start(this, userid);
            }
        });
        binding.rvRefund.setOnClickListener(v -> {

            // Normal refund flow: pick a gift, confirm, then send a demand request carrying the
            // gift description as the reason and uid as the user. A success toast appears only
            // when the request succeeds; failures are silent.
            RefundChatTicketGiftDialog refundChatTicketGiftDialog = new RefundChatTicketGiftDialog(this);
            refundChatTicketGiftDialog.showOnClick(binding.rvRefund, new ResultListener<GiftC000010Bean.DataDTO>() {
                @Override
                public void Result(boolean isSuccess, GiftC000010Bean.DataDTO data) {
                    if (isSuccess) {
                        BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(ChatDetailsActivity.this);
                        currencyDialog.showOnClick("温馨提示", "是否确定申请收回解锁礼物？", new com.norlaria.base_model.callback.ResultListener() {
                            @Override
                            public void Result(boolean isSuccess, Object o) {
                                if (isSuccess) {
                                    DemandGiftTicketReqModel model = new DemandGiftTicketReqModel();
                                    model.setApplyReason(data.getDesc());
                                    model.setUserId(uid);
                                    walletRequest.accountInfoGiftDemandGiftTicketReq(model, new RequestResultListener<AccountInfoGiftGiveBean>() {
                                        @Override
                                        public void onRequestResult(boolean isSuccess, int requestState, AccountInfoGiftGiveBean accountInfoGiftGiveBean) {
                                            if (isSuccess) {
                                                KToast.showToast(1, "申请成功！");
                                            }
                                        }
                                    });
                                }
                                // Reached on both confirm and cancel, so the dialog closes either
                                // way, while the request it started keeps running.
                                currencyDialog.dismiss();
                            }
                        });

                        // Same cancel-label change as in the teach chain; the picker stays on
                        // rvRefund, which remains visible here.
                        currencyDialog.binding.tvCancellation.setText("再想想");

                    }
                }
            });
        });

    }
}
