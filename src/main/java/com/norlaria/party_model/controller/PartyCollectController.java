/*
 * Drives the collected-activities screen. It places a PartyCollectAdapter in the rvDate list,
 * covers it with a shimmering skeleton until the first page arrives, and pages through
 * UserRequest.activityCollectRequest. viewModelController must be called before anything else,
 * because it stores the binding and activity and creates the request object the other methods
 * share. The page counter is shared state: every successful response advances it, and only page 0
 * replaces the list. activityAttend and authentication are independent actions that report through
 * a ResultListener; authentication checks phone binding and identity verification of the first
 * stored user when the configuration asks for them.
 */
package com.norlaria.party_model.controller;

import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.http_model.bean.user.ActivityCollectListBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.ActivityCollectListModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.databinding.ActivityPartyCollectBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.PartyCollectAdapter;

public class PartyCollectController {

    private ActivityPartyCollectBinding partyCollectBinding = null;
    private BaseActivity partyCollectActivity = null;
    public PartyCollectAdapter partyCollectAdapter;
    private SkeletonScreen skeletonScreen;
    private UserRequest userRequest;

    /**
     * Next page to fetch, starting at 0 and raised only by a successful response. Set it back to 0
     * before calling activityCollect to reload from the top.
     */
    public int page = 0;
    /**
     * Page size sent with every request, and the cut-off for deciding that a later page was the
     * last.
     */
    public int size = 10;

    public void viewModelController(ActivityPartyCollectBinding partyCollectBinding, BaseActivity partyCollectActivity) {
        this.partyCollectBinding = partyCollectBinding;
        this.partyCollectActivity = partyCollectActivity;
        userRequest = new UserRequest();
        // Order matters here. The skeleton is built around the adapter, so initAdapter runs first;
        // activityCollect's callback hides the skeleton, so it runs last.
        initAdapter();
        skeletonScreen();
        activityCollect();
    }

    /**
     * 初始化适配器
     */
    public void initAdapter() {
        partyCollectAdapter = new PartyCollectAdapter();
        partyCollectBinding.rvDate.setItemAnimator(null);
        partyCollectBinding.rvDate.setAdapter(partyCollectAdapter);
    }

    //参加活动，成功时回调
    public void activityAttend(String coupleActivityId, String longitude, String latitude, ResultListener resultListener) {
        userRequest.activityAttendRequest(coupleActivityId, longitude, latitude, new RequestResultListener<CoupleActivityAttendBean>() {
            @Override
            public void onRequestResult(boolean is_success, int code, CoupleActivityAttendBean coupleActivityAttendBean) {
                // Only a successful response reaches the listener; on failure it is never called,
                // so callers cannot wait for a false result.
                if (is_success) {
                    resultListener.Result(true, true);
                }
            }
        });
    }

    //检查手机绑定与实名认证
    public void authentication(ResultListener listener) {
        // Phone binding takes precedence: when both checks would fail, only the bind-phone screen
        // opens. Any failing check reports (false, false) and stops; otherwise the result is
        // (true, true).
        if (Constants.isAuthentication) {
            PartyRouterSingleton.getInstance(0);
            // Reads the first user in the local store, so that list must not be empty here.
            if (PartyRouterSingleton.dbService.userModelList().get(0).getRequirePhone()) {
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startBindPhoneActivity(partyCollectActivity);
                listener.Result(false, false);
                return;
            }
        }
        if (Constants.isAuthFaceVerified) {
            PartyRouterSingleton.getInstance(0);
            if (!PartyRouterSingleton.dbService.userModelList().get(0).getVerified()) {
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startCertificationActivity(partyCollectActivity);
                listener.Result(false, false);
                return;
            }
        }
        listener.Result(true, true);
    }

    public void activityCollect() {
        ActivityCollectListModel model = new ActivityCollectListModel();
        model.setPageNo(page);
        model.setPageSize(size);
        userRequest.activityCollectRequest(model, new RequestResultListener<ActivityCollectListBean>() {
            @Override
            public void onRequestResult(boolean is_success, int code, ActivityCollectListBean partyBeanData) {
                if (is_success) {
                    // An empty later page ends paging without advancing page.
                    if (partyBeanData.getData().getContent().size() < 1 && page > 0) {
                        partyCollectBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (page == 0) {
                        partyCollectAdapter.setList(partyBeanData.getData().getContent());
                        // The skeleton hides 100 ms after the first page is set.
                        partyCollectBinding.rvDate.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                skeletonScreen.hide();
                            }
                        }, 100);
                        partyCollectBinding.rvDate.smoothScrollToPosition(0);
                        partyCollectBinding.refreshLayout.finishRefresh();
                        if (partyBeanData.getData().getContent().size() > 0) {
                            partyCollectBinding.lvNoData.setVisibility(View.GONE);
                        } else {
                            partyCollectBinding.lvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        partyCollectAdapter.addData(partyBeanData.getData().getContent());
                        partyCollectBinding.refreshLayout.finishLoadMore();
                        // Example with size 10: a later page of 7 items marks the list as
                        // finished, while a full page of 10 keeps load-more enabled.
                        partyCollectBinding.refreshLayout.setNoMoreData(partyBeanData.getData().getContent().size() < size);
                    }
                    // When even the first page is empty, load-more is disabled too.
                    if (partyCollectAdapter.getItemCount() == 0) {
                        partyCollectBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    page++;
                } else {
                    // Failure stops only the indicator for the kind of request made, passing false
                    // so it finishes as unsuccessful. page stays unchanged, so the next call
                    // retries the same page.
                    if (page == 0) {
                        skeletonScreen.hide();
                        partyCollectBinding.refreshLayout.finishRefresh(false);
                    } else {
                        partyCollectBinding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }


    //骨架屏
    public void skeletonScreen() {
        skeletonScreen = Skeleton.bind(partyCollectBinding.rvDate)
                .adapter(partyCollectAdapter)
                .load(R.layout.skeleton_party_list) //骨架屏效果view
                .count(10)   //骨架屏效果view数量
                .shimmer(true) //是否有微光效果
                .show();
    }
}
