/*
 * Drives a fragment list filled from the paged userSeeMePageView request, and checks phone binding
 * and face verification before an action. viewModelController must run first: it stores the
 * binding and activity, builds the request objects, attaches the adapter and then covers the list
 * with a shimmer skeleton. getMyPublish is called separately and shares the page and size fields
 * with its callback: page 0 replaces the rows and hides the skeleton, later pages append.
 * authentication reads the first stored user model and tells the caller through ResultListener
 * whether it may go on.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.http_model.bean.user.UserSeeMeBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserMyPublishCPPageModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.databinding.FragmentPartyReleaseNewBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.UserSeeMeAdapter;

import java.util.ArrayList;

public class NewPartyReleaseController {
    private FragmentPartyReleaseNewBinding partyReleaseNewBinding; //mvvm 视图层操作对象
    private Activity partyActivity; // 中介者操作所需
    private BaseFragment releaseFragment; //所属fragment

    public UserRequest userRequest; //后台请求接口
    public UserSeeMeAdapter userSeeMeAdapter; //列表适配器
    public SystemRequest systemRequest; //系统层面请求接口

    private SkeletonScreen skeletonScreen; //骨架屏动态

    public int page = 0, size = 10; //数据层分页参数

    /**
     * Order matters: initAdapter must run before skeletonScreen, because the skeleton is bound
     * with userSeeMeAdapter and would get null otherwise. No data is requested here; getMyPublish
     * has to be called separately.
     */
    public void viewModelController(Activity mActivity, BaseFragment baseFragment, FragmentPartyReleaseNewBinding partyReleaseNewBinding) {
        this.partyActivity = mActivity;
        this.releaseFragment = baseFragment;
        this.partyReleaseNewBinding = partyReleaseNewBinding;
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        initAdapter();
        skeletonScreen();
    }

    //动态设置骨架屏
    public void skeletonScreen() {
        // Shows ten placeholder rows of the skeleton layout over rvDate until hide() is called;
        // the first successful page-0 result in getMyPublish does that.
        skeletonScreen = Skeleton.bind(partyReleaseNewBinding.rvDate)
                .adapter(userSeeMeAdapter)
                .load(R.layout.skeleton_item_new_party_date_class_accept)
                .count(10)
                .shimmer(true)
                .show();
    }

    //初始化动态列表适配器
    public void initAdapter() {
        userSeeMeAdapter = new UserSeeMeAdapter();
        partyReleaseNewBinding.rvDate.setItemAnimator(null);
        partyReleaseNewBinding.rvDate.setAdapter(userSeeMeAdapter);
    }

    /**
     * 获取我的发布派对列表
     */
    public void getMyPublish() {

        // The request is built from the shared page and size fields. Page 0 counts as the first
        // load or a refresh, so setting page back to 0 before calling makes the result replace the
        // list.
        UserMyPublishCPPageModel userMyPublishCPPageModel = new UserMyPublishCPPageModel();
        userMyPublishCPPageModel.setPageSize(size);
        userMyPublishCPPageModel.setPageNo(page);

        userRequest.userSeeMePageView(userMyPublishCPPageModel, new RequestResultListener<UserSeeMeBean>() {

            @Override
            public void onRequestResult(boolean isSuccess, int requestCode, UserSeeMeBean jsonData) {

                if (isSuccess) {
                    if (page == 0) {
                        //隐藏骨架屏
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                            // Cleared after hiding, so a later page-0 refresh skips this block
                            // instead of hiding the skeleton again.
                            skeletonScreen = null;
                        }
                        // A null content list still replaces the old rows with an empty list, so a
                        // refresh that returns nothing clears the screen.
                        if (jsonData.getData().getContent() != null) {
                            userSeeMeAdapter.setNewData(jsonData.getData().getContent());
                        } else {
                            userSeeMeAdapter.setNewData(new ArrayList<>());
                        }
                        partyReleaseNewBinding.refreshLayout.finishRefresh();
                    } else {
                        // As in the page-0 branch, content is checked for null before it is passed.
                        if (jsonData.getData().getContent() != null) {
                            userSeeMeAdapter.addData(jsonData.getData().getContent());
                        }
                        partyReleaseNewBinding.refreshLayout.finishLoadMore();
                    }
                    //动态未加载完毕
                    if (jsonData.getData().getContent() != null && jsonData.getData().getContent().size() >= size) {
                        partyReleaseNewBinding.refreshLayout.setNoMoreData(false);
                    } else {
                        //已加载完毕
                        partyReleaseNewBinding.refreshLayout.setNoMoreData(true);
                    }
                    // page advances only on success, so after a failure the same page is requested
                    // again.
                    page++;

                    // The empty view follows the adapter's total row count, not this page, so an
                    // empty later page leaves it hidden.
                    if (userSeeMeAdapter.getData().size() == 0) {
                        partyReleaseNewBinding.lvNoData.setVisibility(View.VISIBLE);
                    } else {
                        partyReleaseNewBinding.lvNoData.setVisibility(View.GONE);
                    }
                } else {
                    // On failure page is unchanged. finishLoadMore runs in both cases, and
                    // finishRefresh runs only when the first page was loading.
                    if (page == 0) {
                        partyReleaseNewBinding.refreshLayout.finishRefresh();
                    }
                    partyReleaseNewBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * 手机号验证和拍照验证身份认证
     */
    public void authentication(ResultListener resultListener) {

        // 验证是否需要绑定手机号
        if (Constants.isAuthentication) {
            // Precondition: the stored user model list holds at least one entry, since get(0)
            // throws on an empty list.
            BaseUserModel baseUserModel = PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0);
            if (baseUserModel.getRequirePhone()) {
                PartyRouterSingleton.getInstance(1).startService.startBindPhoneActivity(partyActivity);
                // Phone binding is checked before face verification. When both are missing, only
                // the bind-phone screen opens and the caller gets (false, false) once.
                resultListener.Result(false, false);
                return;
            }
        }

        // 验证是否需要拍照验证通过
        if (Constants.isAuthFaceVerified) {
            BaseUserModel baseUserModel = PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0);
            if (!baseUserModel.getVerified()) {
                PartyRouterSingleton.getInstance(1).startService.startCertificationActivity(partyActivity);
                resultListener.Result(false, false);
                return;
            }
        }

        // Reached when each enabled check passes, or when both flags are off.
        resultListener.Result(true, true);
    }
}
