/*
 * Runs a filtered party search for a RecyclerView screen and pages through the results.
 * viewModelController must come first: it builds the request objects, binds the adapter, covers
 * the list with a skeleton and fires the first getSearchList call. Each getSearchList reads the
 * filters held in PartyScreenSingleton plus the lat/lon fields and posts them with the current
 * page. On success it fills the adapter with matching content, then a header row and online user
 * rows, and advances page. authentication and activityAttend report their outcome through a
 * ResultListener, and isSlideToBottom tells a scroll listener when the list end is reached.
 */
package com.norlaria.party_model.controller;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.NewPartyRecommendBean;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.HomeRearchListModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.databinding.ActivityPartySearchResultBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.singleton.PartyScreenSingleton;
import com.norlaria.party_model.ui.adapter.NewPartyRecommendAdapter;

import java.util.ArrayList;

public class PartySearchResultController {
    private ActivityPartySearchResultBinding resultBinding;
    private BaseActivity searchActivity;
    private UserRequest userRequest;
    /**
     * Holds content rows, header rows (item types 1 and 2) and online user rows in display order.
     */
    public NewPartyRecommendAdapter recommendAdapter;
    OthersRequest othersRequest;
    /**
     * Coordinates as strings; they are sent only when both lat and lon are non-empty, otherwise
     * the search goes out without a location.
     */
    public String lat;
    public String lon;
    /**
     * Page number for the next getSearchList call. 0 means the adapter list is replaced instead of
     * extended; it is incremented after each successful response with non-null data.
     */
    public int page = 0;
    /**
     * Page size sent with each request; on page 0 a content count below it is what lets the online
     * users be shown right away.
     */
    public int size = 20;
    private SkeletonScreen skeletonScreen;

    /**
     * Order matters: initAdapter must run before skeletonScreen, which binds recommendAdapter, and
     * both must run before getSearchList, whose callback hides the skeleton and fills the adapter.
     */
    public void viewModelController(ActivityPartySearchResultBinding resultBinding, BaseActivity searchActivity) {
        this.resultBinding = resultBinding;
        this.searchActivity = searchActivity;
        userRequest = new UserRequest();
        othersRequest = new OthersRequest();
        initAdapter();
        skeletonScreen();
        getSearchList();
    }
    public void skeletonScreen(){
        skeletonScreen = Skeleton.bind(resultBinding.rvOnLineDate)
                .adapter(recommendAdapter)
                .load(R.layout.skeleton_party_list)
                .count(10)
                .shimmer(true)
                .show();
    }
    private void initAdapter() {
        // Takes the first stored user; get(0) throws IndexOutOfBoundsException if the database
        // list is empty, so a user must be saved before this screen opens.
        BaseUserModel baseUserModel = PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0);
        recommendAdapter = new NewPartyRecommendAdapter(baseUserModel);
        // Item animations are off, so added or inserted rows appear without animating.
        resultBinding.rvOnLineDate.setItemAnimator(null);
        resultBinding.rvOnLineDate.setAdapter(recommendAdapter);

    }
    /**
     * Checks run in a fixed order: phone binding first, then face verification, each only when its
     * Constants flag is on. The first failing check opens its screen and reports Result(false,
     * false). If both checks pass or both flags are off, Result(true, true) is reported.
     */
    public void authentication(ResultListener resultListener) {
        if (Constants.isAuthentication) {
            //判断用户是否绑定手机号
            if (PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0).getRequirePhone()) {
                PartyRouterSingleton.getInstance(1).startService.startBindPhoneActivity(searchActivity);
                // Returning here means a user who lacks both a phone and verification sees only
                // the bind-phone screen.
                resultListener.Result(false, false);
                return;
            }
        }
        if (Constants.isAuthFaceVerified){
            //判断用户是否认证
            if (!PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0).getVerified()){
                PartyRouterSingleton.getInstance(1).startService.startCertificationActivity(searchActivity);
                resultListener.Result(false, false);
                return;
            }
        }

        resultListener.Result(true, true);
    }
    /**
     * Forwards the attend request and reduces the response to its success flag, Result(true, true)
     * or Result(false, false); the status code and bean are not read.
     */
    public void activityAttend(String id, String partnerType, String isPush, ResultListener resultListener) {
        userRequest.activityAttendRequest(id, partnerType, isPush, new RequestResultListener<CoupleActivityAttendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int status, CoupleActivityAttendBean resultBean) {
                if (isSuccess) {
                    resultListener.Result(true, true);
                } else {
                    resultListener.Result(false, false);
                }
            }
        });
    }
    public void getSearchList() {
        // The request model is built from scratch on each call, so a filter cleared in
        // PartyScreenSingleton is simply absent from the next request.
        HomeRearchListModel homeRearchListModel = new HomeRearchListModel();
        homeRearchListModel.setPageNo(page);
        homeRearchListModel.setPageSize(size);
        if (PartyScreenSingleton.getInstance(searchActivity).meetHopesDTO != null) {
            homeRearchListModel.setMeetHopeCode(PartyScreenSingleton.getInstance(searchActivity).meetHopesDTO.getNum());
        }
        // Only the two exact labels map to a gender; any other non-empty label sends no gender at
        // all.
        if (StringUtil.isNotEmpty(PartyScreenSingleton.getInstance(searchActivity).sex)) {
            if (PartyScreenSingleton.getInstance(searchActivity).sex.equals("男生")) {
                homeRearchListModel.setGender("男");
            } else if (PartyScreenSingleton.getInstance(searchActivity).sex.equals("女生")) {
                homeRearchListModel.setGender("女");
            }
        }
        // Exactly one label maps to "1"; every other non-empty label maps to "2", and an empty one
        // sends no attend flag.
        if (StringUtil.isNotEmpty(PartyScreenSingleton.getInstance(searchActivity).attendFlag)) {
            if (PartyScreenSingleton.getInstance(searchActivity).attendFlag.equals("未赴约")) {
                homeRearchListModel.setAttendFlag("1");
            } else {
                homeRearchListModel.setAttendFlag("2");
            }
        }
        if (StringUtil.isNotEmpty(lat) && StringUtil.isNotEmpty(lon)) {
            homeRearchListModel.setLatLon(new HomeRearchListModel.LatLon(lat, lon));
        }
        // Age bounds are sent as strings and only when selectedAge is set; otherwise minAge and
        // maxAge are ignored whatever they hold.
        if (PartyScreenSingleton.getInstance(searchActivity).selectedAge) {
            homeRearchListModel.setMinAge(PartyScreenSingleton.getInstance(searchActivity).minAge + "");
            homeRearchListModel.setMaxAge(PartyScreenSingleton.getInstance(searchActivity).maxAge + "");
        }
        if (PartyScreenSingleton.getInstance(searchActivity).searchschooltypedict != null) {
            homeRearchListModel.setSchoolLevel(PartyScreenSingleton.getInstance(searchActivity).searchschooltypedict.getNum());
        }
        if (PartyScreenSingleton.getInstance(searchActivity).userstudentstatusdictdto != null) {
            homeRearchListModel.setStudentStatusCode(PartyScreenSingleton.getInstance(searchActivity).userstudentstatusdictdto.getNum());
        }
        if (PartyScreenSingleton.getInstance(searchActivity).provinceBean != null) {
            homeRearchListModel.setProvince(PartyScreenSingleton.getInstance(searchActivity).provinceBean.name);
        }
        othersRequest.homeSearchListRequest(homeRearchListModel, new RequestResultListener<NewPartyRecommendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, NewPartyRecommendBean mNewSearchResultBean) {
                if (isSuccess) {
                    // A null data block hides the title and returns before the skeleton is hidden
                    // and before page advances, so the same page is requested again next time.
                    if (mNewSearchResultBean.getData() == null) {
                        resultBinding.tvTitle.setVisibility(View.GONE);
                        return;
                    }
                    skeletonScreen.hide();
                    int onlineTitle = -1;
                    // First page: clear, then replace the list. Worked layouts with 3 online
                    // users: content 0 gives [type 2 row with up to 3 avatars, type 1 row, 3
                    // online]; content 5 gives [5 content, type 1 row, 3 online]; content 20 (a
                    // full page) adds no online rows yet.
                    if (page == 0) {
                        recommendAdapter.getData().clear();
                        recommendAdapter.setNewData(mNewSearchResultBean.getData().getContent());
                        if (mNewSearchResultBean.getData().getContent().size() == 0 && mNewSearchResultBean.getData().getOnline().size() != 0) {
                            PartyRecommendBean.DataDTO onlineTitleList = new PartyRecommendBean.DataDTO();
                            onlineTitleList.setItemType(2);
                            ArrayList<String> avatarList = new ArrayList<>();
                            // Online users without author info add no avatar, so the avatar list
                            // can be shorter than the online list.
                            for (int i = 0; i < mNewSearchResultBean.getData().getOnline().size(); i++) {
                                if (mNewSearchResultBean.getData().getOnline().get(i).getAuthorInfo() != null) {
                                    avatarList.add(mNewSearchResultBean.getData().getOnline().get(i).getAuthorInfo().getAvatar());
                                }
                            }
                            onlineTitleList.setImageList(avatarList);
                            recommendAdapter.addData(onlineTitleList);
                        }
                        // A full first page holds the online rows back; a later page then adds
                        // them through the onlineTitle == -1 branch.
                        if (mNewSearchResultBean.getData().getContent().size() < size && mNewSearchResultBean.getData().getOnline().size() != 0) {
                            PartyRecommendBean.DataDTO onlineTitleList = new PartyRecommendBean.DataDTO();
                            onlineTitleList.setItemType(1);
                            recommendAdapter.addData(onlineTitleList);
                            recommendAdapter.addData(mNewSearchResultBean.getData().getOnline());
                        }
                        // The empty view is only turned on here; nothing in this callback hides it
                        // again.
                        if (mNewSearchResultBean.getData().getContent().size() == 0 && mNewSearchResultBean.getData().getOnline().size() == 0) {
                            resultBinding.lvNoData.setVisibility(View.VISIBLE);
                        }
                        resultBinding.refreshLayout.finishRefresh();
                    } else {
                        // Later pages: new content goes above the type 1 header. The header and
                        // the online users are added only once. The whole adapter list is scanned
                        // to see if a header is already there.
                        for (int i = 0; i < recommendAdapter.getData().size(); i++) {
                            // The onlineTitle == -1 test keeps the index of the first type 1 row
                            // if there are several.
                            if (recommendAdapter.getData().get(i).getItemType() == 1 && onlineTitle == -1) {
                                onlineTitle = i;
                            }
                        }
                        // No header yet, because the first page was full: append content, then the
                        // header and online rows, even if the online list is empty.
                        if (onlineTitle == -1) {
                            recommendAdapter.addData(mNewSearchResultBean.getData().getContent());
                            PartyRecommendBean.DataDTO onlineTitleList = new PartyRecommendBean.DataDTO();
                            onlineTitleList.setItemType(1);
                            recommendAdapter.addData(onlineTitleList);
                            recommendAdapter.addData(mNewSearchResultBean.getData().getOnline());
                        } else {
                            // Example: list [20 content, header at index 20, 3 online] plus a new
                            // page of 20 inserts them at index 20, which pushes the header to
                            // index 40.
                            recommendAdapter.addData(onlineTitle, mNewSearchResultBean.getData().getContent());
                        }
                    }
                    resultBinding.refreshLayout.finishRefresh();
                    resultBinding.refreshLayout.finishLoadMore();
                    // Load-more stops only when both lists come back empty; a short content page
                    // alone does not stop it.
                    if (mNewSearchResultBean.getData().getContent().size() == 0 && mNewSearchResultBean.getData().getOnline().size() == 0) {
                        resultBinding.refreshLayout.setNoMoreData(true);
                    }
                    page++;
                    // Without content the title hides at once. With content it hides after 100 ms
                    // through a Handler on the current thread's Looper, so either way a successful
                    // load ends with tvTitle gone.
                    if (mNewSearchResultBean.getData().getContent().size() < 1) {
                        resultBinding.tvTitle.setVisibility(View.GONE);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                resultBinding.tvTitle.setVisibility(View.GONE);
                            }
                        }, 100);
                    }
                } else {
                    // On failure, refresh is finished for the first page and load-more on
                    // every page.
                    if (page == 0) {
                        resultBinding.refreshLayout.finishRefresh();
                    }
                    resultBinding.refreshLayout.finishLoadMore();
                    resultBinding.tvTitle.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * True when the visible extent plus the scroll offset reaches the total range, e.g. 800 + 1200
     * >= 2000. A list shorter than the view has offset 0 and extent >= range, so it counts as at
     * the bottom. Null gives false.
     */
    public boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent()+ recyclerView
                .computeVerticalScrollOffset() >= recyclerView
                .computeVerticalScrollRange())
            return true;
        return false;
    }
}
