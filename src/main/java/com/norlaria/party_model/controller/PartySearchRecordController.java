/*
 * Runs a paged keyword search for parties. Page 0 replaces the list with matches; when matches are
 * few, it adds a header row, then online entries, and, if there are no matches at all, a row of
 * their avatars. Later pages insert new matches above that header. viewModelController must run
 * first, since it creates the requests and the adapter. The page counter is shared between calls
 * and advances only after a successful response that was not an empty later page. An attend
 * request and the same phone-binding and face-verification checks as the release controller are
 * also available here.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.http_model.bean.others.NewPartyRecommendBean;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.HomeRearchListModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.databinding.FragmentPartyContentSearchBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.NewPartyRecommendAdapter;

import java.util.ArrayList;

public class PartySearchRecordController {

    FragmentPartyContentSearchBinding contentSearchBinding = null;
    Activity SearchRecordActivity = null;
    public UserRequest userRequest;
    OthersRequest othersRequest;
    public NewPartyRecommendAdapter partySearchAdapter;
    /**
     * Zero-based page sent with the next search; homeSearch increments it after each successful,
     * non-empty result.
     */
    public int page = 0;
    /**
     * Used both as the requested page size and as the threshold below which a response counts as
     * the last page.
     */
    public int size = 10;


    public void viewModelController(FragmentPartyContentSearchBinding binding, Activity activity){
        contentSearchBinding = binding;
        SearchRecordActivity = activity;
        userRequest = new UserRequest();
        othersRequest = new OthersRequest();
        initAdapter();
    }

    /**
     * Builds the adapter from the first stored user model, which requires getInstance(0) before
     * dbService is read.
     */
    public void initAdapter(){

        PartyRouterSingleton.getInstance(0);
        BaseUserModel mUserModel = PartyRouterSingleton.dbService.userModelList().get(0);

        partySearchAdapter = new NewPartyRecommendAdapter(mUserModel);

        // A null item animator turns off RecyclerView's insert and remove animations for this
        // list.
        contentSearchBinding.rvDate.setItemAnimator(null);

        contentSearchBinding.rvDate.setAdapter(partySearchAdapter);

        partySearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    /**
     * The listener is called only on success; a failed request calls nothing.
     */
    public void activityAttend(String uid, String avatar, String text, ResultListener resultListener){

        userRequest.activityAttendRequest(uid, avatar, text, new RequestResultListener<CoupleActivityAttendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, CoupleActivityAttendBean result) {
                if (isSuccess){
                    resultListener.Result(true,true);
                }
            }
        });
    }

    public void homeSearch(String keyword){

        HomeRearchListModel homeRearchListModel = new HomeRearchListModel();
        homeRearchListModel.setPageNo(page);
        homeRearchListModel.setPageSize(size);
        homeRearchListModel.setKeyword(keyword);

        othersRequest.homeSearchListRequest(homeRearchListModel, new RequestResultListener<NewPartyRecommendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, NewPartyRecommendBean result) {

                if (isSuccess) {

                    // An empty later page ends paging and returns early, so page is not
                    // incremented.
                    if (result.getData().getContent().size() < 1 && page > 0) {
                        contentSearchBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }

                    // Page 0 replaces the whole list, scrolls to the top and closes the refresh
                    // indicator.
                    if (page == 0) {
                        partySearchAdapter.setList(result.getData().getContent());
                        contentSearchBinding.rvDate.smoothScrollToPosition(0);
                        contentSearchBinding.refreshLayout.finishRefresh();

                        // The no-data view shows only when both matches and online entries are
                        // empty.
                        if (result.getData().getContent().size() == 0 && result.getData().getOnline().size() == 0){
                            contentSearchBinding.lvNoData.setVisibility(View.VISIBLE);
                        }else {
                            contentSearchBinding.lvNoData.setVisibility(View.GONE);
                        }

                        // With no matches but some online entries, a type-2 row carrying their
                        // avatars comes first. Entries without author info are skipped.
                        if (result.getData().getContent().size() == 0 && result.getData().getOnline().size() != 0){

                            PartyRecommendBean.DataDTO dataDTO = new PartyRecommendBean.DataDTO();
                            dataDTO.setItemType(2);
                            ArrayList<String> objects = new ArrayList<>();
                            for (int v = 0 ; v < result.getData().getOnline().size() ; v++){
                                if (result.getData().getOnline().get(v).getAuthorInfo() != null){
                                    String avatar = result.getData().getOnline().get(v).getAuthorInfo().getAvatar();
                                    objects.add(avatar);
                                }
                            }
                            dataDTO.setImageList(objects);
                            partySearchAdapter.addData(dataDTO);
                        }

                        // Fewer matches than a full page means the online section is shown now.
                        // Example: no matches and 3 online gives an avatar row, a header, then 3
                        // online rows. 4 matches and 3 online gives 4 matches, a header, then 3
                        // online rows. 10 matches leaves the online section for a later page.
                        if (result.getData().getContent().size() < size && result.getData().getOnline().size() != 0){
                            PartyRecommendBean.DataDTO dataDTO = new PartyRecommendBean.DataDTO();
                            dataDTO.setItemType(1);
                            partySearchAdapter.addData(dataDTO);
                            partySearchAdapter.addData(result.getData().getOnline());
                        }

                    } else {

                        // On later pages new matches go above the type-1 header. The header and the
                        // online rows are added only if no header exists yet, so the list keeps a
                        // single header and a single set of online rows.
                        int isOneSelection = -1;
                        for (int i = 0; i < partySearchAdapter.getData().size(); i++) {

                            // The isOneSelection == -1 guard keeps the index of the first type-1
                            // item only.
                            if (partySearchAdapter.getData().get(i).getItemType() == 1 && isOneSelection == -1) {
                                isOneSelection = i;
                            }
                        }

                        if (isOneSelection == -1) {
                            partySearchAdapter.addData(result.getData().getContent());
                            PartyRecommendBean.DataDTO dataDTO = new PartyRecommendBean.DataDTO();
                            dataDTO.setItemType(1);
                            partySearchAdapter.addData(dataDTO);
                            partySearchAdapter.addData(result.getData().getOnline());
                        } else {
                            partySearchAdapter.addData(isOneSelection, result.getData().getContent());
                        }

                        contentSearchBinding.refreshLayout.finishLoadMore();
                        // Paging stops when matches plus online entries fall short of size; for
                        // example, 6 + 3 = 9 < 10 ends it.
                        contentSearchBinding.refreshLayout.setNoMoreData((result.getData().getContent().size() + result.getData().getOnline().size()) < size);

                    }

                    // An empty list after a success also turns off load-more.
                    if (partySearchAdapter.getItemCount() == 0) {
                        contentSearchBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    page++;

                } else {
                    // Both indicators are closed as failed, since the callback cannot tell whether
                    // a refresh or a load-more started the request.
                    contentSearchBinding.refreshLayout.finishRefresh(false);
                    contentSearchBinding.refreshLayout.finishLoadMore(false);
                }

            }
        });

    }

    /**
     * Same checks as the release controller, redirecting from SearchRecordActivity. The phone
     * check runs first, and the listener is called exactly once: (false, false) after a redirect,
     * (true, true) otherwise.
     */
    public void authentication(ResultListener resultListener){
        if(Constants.isAuthentication){
            PartyRouterSingleton.getInstance(0);
            if(PartyRouterSingleton.dbService.userModelList().get(0).getRequirePhone()){
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startBindPhoneActivity(SearchRecordActivity);
                resultListener.Result(false,false);
                return;
            }
        }

        if(Constants.isAuthFaceVerified){
            PartyRouterSingleton.getInstance(0);
            if(!PartyRouterSingleton.dbService.userModelList().get(0).getVerified()){
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startCertificationActivity(SearchRecordActivity);
                resultListener.Result(false,false);
                return;
            }
        }

        resultListener.Result(true,true);

    }

}
