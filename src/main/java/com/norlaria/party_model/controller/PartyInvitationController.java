/*
 * Runs the party invitation screen. It binds an activity and its layout, reads the party id from
 * the launching intent, attaches a list adapter, and pages through users who can be invited. Each
 * result fills the list and sets the refresh layout's refresh and load-more state. page holds the
 * next page to fetch and advances only on success, and size is the page size. viewModelController
 * must run first, because it sets the binding, activity and request objects that the other methods
 * use.
 */
package com.norlaria.party_model.controller;

import android.view.View;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.http_model.bean.others.MyCPInviteAbleUserPageBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.myCPInviteAbleUserPageModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.databinding.ActivityPartyInvitationBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.PartyInvitationAdapter;

public class PartyInvitationController {

    private OthersRequest othersRequest;
    public SystemRequest systemRequest;
    public String dataId;
    public PartyInvitationAdapter partyInvitationAdapter;

    private ActivityPartyInvitationBinding invitationBinding = null;
    private BaseActivity invitationActivity = null;

    public int page = 0;
    public int size = 10;

    public void viewModelController(ActivityPartyInvitationBinding layBinding, BaseActivity layActivity){
        this.invitationBinding = layBinding;
        this.invitationActivity = layActivity;
        othersRequest = new OthersRequest();
        systemRequest = new SystemRequest();

        // dataId comes from the intent extra keyed "dateId" and is sent as the cp id of every page
        // request.
        dataId = invitationActivity.getIntent().getStringExtra("dateId");
        initAdapter();
        myCPInviteAbleUserPage();
    }

    public void initAdapter(){
        partyInvitationAdapter = new PartyInvitationAdapter();
        invitationBinding.rvDate.setItemAnimator(null);
        invitationBinding.rvDate.setAdapter(partyInvitationAdapter);
    }

    public void myCPInviteAbleUserPage(){
        myCPInviteAbleUserPageModel pageModel = new myCPInviteAbleUserPageModel();
        pageModel.setPageSize(size);
        pageModel.setPageNo(page);
        pageModel.setCpId(dataId);
        othersRequest.myCPInviteAbleUserPageRequest(pageModel, new RequestResultListener<MyCPInviteAbleUserPageBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int requestCode, MyCPInviteAbleUserPageBean result) {
                if (isSuccess){
                    // An empty page after the first means the list is exhausted, so load-more is
                    // closed and the method returns before page is incremented.
                    if (result.getData().getContent().size() < 1 && page > 0){
                        invitationBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // Page 0 replaces the list and shows the empty view only when nothing came
                    // back. Later pages append, and setNoMoreData is true when a page is short,
                    // e.g. 7 items with size 10.
                    if (page == 0){
                        partyInvitationAdapter.setList(result.getData().getContent());
                        invitationBinding.rvDate.smoothScrollToPosition(0);
                        invitationBinding.refreshLayout.finishRefresh();
                        if(result.getData().getContent().size() >0){
                            invitationBinding.lvNoData.setVisibility(View.GONE);
                        }else {
                            invitationBinding.lvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        partyInvitationAdapter.addData(result.getData().getContent());
                        invitationBinding.refreshLayout.finishLoadMore();
                        invitationBinding.refreshLayout.setNoMoreData(result.getData().getContent().size() < size);
                    }
                    // An adapter that is still empty after either branch stops further load-more
                    // attempts.
                    if (partyInvitationAdapter.getItemCount() == 0){
                        invitationBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // After this, the next call fetches the following page, e.g. 0 becomes 1.
                    page++;
                } else if (page == 0){
                    invitationBinding.refreshLayout.finishRefresh();
                } else {
                    invitationBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Runs up to two checks on the first stored user model and reports through the listener. If
     * the phone is still required it opens phone binding, and if the user is unverified it opens
     * certification; either case reports (false, false) and returns. Otherwise it reports (true,
     * true).
     */
    public void authentication(ResultListener listener){
        if (Constants.isAuthentication){
            // Each check calls getInstance(0) before reading dbService and getInstance(1) before
            // using startService.
            PartyRouterSingleton.getInstance(0);
            if (PartyRouterSingleton.dbService.userModelList().get(0).getRequirePhone()){
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startBindPhoneActivity(invitationActivity);
                listener.Result(false, false);
                return;
            }
        }
        // Reached when the phone check is off or passed, so the verification check runs only then.
        if (Constants.isAuthFaceVerified){
            PartyRouterSingleton.getInstance(0);
            if (!PartyRouterSingleton.dbService.userModelList().get(0).getVerified()){
                PartyRouterSingleton.getInstance(1);
                PartyRouterSingleton.startService.startCertificationActivity(invitationActivity);
                listener.Result(false, false);
                return;
            }
        }
        listener.Result(true, true);
    }

}
