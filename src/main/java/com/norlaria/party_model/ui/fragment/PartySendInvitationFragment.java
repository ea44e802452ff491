/*
 * Lists the current user's invitations, paged through PartySendInvitationController, and turns a
 * tap on a row into a chat, payment, refund, complaint or rejection. initData registers for events
 * and builds the controller around the binding. initView then attaches listeners that read
 * controller.invitationAdapter and controller.userRequest. Loading starts on first visibility:
 * pull-to-refresh resets controller.page to 0, load-more leaves it unchanged, and events 130 and
 * 132 trigger autoRefresh. A tap is routed by the row's currentUserRole, status, disputeStatus and
 * pay flags to a direct chat, to a payment dialog that obtains a pre-order number before calling
 * prePayCDLetter, or to a detail dialog whose choice picks the next action.
 */
package com.norlaria.party_model.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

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
import com.norlaria.party_model.controller.PartySendInvitationController;
import com.norlaria.party_model.databinding.FragmentPartySendInvitationBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.dialog.ChatInvitationDialog;
import com.norlaria.party_model.ui.dialog.PayMoneyDialog;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartySendInvitationFragment extends BaseFragment {
    private FragmentPartySendInvitationBinding binding;
    private PartySendInvitationController controller;

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initView() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is left unchanged, so the controller's current page value decides what is
                // fetched next.
                controller.userMySendInvitation();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 0 makes the refresh request start again from the first page.
                controller.page = 0;
                controller.userMySendInvitation();
            }
        });

        controller.invitationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A second tap that DoubleUtils counts as too fast is ignored, so dialogs and
                // requests are not started twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                CoupleDateLetterPageBean.DataDTO.ContentDto contentDto = controller.invitationAdapter.getData().get(position);
                // Role "1" with status "10" opens a chat with the accepting user's code. Role "2"
                // with status "20" opens a chat with the sending user's code.
                if (contentDto.getCurrentUserRole().equals("1") && contentDto.getStatus().equals("10")) {
                    PartyRouterSingleton.getInstance(1).startService.startChatActivity(getContext(), contentDto.getAcceptUserCode(), 0, "");
                } else if (contentDto.getCurrentUserRole().equals("2") && contentDto.getStatus().equals("20")) {
                    PartyRouterSingleton.getInstance(1).startService.startChatActivity(getContext(), contentDto.getSendUserCode(), 0, "");
                } else if ((contentDto.getCurrentUserRole().equals("1") && contentDto.getDisputeStatus() != null && contentDto.getDisputeStatus().equals("62") && (contentDto.getSendAfterPayFlag() != null && contentDto.getSendAfterPayFlag().equals("1")))
                        || (contentDto.getCurrentUserRole().equals("2") && contentDto.getDisputeStatus() != null && contentDto.getDisputeStatus().equals("61") && (contentDto.getAcceptAfterPayFlag() != null && contentDto.getAcceptAfterPayFlag().equals("1")))) {

                    // This branch covers two cases: role "1" with disputeStatus "62" and
                    // sendAfterPayFlag "1", or role "2" with disputeStatus "61" and
                    // acceptAfterPayFlag "1". Example: role "2" gives RECEIVER, which shows
                    // acceptUserAmount and later passes sendUserId as the counterpart.
                    final String type;
                    if (contentDto.getCurrentUserRole().equals("1")) {
                        type = "SENDER";
                    } else {
                        type = "RECEIVER";
                    }
                    PayMoneyDialog payMoneyDialog = new PayMoneyDialog(getContext());
                    // The amount is passed to the dialog as a string.
                    payMoneyDialog.showOnclick(type.equals("SENDER") ? contentDto.getSendUserAmount() + "" : contentDto.getAcceptUserAmount() + "", new ResultListener() {
                        @Override
                        public void Result(boolean state, Object object) {
                            // The dialog's result object is cast to the chosen pay channel, whose
                            // code and type are passed on to prePayCDLetter.
                            AppPayChannelListBean.DataDTO dataDTO = (AppPayChannelListBean.DataDTO) object;
                            controller.userRequest.initPreOrderNo(new RequestResultListener<InitPreOrderNoBean>() {
                                @Override
                                public void onRequestResult(boolean state, int threadId, InitPreOrderNoBean initPreOrderNoBean) {
                                    // The pre-order result is used only when the request
                                    // succeeds.
                                    if (!state || initPreOrderNoBean == null) return;
                                    // SENDER passes the accepting user's id and RECEIVER passes
                                    // the sending user's id. The dialog is dismissed only after a
                                    // successful pre-order, so it stays open if that request
                                    // fails.
                                    controller.prePayCDLetter(contentDto.getId(), initPreOrderNoBean.getData(), type, type.equals("SENDER") ? contentDto.getAcceptUserId() : contentDto.getSendUserId(), dataDTO.getChannelCode(), dataDTO.getChannelType());
                                    payMoneyDialog.dismiss();
                                }
                            });
                        }
                    });
                } else {
                    // Any other row loads the card detail, and the dialog is shown only for a
                    // successful, non-null response.
                    controller.userRequest.inviteCardDetail(contentDto.getId(), new RequestResultListener<InviteCardDetailBean>() {
                        @Override
                        public void onRequestResult(boolean state, int threadId, InviteCardDetailBean inviteCardDetailBean) {
                            if (!state || inviteCardDetailBean == null) return;
                            ChatInvitationDialog chatInvitationDialog = new ChatInvitationDialog(getContext(), inviteCardDetailBean.getData());
                            chatInvitationDialog.showOnclick(new ResultListener() {
                                @Override
                                public void Result(boolean state, Object object) {
                                    // The result is cast to a String choice. state true runs that
                                    // choice's action, and state false asks for confirmation
                                    // before the card is rejected. A choice not listed in the
                                    // switch does nothing and leaves the dialog open.
                                    String choice = (String) object;
                                    if (state) {
                                        switch (choice) {
                                            case "RETURN":
                                                controller.refundSelf(contentDto.getId());
                                                chatInvitationDialog.dismiss();
                                                break;
                                            case "SENDER":
                                            case "RECEIVER":
                                                // When the profile's cdlAfterPayNum is above 0, no
                                                // payment dialog is shown, and prePayCDLetter gets
                                                // the fixed channel code "9901" with an empty
                                                // channel type. Otherwise the user picks a channel
                                                // in PayMoneyDialog first.
                                                if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().getCdlAfterPayNum() > 0) {
                                                    controller.userRequest.initPreOrderNo(new RequestResultListener<InitPreOrderNoBean>() {
                                                        @Override
                                                        public void onRequestResult(boolean state, int threadId, InitPreOrderNoBean initPreOrderNoBean) {
                                                            if (!state || initPreOrderNoBean == null) return;
                                                            // The counterpart follows the choice: SENDER passes
                                                            // acceptUserId and RECEIVER passes sendUserId.
                                                            controller.prePayCDLetter(contentDto.getId(), initPreOrderNoBean.getData(), choice, choice.equals("SENDER") ? contentDto.getAcceptUserId() : contentDto.getSendUserId(), "9901", "");
                                                            chatInvitationDialog.dismiss();
                                                        }
                                                    });

                                                } else {
                                                    PayMoneyDialog dialog = new PayMoneyDialog(getContext());
                                                    dialog.showOnclick(choice.equals("SENDER") ? contentDto.getSendUserAmount() + "" : contentDto.getAcceptUserAmount() + "", new ResultListener() {
                                                        @Override
                                                        public void Result(boolean state, Object object) {
                                                            AppPayChannelListBean.DataDTO dataDTO = (AppPayChannelListBean.DataDTO) object;
                                                            controller.userRequest.initPreOrderNo(new RequestResultListener<InitPreOrderNoBean>() {
                                                                @Override
                                                                public void onRequestResult(boolean state, int threadId, InitPreOrderNoBean initPreOrderNoBean) {
                                                                    if (!state || initPreOrderNoBean == null) return;
                                                                    controller.prePayCDLetter(contentDto.getId(), initPreOrderNoBean.getData(), choice, choice.equals("SENDER") ? contentDto.getAcceptUserId() : contentDto.getSendUserId(), dataDTO.getChannelCode(), dataDTO.getChannelType());
                                                                    chatInvitationDialog.dismiss();
                                                                    // Both dialogs close only after the pre-order
                                                                    // succeeds and prePayCDLetter has been called.
                                                                    dialog.dismiss();
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                                break;
                                            case "COMPLAIN":
                                                // The complaint screen is opened with the card id,
                                                // and the detail dialog is closed.
                                                PartyRouterSingleton.getInstance(1).startService.startPartyComPlainActivity(getActivity(), contentDto.getId());
                                                chatInvitationDialog.dismiss();
                                                break;
                                        }
                                    } else {
                                        BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(getContext());
                                        // The same word is put into both places of the message:
                                        // "赴约" when cardType is "赴约卡", otherwise "邀约". An empty
                                        // cardType falls to the second word.
                                        currencyDialog.showOnClick("温馨提示", "是否确定不"+(StringUtil.isNotEmpty(contentDto.getCardType()) && contentDto.getCardType().equals("赴约卡")?"赴约":"邀约")+"？不"+(StringUtil.isNotEmpty(contentDto.getCardType()) && contentDto.getCardType().equals("赴约卡")?"赴约":"邀约")+"此聊天将失效", new com.norlaria.base_model.callback.ResultListener() {
                                            @Override
                                            public void Result(boolean state, Object object) {
                                                if (state) {
                                                    // The rejection is sent only after the user
                                                    // confirms. Both dialogs close only when the request
                                                    // reports success, so a failed rejection leaves them
                                                    // open.
                                                    controller.userRequest.rejectionCard(contentDto.getId(), new RequestResultListener<PrePayCDLetterBean>() {
                                                        @Override
                                                        public void onRequestResult(boolean state, int threadId, PrePayCDLetterBean prePayCDLetterBean) {
                                                            if (state) {
                                                                currencyDialog.dismiss();
                                                                chatInvitationDialog.dismiss();
                                                            }
                                                        }
                                                    });

                                                } else {
                                                    // Cancelling closes only the confirmation, and the
                                                    // detail dialog stays open.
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
            }
        });
    }

    private void initData() {
        EventUtil.register(this);
        controller = new PartySendInvitationController();
        // The controller receives the binding here, so the binding must already be inflated by
        // getContentResourseId at this point.
        controller.viewModelController(binding, getActivity());
    }

    @Override
    protected View getContentResourseId() {
        binding = FragmentPartySendInvitationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first page is requested only when the fragment first becomes visible, not in init.
        controller.userMySendInvitation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(final InfoEvent event) {
        int state = event.id;
        // Ids 130 and 132 are handled the same way. autoRefresh runs the refresh listener, which
        // resets page to 0 and reloads the list.
        if (event.id == 130) {
            binding.refreshLayout.autoRefresh();
        }
        if (event.id == 132) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
