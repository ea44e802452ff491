/*
 * Shows a searchable, paged list of schools and saves the chosen one to the user profile.
 * viewModelController builds the requests and the adapter, then loads the first page for the
 * current search text. Each call to staticDataSchool fetches one page of size entries and
 * increments the shared page counter on success, so a new search must reset page to 0 before
 * calling it. setProfile sends the chosen school and, on success, finishes the activity with a
 * JSON-encoded ModifyDataBean under "result".
 */
package com.norlaria.mine_model.controller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.http_model.bean.system.SchoolListBean;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.mine_model.bean.ModifyDataBean;
import com.norlaria.mine_model.databinding.ActivityMineSchoolListBinding;
import com.norlaria.mine_model.ui.adapter.SchoolListAdapter;

public class MineSchoolListController {
    private SystemRequest systemRequest;
    private UserRequest userRequest;


    ActivityMineSchoolListBinding mineSchoolListBinding = null;
    private BaseActivity mineSchoolListActivity = null;

    /**
     * Next page to request, zero-based. It is read both to build the request and to decide whether
     * the response replaces the list or is appended to it.
     */
    public int page = 0;

    /**
     * Page size; a page shorter than this marks the end of the list.
     */
    public int size = 20;

    public SchoolListAdapter schoolListAdapter;

    /**
     * 初始化学校列表
     * @param mineSchoolListBinding
     * @param mineSchoolListActivity
     */
    public void viewModelController(
            ActivityMineSchoolListBinding mineSchoolListBinding,
            BaseActivity mineSchoolListActivity) {
        this.mineSchoolListBinding = mineSchoolListBinding;
        this.mineSchoolListActivity = mineSchoolListActivity;
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        initAdapter();
        staticDataSchool(mineSchoolListBinding.editSchool.getText().toString());
    }


    public void initAdapter(){
        schoolListAdapter = new SchoolListAdapter();
        mineSchoolListBinding.rvSchool.setItemAnimator(null);
        mineSchoolListBinding.rvSchool.setAdapter(schoolListAdapter);
    }


    public void setProfile(UserProfileModel userProfileModel){
        userRequest.setProfileRequest(userProfileModel, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, UserProfileBean userProfileBean) {
                if (isSuccess){
                    // The result carries one field: a ModifyDataBean tagged SCHOOL whose value is
                    // the submitted school, serialised with Gson under "result". A failed request
                    // leaves the screen open with no result.
                    Intent intent = new Intent();
                    ModifyDataBean modifyDataBean = new ModifyDataBean();
                    modifyDataBean.setModifyData(ModifyDataBean.ModifyData.SCHOOL);
                    modifyDataBean.setValue(userProfileModel.getSchool());
                    mineSchoolListActivity.setResult(Activity.RESULT_OK, intent);
                    intent.putExtra("result", new Gson().toJson(modifyDataBean));
                    mineSchoolListActivity.finish();
                }
            }
        });
    }



    /**
     * 获取静态数据 - 学校
     */
    public void staticDataSchool(String keyword){
        systemRequest.staticDataSchoolRequest(keyword, page, size, new RequestResultListener<SchoolListBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, SchoolListBean schoolListBean) {
                if (isSuccess){
                    // An empty page after the first means the list is exhausted, so load-more
                    // stops and neither the data nor page changes.
                    if (schoolListBean.getData().getContent().size()<1&&page>0){
                        mineSchoolListBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (schoolListBean.getData().getContent().size() < 1 && page > 0) {
                        mineSchoolListBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // Page 0 replaces the list, scrolls to the top and ends the refresh. It hides
                    // the no-data view only when results came back.
                    if (page == 0) {
                        schoolListAdapter.setNewData(schoolListBean.getData().getContent());
                        mineSchoolListBinding.rvSchool.smoothScrollToPosition(0);
                        mineSchoolListBinding.refreshLayout.finishRefresh();
                        if(schoolListBean.getData().getContent().size()>0){
                            mineSchoolListBinding.lvNoData.setVisibility(View.GONE);
                        }
                    } else {
                        // Later pages are appended. With size 20, a page of 7 items sets
                        // no-more-data, while a full page of 20 keeps load-more enabled.
                        schoolListAdapter.addData(schoolListBean.getData().getContent());
                        mineSchoolListBinding.refreshLayout.finishLoadMore();
                        mineSchoolListBinding.refreshLayout.setNoMoreData(schoolListBean.getData().getContent().size() < size);
                    }
                    // An empty list after the first page also turns off load-more.
                    if(schoolListAdapter.getItemCount()==0){
                        mineSchoolListBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Incremented only after success, so a failed request is retried with the same
                    // page number.
                    page++;
                }else {
                    // Both calls pass false, so whichever spinner is active ends and is marked as
                    // failed.
                    mineSchoolListBinding.refreshLayout.finishRefresh(false);
                    mineSchoolListBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
