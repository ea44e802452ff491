/*
 * Shows the current user's invite code and a paged list of the users invited with it.
 * viewModelController creates the request object and adapter and calls userup. userup takes the
 * code from the profile cached in HttpRouterSingleton, or fetches the profile, and then calls
 * inviteList. inviteList sends page, pageSize and intCode, fills or extends the adapter, and sets
 * the no-more-data and empty-view states. Because inviteList reads intCode, it has to run after
 * userup has set it.
 */
package com.norlaria.mine_model.controller;

import android.util.Log;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.UserInviteUserListBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserInviteCodeModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.databinding.ActivityMineInviteCodeBinding;
import com.norlaria.mine_model.ui.adapter.MineInviteUserAdapter;

public class MineInviteCodeController {

    private ActivityMineInviteCodeBinding inviteCodeBinding;
    private BaseActivity mineInviteCodeActivity = null;
    private UserRequest userRequest;

    /**
     * Zero-based index of the next page. It grows by one after each successful response and is
     * never reset here.
     */
    private int page = 0;
    /**
     * Page size sent with each request, and also the threshold for end of data.
     */
    private int pageSize = 10;

    /**
     * Filled by userup from the cache or the server, and sent with every list request.
     */
    public String intCode;

    public MineInviteUserAdapter inviteUserAdapter;

    public void viewModelController(ActivityMineInviteCodeBinding inviteCodeBinding, BaseActivity mineInviteCodeActivity){
        this.inviteCodeBinding = inviteCodeBinding;
        this.mineInviteCodeActivity = mineInviteCodeActivity;
        userRequest = new UserRequest();
        inviteUserAdapter = new MineInviteUserAdapter();

        userup();
    }

    /**
     * Uses the cached profile's code when present and accepted by StringUtil.isNotEmpty. Otherwise
     * it fetches the profile. If that fetch fails, neither the code nor the list is shown.
     */
    private void userup(){
        // The static singletonModel is read only after getInstance(2) has been called, and that
        // order is repeated before each access.
        HttpRouterSingleton.getInstance(2);
        if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
            HttpRouterSingleton.getInstance(2);
            if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                HttpRouterSingleton.getInstance(2);
                if (StringUtil.isNotEmpty(HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getIntCode())) {
                    HttpRouterSingleton.getInstance(2);
                    intCode = HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getIntCode();
                    inviteCodeBinding.tvInviteCode.setText(intCode);
                    inviteList();
                    return;
                }
            }
        }
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserUpBean bean) {
                if (success) {
                    // The fetched code is used as it is, without the isNotEmpty check applied to
                    // the cached one.
                    intCode = bean.getData().getIntCode();
                    inviteCodeBinding.tvInviteCode.setText(intCode);
                    inviteList();
                }
            }
        });
    }

    public void inviteList(){
        UserInviteCodeModel model = new UserInviteCodeModel();
        model.setPageNo(page);
        model.setPageSize(pageSize);
        model.setIntCode(intCode);

        userRequest.userInviteCode(model, new RequestResultListener<UserInviteUserListBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserInviteUserListBean bean) {
                if (success) {
                    if (page == 0) {
                        // The adapter is attached to rvData only when the first page arrives, so
                        // the list appears on screen after the first successful response. Later
                        // pages only append.
                        inviteUserAdapter.setNewData(bean.getData().getContent());
                        inviteCodeBinding.rvData.setAdapter(inviteUserAdapter);
                    } else {
                        inviteUserAdapter.addData(bean.getData().getContent());
                        inviteCodeBinding.refreshLayout.finishLoadMore();
                    }
                    // For example, with pageSize 10, a page of 4 items turns load-more off and a
                    // full page of 10 keeps it on.
                    if (bean.getData().getContent().size() < pageSize) {//代表数据到底
                        inviteCodeBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        inviteCodeBinding.refreshLayout.setNoMoreData(false);
                    }

                    Log.e("TAG", "onRequestResult: "+inviteUserAdapter.getData());
                    // The empty view depends on the adapter's total data, not just this page, so
                    // an empty later page keeps earlier rows visible.
                    if (inviteUserAdapter.getData() == null || inviteUserAdapter.getData().size() == 0) {
                        inviteCodeBinding.lvNoData.setVisibility(View.VISIBLE);
                    } else {
                        inviteCodeBinding.lvNoData.setVisibility(View.GONE);
                    }
                    page++;
                } else if (page != 0) {
                    inviteCodeBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

}
