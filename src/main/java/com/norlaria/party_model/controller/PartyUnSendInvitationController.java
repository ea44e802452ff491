/*
 * Drives a fragment's list of pending invitation cards, and viewModelController must run before
 * any other method because it sets up the binding, the request objects, the adapter and a shimmer
 * skeleton. userMyUnSendInvitation pages through cards with status "0". Page 0 replaces the list,
 * later pages append to it, and each response updates the refresh layout's end-of-data flag and
 * the empty view. prePayCDLetter asks the server to prepay a card and hands the returned data to
 * the WeChat or Alipay SDK chosen by payChannelType. refundSelf posts a refund request for an
 * order.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.norlaria.base_model.bean.PayBean;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.payment.AlipayPayment;
import com.norlaria.base_model.payment.WXPayUtil;
import com.norlaria.http_model.bean.user.CoupleDateLetterPageBean;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.bean.wallet.PayRechargeWxBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.CoupleDateLetterPageModel;
import com.norlaria.http_model.model.user.CoupleDateLetterPayModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.FragmentPartyUnsendInvitationBinding;
import com.norlaria.party_model.ui.adapter.PartySendInvitationAdapter;

public class PartyUnSendInvitationController {
    /**
     * Set by viewModelController, and every UI update in the callbacks goes through it, so calls
     * made before that method hit null.
     */
    private FragmentPartyUnsendInvitationBinding dateEndedBinding = null;
    /**
     * Passed as the context to the WeChat and Alipay payment calls.
     */
    private Activity dateEndedActivity = null;
    /**
     * Zero-based index of the next page to fetch; a refresh must reset it to 0 so the result
     * replaces the list instead of being appended.
     */
    public int page = 0;
    /**
     * Page size sent to the server, and also the end-of-data threshold: a page with fewer items
     * than this marks no more data.
     */
    public int size = 10;
    public PartySendInvitationAdapter invitationAdapter;
    private SkeletonScreen skeletonScreen;
    public UserRequest userRequest;
    public SystemRequest systemRequest;
    public String cardType; //邀约卡类型
    public String sex; //用户性别
    /**
     * Holds the userRole of the last WeChat payment started; the other channels leave it
     * unchanged.
     */
    public String payType;


    public void viewModelController(FragmentPartyUnsendInvitationBinding dateEndedBinding, Activity dateEndedActivity) {
        this.dateEndedActivity = dateEndedActivity;
        this.dateEndedBinding = dateEndedBinding;
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();

        // initAdapter has to come first because skeletonScreen passes invitationAdapter to the
        // skeleton, which restores that adapter when hidden.
        initAdapter();
        skeletonScreen();
    }

    /**
     * 查询我的待发邀约卡
     */
    public void userMyUnSendInvitation() {
        CoupleDateLetterPageModel coupleDateLetterModel = new CoupleDateLetterPageModel();
        coupleDateLetterModel.setPageNo(page);
        coupleDateLetterModel.setPageSize(size);
        // Requests only cards with status "0", the filter this list shows.
        coupleDateLetterModel.setStatus("0");
        userRequest.userCoupleDateLetterPageQuest(coupleDateLetterModel, new RequestResultListener<CoupleDateLetterPageBean>() {
            @Override
            public void onRequestResult(boolean is, int code, CoupleDateLetterPageBean resultBean) {
                if (is) {
                    // Page 0 is a full reload, so its data replaces the list and ends the
                    // pull-to-refresh; later pages append and end the load-more instead.
                    if (page == 0) {

                        // Hiding the skeleton is posted 100 ms later on the RecyclerView, after
                        // the new data has been set on the adapter below.
                        dateEndedBinding.rvDate.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                skeletonScreen.hide();
                            }
                        }, 100);
                        invitationAdapter.setNewData(resultBean.getData().getContent());
                        invitationAdapter.notifyDataSetChanged();
                        dateEndedBinding.refreshLayout.finishRefresh();
                    } else {
                        invitationAdapter.addData(resultBean.getData().getContent());
                        dateEndedBinding.refreshLayout.finishLoadMore();
                    }

                    // Example with size 10: a page of 7 items sets no more data, so load-more
                    // stops, while a full page of 10 leaves it enabled.
                    if (resultBean.getData().getContent().size() < size) {
                        dateEndedBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        dateEndedBinding.refreshLayout.setNoMoreData(false);
                    }
                    // Only a successful response advances the page; on failure the counter stays,
                    // so the next attempt asks for the same page again.
                    page++;

                    // The empty view depends on the adapter's total contents, not on this page
                    // alone, so an empty later page keeps earlier items visible.
                    if (invitationAdapter.getData().size() == 0) {
                        dateEndedBinding.lvNoData.setVisibility(View.VISIBLE);
                    } else {
                        dateEndedBinding.lvNoData.setVisibility(View.GONE);
                    }

                } else {
                    // On a failed first page the skeleton is hidden at once so the loading
                    // placeholder does not stay on screen.
                    if (page == 0) {
                        skeletonScreen.hide();
                        dateEndedBinding.refreshLayout.finishRefresh();
                    } else {
                        dateEndedBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }


    /**
     * 发邀约卡需要的参数另外赋值
     *
     * @param coupleDateLetterId 情侣邀约卡id
     * @param orderNo            支付订单编号
     * @param userRole           支付角色
     * @param userId             用户Id
     * @param payChannelCode     支付渠道
     */

    public void prePayCDLetter(String coupleDateLetterId, String orderNo, String userRole, String userId, String payChannelCode, String payChannelType, ResultListener resultListener) {
        // payChannelCode is sent to the server, while payChannelType only picks the client payment
        // SDK that handles the response; it is compared with equals, so it must be non-null.
        CoupleDateLetterPayModel coupleDateLetterPayModel = new CoupleDateLetterPayModel();
        coupleDateLetterPayModel.setCdlId(coupleDateLetterId);
        coupleDateLetterPayModel.setPayOrderNo(orderNo);
        coupleDateLetterPayModel.setUserRole(userRole);
        coupleDateLetterPayModel.setUserId(userId);
        coupleDateLetterPayModel.setPayChannelCode(payChannelCode);

        userRequest.prePayCDLetter(coupleDateLetterPayModel, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean is, int code, PrePayCDLetterBean resultBean) {
                // When the request fails nothing happens, and resultListener is not called.
                if (is) {
                    if (payChannelType.equals("wechatpay")) {
                        //微信支付
                        Gson gson = new Gson();
                        // The response data is serialized back to JSON and parsed as
                        // PayRechargeWxBean.DataDTO to get typed WeChat fields, which are then
                        // copied one by one into a PayBean.
                        PayRechargeWxBean.DataDTO payRechargeWxBean = gson.fromJson(gson.toJson(resultBean.getData()), PayRechargeWxBean.DataDTO.class);
                        PayBean bean = new PayBean();
                        bean.setAppId(payRechargeWxBean.getAppid());
                        bean.setPartnerId(payRechargeWxBean.getPartnerId());
                        bean.setPrepayId(payRechargeWxBean.getPrepayId());
                        bean.setPackages(payRechargeWxBean.getPackageVal());
                        bean.setNonceStr(payRechargeWxBean.getNonceStr());
                        bean.setTimestamp(payRechargeWxBean.getTimestamp());
                        bean.setPaySign(payRechargeWxBean.getSign());
                        // This branch does not call resultListener; it only starts the WeChat
                        // payment and records payType.
                        WXPayUtil.toWXPay(dateEndedActivity, bean);
                        payType = userRole;
                    } else if (payChannelType.equals("alipay")) {
                        //支付宝
                        AlipayPayment.Ali(dateEndedActivity, resultBean.getData().toString(), new AlipayPayment.JPayListener() {
                            @Override
                            public void onPaySuccess() {
                                dateEndedBinding.refreshLayout.autoRefresh();
                                resultListener.Result(true, null);
                            }

                            @Override
                            public void onUnPay() {

                            }
                        });
                    } else {
                        // Any other channel type is treated as needing no client payment step, so
                        // success is reported immediately.
                        resultListener.Result(true, null);
                    }

                }
            }
        });
    }

    /**
     * 退款
     */
    public void refundSelf(String orderNo) {
        userRequest.refundSelf(orderNo, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean is, int code, PrePayCDLetterBean resultBean) {
            }
        });

    }

    /**
     * 骨架效果
     */
    private void skeletonScreen() {
        // Overlays rvDate with 10 shimmering copies of the placeholder item layout, shown at once;
        // hide() puts invitationAdapter back on the list.
        skeletonScreen = Skeleton.bind(dateEndedBinding.rvDate).adapter(invitationAdapter)
                .load(R.layout.skeleton_item_invitation_card).count(10).shimmer(true).show();
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // The adapter is given the card background URL read from
        // EaseRouterSingleton.getInstance(3).
        invitationAdapter = new PartySendInvitationAdapter(EaseRouterSingleton.getInstance(3).invitationCardBackUrl);
        // With no item animator, RecyclerView does not animate item changes such as the full
        // notifyDataSetChanged on reload.
        dateEndedBinding.rvDate.setItemAnimator(null);
        dateEndedBinding.rvDate.setAdapter(invitationAdapter);
    }
}
