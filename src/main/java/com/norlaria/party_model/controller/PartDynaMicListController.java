/*
 * Loads one user's feed into a paged list, deletes a post, joins an activity, and checks phone
 * binding and face verification before an action. viewModelController reads the profile passed
 * through the intent and gets the signed-in user id. It then builds the adapter and request and
 * asks for page 0 at once. myPublishDynamicList shares page and pageSize with its callback: page 0
 * puts a synthetic head row first and attaches the adapter, while later pages append.
 * deleteMyPublish and activityAttend5 act or call back only when their request succeeds.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.others.UserOtherBean;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.bean.user.FeedPageListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.FeedPageModel;
import com.norlaria.http_model.model.user.FeedPublishModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.databinding.ActivityPartyDynamicListBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.PartyDynamicListAdapter;

public class PartDynaMicListController {

    private ActivityPartyDynamicListBinding binding;

    private UserRequest userRequest;

    public PartyDynamicListAdapter partyDynamicListAdapter;

    private Activity mActivity;

    public String mUserId;

    public UserOtherBean.DataDTO mDataBean;//个人详情

    public int page = 0, pageSize = 10;

    public void viewModelController(ActivityPartyDynamicListBinding binding, Activity mActivity) {
        // Precondition: the intent carries a UserOtherBean.DataDTO under "otherInfoBean". Its id
        // becomes the userId of every feed request, so a missing extra makes myPublishDynamicList
        // fail.
        mDataBean = (UserOtherBean.DataDTO) mActivity.getIntent().getSerializableExtra("otherInfoBean");
        // getInstance(0) is called and its result ignored; dbService is then read through the
        // class.
        PartyRouterSingleton.getInstance(0);
        mUserId = PartyRouterSingleton.dbService.userId();
        partyDynamicListAdapter = new PartyDynamicListAdapter(mDataBean,mUserId);
        userRequest = new UserRequest();
        // binding and mActivity are stored before the first request is sent, so its callback and
        // authentication can use them.
        this.binding = binding;
        this.mActivity = mActivity;
        myPublishDynamicList();
    }

    public void myPublishDynamicList() {
        FeedPageModel model = new FeedPageModel();
        model.setPageNo(page);
        model.setPageSize(pageSize);
        model.setUserId(mDataBean.getId());
        userRequest.feedPage(model, new RequestResultListener<FeedPageListBean>() {

            @Override
            public void onRequestResult(boolean isSuccess, int requestCode, FeedPageListBean jsonData) {
                if (isSuccess) {
                    // Counted before the head row is inserted, so the no-more-data test sees only
                    // server items. For example, 10 items plus the head give 11 rows but a
                    // loadedCount of 10, so load-more stays on.
                    int loadedCount = jsonData.getData().getContent().size();
                    if (page == 0) {
                        // 添加头布局
                        FeedPageListBean.DataDTO.ContentDTO contentDTO = new FeedPageListBean.DataDTO.ContentDTO();
                        contentDTO.setItemType("head");
                        // The head row is an empty ContentDTO marked "head" at index 0. It is
                        // added only to page 0, so the list starts with it after every reload.
                        jsonData.getData().getContent().add(0, contentDTO);

                        partyDynamicListAdapter.setNewData(jsonData.getData().getContent());
                        // The adapter is attached to ryMyPublish here, on each page-0 success,
                        // rather than at setup.
                        binding.ryMyPublish.setAdapter(partyDynamicListAdapter);
                        binding.ryMyPublish.smoothScrollToPosition(0);
                    } else {
                        partyDynamicListAdapter.addData(jsonData.getData().getContent());
                        binding.refreshLayout.finishLoadMore();
                    }
                    // page advances only on success, before the no-more test, which uses
                    // loadedCount and is not affected by the page value.
                    page++;
                    // 已加载完毕
                    if (loadedCount < pageSize) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        // 动态未加载完毕
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    // On failure page is unchanged and both refresh and load-more end as failed,
                    // so a retry asks for the same page.
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                }

            }
        });
    }

    public void deleteMyPublish(FeedPageListBean.DataDTO.ContentDTO contentDTO) {
        FeedPublishModel feedPublishModel = new FeedPublishModel();
        // The delete request names the post by its own id and by the userId stored on that row.
        feedPublishModel.setUfId(contentDTO.getId());
        feedPublishModel.setUserId(contentDTO.getUserId());

        userRequest.feedDel(feedPublishModel, new RequestResultListener<AuditTextBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestCode, AuditTextBean jsonData) {
                // A failed delete leaves the list untouched and shows no message.
                if (isSuccess) {
                    // Event 140 is posted with the deleted id before the row object is removed
                    // from the adapter and a toast confirms the deletion.
                    EventUtil.postInfoEvent(140, contentDTO.getId());
                    partyDynamicListAdapter.remove(contentDTO);
                    KToast.showToast(1, "动态删除成功");
                }
            }
        });
    }


    //手机号验证和拍照验证身份认证
    public void authentication(ResultListener resultListener) {
        // 验证是否需要绑定手机号
        if (Constants.isAuthentication) {
            // Takes the first stored user model, so the list must not be empty. Phone binding is
            // checked before face verification, and each failing check opens its screen, reports
            // (false, false) and stops.
            BaseUserModel baseUserModel = PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0);
            if (baseUserModel.getRequirePhone()) {
                PartyRouterSingleton.getInstance(1).startService.startBindPhoneActivity(mActivity);
                resultListener.Result(false, false);
                return;
            }
        }
        // 验证是否需要拍照验证
        if (Constants.isAuthFaceVerified) {
            BaseUserModel baseUserModel = PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0);
            if (!baseUserModel.getVerified()) {
                PartyRouterSingleton.getInstance(1).startService.startCertificationActivity(mActivity);
                resultListener.Result(false, false);
                return;
            }
        }
        // Reports (true, true) when each enabled check passes, or when both flags are off.
        resultListener.Result(true, true);
    }

    public void activityAttend5(String id, ResultListener resultListener) {
        // The listener is called only on success, with (true, true). On failure it is never
        // called, so the caller receives no result.
        userRequest.activityAttendRequest5(id, new RequestResultListener<CoupleActivityAttendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestCode, CoupleActivityAttendBean jsonData) {
                if (isSuccess) {
                    resultListener.Result(true, true);
                }
            }
        });
    }
}
