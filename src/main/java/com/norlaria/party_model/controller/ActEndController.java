/*
 * Drives a paged list of entries with meet status "3". viewModelController stores the binding and
 * activity and creates the request object. It then builds the adapter, covers it with a skeleton
 * and requests the first page. Each successful response advances the shared page counter, fills or
 * extends the adapter and updates the refresh layout and no-data view. ActivityDeleteCp removes
 * one entry from the adapter after the server confirms deletion.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.http_model.bean.user.UserDeleteAttendCpRecordBean;
import com.norlaria.http_model.bean.user.UserMyAttendCPPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserMyAttendCPPageModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.FragmentPartyActEndBinding;
import com.norlaria.party_model.ui.adapter.ActEndAdapter;

public class ActEndController {

    private FragmentPartyActEndBinding actEndBinding;
    private Activity actEndActivity;
    public ActEndAdapter actEndAdapter;
    private SkeletonScreen skeletonScreen;

    /**
     * The next page to request, starting at 0. Nothing in this class resets it, so a caller
     * refreshing from the top must set it back to 0 first.
     */
    public int page = 0;
    /**
     * Page size sent to the server, and also the threshold for deciding that no more pages exist.
     */
    public int size = 10;

    private UserRequest userRequest;

    public void viewModelController(FragmentPartyActEndBinding actEndBinding, Activity actEndActivity){
        this.actEndBinding = actEndBinding;
        this.actEndActivity = actEndActivity;
        userRequest = new UserRequest();

        // The adapter must exist before skeletonScreen binds to it.
        initAdapter();
        skeletonScreen();
        userMyAttendCPPage();
    }



    //骨架屏初始化
    public void skeletonScreen(){
        // Shows 10 shimmering placeholder rows in place of the adapter until the first page
        // arrives.
        skeletonScreen = Skeleton.bind(actEndBinding.rvDate)
                .adapter(actEndAdapter)
                .load(R.layout.skeleton_party_details)
                .count(10)
                .shimmer(true)
                .show();
    }

    public void initAdapter() {
        actEndAdapter = new ActEndAdapter();
        actEndBinding.rvDate.setItemAnimator(null);
        actEndBinding.rvDate.setAdapter(actEndAdapter);
    }


    public void userMyAttendCPPage() {

        UserMyAttendCPPageModel userMyAttendCPPageModel = new UserMyAttendCPPageModel();
        userMyAttendCPPageModel.setPageSize(size);
        userMyAttendCPPageModel.setPageNo(page);
        userMyAttendCPPageModel.setMeetStatus("3");
        userRequest.userMyAttendCPPageRequest(userMyAttendCPPageModel, new RequestResultListener<UserMyAttendCPPageBean>() {
            @Override
            public void onRequestResult(boolean result, int code, UserMyAttendCPPageBean object) {
                if (result) {
                    // An empty later page ends load-more and returns before page++, so page stays
                    // the same; with page 2 empty, a retry asks for page 2 again.
                    if (object.getData().getContent().size() < 1 && page > 0) {

                        actEndBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }


                    // Page 0 replaces the adapter data, so a refresh from page 0 drops earlier
                    // rows.
                    if (page == 0) {
                        actEndAdapter.setNewData(object.getData().getContent());
                        // The skeleton is hidden 100 ms after the real data is set.
                        actEndBinding.rvDate.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                skeletonScreen.hide();

                            }
                        }, 100);

                        actEndBinding.rvDate.smoothScrollToPosition(0);
                        actEndBinding.refreshLayout.finishRefresh();
                        if (object.getData().getContent().size() > 0) {
                            actEndBinding.lvNoData.setVisibility(View.GONE);
                        } else {
                            actEndBinding.lvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {

                        actEndAdapter.addData(object.getData().getContent());

                        actEndBinding.refreshLayout.finishLoadMore();

                        // A short page means the end; 7 rows against a size of 10 disables further
                        // loading.
                        actEndBinding.refreshLayout.setNoMoreData(object.getData().getContent().size() < size);//是否全部加载完毕

                    }
                    // An empty adapter also ends load-more, which covers an empty first page.
                    if (actEndAdapter.getItemCount() == 0) {

                        actEndBinding.refreshLayout.finishLoadMoreWithNoMoreData();

                    }

                    // Reached on both the first-page and later-page paths, so the next call
                    // requests the following page.
                    page++;

                } else {
                    // On failure both indicators finish as failed and page is unchanged, so a
                    // retry repeats the same page.
                    actEndBinding.refreshLayout.finishRefresh(false);
                    actEndBinding.refreshLayout.finishLoadMore(false);
                }

            }
        });

    }

//    删除约会
    public void ActivityDeleteCp(UserMyAttendCPPageBean.DataDTO.ContentDTO contentDTO, String id){

        // On success the given entry is removed from the adapter and the no-data view is updated;
        // a failed request changes nothing.
        userRequest.userDeleteAttendCpRecordRequest(id,new RequestResultListener<UserDeleteAttendCpRecordBean>(){

            @Override
            public void onRequestResult(boolean result, int code, UserDeleteAttendCpRecordBean object) {
                if (result) {
                    actEndAdapter.remove(contentDTO);
                    KToast.showToast(0, "相约删除成功");

                    if (actEndAdapter.getData().size() > 0) {
                        actEndBinding.lvNoData.setVisibility(View.GONE);
                    } else {
                        actEndBinding.lvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });




    }


}
