/*
 * Shows the user's date letters requested with status "2" in a paged RecyclerView and starts
 * payment or refund calls for them. viewModelController must run first to create the requests,
 * adapter and skeleton. It loads nothing, so the caller then invokes userMySendInvitation for each
 * refresh or load-more, which reads and advances page. prePayCDLetter asks the server for payment
 * parameters and hands them to the WeChat or Alipay payment helper. A completed Alipay payment
 * triggers autoRefresh on the same refresh layout.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.util.Log;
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
import com.norlaria.party_model.databinding.FragmentPartySendInvitationBinding;
import com.norlaria.party_model.ui.adapter.PartySendInvitationAdapter;

public class PartySendInvitationController {
    public PartySendInvitationAdapter invitationAdapter;
    private FragmentPartySendInvitationBinding dateEndedBinding = null;
    private Activity dateEndedActivity = null;
    /**
     * Page requested next; 0 makes the response replace the list and hide the skeleton.
     */
    public int page = 0;
    /**
     * Page size; a response with fewer rows than this marks the end of the list.
     */
    public int size = 10;
    public UserRequest userRequest;
    public SystemRequest systemRequest;
    private SkeletonScreen skeletonScreen;

    /**
     * initAdapter comes before skeletonScreen because the skeleton is bound to invitationAdapter.
     */
    public void viewModelController(FragmentPartySendInvitationBinding dateEndedBinding, Activity dateEndedActivity) {
        this.dateEndedActivity = dateEndedActivity;
        this.dateEndedBinding = dateEndedBinding;
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        initAdapter();
        skeletonScreen();
    }

    public void userMySendInvitation() {
        CoupleDateLetterPageModel coupleDateLetterPageModel = new CoupleDateLetterPageModel();
        coupleDateLetterPageModel.setPageNo(page);
        coupleDateLetterPageModel.setPageSize(size);
        // Status "2" selects which letters this list shows; PartyUnAppeptInvitationController
        // sends "1".
        coupleDateLetterPageModel.setStatus("2");
        userRequest.userCoupleDateLetterPageQuest(coupleDateLetterPageModel, new RequestResultListener<CoupleDateLetterPageBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, CoupleDateLetterPageBean coupleDateLetterPageBean) {
                if (isSuccess) {
                    Log.e("TAG", "onRequestResult: "+coupleDateLetterPageBean.getData().getContent().size() );
                    // Page 0 replaces the data and hides the skeleton 100 ms later through a post
                    // on rvDate; later pages append and finish load-more.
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
                    // Example with 23 letters: pages return 10, 10 and 3, and the third sets
                    // no-more-data. With exactly 20, a third request returns 0 rows before
                    // load-more is disabled.
                    if (coupleDateLetterPageBean.getData().getContent().size() < size) {
                        dateEndedBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        dateEndedBinding.refreshLayout.setNoMoreData(false);
                    }
                    // Advanced only on success; failures leave page untouched.
                    page++;
                    // The empty view follows the whole adapter list, not just the last page.
                    if (invitationAdapter.getData().size() == 0) {
                        dateEndedBinding.lvNoData.setVisibility(View.VISIBLE);
                    } else {
                        dateEndedBinding.lvNoData.setVisibility(View.GONE);
                    }
                } else {
                    // On failure only page 0 hides the skeleton and finishes refresh; later pages
                    // just finish load-more.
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
     * payChannelType is not put in the request; it only picks the payment helper once the server
     * answers. A failed request, or a channel other than "wechatpay" or "alipay", ends with no
     * visible effect.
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
                    // The response data is written back to JSON and read as the WeChat data shape
                    // so its fields can be copied one by one into PayBean.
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
                    // Alipay gets the data's toString as its order string. On success the list
                    // auto-refreshes; a cancelled payment does nothing.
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

    private void skeletonScreen() {
        skeletonScreen = Skeleton.bind(dateEndedBinding.rvDate)
                .adapter(invitationAdapter)
                .load(R.layout.skeleton_item_invitation_card)
                .count(10)
                .shimmer(true)
                .show();
    }

    /**
     * Sends the refund for the order number; the result is not read, so the list is not refreshed
     * afterward.
     */
    public void refundSelf(String orderNumber) {
        userRequest.refundSelf(orderNumber, new RequestResultListener<PrePayCDLetterBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, PrePayCDLetterBean prePayCDLetterBean) {

            }
        });
    }

    private void initAdapter() {
        invitationAdapter = new PartySendInvitationAdapter(EaseRouterSingleton.getInstance(3).invitationCardBackUrl);
        // Item animations are turned off, so inserts and data changes redraw without animating.
        dateEndedBinding.rvDate.setItemAnimator(null);
        dateEndedBinding.rvDate.setAdapter(invitationAdapter);
    }

}
