/*
 * Loads the paged list requested for one party id, 20 rows per page, into rvUser. The id comes
 * from the intent extra "id". viewModelController stores the binding and activity, reads the id,
 * sends the first request and then attaches the adapter. userMyCPAttendUserPage and its callback
 * share page and size: page 0 replaces the list and sets the empty view, later pages append, and
 * page advances only when a result is accepted.
 */
package com.norlaria.party_model.controller;

import android.view.View;

import com.norlaria.http_model.bean.user.UserMyCPAttendUserPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserMyCPAttendUserPageModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.databinding.ActivityPartyApplicationTabulationBinding;
import com.norlaria.party_model.ui.adapter.PartyApplicationTabulationAdapter;

public class PartyApplicationTabulationController {
    private ActivityPartyApplicationTabulationBinding tabulationBinding = null; //mvvm 视图层操作对象
    private BaseActivity tabulationActivity; //所属Activity
    private UserRequest userRequest;
    public PartyApplicationTabulationAdapter tabulationAdapter; //列表适配器
    private String id; //派对id
    public int page = 0, size = 20; //分页参数

    // 首次加载初始化数值data
    public void viewModelController(ActivityPartyApplicationTabulationBinding tabulationBinding, BaseActivity tabulationActivity) {
        this.tabulationBinding = tabulationBinding;
        this.tabulationActivity = tabulationActivity;
        userRequest = new UserRequest();
        // If the extra is absent, id is null and is sent as cpId.
        id = tabulationActivity.getIntent().getStringExtra("id");
        // The request is sent before initAdapter runs, and its callback reads tabulationAdapter,
        // so initAdapter must have run by the time the callback arrives.
        userMyCPAttendUserPage();
        initAdapter();
    }

    //初始化派对列表适配器
    public void initAdapter() {
        tabulationAdapter = new PartyApplicationTabulationAdapter();
        tabulationBinding.rvUser.setItemAnimator(null);//禁止加载列表动画
        tabulationBinding.rvUser.setAdapter(tabulationAdapter);
    }

    /*
     * 获取派对报名用户分页列表
     * */
    public void userMyCPAttendUserPage() {
        UserMyCPAttendUserPageModel userMyCPAttendUserPageModel = new UserMyCPAttendUserPageModel();
        userMyCPAttendUserPageModel.setPageSize(size);
        userMyCPAttendUserPageModel.setPageNo(page);
        userMyCPAttendUserPageModel.setCpId(id);
        userRequest.userMyCPAttendUserPageRequest(userMyCPAttendUserPageModel, new RequestResultListener<UserMyCPAttendUserPageBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestCode, UserMyCPAttendUserPageBean jsonData) {
                if (isSuccess) {
                    // An empty page after the first turns load-more off and leaves page unchanged,
                    // so no further page is counted.
                    if (jsonData.getData().getContent().size() < 1 && page > 0) {
                        tabulationBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        if (page == 0) {
                            // setList replaces the rows on page 0. No filtering happens here, so
                            // the empty view and the no-more test use the server count directly.
                            tabulationAdapter.setList(jsonData.getData().getContent());
                            tabulationBinding.rvUser.smoothScrollToPosition(0);
                            tabulationBinding.refreshLayout.finishRefresh();

                            if (jsonData.getData().getContent().size() > 0) {
                                tabulationBinding.lvNoData.setVisibility(View.GONE);
                            } else {
                                tabulationBinding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tabulationAdapter.addData(jsonData.getData().getContent());
                            tabulationBinding.refreshLayout.finishLoadMore();
                            // With size 20, a later page of 20 rows keeps load-more on and a page
                            // of 13 turns it off. Page 0 does not change this setting.
                            tabulationBinding.refreshLayout.setNoMoreData(jsonData.getData().getContent().size() < size);
                        }
                        // After any accepted page, an adapter with no rows turns load-more off.
                        if (tabulationAdapter.getItemCount() == 0) {
                            tabulationBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        page++;
                    }
                } else {
                    // On failure page is unchanged, so the next call retries the same page.
                    tabulationBinding.refreshLayout.finishRefresh(false);//结束下拉刷新
                    tabulationBinding.refreshLayout.finishLoadMore(false);//结束加载
                }
            }
        });
    }
}
