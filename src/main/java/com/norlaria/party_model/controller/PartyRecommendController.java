/*
 * Runs the recommendation page: viewModelController wires the request objects and both adapters,
 * then the Tencent location listener, after a good fix, fills the shared Constants coordinates,
 * calls startUp once, resets page to 0 and asks the refresh layout to refresh. homeList pages
 * through results using page, size, the filter fields and lat/lon as they stand at call time; page
 * 0 replaces the list and is cached, later pages are appended, and requestSeq drops any response
 * that is not from the newest call. getBanner, authentication and activityAttend are independent
 * requests that report through views or callbacks. The fields are public so callers can set
 * filters and read the paging flags between calls.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.model.BasePartyRecommendModel;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.http_model.bean.system.ActivityListBean;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.HomeListModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.FragmentPartyRecommendBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.ImageAdapter;
import com.norlaria.party_model.ui.adapter.PartyRecommendAdapter;
import com.norlaria.party_model.ui.adapter.PartyRecommendTwoAdapter;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页：首页活动列表（api/home/list，按页加载、缓存第一页）、顶部活动横幅（api/activity/list）、
 * 定位后按距离刷新、列表里一键报名。
 */
public class PartyRecommendController {
    /**
     * Set only in viewModelController, and every other method uses binding or activity, so
     * viewModelController must run first.
     */
    private FragmentPartyRecommendBinding binding;
    private Activity activity;
    private OthersRequest othersRequest;
    private UserRequest userRequest;
    private SystemRequest systemRequest;
    private SkeletonScreen skeletonScreen;

    /**
     * Used by saveCache to turn the nested author info and meeting location into JSON strings for
     * storage.
     */
    public Gson gson = new Gson();
    public PartyRecommendAdapter recommendAdapter;
    /** 刚发布的活动，列在推荐列表上方 */
    public PartyRecommendTwoAdapter recommendTwoAdapter;
    public ActivityPublishBean publishBean;
    /** 上方是否有刚发布的活动 */
    public boolean isDate = false;
    /** 上一页已加载完，可以加载下一页 */
    public boolean isRefresh = false;
    /** 重新加载第一页后回到列表顶部 */
    public boolean isFirstRenew = false;

    /** 页码从 0 开始，只在成功后前进 */
    public int page = 0;
    /** 最近一次请求的序号，只处理最新请求的返回 */
    private int requestSeq = 0;
    /**
     * homeList compares each returned page's length with this to decide whether another page can
     * follow.
     */
    public int size = 10;

    // 筛选条件（PartyDateFragment 的筛选弹窗，0 为不限）
    public int gender = 0;
    public int minAge = 0;
    public int maxAge = 0;
    public int attendFlag = 0;

    public String lat;
    public String lon;

    public TencentLocationManager mLocationClient = null;
    public TencentLocationRequest mLocationOption = null;
    public TencentLocationListener mLocationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            // A null location or any non-zero error is ignored, so lat/lon stay unchanged and no
            // refresh is started.
            if (tencentLocation == null || error != 0) {
                return;
            }
            // The shared Constants are overwritten on every good fix, even when lat/lon keep a
            // region the user picked.
            Constants.city = tencentLocation.getCity();
            Constants.latitude = String.valueOf(tencentLocation.getLatitude());
            Constants.longitude = String.valueOf(tencentLocation.getLongitude());
            // 用户选过地区时按所选地区排序，否则按当前位置
            if (lat == null || lon == null) {
                lat = Constants.latitude;
                lon = Constants.longitude;
            }
            // startUp is guarded by isStartUp, so repeated fixes send the config request at most
            // once per controller.
            startUp();
            // Reset before autoRefresh so the triggered load starts from the first page instead of
            // continuing where paging stopped.
            page = 0;
            binding.refreshLayout.autoRefresh();
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    };

    /**
     * Must be called before any other method, because it creates the request objects and adapters
     * that the rest dereference.
     */
    public void viewModelController(FragmentPartyRecommendBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        othersRequest = new OthersRequest();
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        mLocationOption = TencentLocationRequest.create();
        initAdapter();
    }

    private void initAdapter() {
        // Precondition: the local user table holds at least one row; get(0) on an empty list
        // throws IndexOutOfBoundsException.
        BaseUserModel userModel = PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0);
        recommendAdapter = new PartyRecommendAdapter(userModel);
        recommendTwoAdapter = new PartyRecommendTwoAdapter(userModel);
        binding.rvDate.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, replacing or appending a whole page redraws rows without change
        // or move animations.
        binding.rvDate.setItemAnimator(null);
        binding.rvDate.setAdapter(recommendAdapter);
        binding.rvDateZero.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvDateZero.setItemAnimator(null);
        binding.rvDateZero.setAdapter(recommendTwoAdapter);
        // The refresh layout only offers pull-to-refresh here; isRefresh and isSlideToBottom are
        // the gates for deciding when to fetch the next page.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    //骨架屏
    public void skeletonScreen() {
        // Covers rvDate with 10 shimmering placeholder rows; they stay until hideSkeleton runs on
        // the first usable response.
        skeletonScreen = Skeleton.bind(binding.rvDate)
                .adapter(recommendAdapter)
                .load(R.layout.skeleton_party_list)
                .count(10)
                .shimmer(true)
                .show();
    }

    /**
     * Clearing the field makes later calls no-ops, so the skeleton is hidden once and a second
     * call cannot touch a stale screen.
     */
    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            skeletonScreen = null;
        }
    }

    /**
     * 首页活动列表：第 0 页替换列表并写入本地缓存，之后的页追加
     */
    public void homeList() {
        // Pre-increment gives each call a new number: if calls 1 and 2 are both in flight, the
        // reply to call 1 is dropped whenever it arrives, because requestSeq is already 2.
        final int seq = ++requestSeq;
        HomeListModel model = new HomeListModel();
        model.setPageNo(page);
        model.setPageSize(size);
        model.setLat(lat);
        model.setLon(lon);
        model.setGender(gender);
        model.setMinAge(minAge);
        model.setMaxAge(maxAge);
        model.setAttendFlag(attendFlag);
        othersRequest.homeListRequest(model, new RequestResultListener<PartyRecommendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, PartyRecommendBean bean) {
                // The stale check comes before finishRefresh, so an old reply cannot stop the
                // spinner of the newer request.
                if (seq != requestSeq) return;
                binding.refreshLayout.finishRefresh();
                binding.tvTitle.setVisibility(View.GONE);
                // On failure page is not advanced, so the same page is asked for again next time.
                if (!isSuccess || bean.getData() == null) {
                    // 失败时保留当前页，下次滑到底再试
                    isRefresh = true;
                    // The empty view is shown only when nothing is on screen; a failed later page
                    // leaves the loaded list visible.
                    if (page == 0 && recommendAdapter.getData().size() == 0) {
                        hideSkeleton();
                        binding.lvNoData.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                hideSkeleton();
                List<PartyRecommendBean.DataDTO> list = bean.getData();
                if (page == 0) {
                    recommendAdapter.setList(list);
                    saveCache(list);
                    // When isDate is true the just-published list above still fills the screen, so
                    // an empty recommend list does not show the empty view.
                    binding.lvNoData.setVisibility(list.size() == 0 && !isDate ? View.VISIBLE : View.GONE);
                    if (isFirstRenew) {
                        isFirstRenew = false;
                        binding.rvDate.scrollToPosition(0);
                    }
                } else {
                    recommendAdapter.addData(list);
                }
                // 不足一页说明没有更多了
                isRefresh = list.size() >= size;
                // Advanced only after a successful reply, so page always names the next page to
                // fetch.
                page++;
            }
        });
    }

    /** 第一页存进本地，下次打开先显示 */
    private void saveCache(List<PartyRecommendBean.DataDTO> list) {
        // Copies each item field by field; the item id is stored as partyId, and author info and
        // meeting geo become JSON strings via gson.
        List<BasePartyRecommendModel> models = new ArrayList<>();
        for (PartyRecommendBean.DataDTO item : list) {
            BasePartyRecommendModel model = new BasePartyRecommendModel();
            model.setDistance(item.getDistance());
            model.setAuthorInfo(gson.toJson(item.getAuthorInfo()));
            model.setPartyId(item.getId());
            model.setUserId(item.getUserId());
            model.setUserName(item.getUserName());
            model.setContent(item.getContent());
            model.setPicPersonThumb(item.getPicPersonThumb());
            model.setPicPerson(item.getPicPerson());
            model.setPicMeetAddress(item.getPicMeetAddress());
            model.setPicLife(item.getPicLife());
            model.setPicArr(item.getPicArr());
            model.setActiveId(item.getActiveId());
            model.setActiveName(item.getActiveName());
            model.setMeetAddress(item.getMeetAddress());
            model.setMeetGeo(gson.toJson(item.getMeetGeo()));
            model.setEnrollEndTime(item.getEnrollEndTime());
            model.setMeetTime(item.getMeetTime());
            model.setPublishAddress(item.getPublishAddress());
            model.setMeetStatus(item.getMeetStatus());
            model.setAttendFlag(item.getAttendFlag());
            model.setUserCode(item.getUserCode());
            models.add(model);
        }
        // The returned instance is discarded; dbService is then read as a static field.
        PartyRouterSingleton.getInstance(0);
        PartyRouterSingleton.dbService.addPartyRecommendAll();
        PartyRouterSingleton.dbService.addPartyRecommend(models);
    }

    /**
     * 顶部横幅：进行中的活动，点开是活动页或抽奖页；没有活动时隐藏
     */
    public void getBanner() {
        // This request has no sequence check, so whichever reply arrives applies to the banner.
        systemRequest.activityListRequest(new RequestResultListener<ActivityListBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, ActivityListBean bean) {
                // Any failure, null data or empty list hides the banner rather than showing an
                // empty one.
                if (!isSuccess || bean.getData() == null || bean.getData().size() == 0) {
                    binding.banner.setVisibility(View.GONE);
                    return;
                }
                List<ActivityListBean.DataDTO> activities = bean.getData();
                // covers is built in the same order as activities, so a banner position indexes
                // straight into activities.
                List<String> covers = new ArrayList<>();
                for (ActivityListBean.DataDTO item : activities) {
                    covers.add(item.getCover());
                }
                binding.banner.setVisibility(View.VISIBLE);
                binding.banner.setAdapter(new ImageAdapter(covers));
                binding.banner.setOnBannerListener((data, position) -> {
                    ActivityListBean.DataDTO item = activities.get(position);
                    PartyRouterSingleton.getInstance(1);
                    // Only the "normal" and "raffle" types act on click; any other type does
                    // nothing.
                    if ("normal".equals(item.getType())) {
                        // Picks the joiner for the extra query: a url of page?a=1 becomes
                        // page?a=1&isEmbeddedApp=true&activityId=..., while page becomes
                        // page?isEmbeddedApp=true&activityId=....
                        String separator = item.getUrl() != null && item.getUrl().contains("?") ? "&" : "?";
                        PartyRouterSingleton.startService.startMineActivityWebViewActivity(activity,
                                item.getUrl() + separator + "isEmbeddedApp=true&activityId=" + item.getId(), item.getName(), "0", item.getId());
                    } else if ("raffle".equals(item.getType())) {
                        PartyRouterSingleton.startService.startMineRaffleActivity(activity, item.getId(), item.getRelatedActivityId());
                    }
                });
            }
        });
    }

    /**
     * 报名前检查：需要绑定手机、需要实名认证时打开对应页面并返回 false
     */
    public void authentication(ResultListener resultListener) {
        // The phone check runs before the face check, so at most one page opens per call and the
        // callback fires exactly once.
        if (Constants.isAuthentication) {
            if (PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0).getRequirePhone()) {
                PartyRouterSingleton.getInstance(1).startService.startBindPhoneActivity(activity);
                resultListener.Result(false, false);
                return;
            }
        }
        if (Constants.isAuthFaceVerified) {
            if (!PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0).getVerified()) {
                PartyRouterSingleton.getInstance(1).startService.startCertificationActivity(activity);
                resultListener.Result(false, false);
                return;
            }
        }
        resultListener.Result(true, true);
    }

    /**
     * 报名活动；userCode 是发布者的聊天 id，首次报名成功后打开聊天
     */
    public void activityAttend(String id, String userName, String userCode, ResultListener resultListener) {
        // The callback gets isSuccess for both arguments; the response code and body are not used.
        userRequest.activityAttendRequest(id, userName, userCode, new RequestResultListener<CoupleActivityAttendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, CoupleActivityAttendBean bean) {
                resultListener.Result(isSuccess, isSuccess);
            }
        });
    }

    /** 开始单次定位，结果在 mLocationListener */
    public void requestPermissions() {
        // The manager is created once and reused; the request options are rebuilt on every call.
        if (mLocationClient == null) {
            mLocationClient = TencentLocationManager.getInstance(activity.getApplicationContext());
        }
        mLocationOption = TencentLocationRequest.create();
        mLocationOption.setLocMode(10);
        mLocationOption.setAllowGPS(true);
        mLocationOption.setGpsFirst(false);
        mLocationClient.startIndoorLocation();
        // Delivering on the main looper lets onLocationChanged touch binding views directly.
        mLocationClient.requestSingleFreshLocation(mLocationOption, mLocationListener, Looper.getMainLooper());
    }

    /**
     * Set before the request is sent, so a failed or incomplete reply is never retried by this
     * controller.
     */
    private boolean isStartUp = false;

    /** 启动配置（匹配次数与间隔），每个页面只取一次 */
    public void startUp() {
        if (isStartUp) return;
        isStartUp = true;
        systemRequest.startUpRequest(new RequestResultListener<StartUpBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, StartUpBean object) {
                // If data or the match interval is missing, the previous HttpRouterSingleton
                // values stay in place.
                if (!isOk || object.getData() == null || object.getData().getMatchInterval() == null) return;
                HttpRouterSingleton.getInstance(3);
                HttpRouterSingleton.matchFemaleCnt = object.getData().getMatchFemaleCnt();
                HttpRouterSingleton.matchInterValBeanList = object.getData().getMatchInterval();
            }
        });
    }

    /** 列表已滑到底 */
    public boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // Example: range 2000, extent 800, offset 1200 gives 2000 >= 2000, so true; content
        // shorter than the view (offset 0, extent >= range) also counts as the bottom.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }
}
