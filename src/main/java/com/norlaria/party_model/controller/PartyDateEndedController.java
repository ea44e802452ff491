/*
 * Drives a RecyclerView listing the user's ended date entries. viewModelController must run first:
 * it stores the binding and activity, creates the request objects and the adapter, and shows a
 * shimmer skeleton. userMyPublishCPPage fetches one page using the shared page and size fields.
 * Page 0 acts as a refresh that merges server rows into the current list and hides the skeleton,
 * and higher pages append. Delete and attendee-removal calls change the adapter only after the
 * server reports success, and attendee removal re-fetches from page 0.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.user.ActivityInviteAttendCPBean;
import com.norlaria.http_model.bean.user.CoupleActivityDeleteCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityDeleteOtherAttendCpBean;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserMyPublishCPPageModel;
import com.norlaria.http_model.model.user.coupleActivityDeleteCpModel;
import com.norlaria.http_model.model.user.coupleActivityDeleteOtherAttendModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.FragmentPartyDateEndedBinding;
import com.norlaria.party_model.ui.adapter.NewPartyDateClassAcceptAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartyDateEndedController {
    private FragmentPartyDateEndedBinding dateEndedBinding = null;
    private Activity dateEndedActivity = null;
    public NewPartyDateClassAcceptAdapter dateEndedAdapter;
    /**
     * Zero-based page index that callers set before calling userMyPublishCPPage, where 0 selects
     * the refresh path.
     */
    public int page = 0;
    /**
     * Serves as both the requested page size and the no-more-data threshold.
     */
    public int size = 100;
    public UserRequest userRequest;
    private SystemRequest systemRequest;
    private SkeletonScreen skeletonScreen; //骨架屏

    public PartyDateEndedController() {

    }

    /**
     * initAdapter must come before skeletonScreen, because the skeleton wraps the adapter it
     * creates.
     */
    public void viewModelController(FragmentPartyDateEndedBinding dateEndedBinding, Activity activity) {
        this.dateEndedActivity = activity;
        this.dateEndedBinding = dateEndedBinding;
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        initAdapter();
        skeletonScreen();


    }

    /**
     * 骨架屏
     */
    public void skeletonScreen() {
        // Shows 10 placeholder rows until the first successful page-0 response hides the skeleton
        // and nulls the field, so it is hidden only once.
        skeletonScreen = Skeleton.bind(dateEndedBinding.rvDate)
                .adapter(dateEndedAdapter)
                .load(R.layout.skeleton_party_details)
                .count(10)
                .shimmer(true)
                .show();
    }

    /**
     * 初始化已结束约的集合
     */
    public void initAdapter() {
        dateEndedAdapter = new NewPartyDateClassAcceptAdapter();
        // With no item animator, the in-place set, remove and add calls of the refresh merge apply
        // without animation.
        dateEndedBinding.rvDate.setItemAnimator(null);
        dateEndedBinding.rvDate.setAdapter(dateEndedAdapter);
    }

    /**
     * 已结束的相约请求
     */
    public void userMyPublishCPPage() {
        final UserMyPublishCPPageModel model = new UserMyPublishCPPageModel();
        model.setPageSize(size);
        model.setPageNo(page);
        model.setCpStatus("3");
        userRequest.userMyPublishCPPageRequest(model, new RequestResultListener<UserMyPublishCPPageBean>() {

            @Override
            public void onRequestResult(boolean success, int code, UserMyPublishCPPageBean bean) {
                if (success) {
                    // An empty page beyond the first ends load-more and returns early, leaving the
                    // list untouched. An empty page 0 continues and shows the no-data view.
                    if (bean.getData().getContent().size() < 1 && page > 0) {
                        dateEndedBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (page == 0) {
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                            skeletonScreen = null;
                        }
                        // A refresh over existing rows merges instead of replacing. For example,
                        // with old rows A and B and server rows A' and C, A is swapped for A'
                        // (keeping A's extra attendees), B is removed and C is inserted at the
                        // top, which leaves C, A'.
                        if (dateEndedAdapter.getData().size() != 0) {
                            List<UserMyPublishCPPageBean.DataDTO.ContentDTO> cpBeanListOld = new ArrayList<>();
                            for (int i = 0; i < dateEndedAdapter.getData().size(); i++) {//循环拿到相约集合的每一个对象
                                UserMyPublishCPPageBean.DataDTO.ContentDTO cpDTalist = dateEndedAdapter.getData().get(i);
                                boolean boolList = false;
                                for (int j = 0; j < bean.getData().getContent().size(); j++) {
                                    UserMyPublishCPPageBean.DataDTO.ContentDTO cpDTA = bean.getData().getContent().get(j);
                                    if (cpDTalist.getId().equals(cpDTA.getId())) {
                                        boolList = true;
                                        // For a matching id, every attendee on the old row whose
                                        // userid is absent from the server row is appended to the
                                        // server row's list. The server object then replaces the
                                        // old one at index i, so attendees known locally survive
                                        // the refresh.
                                        for (int k = 0; k < cpDTalist.getAttendUserInfoBos().size(); k++) {
                                            UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfosGet = cpDTalist.getAttendUserInfoBos().get(k);
                                            boolean boolOld = false;
                                            for (int l = 0; l < cpDTA.getAttendUserInfoBos().size(); l++) {
                                                UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfosPut = cpDTA.getAttendUserInfoBos().get(l);
                                                if (attendUserInfosGet.getUserid().equals(attendUserInfosPut.getUserid())) {
                                                    boolOld = true;
                                                }

                                            }
                                            if (!boolOld) {
                                                cpDTA.getAttendUserInfoBos().add(attendUserInfosGet);
                                            }
                                        }
                                        dateEndedAdapter.getData().set(i, cpDTA);
                                    }
                                }
                                // An old row whose id the server no longer returns is collected
                                // here and removed after the loops, so indices stay valid during
                                // iteration.
                                if (!boolList) {
                                    cpBeanListOld.add(cpDTalist);
                                }
                            }

                            // Runs after the replacement loop, so the adapter now holds server
                            // objects for matched ids, and any server row whose id is still absent
                            // is new.
                            List<UserMyPublishCPPageBean.DataDTO.ContentDTO> cpBeanListNew = new ArrayList<>();
                            for (UserMyPublishCPPageBean.DataDTO.ContentDTO cpDTANew : bean.getData().getContent()) {
                                boolean b = false;
                                for (UserMyPublishCPPageBean.DataDTO.ContentDTO cpDTAOld : dateEndedAdapter.getData()) {
                                    if (cpDTANew.getId().equals(cpDTAOld.getId())) {
                                        b = true;
                                    }
                                }
                                if (!b) {
                                    cpBeanListNew.add(cpDTANew);
                                }
                            }
                            for (int i = 0; i < cpBeanListOld.size(); i++) {
                                dateEndedAdapter.remove(cpBeanListOld.get(i));
                            }
                            for (int i = 0; i < cpBeanListNew.size(); i++) {
                                // Inserting at index i keeps server order among the new rows and
                                // places them ahead of the existing rows.
                                dateEndedAdapter.addData(i, cpBeanListNew.get(i));
                            }
                            dateEndedAdapter.notifyDataSetChanged();

                        } else {
                            dateEndedAdapter.setNewData(bean.getData().getContent());
                        }
                        dateEndedBinding.refreshLayout.finishRefresh();
                        if (bean.getData().getContent().size() > 0) {
                            dateEndedBinding.lvNoData.setVisibility(View.GONE);
                        } else {
                            dateEndedBinding.lvNoData.setVisibility(View.VISIBLE);
                        }
                        // A page shorter than size means nothing is left, so load-more is
                        // disabled. With size 100, a full 100-row page keeps load-more on, and if
                        // nothing follows, the next request returns empty and takes the early
                        // return above.
                        if (bean.getData().getContent().size() < size) {
                            dateEndedBinding.refreshLayout.setNoMoreData(true);
                        } else {
                            dateEndedBinding.refreshLayout.setNoMoreData(false);
                        }
                    } else {
                        // Load-more appends rows as they come, without the id merge used on
                        // refresh.
                        dateEndedAdapter.addData(bean.getData().getContent());
                        dateEndedBinding.refreshLayout.finishLoadMore();
                        if (bean.getData().getContent().size() < size) {
                            dateEndedBinding.refreshLayout.setNoMoreData(true);
                        } else {
                            dateEndedBinding.refreshLayout.setNoMoreData(false);
                        }
                    }
                    // An empty list after either path also stops load-more.
                    if (dateEndedAdapter.getItemCount() == 0) {
                        dateEndedBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // The callback does not know whether a refresh or a load-more started the
                    // request, so both indicators are finished as failed.
                    dateEndedBinding.refreshLayout.finishRefresh(false);
                    dateEndedBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    /**
     * 删除相约
     */
    public void ActivityDeleteCp(UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO, coupleActivityDeleteCpModel model) {
        userRequest.ActivityDeleteCpRequest(model, new RequestResultListener<CoupleActivityDeleteCpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, CoupleActivityDeleteCpBean bean) {
                if (success) {
                    // Removes by object identity, so contentDTO must be the instance the adapter
                    // holds. The no-data view then follows the remaining row count.
                    dateEndedAdapter.remove(contentDTO);
                    dateEndedAdapter.notifyDataSetChanged();
                    KToast.showToast(1, "相约删除成功");
                    EventUtil.postInfoEvent(100, null);
                    if (dateEndedAdapter.getData().size() > 0) {
                        dateEndedBinding.lvNoData.setVisibility(View.GONE);
                    } else {
                        dateEndedBinding.lvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 相约邀请
     */
    public void ActivityInviteAttendCP(String activityId) {
        systemRequest.activityInviteAttendCPRequest(activityId, new RequestResultListener<ActivityInviteAttendCPBean>() {

            @Override
            public void onRequestResult(boolean success, int code, ActivityInviteAttendCPBean bean) {

            }
        });
    }

    /**
     * 移除对方人员
     */
    public void OtherAttendDelete(UserMyPublishCPPageBean.DataDTO.ContentDTO contentDTO, int keparow) {
        // keparow indexes this row's attendee list. It must be in range, or the get call throws
        // before any request is sent.
        coupleActivityDeleteOtherAttendModel model = new coupleActivityDeleteOtherAttendModel();
        model.setCpId(contentDTO.getId());
        model.setAttendUserId(contentDTO.getAttendUserInfoBos().get(keparow).getUserid());
        userRequest.OtherAttendDeleteCpRequest(model, new RequestResultListener<CoupleActivityDeleteOtherAttendCpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, CoupleActivityDeleteOtherAttendCpBean bean) {
                if (success) {
                    // The attendee is dropped locally before the refresh. Otherwise the refresh
                    // merge, which keeps old attendees missing from the server row, would add it
                    // back. Resetting page to 0 makes the re-fetch take the refresh path.
                    contentDTO.getAttendUserInfoBos().remove(keparow);
                    page = 0;
                    userMyPublishCPPage();
                }
            }
        });
    }

}
