/*
 * Drives a paged list of entries with meet status "2" and hides entries whose enroll end time is
 * missing or has passed. Setup runs in the same order as in ActEndController: adapter, skeleton,
 * then the first page. Paging decisions use the server's row count, while the adapter and no-data
 * view get only the filtered rows. activityCancelCp removes an entry after the server cancels it.
 * It then offers a complaint dialog that can open the report screen for the other user.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.user.CoupleActivityCancelCpBean;
import com.norlaria.http_model.bean.user.UserMyAttendCPPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.ActivityCancelCpModel;
import com.norlaria.http_model.model.user.UserMyAttendCPPageModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.FragmentPartyActWaitBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.PartyActHaveAdapter;
import com.norlaria.party_model.ui.dialog.PartyDetailsComplaintDialog;

import java.util.ArrayList;
import java.util.List;

public class ActHaveController {

    private Activity actHaveActivity;

    private FragmentPartyActWaitBinding actWaitBinding;

    private SkeletonScreen skeletonScreen;
    public PartyActHaveAdapter actHaveAdapter;

    /**
     * Next page to request. Successful non-empty responses advance it, and nothing here resets it
     * to 0.
     */
    public int page = 0;
    public int size = 10;

    private UserRequest userRequest;

    public void viewModelController(FragmentPartyActWaitBinding actWaitBinding, Activity actHaveActivity) {
        this.actHaveActivity = actHaveActivity;
        this.actWaitBinding = actWaitBinding;
        userRequest = new UserRequest();

        // The adapter is created first because the skeleton binds to it.
        initAdapter();
        skeletonScreen();
        userMyAttendCPPage();

    }

    public void skeletonScreen() {
        skeletonScreen = Skeleton.bind(actWaitBinding.rvDate)
                .adapter(actHaveAdapter)
                .load(R.layout.skeleton_party_details)
                .count(10)
                .shimmer(true)
                .show();
    }

    public void initAdapter() {
        actHaveAdapter = new PartyActHaveAdapter();
        actWaitBinding.rvDate.setItemAnimator(null);
        actWaitBinding.rvDate.setAdapter(actHaveAdapter);
    }

    public void userMyAttendCPPage() {

        UserMyAttendCPPageModel userMyAttendCPPageModel = new UserMyAttendCPPageModel();
        userMyAttendCPPageModel.setPageSize(size);
        userMyAttendCPPageModel.setPageNo(page);
        // Server-side status filter; the time filter below is applied on top of it.
        userMyAttendCPPageModel.setMeetStatus("2");
        userRequest.userMyAttendCPPageRequest(userMyAttendCPPageModel, new RequestResultListener<UserMyAttendCPPageBean>() {
            @Override
            public void onRequestResult(boolean result, int code, UserMyAttendCPPageBean object) {
                if (result) {

//                    过滤已结束
                    List<UserMyAttendCPPageBean.DataDTO.ContentDTO> beanList = new ArrayList<>();
                    // Builds beanList from this page before the empty-page check, so the check and
                    // setNoMoreData still see the unfiltered server count.
                    if (object.getData().getContent().size() > 0) {
                        for (int index = 0; index < object.getData().getContent().size(); index++) {

                            // Entries whose isNotEmpty check is false are skipped and never shown.
                            if (!StringUtil.isNotEmpty(object.getData().getContent().get(index).getEnrollEndTime())) {
                                continue;
                            } else {
                                // ":00" is appended to add seconds before parsing. Entries for
                                // which timeLeft returns "已结束" are dropped.
                                if (TimeUtil.timeLeft(object.getData().getContent().get(index).getEnrollEndTime() + ":00").equals("已结束")) {
                                    continue;
                                }
                            }


                            // Kept rows stay in server order.
                            beanList.add(object.getData().getContent().get(index));
                        }
                    }

                    // Checks the server page. A later page where the server returned no rows ends
                    // paging.
                    if (object.getData().getContent().size() < 1 && page > 0) {
                        actWaitBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }


                    // Page 0 replaces the data with the filtered rows. If all 10 server rows have
                    // ended, the no-data view shows even though the server returned rows.
                    if (page == 0) {
                        actHaveAdapter.setNewData(beanList);
                        actWaitBinding.rvDate.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                skeletonScreen.hide();

                            }
                        }, 100);

                        actWaitBinding.rvDate.smoothScrollToPosition(0);
                        actWaitBinding.refreshLayout.finishRefresh();
                        if (beanList.size() > 0) {
                            actWaitBinding.lvNoData.setVisibility(View.GONE);
                        } else {
                            actWaitBinding.lvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {

                        // A later page that is fully filtered adds nothing, yet page still
                        // advances.
                        actHaveAdapter.addData(beanList);

                        actWaitBinding.refreshLayout.finishLoadMore();

                        // Uses the server count, so a full page of 10 with 3 rows filtered out
                        // still allows loading more.
                        actWaitBinding.refreshLayout.setNoMoreData(object.getData().getContent().size() < size);//是否全部加载完毕

                    }
                    // An empty adapter ends load-more. So if every row of page 0 is filtered out,
                    // later server pages are never requested by scrolling.
                    if (actHaveAdapter.getItemCount() == 0) {

                        actWaitBinding.refreshLayout.finishLoadMoreWithNoMoreData();

                    }

                    // Advances after both the first-page and later-page paths.
                    page++;

                } else {
                    // Failure leaves page unchanged, so a retry repeats the same request.
                    actWaitBinding.refreshLayout.finishRefresh(false);
                    actWaitBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

    }


    //    取消匹配
    public void activityCancelCp(UserMyAttendCPPageBean.DataDTO.ContentDTO contentDTO, ActivityCancelCpModel cancelCpModel) {

        // On success the entry is removed from the list before the complaint dialog appears; on
        // failure nothing changes and no dialog opens.
        userRequest.activityCancelCpRequest(cancelCpModel, new RequestResultListener<CoupleActivityCancelCpBean>() {
            @Override
            public void onRequestResult(boolean result, int code, CoupleActivityCancelCpBean object) {
                if (result) {

                    actHaveAdapter.remove(contentDTO);

                    if (actHaveAdapter.getData().size() > 0) {
                        actWaitBinding.lvNoData.setVisibility(View.GONE);
                    } else {
                        actWaitBinding.lvNoData.setVisibility(View.VISIBLE);
                    }

//                    去举报对Ta表达情绪

                    PartyDetailsComplaintDialog partyDetailsComplaintDialog = new PartyDetailsComplaintDialog(actHaveActivity);
                    // The dialog reports one boolean: true opens the report screen for this
                    // entry's attended user and false only closes the dialog.
                    partyDetailsComplaintDialog.showOnClick(new ResultListener() {
                        @Override
                        public void Result(boolean isSuc, Object object) {
                            if (isSuc) {

                                // getInstance(1) is called before the static startService field is
                                // read; its return value is not used.
                                PartyRouterSingleton.getInstance(1);
                                // The report screen gets the type "user" and the attended user's
                                // id from the removed entry.
                                PartyRouterSingleton.startService.startMineReportActivity(actHaveActivity, "user", contentDTO.getAttendUserId());
                                partyDetailsComplaintDialog.dismiss();
                            } else {

                                partyDetailsComplaintDialog.dismiss();
                            }
                        }
                    });


                }
            }
        });
    }
}
