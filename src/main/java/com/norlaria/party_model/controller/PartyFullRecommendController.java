/*
 * viewModelController must be called first: it stores the binding and activity, creates the three
 * request objects, and sets up a vertical list that snaps one item at a time. requestPermissions
 * asks for a single location fix. On success, the listener writes the coordinates to Constants and
 * to its own lat and lon, calls startUp, resets page to 0 and triggers the refresh layout's auto
 * refresh. getHomeList pages through results using page, size, isRunning and isNoMoreData.
 * authentication and activityAttend report their outcome through a ResultListener.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.CoupleActivityDisgustBean;
import com.norlaria.http_model.bean.others.HomeSearchBean;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.HomeRearchListModel;
import com.norlaria.http_model.model.others.HomepageUserViewReport;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.databinding.FragmentFullPartyRecommendBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.singleton.PartyScreenSingleton;
import com.norlaria.party_model.ui.adapter.PartyFullRecommendAdapter;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * 整屏推荐：一屏一个人（api/home/homeSearch2），翻到谁就记一次浏览，倒数第二个时预取下一页。
 */
public class PartyFullRecommendController {
    private FragmentFullPartyRecommendBinding binding;
    private Activity activity;
    private OthersRequest othersRequest;
    private UserRequest userRequest;
    private SystemRequest systemRequest;

    public PartyFullRecommendAdapter recommendAdapter;
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * True from the start of getHomeList until its reply arrives; getHomeList itself does not test
     * it.
     */
    public boolean isRunning = false;
    public boolean isNoMoreData = false;
    /**
     * The next page to request, counted from zero: page 0 replaces the list, and each successful
     * reply advances it by one.
     */
    public int page = 0;
    public int size = 10;
    public String lat;
    public String lon;

    public TencentLocationManager mLocationClient = null;
    public TencentLocationRequest mLocationOption = null;
    public TencentLocationListener mLocationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            // A null location or any non-zero error code is ignored, and the previous coordinates
            // stay in place.
            if (tencentLocation == null || error != 0) {
                return;
            }
            Constants.city = tencentLocation.getCity();
            Constants.latitude = String.valueOf(tencentLocation.getLatitude());
            Constants.longitude = String.valueOf(tencentLocation.getLongitude());
            lat = Constants.latitude;
            lon = Constants.longitude;
            // startUp sends its request only once per controller, so later fixes only refresh the
            // list.
            startUp();
            // page goes back to 0 before the refresh is triggered, so a getHomeList call from here
            // replaces the list instead of appending to it.
            page = 0;
            binding.refreshLayout.autoRefresh();
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    };

    public void viewModelController(FragmentFullPartyRecommendBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        othersRequest = new OthersRequest();
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        // The adapter is built with the first stored user model, and get(0) throws on an empty
        // list, so that list must not be empty when this runs.
        recommendAdapter = new PartyFullRecommendAdapter(PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0));
        binding.rvData.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvData.setAdapter(recommendAdapter);
        // PagerSnapHelper makes each fling settle on exactly one item.
        snapHelper.attachToRecyclerView(binding.rvData);
    }

    /** 推荐的人：第 0 页替换，之后追加 */
    public void getHomeList() {
        isRunning = true;
        HomeRearchListModel model = new HomeRearchListModel();
        model.setPageNo(page);
        model.setPageSize(size);
        // The location is sent only when both coordinates are non-empty; otherwise the search runs
        // without it.
        if (StringUtil.isNotEmpty(lat) && StringUtil.isNotEmpty(lon)) {
            model.setLatLon(new HomeRearchListModel.LatLon(lat, lon));
        }
        if (PartyScreenSingleton.getInstance(activity).provinceBean != null) {
            model.setProvince(PartyScreenSingleton.getInstance(activity).provinceBean.name);
        }
        othersRequest.homeSearch2(model, new RequestResultListener<HomeSearchBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, HomeSearchBean bean) {
                isRunning = false;
                // Refresh and load-more are both finished on every reply, so the indicators stop
                // even when the call fails.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.animationView.setVisibility(View.GONE);
                // On failure or missing data, page stays the same, so the same page is requested
                // next time. Because !isSuccess is tested first, a failed reply never reaches
                // bean.getData().
                if (!isSuccess || bean.getData() == null) {
                    return;
                }
                if (page == 0) {
                    recommendAdapter.setList(bean.getData().getContent());
                    binding.lvNoData.setVisibility(bean.getData().getContent().size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    recommendAdapter.addData(bean.getData().getContent());
                }
                // A short page means the end of the data. With size 10, a page of 10 items leaves
                // loading on, while a page of 7 sets isNoMoreData; on page 0, zero items also
                // shows the empty view.
                isNoMoreData = bean.getData().getContent().size() < size;
                binding.refreshLayout.setNoMoreData(isNoMoreData);
                page++;
            }
        });
    }

    /** 记一次"看过这个人" */
    public void homeHomePageUserViewRecord(String userId) {
        HomepageUserViewReport report = new HomepageUserViewReport();
        report.setUserId(userId);
        othersRequest.homeHomePageUserViewRecord(report, new RequestResultListener<CoupleActivityDisgustBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, CoupleActivityDisgustBean bean) {

            }
        });
    }

    /**
     * Each check is switched on by a Constants flag. If isAuthentication is on and getRequirePhone
     * is true, the bind-phone screen opens and the result is (false, false). Otherwise, if
     * isAuthFaceVerified is on and the user is not verified, the certification screen opens with
     * the same result. Only when neither check stops it does the listener get (true, true).
     */
    public void authentication(ResultListener resultListener) {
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

    /** 向这个人报名（api/coupleActivity/attend8） */
    public void activityAttend(String userId, ResultListener resultListener) {
        userRequest.activityAttendRequest5(userId, new RequestResultListener<CoupleActivityAttendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, CoupleActivityAttendBean bean) {
                // Both listener arguments carry the same success flag; the reply code and bean are
                // not passed on.
                resultListener.Result(isSuccess, isSuccess);
            }
        });
    }

    public void requestPermissions() {
        if (mLocationClient == null) {
            mLocationClient = TencentLocationManager.getInstance(activity.getApplicationContext());
        }
        if (mLocationOption == null) {
            mLocationOption = TencentLocationRequest.create();
        }
        mLocationOption.setLocMode(10);
        mLocationOption.setAllowGPS(true);
        mLocationOption.setGpsFirst(false);
        mLocationClient.startIndoorLocation();
        // Asks for one fresh fix, delivered on the main looper, so the listener can touch views
        // directly.
        mLocationClient.requestSingleFreshLocation(mLocationOption, mLocationListener, Looper.getMainLooper());
    }

    /**
     * Set before the request is sent, so this controller never retries a failed startUp.
     */
    private boolean isStartUp = false;

    public void startUp() {
        if (isStartUp) return;
        isStartUp = true;
        systemRequest.startUpRequest(new RequestResultListener<StartUpBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, StartUpBean object) {
                // A failed call, or missing data or match interval, leaves the router's values
                // untouched.
                if (!isOk || object.getData() == null || object.getData().getMatchInterval() == null) return;
                // getInstance(3) is called and its result discarded; then the two static match
                // fields on HttpRouterSingleton are overwritten.
                HttpRouterSingleton.getInstance(3);
                HttpRouterSingleton.matchFemaleCnt = object.getData().getMatchFemaleCnt();
                HttpRouterSingleton.matchInterValBeanList = object.getData().getMatchInterval();
            }
        });
    }
}
