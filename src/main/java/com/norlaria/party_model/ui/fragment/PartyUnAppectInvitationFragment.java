/*
 * Shows a paged list of the user's invitation cards and turns taps on them into chats or into
 * follow-up actions. The list is driven by a controller that owns the adapter, the page counter
 * and the request object. Pull-to-refresh, load-more and two EventBus event ids all feed back into
 * the controller's list request. Tapping a card either opens a chat or loads the card detail into
 * a dialog, whose result leads to a complaint, a refund, a payment or a rejection. The binding
 * must be inflated by getContentResourseId before init runs, because initData hands it to the
 * controller.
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
import com.norlaria.party_model.controller.PartyUnAppeptInvitationController;
import com.norlaria.party_model.databinding.FragmentPartyUnappectInvitationBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.dialog.ChatInvitationDialog;
import com.norlaria.party_model.ui.dialog.PayMoneyDialog;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyUnAppectInvitationFragment extends BaseFragment {

    /**
     * Created in initData; this fragment reads its page field, its adapter and its userRequest, so
     * nothing here may run before initData.
     */
    private PartyUnAppeptInvitationController controller;
    /**
     * Stays null until getContentResourseId inflates the layout.
     */
    private FragmentPartyUnappectInvitationBinding binding;

    @Override
    protected void init() {
        // Must come before initView, which reads controller.invitationAdapter; reversing the order
        // would dereference a null controller.
        initData();
        initView();
    }

    private void initView() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Unlike refresh, this keeps the controller's current page value, so the request
                // continues from wherever paging left off.
                controller.userMyUnAcceptInvitation();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 before the request makes it fetch the first page again rather
                // than appending to the current one.
                controller.page = 0;
                controller.userMyUnAcceptInvitation();
            }
        });

        controller.invitationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Drops rapid repeat taps so one card cannot open two chats or send two detail
                // requests.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                CoupleDateLetterPageBean.DataDTO.ContentDto contentDto = controller.invitationAdapter.getData().get(position);
                // Both checks are plain string comparisons. Role "1" with status "10" chats with
                // the accepting user, and role "2" with status "20" chats with the sender. Any
                // other pair falls through to the detail dialog, for example role "1" with status
                // "20".
                if (contentDto.getCurrentUserRole().equals("1") && contentDto.getStatus().equals("10")) {
                    PartyRouterSingleton.getInstance(1).startService.startChatActivity(getContext(), contentDto.getAcceptUserCode(), 0, "");
                } else if (contentDto.getCurrentUserRole().equals("2") && contentDto.getStatus().equals("20")) {
                    PartyRouterSingleton.getInstance(1).startService.startChatActivity(getContext(), contentDto.getSendUserCode(), 0, "");
                } else {
                    // The detail callback builds the dialog from the returned data only when the
                    // request succeeds.
                    controller.userRequest.inviteCardDetail(contentDto.getId(), new RequestResultListener<InviteCardDetailBean>() {
                        @Override
                        public void onRequestResult(boolean isSuccess, int code, InviteCardDetailBean data) {
                            if (!isSuccess || data == null) return;
                            ChatInvitationDialog chatInvitationDialog = new ChatInvitationDialog(getContext(), data.getData());
                            chatInvitationDialog.showOnclick(new ResultListener() {
                                @Override
                                public void Result(boolean isSuccess, Object data) {
                                    // The dialog reports its action as a String in data. isSuccess
                                    // true runs that action, while false leads to the reject
                                    // confirmation in the else branch.
                                    String type = (String) data;
                                    if (isSuccess) {
                                        switch (type) {
                                            case "COMPLAIN":
                                                PartyRouterSingleton.getInstance(1).startService.startPartyComPlainActivity(getActivity(), contentDto.getId());
                                                chatInvitationDialog.dismiss();
                                                break;
                                            case "RETURN":
                                                // The refund request is fired without waiting for
                                                // its outcome before the dialog is closed.
                                                controller.refundSelf(contentDto.getId());
                                                chatInvitationDialog.dismiss();
                                                break;
                                            case "RECEIVER":
                                            case "SENDER":
                                                // Reads a counter from the cached user profile. When
                                                // it is above 0, payment goes straight to order
                                                // creation with channel code "9901" and an empty
                                                // channel type. When it is 0 or less, the user first
                                                // picks a channel in PayMoneyDialog.
                                                if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().getCdlAfterPayNum() > 0) {
                                                    // The pre-order number must come back before
                                                    // prePayCDLetter can be called, so payment is
                                                    // chained inside this callback.
                                                    controller.userRequest.initPreOrderNo(new RequestResultListener<InitPreOrderNoBean>() {
                                                        @Override
                                                        public void onRequestResult(boolean isSuccess, int code, InitPreOrderNoBean data) {
                                                            if (!isSuccess || data == null) return;
                                                            // The last user id is always the other party. SENDER
                                                            // passes the accepting user's id and RECEIVER passes
                                                            // the sender's id.
                                                            controller.prePayCDLetter(contentDto.getId(), data.getData(), type, type.equals("SENDER") ? contentDto.getAcceptUserId() : contentDto.getSendUserId(), "9901", "");
                                                            chatInvitationDialog.dismiss();
                                                        }
                                                    });
                                                } else {
                                                    PayMoneyDialog payMoneyDialog = new PayMoneyDialog(getContext());
                                                    // The amount shown matches the role: SENDER uses
                                                    // sendUserAmount, any other type uses
                                                    // acceptUserAmount, and either is turned into a
                                                    // String by concatenation.
                                                    payMoneyDialog.showOnclick(type.equals("SENDER") ? contentDto.getSendUserAmount() + "" : contentDto.getAcceptUserAmount() + "", new ResultListener() {
                                                        @Override
                                                        public void Result(boolean isSuccess, Object data) {
                                                            if (!isSuccess || data == null) return;
                                                            // The pay dialog returns the chosen channel item.
                                                            // Its code and type replace the fixed "9901" and
                                                            // empty values used in the counter branch.
                                                            AppPayChannelListBean.DataDTO dataDTO = (AppPayChannelListBean.DataDTO) data;
                                                            controller.userRequest.initPreOrderNo(new RequestResultListener<InitPreOrderNoBean>() {
                                                                @Override
                                                                public void onRequestResult(boolean isSuccess, int code, InitPreOrderNoBean data) {
                                                                    if (!isSuccess || data == null) return;
                                                                    controller.prePayCDLetter(contentDto.getId(), data.getData(), type, type.equals("SENDER") ? contentDto.getAcceptUserId() : contentDto.getSendUserId(), dataDTO.getChannelCode(), dataDTO.getChannelType());
                                                                    // Both dialogs close only after the order number
                                                                    // arrives. If that request fails, both stay open so
                                                                    // the user can try again.
                                                                    chatInvitationDialog.dismiss();
                                                                    payMoneyDialog.dismiss();
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(getContext());
                                        // The verb in the prompt depends on the card type. A type
                                        // equal to "赴约卡" yields "赴约", while any other value,
                                        // including an empty one, yields "邀约". The isNotEmpty
                                        // check runs first so that equals is only reached for a
                                        // non-empty type.
                                        currencyDialog.showOnClick("温馨提示", "是否确定不" + (StringUtil.isNotEmpty(contentDto.getCardType()) && contentDto.getCardType().equals("赴约卡") ? "赴约" : "邀约") + "？不" + (StringUtil.isNotEmpty(contentDto.getCardType()) && contentDto.getCardType().equals("赴约卡") ? "赴约" : "邀约") + "此聊天将失效", new com.norlaria.base_model.callback.ResultListener() {
                                            @Override
                                            public void Result(boolean isSuccess, Object data) {
                                                if (isSuccess) {
                                                    // The dialogs close only when the rejection
                                                    // succeeds. On failure the confirmation and the
                                                    // invitation dialog both remain open.
                                                    controller.userRequest.rejectionCard(contentDto.getId(), new RequestResultListener<PrePayCDLetterBean>() {
                                                        @Override
                                                        public void onRequestResult(boolean isSuccess, int code, PrePayCDLetterBean data) {
                                                            if (isSuccess) {
                                                                currencyDialog.dismiss();
                                                                chatInvitationDialog.dismiss();
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    // Cancelling closes only the confirmation, which
                                                    // leaves the invitation dialog up for another
                                                    // choice.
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
        // Registration is what lets search below receive InfoEvent posts.
        EventUtil.register(this);
        controller = new PartyUnAppeptInvitationController();
        // Hands the already inflated binding and the host activity to the controller, which needs
        // both to build its adapter and list.
        controller.viewModelController(binding, getActivity());
    }

    @Override
    protected View getContentResourseId() {
        //设置view
        binding = FragmentPartyUnappectInvitationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first list request is delayed until the fragment is first shown, not made when it is
        // created.
        controller.userMyUnAcceptInvitation();
    }

    /**
     * Delivered on the main thread because it drives the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(InfoEvent infoEvent) {
        int id = infoEvent.id;
        // Ids 130 and 132 both trigger autoRefresh, which goes through the onRefresh listener and
        // so resets the page to 0. Every other id is ignored.
        if (infoEvent.id == 130) {
            binding.refreshLayout.autoRefresh();
        }
        if (infoEvent.id == 132) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
