/*
 * Loads the user's date letters with status "1" into a paged RecyclerView and offers the same
 * payment and refund calls as PartySendInvitationController. viewModelController sets up the
 * requests, adapter and a 10-row skeleton but does not fetch. userMyUnAcceptInvitation then
 * requests page by page, replacing the list on page 0 and appending after that. A completed Alipay
 * payment calls autoRefresh on the refresh layout.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.norlaria.base_model.bean.PayBean;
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
import com.norlaria.party_model.databinding.FragmentPartyUnappectInvitationBinding;
import com.norlaria.party_model.ui.adapter.PartySendInvitationAdapter;

public class PartyUnAppeptInvitationController {
    public PartySendInvitationAdapter invitationAdapter;
    private FragmentPartyUnappectInvitationBinding dateEndedBinding = null;
    private Activity dateEndedActivity = null;
    /**
     * Next page to request; it advances only after a successful response, so a failed load-more
     * retries the same page.
     */
    public int page = 0;
    /**
     * Rows per page; a response with fewer than 10 turns off load-more.
     */
    public int size = 10;
    public UserRequest userRequest;
    public SystemRequest systemRequest;
    private SkeletonScreen skeletonScreen;

    /**
     * Set-up must come before userMyUnAcceptInvitation, which uses userRequest, invitationAdapter
     * and skeletonScreen.
     */
    public void viewModelController(FragmentPartyUnappectInvitationBinding dateEndedBinding, Activity dateEndedActivity) {
        this.dateEndedActivity = dateEndedActivity;
        this.dateEndedBinding = dateEndedBinding;
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        initAdapter();
        skeletonScreen();
    }

    public void userMyUnAcceptInvitation() {
        CoupleDateLetterPageModel coupleDateLetterPageModel = new CoupleDateLetterPageModel();
        coupleDateLetterPageModel.setPageNo(page);
        coupleDateLetterPageModel.setPageSize(size);
        // Status "1" picks the letters shown here.
        coupleDateLetterPageModel.setStatus("1");
        userRequest.userCoupleDateLetterPageQuest(coupleDateLetterPageModel, new RequestResultListener<CoupleDateLetterPageBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, CoupleDateLetterPageBean coupleDateLetterPageBean) {
                if (isSuccess) {
                    // The skeleton hide is scheduled for 100 ms later, so it runs after setNewData
                    // has already swapped in the rows.
                    if (page == 0) {
                        dateEndedBinding.rvDate.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                skeletonScreen.hide();
                            }
                        },100);
                        invitationAdapter.setNewData(coupleDateLetterPageBean.getData().getContent());
                        invitationAdapter.notifyDataSetChanged();
                        dateEndedBinding.refreshLayout.finishRefresh();
                    } else {
                        invitationAdapter.addData(coupleDateLetterPageBean.getData().getContent());
                        dateEndedBinding.refreshLayout.finishLoadMore();
                    }
                    // Example: 10 rows keeps load-more on; 4 rows turns it off. A total that is a
                    // multiple of 10 needs one extra empty request before it stops.
                    if (coupleDateLetterPageBean.getData().getContent().size() < size) {
                        dateEndedBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        dateEndedBinding.refreshLayout.setNoMoreData(false);
                    }
                    page++;
                    // Checks the full adapter list, so an empty later page does not show the empty
                    // view once earlier rows exist.
                    if (invitationAdapter.getData().size() == 0) {
                        dateEndedBinding.lvNoData.setVisibility(View.VISIBLE);
                    } else {
                        dateEndedBinding.lvNoData.setVisibility(View.GONE);
                    }
                } else if (page == 0) {
                    skeletonScreen.hide();
                    dateEndedBinding.refreshLayout.finishRefresh();
                } else {
                    dateEndedBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Asks the server to pre-pay a letter. The same parameters go out whatever payChannelType is;
     * it only decides the payment path on the device.
     */
    public void prePayCDLetter(String cdlId, String payOrderNo, String userRole, String userId, String payChannelCode, String payChannelType) {
        CoupleDateLetterPayModel prePayCDLetterModel = new CoupleDateLetterPayModel();
        prePayCDLetterModel.setCdlId(cdlId);
        prePayCDLetterModel.setPayOrderNo(payOrderNo);
        prePayCDLetterModel.setUserRole(userRole);
        prePayCDLetterModel.setUserId(userId);
        prePayCDLetterModel.setPayChannelCode(payChannelCode);
        userRequest.prePayCDLetter(prePayCDLetterModel, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, PrePayCDLetterBean prePayCDLetterBean) {
                if (!isSuccess) {
                    return;
                }
                if (payChannelType.equals("wechatpay")) {
                    Gson gson = new Gson();
                    // Converting through JSON lets the response data be read as the WeChat field
                    // set before PayBean is built.
                    PayRechargeWxBean.DataDTO dataDTO = gson.fromJson(gson.toJson(prePayCDLetterBean.getData()), PayRechargeWxBean.DataDTO.class);
                    PayBean payBean = new PayBean();
                    payBean.setAppId(dataDTO.getAppid());
                    payBean.setPartnerId(dataDTO.getPartnerId());
                    payBean.setPrepayId(dataDTO.getPrepayId());
                    payBean.setPackages(dataDTO.getPackageVal());
                    payBean.setNonceStr(dataDTO.getNonceStr());
                    payBean.setTimestamp(dataDTO.getTimestamp());
                    payBean.setPaySign(dataDTO.getSign());
                    WXPayUtil.toWXPay(dateEndedActivity, payBean);
                } else if (payChannelType.equals("alipay")) {
                    // Only success gets a response: onUnPay is empty, so a cancelled Alipay
                    // payment leaves the list as it is.
                    AlipayPayment.Ali(dateEndedActivity, prePayCDLetterBean.getData().toString(), new AlipayPayment.JPayListener() {
                        @Override
                        public void onPaySuccess() {
                            dateEndedBinding.refreshLayout.autoRefresh();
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
     * Sends the refund and ignores the result.
     */
    public void refundSelf(String orderNumber) {
        userRequest.refundSelf(orderNumber, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, PrePayCDLetterBean prePayCDLetterBean) {

            }
        });
    }
    /**
     * Ten shimmering placeholder cards cover rvDate until a response hides them.
     */
    private void skeletonScreen() {
        skeletonScreen = Skeleton.bind(dateEndedBinding.rvDate)
                .adapter(invitationAdapter)
                .load(R.layout.skeleton_item_invitation_card)
                .count(10)
                .shimmer(true)
                .show();
    }
    private void initAdapter() {
        // Uses the same adapter class as the sent-invitation list, built with the card background
        // URL from EaseRouterSingleton.
        invitationAdapter = new PartySendInvitationAdapter(EaseRouterSingleton.getInstance(3).invitationCardBackUrl);
        dateEndedBinding.rvDate.setItemAnimator(null);
        dateEndedBinding.rvDate.setAdapter(invitationAdapter);
    }

}
