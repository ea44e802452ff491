/*
 * Loads a paged list, requested with meetStatus "1", into a fragment and shows a skeleton until
 * the first page arrives. viewModelController stores the binding and activity, creates the
 * request, attaches the adapter, binds the skeleton and requests page 0. This order matters
 * because the skeleton wraps waitAdapter. userMyAttendCPPage filters each server page on the
 * client and replaces or appends rows depending on the shared page field. The paging decisions use
 * the server count, not the filtered count.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.user.UserMyAttendCPPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserMyAttendCPPageModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.FragmentPartyActWaitBinding;
import com.norlaria.party_model.ui.adapter.PartyActWaitAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartyActWaitController {
    private FragmentPartyActWaitBinding actWaitBinding = null;
    private UserRequest userRequest;
    private Activity actWaitActivity = null;
    public PartyActWaitAdapter waitAdapter; //列表适配器
    private SkeletonScreen skeletonScreen; //骨架动态
    public int page = 0, size = 10; //分页参数

    public void viewModelController(FragmentPartyActWaitBinding actWaitBinding, Activity actWaitActivity) {
        this.actWaitActivity = actWaitActivity;
        this.actWaitBinding = actWaitBinding;
        userRequest = new UserRequest();
        initAdapter();
        skeletonScreen();
        userMyAttendCPPage();
    }

    //动态设置骨架屏
    public void skeletonScreen() {
        // Placeholder rows are shown over rvDate until the page-0 callback hides them.
        skeletonScreen = Skeleton.bind(actWaitBinding.rvDate)
                .adapter(waitAdapter)
                .load(R.layout.skeleton_party_details)
                .count(10)
                .shimmer(true)
                .show();
    }

    //初始化列表adapter
    public void initAdapter() {
        waitAdapter = new PartyActWaitAdapter();
        actWaitBinding.rvDate.setItemAnimator(null);
        actWaitBinding.rvDate.setAdapter(waitAdapter);
    }

    /*
     * 获取用户报名的派对分页列表
     * */
    public void userMyAttendCPPage() {
        UserMyAttendCPPageModel userMyAttendCPPageModel = new UserMyAttendCPPageModel();
        userMyAttendCPPageModel.setPageSize(size);
        userMyAttendCPPageModel.setPageNo(page);
        userMyAttendCPPageModel.setMeetStatus("1");
        userRequest.userMyAttendCPPageRequest(userMyAttendCPPageModel, new RequestResultListener<UserMyAttendCPPageBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestCode, UserMyAttendCPPageBean jsonData) {
                if (isSuccess) {
                    // Rows are filtered into dataBeanList. A row is kept only if its enroll end
                    // time is non-empty and TimeUtil.timeLeft, given that time with ":00"
                    // appended, does not return "已结束". Rows with no end time are dropped as well.
                    List<UserMyAttendCPPageBean.DataDTO.ContentDTO> dataBeanList = new ArrayList<>();
                    if (jsonData.getData().getContent().size() > 0) {
                        for (int i = 0; i < jsonData.getData().getContent().size(); i++) {
                            if (StringUtil.isNotEmpty(jsonData.getData().getContent().get(i).getEnrollEndTime())) { //判断报名截至是否为空不为空时进行处理
                                if (!TimeUtil.timeLeft(jsonData.getData().getContent().get(i).getEnrollEndTime() + ":00").equals("已结束")) {
                                    dataBeanList.add(jsonData.getData().getContent().get(i));
                                }
                            }
                        }
                    }
                    // An empty server page after the first stops load-more and leaves page
                    // unchanged.
                    if (jsonData.getData().getContent().size() < 1 && page > 0) {
                        actWaitBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Page 0 replaces the list with the filtered rows. The empty view follows
                        // those rows, so a page whose rows have all ended still shows the empty
                        // view.
                        if (page == 0) {
                            waitAdapter.setNewData(dataBeanList);
                            //移除骨架屏
                            actWaitBinding.rvDate.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The skeleton is hidden 100 ms after the data is set. It is
                                    // never cleared, so each page-0 refresh calls hide() again.
                                    skeletonScreen.hide();
                                }
                            }, 100);
                            actWaitBinding.rvDate.smoothScrollToPosition(0);
                            actWaitBinding.refreshLayout.finishRefresh();
                            if (dataBeanList.size() > 0) {
                                actWaitBinding.lvNoData.setVisibility(View.GONE);
                            } else {
                                actWaitBinding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Only rows that passed the filter are appended, but the no-more
                            // decision uses the server count. With size 10, a page of 10 rows with
                            // 4 ended adds 6 rows and keeps load-more on.
                            waitAdapter.addData(dataBeanList);
                            actWaitBinding.refreshLayout.finishLoadMore();
                            // Load-more is switched off once the server page itself holds fewer
                            // than size items.
                            actWaitBinding.refreshLayout.setNoMoreData(jsonData.getData().getContent().size() < size);
                        }
                        // After any accepted page, an adapter left with no rows turns load-more
                        // off.
                        if (waitAdapter.getItemCount() == 0) {
                            actWaitBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // page advances even when filtering kept nothing, so the same server page
                        // is not requested twice.
                        page++;
                    }
                } else {
                    // On failure page is unchanged, so the next call retries the same page.
                    actWaitBinding.refreshLayout.finishRefresh(false);//结束下拉刷新
                    actWaitBinding.refreshLayout.finishLoadMore(false);//结束加载
                }
            }
        });
    }
}
