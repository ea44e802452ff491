/*
 * Shows the system-message conversation named by the "user" intent extra as a paged list, newest
 * first, built from custom messages stored by the Hyphenate chat SDK. Each page is read from the
 * local database, reversed, and turned into SystemMessageBean rows whose item type comes from the
 * message's "category" param. Pull-to-refresh and a "message_change" bus event reload the first
 * page, while load-more appends older pages. Tapping a row opens a web page, the settings screen,
 * a complaint screen or a pay dialog, depending on its params. Once an action is found done, the
 * row's "actionStatus" param is set to "1" and the message is saved back, so the action is not
 * offered again.
 */
package com.cylenex.norlaria.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.MapToObj;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.PayBean;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.payment.AlipayPayment;
import com.norlaria.base_model.payment.WXPayUtil;
import com.norlaria.base_model.ui.activity.WebViewActivity;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.InitPreOrderNoBean;
import com.norlaria.http_model.bean.user.InviteCardDetailBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.bean.wallet.AppPayChannelListBean;
import com.norlaria.http_model.bean.wallet.PayRechargeWxBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.CoupleDateLetterPayModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.mine_model.ui.activity.MineLogoffReasonFinishActivity;
import com.norlaria.mine_model.ui.activity.MineSettingActivity;
import com.norlaria.party_model.ui.dialog.BaseInvitationDialog;
import com.norlaria.party_model.ui.dialog.PayMoneyDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cylenex.norlaria.bean.SystemActivityBean;
import com.cylenex.norlaria.bean.SystemMessageBean;
import com.cylenex.norlaria.common.livedatas.LiveDataBus;
import com.cylenex.norlaria.databinding.ActivitySystemMessageBinding;
import com.cylenex.norlaria.ui.adapter.SystemMessageAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is registered with the event bus in init and unregistered in onDestroy. The
 * conversation, messageAdapter, pageType and messageBean fields are shared by the click handlers,
 * the refresh listener, the bus observer and the payment callbacks.
 */
public class SystemMessageActivity extends BaseActivity {
    /**
     * Assigned by bindingXml. Init and every later method use it, so bindingXml has to have run
     * before init.
     */
    ActivitySystemMessageBinding binding = null;
    private String username;
    private SystemMessageAdapter messageAdapter;

    /**
     * Replaced on every initData call, so load-more and the click handlers use whatever
     * conversation the last page load fetched.
     */
    EMConversation conversation;
    private EMConversation.EMConversationType conType;
    /**
     * With 0, the next initData replaces the list with the page it gets. With 1, it appends the
     * page and settles the load-more state.
     */
    private int pageType;
    /**
     * Both the number of messages read per page and the threshold initData uses to decide that no
     * older pages remain.
     */
    private static final int DEFAULT_PAGE_SIZE = 20;
    private LiveDataBus messageChangeObservable = LiveDataBus.get();
    /**
     * The row of the most recent item click. onPaySuccess marks this row, so a payment result
     * applies to whichever row was tapped last.
     */
    private SystemMessageBean messageBean;
    private SystemRequest systemRequest;
    private UserRequest userRequest;

    /**
     * The "user" extra is the key init reads back as the conversation id.
     */
    public static void toSystemMessage(Context context, String user) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("user", user);
        context.startActivity(intent);
    }

    @Override
    protected View bindingXml() {
        binding = ActivitySystemMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "系统消息", binding.Head.tvTitle);
        // Read before initRecyclerview because the conversation lookup there uses username.
        username = getIntent().getStringExtra("user");
        EventUtil.register(this);
        initRecyclerview();
        liveDataBus();
    }


    private void liveDataBus() {
        // Any non-null event on the message_change key resets to the first page: all messages are
        // marked read and the newest 20 are reloaded, replacing the list.
        LiveDataBus.get()
                .with("message_change", EaseEvent.class)
                .observe(this, event -> {
                    if (event == null) {
                        return;
                    }
                    if (event != null) {
                        pageType = 0;
                        conversation.markAllMessagesAsRead();
                        // A null start id asks for the newest page rather than for messages before
                        // a given one.
                        List<EMMessage> msg = conversation.loadMoreMsgFromDB(null, DEFAULT_PAGE_SIZE);
                        // The page is reversed before display, so the list order is the opposite
                        // of the order the SDK returns. getListFirstMessageId relies on this when
                        // it takes the last row.
                        Collections.reverse(msg);
                        initData(msg);
                    }

                });

    }

    private void initRecyclerview() {
        binding.rvSystem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new SystemMessageAdapter(this);
        binding.rvSystem.setAdapter(messageAdapter);
        conType = EMConversation.EMConversationType.Chat;
        // The third argument creates the conversation locally if it does not exist yet, so a user
        // with no messages still gets a conversation object here.
        conversation = EMClient.getInstance().chatManager().getConversation(username, conType, true);
        conversation.markAllMessagesAsRead();
        // Posted right after all messages are marked read, so observers of the notify_change key
        // hear of it as soon as this screen opens.
        messageChangeObservable.with("notify_change").postValue(EaseEvent.create("notify_change", EaseEvent.TYPE.NOTIFY));
        List<EMMessage> msg = conversation.loadMoreMsgFromDB(null, DEFAULT_PAGE_SIZE);
        Collections.reverse(msg);
        initData(msg);
        initEvent();
    }

    /**
     * Converts one page into rows and applies it according to pageType. It also closes the refresh
     * indicator, since every load path ends here.
     */
    private void initData(List<EMMessage> msg) {
        // Fresh request objects replace the previous ones on every page load. The click handlers
        // use whichever userRequest is current.
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        binding.refreshLayout.finishRefresh();
        // The conversation is fetched again with the type returned for 1, not the Chat type set in
        // initRecyclerview, and it is created if missing.
        conType = EaseCommonUtils.getConversationType(1);
        conversation = EMClient.getInstance().chatManager()
                .getConversation(username, conType, true);
        List<SystemMessageBean> beans = new ArrayList<>();
        for (EMMessage message : msg) {
            // Every message is cast to a custom body, so a message with any other body type throws
            // ClassCastException here.
            EMCustomMessageBody messageBody = (EMCustomMessageBody) message.getBody();
            Map<String, String> param = messageBody.getParams();
            Log.e(TAG, "initData: " + param + "-" + messageBody.event());
            String category = param.get("category");
            SystemMessageBean systemMessageBean = new SystemMessageBean();
            // The mapping is: accusation_message gives type 1, text_message gives 2 and
            // activity_message gives 3. A missing or other category keeps whatever item type
            // SystemMessageBean starts with, and the row is still added.
            if (category != null) {
                if (category.equals("accusation_message")) {
                    systemMessageBean.setItemType(1);
                } else if (category.equals("text_message")) {
                    systemMessageBean.setItemType(2);
                } else if (category.equals("activity_message")) {
                    systemMessageBean.setItemType(3);
                }
            }
            systemMessageBean.setMessage(message);
            beans.add(systemMessageBean);
        }

        // Example: with pageType 1, a page of 20 closes load-more normally. A page of 7 means
        // fewer than 20 older messages were left, so no-more-data is shown. A first page (pageType
        // 0) never changes the load-more state.
        if (pageType == 0) {
            messageAdapter.setNewData(beans);
        } else {
            messageAdapter.addData(beans);
            if (msg.size() < DEFAULT_PAGE_SIZE) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
        // Checked on the adapter's whole list, not on the page, so an empty load-more page keeps
        // the existing rows visible.
        if (messageAdapter.getData().size() > 0) {
            binding.lvNoData.setVisibility(View.GONE);
        } else {
            binding.lvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The start id comes from the current last row, so this reads the page stored
                // before it. pageType 1 makes initData append that page.
                pageType = 1;
                List<EMMessage> msg = conversation.loadMoreMsgFromDB(getListFirstMessageId(), DEFAULT_PAGE_SIZE);
                Collections.reverse(msg);
                initData(msg);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting pageType back to 0 is needed because an earlier load-more left it at 1.
                pageType = 0;
                List<EMMessage> msg = conversation.loadMoreMsgFromDB(null, DEFAULT_PAGE_SIZE);
                Collections.reverse(msg);
                initData(msg);
            }
        });
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stored in the field so that onPaySuccess, which runs after the asynchronous
                // payment, can find the row.
                messageBean = messageAdapter.getData().get(position);
                if (messageBean.getItemType() == 3) {
                    EMCustomMessageBody messageBody = (EMCustomMessageBody) messageBean.getMessage().getBody();
                    Map<String, String> param = messageBody.getParams();
                    // Converts the string params to a SystemActivityBean. A null result ends the
                    // click.
                    SystemActivityBean systemActivityBean = MapToObj.mapToObj(param, SystemActivityBean.class);
                    if (systemActivityBean == null) return;
                    // isNotEmpty is used here as a "has text" test. The same call gates
                    // recognizeFlag and actionType below, so an empty url returns without opening
                    // the web view.
                    if (!StringUtil.isNotEmpty(systemActivityBean.getUrl())) return;
                    WebViewActivity.start(SystemMessageActivity.this, systemActivityBean.getUrl(), systemActivityBean.getTitle(), "2");

                } else if (messageBean.getItemType() == 2) {
                    // Text rows can trigger two things. A non-empty recognizeFlag opens the
                    // logoff-reason screen, and a non-empty actionType is then handled on its own,
                    // so one tap may do both.
                    EMCustomMessageBody messageBody = (EMCustomMessageBody) messageBean.getMessage().getBody();
                    Map<String, String> param = messageBody.getParams();
                    if (StringUtil.isNotEmpty(param.get("recognizeFlag"))) {
                        MineLogoffReasonFinishActivity.start(SystemMessageActivity.this, "", 1, null, null);
                    }
                    if (StringUtil.isNotEmpty(param.get("actionType"))) {
                        switch (param.get("actionType")) {
                            case "1":
                                // Goes on only when actionStatus is absent or "0". Any other
                                // value, such as the "1" written after handling, ends the click.
                                if (param.get("actionStatus") != null && !param.get("actionStatus").equals("0"))
                                    return;
                                // The invite card detail decides the outcome. A failed request
                                // shows nothing.
                                userRequest.inviteCardDetail(param.get("cdlId"), new RequestResultListener<InviteCardDetailBean>() {
                                    @Override
                                    public void onRequestResult(boolean isSuccess, int requestState, InviteCardDetailBean inviteCardDetailBean) {
                                        if (isSuccess) {
                                            // A non-null defendant user id means a complaint
                                            // already exists, so the user is told and the row is
                                            // marked done. Otherwise the complaint screen opens
                                            // for this cdlId.
                                            if (inviteCardDetailBean.getData().getDefendantUserId() != null) {
                                                BaseInvitationDialog baseInvitationDialog = new BaseInvitationDialog(SystemMessageActivity.this);
                                                baseInvitationDialog.showOnClick("提示", "您的申诉举证已在其他地方提交过，平台正在处理中，无需重复提交", null, new ResultListener() {
                                                    @Override
                                                    public void Result(boolean isSuccess, Object obj) {
                                                        baseInvitationDialog.dismiss();
                                                    }
                                                });
                                                baseInvitationDialog.getConfirm().setText("确定");
                                                baseInvitationDialog.getCancel().setText("好的");
                                                // The updated map goes into a new custom body with
                                                // event "system_msg", which is set on the message
                                                // and saved with updateMessage, so the "1" survives
                                                // a reload. notifyItemChanged then redraws just that
                                                // row.
                                                param.put("actionStatus", "1");
                                                EMCustomMessageBody body = new EMCustomMessageBody("system_msg");
                                                body.setParams(param);
                                                messageBean.getMessage().setBody(body);
                                                conversation.updateMessage(messageBean.getMessage());
                                                messageAdapter.notifyItemChanged(position);
                                            } else {
                                                PartyComPlainActivity.start(SystemMessageActivity.this, param.get("cdlId"));
                                            }

                                        }
                                    }
                                });

                                break;
                            //设置界面
                            case "2":
                                MineSettingActivity.start(SystemMessageActivity.this);
                                break;
                            case "3":
                                // Offered only for rows whose afterPayFlag is "1" and whose
                                // actionStatus is absent or "0".
                                if (messageBody.getParams().get("afterPayFlag") != null && messageBody.getParams().get("afterPayFlag").equals("1")) {
                                    if (messageBody.getParams().get("actionStatus") == null || messageBody.getParams().get("actionStatus").equals("0")) {
                                        userRequest.inviteCardDetail(param.get("cdlId"), new RequestResultListener<InviteCardDetailBean>() {
                                            @Override
                                            public void onRequestResult(boolean isSuccess, int requestState, InviteCardDetailBean inviteCardDetailBean) {
                                                if (isSuccess) {
                                                    // Because && binds tighter than ||, this is true
                                                    // only when the current role is "1" and either the
                                                    // send or the accept pay status is SUCCESS. Example:
                                                    // role "1", send "PENDING" and accept "SUCCESS"
                                                    // gives the already-paid dialog, while role "2"
                                                    // always reaches the pay dialog.
                                                    if (inviteCardDetailBean.getData().getCurrentUserRole().equals("1") && inviteCardDetailBean.getData().getSendPayStatus().equals("SUCCESS") || inviteCardDetailBean.getData().getCurrentUserRole().equals("1") && inviteCardDetailBean.getData().getAcceptPayStatus().equals("SUCCESS")) {
                                                        BaseInvitationDialog baseInvitationDialog = new BaseInvitationDialog(SystemMessageActivity.this);
                                                        baseInvitationDialog.showOnClick("提示", "您已在其他地方支付过，无需重复支付", null, new ResultListener() {
                                                            @Override
                                                            public void Result(boolean isSuccess, Object obj) {
                                                                baseInvitationDialog.dismiss();
                                                            }
                                                        });
                                                        baseInvitationDialog.getConfirm().setText("确定");
                                                        baseInvitationDialog.getCancel().setText("好的");
                                                        param.put("actionStatus", "1");
                                                        EMCustomMessageBody body = new EMCustomMessageBody("system_msg");
                                                        body.setParams(param);
                                                        messageBean.getMessage().setBody(body);
                                                        conversation.updateMessage(messageBean.getMessage());
                                                        messageAdapter.notifyItemChanged(position);
                                                    } else {
                                                        PayMoneyDialog payMoneyDialog = new PayMoneyDialog(SystemMessageActivity.this);
                                                        // The amount shown is the sender amount for role "1"
                                                        // and the accept amount for any other role, turned
                                                        // into a string by concatenation. The callback
                                                        // receives the chosen pay channel as obj.
                                                        payMoneyDialog.showOnclick(inviteCardDetailBean.getData().getCurrentUserRole().equals("1") ? inviteCardDetailBean.getData().getSendUserAmount() + "" : inviteCardDetailBean.getData().getAcceptUserAmount() + "", new com.hyphenate.easeui.callback.ResultListener() {
                                                            @Override
                                                            public void Result(boolean isSuccess, Object obj) {
                                                                AppPayChannelListBean.DataDTO dtoPay = (AppPayChannelListBean.DataDTO) obj;
                                                                // A pre-order number is requested first. If that
                                                                // request fails or returns null, nothing further
                                                                // happens and the pay dialog stays open.
                                                                userRequest.initPreOrderNo(new RequestResultListener<InitPreOrderNoBean>() {
                                                                    @Override
                                                                    public void onRequestResult(boolean isSuccess, int requestState, InitPreOrderNoBean initPreOrderNoBean) {
                                                                        if (!isSuccess || initPreOrderNoBean == null) return;
                                                                        // Role "1" pays as SENDER against the accept user
                                                                        // id. Any other role pays as RECEIVER against the
                                                                        // send user id.
                                                                        String UserRole = inviteCardDetailBean.getData().getCurrentUserRole().equals("1") ? "SENDER" : "RECEIVER";
                                                                        prePayCDLetter(inviteCardDetailBean.getData().getId(), initPreOrderNoBean.getData(), UserRole, UserRole.equals("SENDER") ? inviteCardDetailBean.getData().getAcceptUserId() : inviteCardDetailBean.getData().getSendUserId(), dtoPay.getChannelCode(), dtoPay.getChannelType());
                                                                        payMoneyDialog.dismiss();
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                                break;
                            // Handles only an action type of "5"; case "3" ends with its own break.
                            case "5":
                                // Unlike case "3", no afterPayFlag is required here; an absent or
                                // "0" actionStatus is the only gate.
                                if (messageBody.getParams().get("actionStatus") == null || messageBody.getParams().get("actionStatus").equals("0")) {
                                    userRequest.inviteCardDetail(param.get("cdlId"), new RequestResultListener<InviteCardDetailBean>() {
                                        @Override
                                        public void onRequestResult(boolean isSuccess, int requestState, InviteCardDetailBean inviteCardDetailBean) {
                                            if (isSuccess) {
                                                // Any status other than "11" is treated as already
                                                // paid. The row is marked with actionStatus "1" and
                                                // saved, and the return ends the callback before a
                                                // pay dialog is built.
                                                if (!inviteCardDetailBean.getData().getStatus().equals("11")) {
                                                    BaseInvitationDialog baseInvitationDialog = new BaseInvitationDialog(SystemMessageActivity.this);
                                                    baseInvitationDialog.showOnClick("提示", "您已在其他地方支付过，无需重复支付", null, new ResultListener() {
                                                        @Override
                                                        public void Result(boolean isSuccess, Object obj) {
                                                            baseInvitationDialog.dismiss();
                                                        }
                                                    });
                                                    baseInvitationDialog.getConfirm().setText("确定");
                                                    baseInvitationDialog.getCancel().setText("好的");
                                                    param.put("actionStatus", "1");
                                                    EMCustomMessageBody body = new EMCustomMessageBody("system_msg");
                                                    body.setParams(param);
                                                    messageBean.getMessage().setBody(body);
                                                    conversation.updateMessage(messageBean.getMessage());
                                                    messageAdapter.notifyItemChanged(position);
                                                    return;
                                                }
                                                // Reached only when the status is "11".
                                                PayMoneyDialog payMoneyDialog = new PayMoneyDialog(SystemMessageActivity.this);
                                                payMoneyDialog.showOnclick(inviteCardDetailBean.getData().getCurrentUserRole().equals("1") ? inviteCardDetailBean.getData().getSendUserAmount() + "" : inviteCardDetailBean.getData().getAcceptUserAmount() + "", new com.hyphenate.easeui.callback.ResultListener() {
                                                    @Override
                                                    public void Result(boolean isSuccess, Object obj) {
                                                        AppPayChannelListBean.DataDTO dtoPay = (AppPayChannelListBean.DataDTO) obj;

                                                        userRequest.initPreOrderNo(new RequestResultListener<InitPreOrderNoBean>() {
                                                            @Override
                                                            public void onRequestResult(boolean isSuccess, int requestState, InitPreOrderNoBean initPreOrderNoBean) {
                                                                if (!isSuccess || initPreOrderNoBean == null) return;
                                                                // As in case "3", the role follows the current
                                                                // role and the user id is the other side's.
                                                                prePayCDLetter(inviteCardDetailBean.getData().getId(), initPreOrderNoBean.getData(), inviteCardDetailBean.getData().getCurrentUserRole().equals("1") ? "SENDER" : "RECEIVER", inviteCardDetailBean.getData().getCurrentUserRole().equals("1") ? inviteCardDetailBean.getData().getAcceptUserId() : inviteCardDetailBean.getData().getSendUserId(), dtoPay.getChannelCode(), dtoPay.getChannelType());
                                                                payMoneyDialog.dismiss();
                                                            }
                                                        });
                                                    }
                                                });

                                            }
                                        }
                                    });
                                }
                                break;
                        }
                    }
                }
            }
        });

    }

    /**
     * Builds the pre-pay request from the card id, the pre-order number, the role, the counterpart
     * user id and the channel code, then starts the app payment that matches payChannelType. The
     * channel type is not put into the model; it only picks the branch below.
     */
    public void prePayCDLetter(String cdlId, String payOrderNo, String userRole, String userid, String payChannelCode, String payChannelType) {
        CoupleDateLetterPayModel model = new CoupleDateLetterPayModel();
        model.setCdlId(cdlId);
        model.setPayOrderNo(payOrderNo);
        model.setUserRole(userRole);
        model.setUserId(userid);
        model.setPayChannelCode(payChannelCode);
        userRequest.prePayCDLetter(model, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestState, PrePayCDLetterBean prePayCDLetterBean) {
                // A failed request starts no payment; the request shows the server's message.
                if (!isSuccess) {
                    return;
                }
                // Only "wechatpay" and "alipay" start a payment. Any other channel type does
                // nothing after a successful request.
                if (payChannelType.equals("wechatpay")) {
                    Gson gson = new Gson();
                    // The response data is serialized and parsed back as a WeChat pay DTO, which
                    // maps whatever object Gson built for that data onto the DTO's fields.
                    PayRechargeWxBean.DataDTO dto = gson.fromJson(gson.toJson(prePayCDLetterBean.getData()), PayRechargeWxBean.DataDTO.class);
                    PayBean payBean = new PayBean();

                    payBean.setAppId(dto.getAppid());
                    payBean.setPartnerId(dto.getPartnerId());
                    payBean.setPrepayId(dto.getPrepayId());
                    payBean.setPackages(dto.getPackageVal());
                    payBean.setNonceStr(dto.getNonceStr());
                    payBean.setTimestamp(dto.getTimestamp());
                    payBean.setPaySign(dto.getSign());
                    // Unlike the Alipay branch below, this branch passes no listener, so
                    // onPaySuccess is not called from here.
                    WXPayUtil.toWXPay(SystemMessageActivity.this, payBean);
                } else if (payChannelType.equals("alipay")) {
                    // The Alipay order string is the toString() value of the response data.
                    AlipayPayment.Ali(SystemMessageActivity.this, prePayCDLetterBean.getData().toString(), new AlipayPayment.JPayListener() {
                        @Override
                        public void onPaySuccess() {
                            // Marks the last clicked row as paid.
                            SystemMessageActivity.this.onPaySuccess();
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
     * Returns the message id of the last row in the adapter, which serves as the start id for
     * loading the next older page. On an empty list get(-1) throws, the exception is caught and
     * null is returned, so load-more then reads the newest page again and appends it.
     */
    private String getListFirstMessageId() {
        String time = null;
        EMMessage message = null;
        try {
            message = messageAdapter.getData().get(messageAdapter.getData().size() - 1).getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (message != null) {
            time = message.getMsgId();
        }
        return time;
    }

    /**
     * Needs messageBean to have been set by an earlier item click, or it throws
     * NullPointerException. It sets actionStatus to "1", stores the params in a new "system_msg"
     * body and saves the message. It then redraws the whole list, since the row position is not
     * kept.
     */
    public void onPaySuccess() {
        EMCustomMessageBody body = (EMCustomMessageBody) messageBean.getMessage().getBody();
        Map<String, String> param = body.getParams();
        param.put("actionStatus", "1");
        EMCustomMessageBody body2 = new EMCustomMessageBody("system_msg");
        body2.setParams(param);
        messageBean.getMessage().setBody(body2);
        conversation.updateMessage(messageBean.getMessage());
        messageAdapter.notifyDataSetChanged();
    }


    /**
     * Receives InfoEvent on the main thread while the activity is registered. The body takes no
     * action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(InfoEvent info) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the bus stops holding this activity once it is
        // destroyed.
        EventUtil.unregister(this);
    }
}
