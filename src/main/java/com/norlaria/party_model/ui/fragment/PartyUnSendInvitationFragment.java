/*
 * Shows the user's invitation letters in a list with pull-to-refresh and load-more, backed by
 * PartyUnSendInvitationController, which holds the adapter, the page counter and the request
 * object. Tapping an item does one of four things, depending on its role, status and dispute
 * fields: it opens a chat with the other party, shows a payment dialog, or loads the card detail
 * and opens a ChatInvitationDialog. The choice in that dialog leads to payment, refund, complaint
 * or rejection. Each payment first fetches a pre-order number and then calls
 * controller.prePayCDLetter. The success notice comes either straight from the prepay callback or
 * later through EventBus event 108, which reads cardType and sex stored on the controller.
 */
package com.norlaria.party_model.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.CoupleDateLetterPageBean;
import com.norlaria.http_model.bean.user.InitPreOrderNoBean;
import com.norlaria.http_model.bean.user.InviteCardDetailBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.bean.wallet.AppPayChannelListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.controller.PartyUnSendInvitationController;
import com.norlaria.party_model.databinding.FragmentPartyUnsendInvitationBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.dialog.BaseInvitationDialog;
import com.norlaria.party_model.ui.dialog.ChatInvitationDialog;
import com.norlaria.party_model.ui.dialog.PayMoneyDialog;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyUnSendInvitationFragment extends BaseFragment {
    /**
     * Created in getContentResourseId and handed to the controller in initData, so the controller
     * drives the same views this fragment listens on.
     */
    private FragmentPartyUnsendInvitationBinding binding;
    /**
     * Holds the shared state this fragment reads and writes: page, cardType, sex,
     * invitationAdapter and userRequest.
     */
    private PartyUnSendInvitationController controller;

    @Override
    protected void init() {
        // initData must run first because initView dereferences controller and its
        // invitationAdapter when it attaches listeners.
        initData();
        initView();
    }

    /**
     * Receives events only because initData registers this fragment with EventUtil. It runs on the
     * main thread because it opens dialogs and drives the refresh layout. Each id is tested on its
     * own, and ids other than 108, 130 and 132 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(InfoEvent infoEvent) {
        if (infoEvent.id == 108) {
            // Uses the cardType and sex stored on the controller by the channel-payment paths.
            // "赴约卡" gives "赴约" and anything else gives "邀约". "男" gives "他", and anything else,
            // null included, gives "她".
            showPaySuccess(controller.cardType != null && controller.cardType.equals("赴约卡") ? "赴约" : "邀约", controller.sex != null && controller.sex.equals("男") ? "他" : "她");
        }
        if (infoEvent.id == 130) {
            // autoRefresh fires the OnRefreshListener set in initView, so the list reloads from
            // page 0.
            binding.refreshLayout.autoRefresh();
        }
        if (infoEvent.id == 132) {
            binding.refreshLayout.autoRefresh();
        }
    }


    private void initView() {

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Leaves controller.page as it stands, so which page loads next depends on how the
                // controller updates it.
                controller.userMyUnSendInvitation();
            }
        });

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so a pull-down reloads the first page instead of
                // continuing from the last one loaded.
                controller.page = 0;
                controller.userMyUnSendInvitation();
            }
        });


        controller.invitationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Drops a second tap that arrives too soon, so one item does not open two dialogs
                // or send duplicate requests.
                if(DoubleUtils.isFastDoubleClick()) return;

                // Role and status are compared with equals directly on the item, so the branches
                // below expect both to be present.
                CoupleDateLetterPageBean.DataDTO.ContentDto  contentDto = controller.invitationAdapter.getData().get(position);

                //当前是发送者 打开与接收者的聊天
                if (contentDto.getCurrentUserRole().equals("1") && contentDto.getStatus().equals("10")) {
                    PartyRouterSingleton.getInstance(1);
                    // Role "1" with status "10" opens a chat with the accept user's code. The 0
                    // and "" are passed through unchanged.
                    PartyRouterSingleton.startService.startChatActivity(getContext(), contentDto.getAcceptUserCode(), 0, "");
                    return;
                }

                //当前是接收者 打开与发送者的聊天
                if (contentDto.getCurrentUserRole().equals("2") && contentDto.getStatus().equals("20")) {
                    PartyRouterSingleton.getInstance(1);
                    // Role "2" with status "20" opens a chat with the send user's code.
                    PartyRouterSingleton.startService.startChatActivity(getContext(), contentDto.getSendUserCode(), 0, "");
                    return;
                }

                // Handles the after-pay dispute case, with null checks on the optional fields.
                // Example: role "2", dispute status "61" and acceptAfterPayFlag "1" pass the
                // second test. Role "1" needs dispute status "62" and sendAfterPayFlag "1".
                if ((contentDto.getCurrentUserRole().equals("1") && contentDto.getDisputeStatus() != null && contentDto.getDisputeStatus().equals("62") && contentDto.getSendAfterPayFlag() != null && contentDto.getSendAfterPayFlag().equals("1"))
                        ||
                        (contentDto.getCurrentUserRole().equals("2") && contentDto.getDisputeStatus() != null && contentDto.getDisputeStatus().equals("61") && contentDto.getAcceptAfterPayFlag() != null && contentDto.getAcceptAfterPayFlag().equals("1"))) {

                    // In the example above, role "2" gives "RECEIVER", so the dialog below shows
                    // getAcceptUserAmount.
                    String type = contentDto.getCurrentUserRole().equals("1") ? "SENDER" : "RECEIVER";


                    PayMoneyDialog payMoneyDialog = new PayMoneyDialog(getContext());
                    // The amount is turned into a string by concatenation. The dialog's result
                    // data is cast to the chosen AppPayChannelListBean.DataDTO, which supplies the
                    // channel code and type used later.
                    payMoneyDialog.showOnclick(type.equals("SENDER") ? contentDto.getSendUserAmount() + "" : contentDto.getAcceptUserAmount() + "", new ResultListener() {
                        @Override
                        public void Result(boolean pareseAble, Object data) {
                            AppPayChannelListBean.DataDTO dataDTO = (AppPayChannelListBean.DataDTO) data;

                            // Payment takes two steps: this request returns the pre-order number,
                            // and only its result feeds prePayCDLetter.
                            controller.userRequest.initPreOrderNo(

                                    new RequestResultListener<InitPreOrderNoBean>() {
                                        @Override
                                        public void onRequestResult(boolean status, int code, InitPreOrderNoBean result) {
                                            // On a failed or empty result the method returns early
                                            // and the payment dialog stays open.
                                            if (!status || result == null) return;
                                            // Stored on the controller so a later event 108 can
                                            // build the same notice.
                                            controller.cardType = contentDto.getCardType();
                                            controller.sex = contentDto.getAcceptUserSex();
                                            // The counterpart id is the other party's: a SENDER
                                            // payment passes the accept user's id, and a RECEIVER
                                            // payment passes the send user's id.
                                            controller.prePayCDLetter(contentDto.getId(),result.getData(),
                                                    type,
                                                    type.equals("SENDER")?contentDto.getAcceptUserId():contentDto.getSendUserId(), dataDTO.getChannelCode(), dataDTO.getChannelType(),
                                                    new com.norlaria.base_model.callback.ResultListener() {
                                                        // This callback is empty, so in this path a success
                                                        // notice can only come from the event 108 handler.
                                                        @Override
                                                        public void Result(boolean status, Object data) {
                                                        }
                                                    });
                                            // Dismissed right after the prepay request is issued,
                                            // without waiting for its result.
                                            payMoneyDialog.dismiss();
                                        }
                                    }
                            );

                        }
                    });
                    // Returns so the card-detail request below is not also made for this item.
                    return;
                }


                // Any other item falls back to loading its card detail and showing it in a
                // ChatInvitationDialog.
                controller.userRequest.inviteCardDetail(contentDto.getId(), new RequestResultListener<InviteCardDetailBean>() {
                    @Override
                    public void onRequestResult(boolean status, int code, InviteCardDetailBean result) {
                        if (!status || result == null) return;
                        ChatInvitationDialog chatInvitationDialog = new ChatInvitationDialog(getContext(), result.getData());
                        chatInvitationDialog.showOnclick(new ResultListener() {
                            @Override
                            public void Result(boolean pareseAble, Object data) {
                                // The dialog reports an action name as a String. pareseAble false
                                // takes the decline confirmation branch below.
                                String enmu = (String) data;
                                if (pareseAble) {

                                    // Only these four values act. Any other string does nothing
                                    // and leaves the dialog open.
                                    switch (enmu) {
                                        case "SENDER":
                                        case "RECEIVER":
                                            //判断是否需要支付

                                            HttpRouterSingleton.getInstance(2);
                                            // A positive cdlAfterPayNum on the cached user profile
                                            // skips the payment dialog. Prepay is then sent with
                                            // channel code "9901" and an empty channel type.
                                            if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getCdlAfterPayNum() > 0) {

                                                controller.userRequest.initPreOrderNo(
                                                        new RequestResultListener<InitPreOrderNoBean>() {
                                                            @Override
                                                            public void onRequestResult(boolean status, int code, InitPreOrderNoBean result) {
                                                                if (!status || result == null) return;
                                                                // This path does not set controller.cardType or sex.
                                                                // It shows the notice directly from the prepay
                                                                // callback, whatever status that callback reports.
                                                                controller.prePayCDLetter(contentDto.getId(),result.getData(),

                                                                        enmu,enmu.equals("SENDER")?contentDto.getAcceptUserId():contentDto.getSendUserId(), "9901", "",
                                                                        new com.norlaria.base_model.callback.ResultListener() {
                                                                            @Override
                                                                            public void Result(boolean status, Object data) {
                                                                                showPaySuccess(contentDto.getCardType() != null && contentDto.getCardType().equals("赴约卡") ? "赴约" : "邀约", contentDto.getAcceptUserSex() != null && contentDto.getAcceptUserSex().equals("男") ? "他" : "她");
                                                                            }
                                                                        });
                                                                // Dismissed once the prepay request is sent. A
                                                                // failed pre-order keeps the dialog open.
                                                                chatInvitationDialog.dismiss();
                                                            }
                                                        }
                                                );
                                            } else {

                                                // With no after-pay count left, the user picks a
                                                // channel and pays the amount for the chosen role.
                                                PayMoneyDialog payMoneyDialog = new PayMoneyDialog(getContext());
                                                payMoneyDialog.showOnclick(enmu.equals("SENDER") ? contentDto.getSendUserAmount() + "" : contentDto.getAcceptUserAmount() + "", new ResultListener() {
                                                    @Override
                                                    public void Result(boolean pareseAble, Object data) {
                                                        AppPayChannelListBean.DataDTO dataDTO = (AppPayChannelListBean.DataDTO) data;
                                                        controller.userRequest.initPreOrderNo(

                                                                new RequestResultListener<InitPreOrderNoBean>() {
                                                                    @Override
                                                                    public void onRequestResult(boolean status, int code, InitPreOrderNoBean result) {
                                                                        if (!status || result == null) return;
                                                                        // Kept on the controller so the event 108 handler
                                                                        // can build the same success message later. Only
                                                                        // the channel-payment paths set these fields, so an
                                                                        // earlier event 108 falls back to "邀约" and "她".
                                                                        controller.cardType = contentDto.getCardType();
                                                                        controller.sex = contentDto.getAcceptUserSex();
                                                                        // The counterpart id follows the same rule as the
                                                                        // dispute path: SENDER passes the accept user's id.
                                                                        controller.prePayCDLetter(contentDto.getId(),result.getData(),
                                                                                enmu,enmu.equals("SENDER")?contentDto.getAcceptUserId():contentDto.getSendUserId(), dataDTO.getChannelCode(), dataDTO.getChannelType(),
                                                                                new com.norlaria.base_model.callback.ResultListener() {
                                                                                    @Override
                                                                                    public void Result(boolean status, Object data) {
                                                                                        // The notice appears whenever the prepay callback
                                                                                        // runs, regardless of its status argument.
                                                                                        showPaySuccess(contentDto.getCardType() != null && contentDto.getCardType().equals("赴约卡") ? "赴约" : "邀约", contentDto.getAcceptUserSex() != null && contentDto.getAcceptUserSex().equals("男") ? "他" : "她");
                                                                                    }
                                                                                });

                                                                        // Both dialogs close once the prepay request is
                                                                        // sent; a failed pre-order leaves them open.
                                                                        chatInvitationDialog.dismiss();
                                                                        payMoneyDialog.dismiss();
                                                                    }
                                                                }
                                                        );

                                                    }
                                                });
                                            }
                                            break;
                                        case "RETURN"://主动退回
                                            // The refund request is fired and the dialog closes at
                                            // once, without waiting for a result.
                                            controller.refundSelf(contentDto.getId());
                                            chatInvitationDialog.dismiss();
                                            break;
                                        case "COMPLAIN"://发起投诉

                                            PartyRouterSingleton.getInstance(1);
                                            // Opens the complaint screen for this card and closes
                                            // the dialog.
                                            PartyRouterSingleton.startService.startPartyComPlainActivity(getActivity(), contentDto.getId());
                                            chatInvitationDialog.dismiss();
                                            break;
                                    }

                                } else {

                                    //温馨提示
                                    BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(getContext());
                                    // StringUtil.isNotEmpty guards against a null card type. The
                                    // text uses "赴约" only for "赴约卡" and "邀约" otherwise, in both
                                    // places.
                                    currencyDialog.showOnClick("温馨提示", "是否确定不" + (StringUtil.isNotEmpty(contentDto.getCardType()) && contentDto.getCardType().equals("赴约卡") ? "赴约" : "邀约") + "？" +
                                            "不" + (StringUtil.isNotEmpty(contentDto.getCardType()) && contentDto.getCardType().equals("赴约卡") ? "赴约" : "邀约") + "此聊天将失效", new com.norlaria.base_model.callback.ResultListener() {
                                        @Override
                                        public void Result(boolean pareseAble, Object data) {
                                            // On confirm, the card is rejected. Both dialogs close
                                            // only when the request reports success, so a failure
                                            // leaves them open for another try.
                                            if (pareseAble) {
                                                controller.userRequest.rejectionCard(contentDto.getId(), new RequestResultListener<PrePayCDLetterBean>() {
                                                    @Override
                                                    public void onRequestResult(boolean status, int code, PrePayCDLetterBean result) {
                                                        if (status) {
                                                            currencyDialog.dismiss();
                                                            chatInvitationDialog.dismiss();
                                                        }
                                                    }
                                                });
                                            } else {
                                                // Cancelling closes only the confirmation, which
                                                // returns the user to the invitation dialog.
                                                currencyDialog.dismiss();
                                            }

                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            }
        });


    }

    private void initData() {
        EventUtil.register(this);
        // The controller is created here, so nothing may touch it before init runs. It receives
        // the binding already inflated in getContentResourseId.
        controller = new PartyUnSendInvitationController();
        controller.viewModelController(binding, getActivity());
    }

    @Override
    protected View getContentResourseId() {
        // Inflated here and kept in the field, so initData can pass the same binding to the
        // controller.
        binding = FragmentPartyUnsendInvitationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first page loads when the fragment first becomes visible, not in init. Later reloads
        // come from pull-to-refresh or events 130 and 132.
        controller.userMyUnSendInvitation();
    }

    /**
     * Example: msg "赴约" and sex "他" put "他" and "赴约" into both sentences of the notice, which
     * includes the fixed 60-day wording.
     */
    public void showPaySuccess(String msg, String sex) {

        BaseInvitationDialog currencyDialog = new BaseInvitationDialog(getContext());
        currencyDialog.showOnClick("温馨提示", "在" + sex + "接受" + msg + "前你仍然可以和" + sex + "继续聊天" +
                " " + "\n" + "如果" + sex + "在聊天开始的60日内未确定接受你的" + msg + ",此聊天将失效,且约定金将自动返还", null, new com.norlaria.base_model.callback.ResultListener() {
            @Override
            public void Result(boolean pareseAble, Object data) {
                currencyDialog.dismiss();
            }
        });
        // Set after showOnClick, so these changes apply to the dialog just shown. It ends up with
        // a single confirm button, which dismisses it.
        currencyDialog.getConfirm().setText("确认");
        currencyDialog.getCancel().setVisibility(View.GONE);
    }
}
