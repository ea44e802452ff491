/*
 * Drives a list screen of couple-activity entries the user published. It binds a RecyclerView to
 * an adapter and a refresh layout, and sends network calls through one user and one system request
 * object. viewModelController must be called first: it stores the binding and activity, creates
 * both request objects, installs the adapter and covers the list with a shimmering skeleton, which
 * the first successful page-0 load hides. userMyPublishCPPage fetches a page, drops entries with
 * no enroll end time or one already passed, and either merges the result into existing rows by id
 * (page 0) or appends it. The edit, cancel and attendee-delete methods change a row only after the
 * server reports success.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.system.AndEnrollEndTimeBean;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.http_model.bean.user.ActivityInviteAttendCPBean;
import com.norlaria.http_model.bean.user.ActivityUptMeetAddressBean;
import com.norlaria.http_model.bean.user.CoupleActivityCancelCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityDeleteOtherAttendCpBean;
import com.norlaria.http_model.bean.user.CoupleActivityUptEnrollEndTimeBean;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.EnrollEndTimeModel;
import com.norlaria.http_model.model.user.ActivityCancelCpModel;
import com.norlaria.http_model.model.user.ActivityUptMeetAddressModel;
import com.norlaria.http_model.model.user.CoupleActivityUptEnrollEndTimeModel;
import com.norlaria.http_model.model.user.UserMyPublishCPPageModel;
import com.norlaria.http_model.model.user.coupleActivityDeleteOtherAttendModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.FragmentPartyDateClassAcceptBinding;
import com.norlaria.party_model.ui.adapter.NewPartyDateClassAcceptAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the binding, adapter, request objects and paging state that every callback shares; the
 * public methods dereference these fields, so they need viewModelController to have run first.
 */
public class PartyDateClassAcceptController {

    /**
     * Set by viewModelController; every UI update in the callbacks goes through it.
     */
    private FragmentPartyDateClassAcceptBinding classAcceptBinding = null;

    public NewPartyDateClassAcceptAdapter classAcceptAdapter;
    public SystemRequest systemRequest;
    public UserRequest userRequest;

    /**
     * Non-null only between skeletonScreen() and the first successful page-0 response, which hides
     * it and clears the field so it is hidden just once.
     */
    private SkeletonScreen skeletonScreen;

    private Activity classAcceptActivity;

    //分页参数（页码，每页大小）
    public int page = 0;
    /**
     * Page size sent with each request. A raw server page shorter than this marks the list as
     * having no more data; for example, with size 100 a response of 40 rows sets no-more-data.
     */
    public int size = 100;
    public int effectivePosition = 0;

    public CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO expirationDateDTO;

    /**
     * Order matters: initAdapter creates classAcceptAdapter, and skeletonScreen then hands that
     * adapter to the skeleton so it can be restored when the skeleton is hidden.
     */
    public void viewModelController(FragmentPartyDateClassAcceptBinding partyDateClassAcceptBinding, Activity activity) {
        this.classAcceptBinding = partyDateClassAcceptBinding;
        this.classAcceptActivity = activity;

        userRequest = new UserRequest();
        systemRequest = new SystemRequest();

        initAdapter();
        skeletonScreen();
    }

    public void skeletonScreen() {
        // Shows ten shimmering placeholder rows from skeleton_party_details in place of the real
        // adapter until data arrives.
        skeletonScreen = Skeleton.bind(classAcceptBinding.rvDate)
                .adapter(classAcceptAdapter)
                .load(R.layout.skeleton_party_details)
                .count(10)
                .shimmer(true)
                .show();
    }

    public void initAdapter() {
        classAcceptAdapter = new NewPartyDateClassAcceptAdapter();
        // Item animations are off, so the remove, add and notifyDataSetChanged sequence in the
        // merge redraws rows without animated transitions.
        classAcceptBinding.rvDate.setItemAnimator(null);

        classAcceptBinding.rvDate.setAdapter(classAcceptAdapter);
    }

    /**
     * Loads page number page of the user's published entries with cpStatus "1". Callers set page
     * to 0 to refresh or raise it to load more; the callback reads page when the response arrives,
     * not when the request was sent.
     */
    public void userMyPublishCPPage() {

        UserMyPublishCPPageModel model = new UserMyPublishCPPageModel();
        model.setPageSize(size);
        model.setPageNo(page);
        model.setCpStatus("1");

        userRequest.userMyPublishCPPageRequest(model, new RequestResultListener<UserMyPublishCPPageBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserMyPublishCPPageBean requestData) {

                // On failure both the refresh and load-more indicators finish with false, and the
                // list is left as it was.
                if (success) {
                    //无论刷新加载 都先关掉刷新状态
                    classAcceptBinding.refreshLayout.finishRefresh();

                    List<UserMyPublishCPPageBean.DataDTO.ContentDTO> contentDTOList = new ArrayList<>();
                    // Only items with a non-blank enroll end time whose countdown has not reached
                    // "已结束" are kept; a ":00" seconds suffix is appended before the time is passed
                    // to TimeUtil.timeLeft. A filtered-out item never reaches the adapter, so
                    // the list can be empty even when the server returned rows.
                    if (requestData.getData().getContent().size() > 0) {

                        for (int i = 0; i < requestData.getData().getContent().size(); i++) {

                            //判断是否有报名截止时间，如果没有，则代表相约已经结束
                            if (StringUtil.isNotEmpty(requestData.getData().getContent().get(i).getEnrollEndTime())) {

                                //如果时间截止，也不显示在相约列表
                                if (!TimeUtil.timeLeft(requestData.getData().getContent().get(i).getEnrollEndTime() + ":00").equals("已结束")) {

                                    contentDTOList.add(requestData.getData().getContent().get(i));
                                }
                            }
                        }
                    }

                    // A load-more that yields no surviving entries stops paging at once. For
                    // example, if page 2 returns 30 rows and all are expired, contentDTOList is
                    // empty and no-more-data is set. An empty page-0 result still falls through so
                    // the empty view can be shown.
                    if (contentDTOList.size() < 1 && page > 0) {
                        classAcceptBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;

                    } else {

                        // Page 0 is a refresh: the skeleton is hidden, then the adapter is either
                        // filled fresh or merged with the new list.
                        if (page == 0) {
                            if (skeletonScreen != null) {
                                skeletonScreen.hide();
                                skeletonScreen = null;
                            }

                            if (classAcceptAdapter.getData().size() == 0) {

                                // On the first load, or after every row was removed, the filtered
                                // list becomes the adapter's data directly.
                                classAcceptAdapter.setNewData(contentDTOList);
                            } else {//列表里有数据
                                // Rows are merged by id rather than replaced. Each old row whose
                                // id appears in the new list is replaced in place. Old rows
                                // missing from it are collected for deletion, and ids not yet
                                // present are collected for insertion.
                                List<UserMyPublishCPPageBean.DataDTO.ContentDTO> updateBeanList = contentDTOList;
                                List<UserMyPublishCPPageBean.DataDTO.ContentDTO> oldBeanList = classAcceptAdapter.getData();

                                List<UserMyPublishCPPageBean.DataDTO.ContentDTO> deleteList = new ArrayList<>();
                                List<UserMyPublishCPPageBean.DataDTO.ContentDTO> insertList = new ArrayList<>();

                                for (int i = 0; i < oldBeanList.size(); i++) {
                                    UserMyPublishCPPageBean.DataDTO.ContentDTO oldChildBean = oldBeanList.get(i);
                                    boolean isDelete = true;

                                    for (int j = 0; j < updateBeanList.size(); j++) {
                                        UserMyPublishCPPageBean.DataDTO.ContentDTO updateChildBean = updateBeanList.get(j);

                                        if (oldChildBean.getId().equals(updateChildBean.getId())) {

                                            // Attendees on the old row that are missing from the
                                            // fresh row are appended to the fresh row's attendee
                                            // list, so a refresh keeps attendees already shown.
                                            // For example, old attendees A,B and new A,C give
                                            // A,C,B.
                                            for (int attendIndex = 0; attendIndex < oldChildBean.getAttendUserInfoBos().size(); attendIndex++) {

                                                UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo oldAttendBean = oldChildBean.getAttendUserInfoBos().get(attendIndex);

                                                boolean isDeleteAttend = true;

                                                for (int updateAttendIndex = 0; updateAttendIndex < updateChildBean.getAttendUserInfoBos().size(); updateAttendIndex++) {
                                                    UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo updateAttendBean = updateChildBean.getAttendUserInfoBos().get(updateAttendIndex);

                                                    if (oldAttendBean.getUserid().equals(updateAttendBean.getUserid())) {

                                                        isDeleteAttend = false;
                                                    }
                                                }
                                                //添加一个对象，到刚从网络获取的bean中
                                                if (isDeleteAttend) {

                                                    updateChildBean.getAttendUserInfoBos().add(oldAttendBean);
                                                }
                                            }
                                            // Replaces the old row at the same index i through
                                            // getData(), leaving the list size unchanged so the
                                            // index loop stays aligned.
                                            classAcceptAdapter.getData().set(i, updateChildBean);

                                            isDelete = false;
                                        }
                                    }

                                    if (isDelete) {

                                        deleteList.add(oldChildBean);
                                    }
                                }

                                // In this second pass, matched rows already hold the fresh
                                // objects, so only entries whose id matches no adapter row are
                                // queued. isInsert becomes true when a match is found.
                                for (UserMyPublishCPPageBean.DataDTO.ContentDTO updateChildBean : updateBeanList) {

                                    boolean isInsert = false;
                                    for (UserMyPublishCPPageBean.DataDTO.ContentDTO oldBean : classAcceptAdapter.getData()) {

                                        if (updateChildBean.getId().equals(oldBean.getId())) {
                                            isInsert = true;
                                        }
                                    }
                                    if (!isInsert) {
                                        insertList.add(updateChildBean);
                                    }
                                }

                                //删除
                                for (int i = 0; i < deleteList.size(); i++) {
                                    // Removal is by object. Insertions then go to the top: the
                                    // i-th new entry lands at index i, so new entries keep their
                                    // server order ahead of existing rows.
                                    classAcceptAdapter.remove(deleteList.get(i));
                                }
                                //添加
                                for (int i = 0; i < insertList.size(); i++) {

                                    classAcceptAdapter.addData(i, insertList.get(i));
                                }
                                // Triggers a full redraw, because the set() calls on the data list
                                // above change rows without notifying the adapter.
                                classAcceptAdapter.notifyDataSetChanged();
                            }

                            // The empty view follows the filtered list, so it can appear even when
                            // the server returned only expired rows.
                            if (contentDTOList.size() > 0) {
                                classAcceptBinding.lvNoData.setVisibility(View.GONE);

                            } else {
                                classAcceptBinding.lvNoData.setVisibility(View.VISIBLE);
                            }
                            //只有当数据长度小于请求长度时，才显示没有更多数据（加载更多）
                            classAcceptBinding.refreshLayout.setNoMoreData(requestData.getData().getContent().size() < size ? true : false);//设置之后，加载更多功能自动关闭。
                        } else {

                            // Load-more appends the content after the same blank or expired
                            // filter applied to page 0. The no-more check uses the raw count,
                            // not the filtered one.
                            classAcceptAdapter.addData(contentDTOList);

                            classAcceptBinding.refreshLayout.finishLoadMore();//传入false表示加载失败

                            classAcceptBinding.refreshLayout.setNoMoreData(requestData.getData().getContent().size() < size ? true : false);//设置之后，加载更多功能自动关闭。
                        }
                    }
                    // After either branch, an adapter that is still empty turns load-more off
                    // entirely.
                    if (classAcceptAdapter.getItemCount() == 0) {
                        classAcceptBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }


                } else {
                    //无论刷新加载 都先关掉刷新状态
                    classAcceptBinding.refreshLayout.finishRefresh(false);
                    classAcceptBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * On success, the row's meetAddress is set to the model's short address and the row at
     * position is rebound. Nothing happens on failure, and position must still refer to dictDTO
     * when the response arrives.
     */
    public void ActivityUptMeetAddress(int position, UserMyPublishCPPageBean.DataDTO.ContentDTO dictDTO, ActivityUptMeetAddressModel model) {

        userRequest.ActivityUptMeetAddressRequest(model, new RequestResultListener<ActivityUptMeetAddressBean>() {
            @Override
            public void onRequestResult(boolean success, int code, ActivityUptMeetAddressBean requestData) {

                if (success) {
                    dictDTO.setMeetAddress(model.getMeetShortAddress());
                    classAcceptAdapter.setData(position, dictDTO);

                    KToast.showToast(1, "修改地址成功");
                }
            }
        });
    }

    /**
     * Uses the same pattern as the address change, but the request goes through systemRequest and
     * the new meetTime is copied from the model.
     */
    public void activityUptMeetTime(int position, UserMyPublishCPPageBean.DataDTO.ContentDTO dictDTO, EnrollEndTimeModel model) {

        systemRequest.andEnrollEndTimeRequest(model, new RequestResultListener<AndEnrollEndTimeBean>() {
            @Override
            public void onRequestResult(boolean success, int code, AndEnrollEndTimeBean requestData) {
                if (success) {

                    dictDTO.setMeetTime(model.getMeetTime());
                    classAcceptAdapter.setData(position, dictDTO);

                    KToast.showToast(1, "修改相约时间成功");
                }
            }
        });

    }

    /**
     * On success, copies the model's enroll end time onto the row. The list filter reads this
     * field on the next load, so an end time already past makes the row drop out after a refresh.
     */
    public void activityUptEnrollEndTime(int position, UserMyPublishCPPageBean.DataDTO.ContentDTO dictDTO, CoupleActivityUptEnrollEndTimeModel model) {
        userRequest.activityUptEnrollEndTimeRequest(model, new RequestResultListener<CoupleActivityUptEnrollEndTimeBean>() {
            @Override
            public void onRequestResult(boolean success, int code, CoupleActivityUptEnrollEndTimeBean requestData) {
                if (success) {
                    dictDTO.setEnrollEndTime(model.getEnrollEndTime());
                    classAcceptAdapter.setData(position, dictDTO);

                    KToast.showToast(1, "修改相约截止时间成功");
                }
            }
        });
    }

    /**
     * Once the server confirms, removes the row by object and posts event 99 with no payload. It
     * then sets the empty view from the adapter's remaining count rather than reloading.
     */
    public void activityCancelCp(UserMyPublishCPPageBean.DataDTO.ContentDTO dictDTO, ActivityCancelCpModel model) {

        userRequest.activityCancelCpRequest(model, new RequestResultListener<CoupleActivityCancelCpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, CoupleActivityCancelCpBean requestData) {

                if (success) {
                    classAcceptAdapter.remove(dictDTO);

                    KToast.showToast(0, "相约取消");

                    EventUtil.postInfoEvent(99, null);


                    if (classAcceptAdapter.getData().size() > 0) {
                        classAcceptBinding.lvNoData.setVisibility(View.GONE);

                    } else {
                        classAcceptBinding.lvNoData.setVisibility(View.VISIBLE);
                    }

                }

            }
        });

    }

    /**
     * Shows a confirmation toast on success only; the list is neither changed nor reloaded.
     */
    public void ActivityInviteAttendCP(String cpId) {

        systemRequest.activityInviteAttendCPRequest(cpId, new RequestResultListener<ActivityInviteAttendCPBean>() {
            @Override
            public void onRequestResult(boolean success, int code, ActivityInviteAttendCPBean requestData) {
                if (success) {

                    KToast.showToast(1, "已为你邀请更多人");
                }
            }
        });
    }

    /**
     * positon indexes the row's attendee list and must be in range, since the attendee id is read
     * before the request is sent.
     */
    public void OtherAttendDelete(UserMyPublishCPPageBean.DataDTO.ContentDTO dictDTO, int positon) {

        coupleActivityDeleteOtherAttendModel model = new coupleActivityDeleteOtherAttendModel();
        model.setCpId(dictDTO.getId());
        model.setAttendUserId(dictDTO.getAttendUserInfoBos().get(positon).getUserid());

        userRequest.OtherAttendDeleteCpRequest(model, new RequestResultListener<CoupleActivityDeleteOtherAttendCpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, CoupleActivityDeleteOtherAttendCpBean requestData) {
                if (success) {

                    // The attendee is removed locally before the reload. When dictDTO is the row
                    // the adapter holds, the page-0 merge copies old attendees the server no
                    // longer lists into the fresh row, so without this removal the deleted
                    // attendee would reappear.
                    dictDTO.getAttendUserInfoBos().remove(positon);

                    // Resets to page 0 so the reload takes the merge path instead of appending.
                    page = 0;

                    userMyPublishCPPage();
                }
            }
        });
    }
}
