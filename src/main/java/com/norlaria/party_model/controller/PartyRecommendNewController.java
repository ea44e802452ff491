/*
 * Runs the new recommendation page, which holds two lists of which only one is visible: rvDate for
 * the home list and rvOnLineDate for filter results. Filter values live in the shared
 * PartyScreenSingleton; setAge, setSex and reset edit it and then call checkButtonStatus, which
 * refreshes the filter labels, picks the mode from getSelectedNum, resets page to 0 and calls
 * homeList or getSearchList. Both requests share page and requestSeq, so a mode switch makes any
 * in-flight reply from the other mode stale. The location listener sets the shared coordinates,
 * runs startUp once and triggers a refresh. authentication and activityAttend report only through
 * their callbacks.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.NewPartyRecommendBean;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.user.CoupleActivityAttendBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.HomeListModel;
import com.norlaria.http_model.model.others.HomeRearchListModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.FragmentNewPartyRecommendBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.singleton.PartyScreenSingleton;
import com.norlaria.party_model.ui.adapter.NewPartyRecommendAdapter;
import com.norlaria.party_model.ui.dialog.PartyAgeDialog;
import com.norlaria.party_model.ui.dialog.PartySearchObjectDialog;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版推荐页：无筛选时是首页活动列表（api/home/list），选了筛选条件（地区、年龄、性别…）后改为
 * 搜索结果（api/home/homeSearch，不足一页时接着列在线的人）。
 */
public class PartyRecommendNewController {
    /**
     * Set only in viewModelController; every other method uses binding or activity, so that method
     * must run first.
     */
    private FragmentNewPartyRecommendBinding binding;
    private Activity activity;
    private OthersRequest othersRequest;
    private UserRequest userRequest;
    private SystemRequest systemRequest;
    private SkeletonScreen skeletonScreen;

    /** 首页活动列表（rvDate） */
    public NewPartyRecommendAdapter recommendAdapter;
    /** 筛选结果（rvOnLineDate） */
    public NewPartyRecommendAdapter recommendTwoAdapter;

    /** 有请求在途 */
    public boolean isRunning = false;
    /** 最近一次请求的序号，只处理最新请求的返回 */
    private int requestSeq = 0;
    /** 当前显示的是筛选结果 */
    public boolean isResearch = false;
    public boolean isFirstRenew = false;
    /**
     * Shared by both modes; checkButtonStatus and the location listener reset it to 0, and each
     * successful reply advances it.
     */
    public int page = 0;
    /**
     * homeList compares each page's length with this to set no-more-data; the search list uses it
     * to decide when to add the online section.
     */
    public int size = 20;
    public String lat;
    public String lon;

    /**
     * Options for the sex dialog; viewModelController fills them, and the chosen index is stored
     * as sexPosition.
     */
    private final List<String> sexList = new ArrayList<>();

    public TencentLocationManager mLocationClient = null;
    public TencentLocationRequest mLocationOption = null;
    public TencentLocationListener mLocationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            // A null location or any non-zero error is ignored, leaving lat/lon and the lists
            // unchanged.
            if (tencentLocation == null || error != 0) {
                return;
            }
            Constants.city = tencentLocation.getCity();
            Constants.latitude = String.valueOf(tencentLocation.getLatitude());
            Constants.longitude = String.valueOf(tencentLocation.getLongitude());
            // Coordinates already set, for example from a chosen region, are kept; only empty ones
            // take the current position.
            if (lat == null || lon == null) {
                lat = Constants.latitude;
                lon = Constants.longitude;
            }
            startUp();
            // Reset before autoRefresh so the refresh starts from the first page.
            page = 0;
            binding.refreshLayout.autoRefresh();
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    };

    public void viewModelController(FragmentNewPartyRecommendBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        othersRequest = new OthersRequest();
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();
        sexList.add("男");
        sexList.add("女");
        // Precondition: the local user table holds at least one row; get(0) on an empty list
        // throws IndexOutOfBoundsException.
        BaseUserModel userModel = PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0);
        recommendAdapter = new NewPartyRecommendAdapter(userModel);
        recommendTwoAdapter = new NewPartyRecommendAdapter(userModel);
        binding.rvDate.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvDate.setItemAnimator(null);
        binding.rvDate.setAdapter(recommendAdapter);
        binding.rvOnLineDate.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvOnLineDate.setItemAnimator(null);
        binding.rvOnLineDate.setAdapter(recommendTwoAdapter);
        // Filter results start hidden; only checkButtonStatus switches which list is visible.
        binding.rvOnLineDate.setVisibility(View.GONE);
        // Sets the filter labels from any selections already in the singleton, but does not switch
        // lists or load data.
        showFilters();
    }

    //骨架屏
    public void skeletonScreen() {
        // The skeleton covers only rvDate, even in filter mode; any successful reply from either
        // request hides it.
        skeletonScreen = Skeleton.bind(binding.rvDate)
                .adapter(recommendAdapter)
                .load(R.layout.skeleton_party_list)
                .count(10)
                .shimmer(true)
                .show();
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            skeletonScreen = null;
        }
    }

    /**
     * Ends both the refresh and load-more indicators, since either gesture may have started the
     * request.
     */
    private void finishLoading() {
        isRunning = false;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /** 首页活动列表 */
    public void homeList() {
        isRunning = true;
        // The counter is shared with getSearchList, so switching modes also makes the other mode's
        // pending reply stale.
        final int seq = ++requestSeq;
        HomeListModel model = new HomeListModel();
        model.setPageNo(page);
        model.setPageSize(size);
        model.setLat(lat);
        model.setLon(lon);
        othersRequest.homeListRequest(model, new RequestResultListener<PartyRecommendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, PartyRecommendBean bean) {
                if (seq != requestSeq) return;
                finishLoading();
                // finishLoading has already run, so a failure stops the spinners but keeps page
                // and the list as they were.
                if (!isSuccess || bean.getData() == null) {
                    return;
                }
                hideSkeleton();
                if (page == 0) {
                    recommendAdapter.setList(bean.getData());
                    // The empty view follows only the first page; an empty later page leaves it
                    // alone.
                    binding.lvNoData.setVisibility(bean.getData().size() == 0 ? View.VISIBLE : View.GONE);
                    if (isFirstRenew) {
                        isFirstRenew = false;
                        binding.rvDate.scrollToPosition(0);
                    }
                } else {
                    recommendAdapter.addData(bean.getData());
                }
                // Example with size 20: 20 items keep loading enabled, 13 items mark no more data;
                // each first-page reply also resets the flag.
                binding.refreshLayout.setNoMoreData(bean.getData().size() < size);
                page++;
            }
        });
    }

    /** 按筛选条件搜索；第 0 页替换，之后追加，内容不足一页时在"在线"标题下接着列在线的人 */
    public void getSearchList() {
        isRunning = true;
        final int seq = ++requestSeq;
        // The filters are read once here, so later changes apply only to the next request.
        PartyScreenSingleton screen = PartyScreenSingleton.getInstance(activity);
        HomeRearchListModel model = new HomeRearchListModel();
        model.setPageNo(page);
        model.setPageSize(size);
        // Each filter is sent only when set; unset ones keep the model's defaults.
        if (screen.meetHopesDTO != null) {
            model.setMeetHopeCode(screen.meetHopesDTO.getNum());
        }
        if (StringUtil.isNotEmpty(screen.sex)) {
            model.setGender(screen.sex);
        }
        if (StringUtil.isNotEmpty(screen.attendFlag)) {
            // "未赴约" maps to "1", and any other non-empty value maps to "2".
            model.setAttendFlag(screen.attendFlag.equals("未赴约") ? "1" : "2");
        }
        // The location is sent only when both coordinates are non-empty.
        if (StringUtil.isNotEmpty(lat) && StringUtil.isNotEmpty(lon)) {
            model.setLatLon(new HomeRearchListModel.LatLon(lat, lon));
        }
        // Age is sent only when selectedAge is true, which setAge clears for the full 18–40 range.
        if (screen.selectedAge) {
            model.setMinAge(screen.minAge + "");
            model.setMaxAge(screen.maxAge + "");
        }
        if (screen.provinceBean != null) {
            model.setProvince(screen.provinceBean.name);
        }
        othersRequest.homeSearchListRequest(model, new RequestResultListener<NewPartyRecommendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, NewPartyRecommendBean bean) {
                if (seq != requestSeq) return;
                finishLoading();
                if (!isSuccess || bean.getData() == null) {
                    return;
                }
                hideSkeleton();
                // Precondition: with data present, both content and online are non-null, as every
                // later line dereferences them.
                List<PartyRecommendBean.DataDTO> content = bean.getData().getContent();
                List<PartyRecommendBean.DataDTO> online = bean.getData().getOnline();
                if (page == 0) {
                    recommendTwoAdapter.setList(content);
                    // On the first page the empty view appears only when both content and online
                    // are empty.
                    binding.lvNoData.setVisibility(content.size() == 0 && online.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    recommendTwoAdapter.addData(content);
                }
                // Example: page 0 returns 20 content items, so nothing is added; page 1 returns 5
                // content and 8 online, so a title row and the 8 are appended; page 2 finds the
                // title and adds no online rows, so the online section appears once.
                if (content.size() < size && online.size() > 0) {
                    boolean hasTitle = false;
                    for (PartyRecommendBean.DataDTO item : recommendTwoAdapter.getData()) {
                        if (item.getItemType() == 1) {
                            hasTitle = true;
                        }
                    }
                    if (!hasTitle) {
                        // An otherwise empty item marked with itemType 1, the value the loop above
                        // searches for.
                        PartyRecommendBean.DataDTO title = new PartyRecommendBean.DataDTO();
                        title.setItemType(1);
                        recommendTwoAdapter.addData(title);
                        recommendTwoAdapter.addData(online);
                    }
                }
                // A short page that still carries online entries leaves paging enabled; only a
                // reply with both lists empty ends it.
                binding.refreshLayout.setNoMoreData(content.size() == 0 && online.size() == 0);
                page++;
            }
        });
    }

    /**
     * 按筛选条件刷新顶部按钮，并在"首页列表"和"筛选结果"之间切换
     */
    public void checkButtonStatus() {
        showFilters();
        // Any selected filter switches to search mode; a count of 0 returns to the home list.
        boolean research = PartyScreenSingleton.getInstance(activity).getSelectedNum() != 0;
        isResearch = research;
        binding.rvDate.setVisibility(research ? View.GONE : View.VISIBLE);
        binding.rvOnLineDate.setVisibility(research ? View.VISIBLE : View.GONE);
        // A mode switch or filter change always starts again from the first page.
        page = 0;
        if (research) {
            getSearchList();
        } else {
            homeList();
        }
    }

    private void showFilters() {
        PartyScreenSingleton screen = PartyScreenSingleton.getInstance(activity);
        // Each label shows the selection or falls back to its default text.
        binding.tvCity.setText(screen.provinceBean != null ? screen.provinceBean.name : "地区");
        binding.tvSex.setText(StringUtil.isNotEmpty(screen.sex) ? screen.sex : "性别");
        if (screen.selectedAge) {
            // Example: 25 and 40 show "25-40+", while 18 and 30 show "18-30".
            binding.tvAge.setText(screen.minAge + "-" + screen.maxAge + (screen.maxAge == 40 ? "+" : ""));
        } else {
            binding.tvAge.setText("年龄");
        }
        int num = screen.getSelectedNum();
        binding.tvSelectedNum.setVisibility(num != 0 ? View.VISIBLE : View.GONE);
        binding.tvSelectedNum.setText(num + "");
        // Reset is clickable only while at least one filter is counted as selected.
        binding.tvReset.setClickable(num != 0);
    }

    /** 年龄：18 到 40 全选视为不限 */
    public void setAge() {
        // The dialog is opened with the 18–40 bounds that the callback tests against.
        new PartyAgeDialog(activity).showOnclick(18, 40, new ResultThreeListener() {
            @Override
            public void Result(boolean b, Object min, Object max) {
                if (!b) return;
                PartyScreenSingleton screen = PartyScreenSingleton.getInstance(activity);
                // Choosing the full range clears selectedAge and leaves the old minAge and maxAge
                // in place, where they go unused while the flag is false.
                if ((Integer) min == 18 && (Integer) max == 40) {
                    screen.selectedAge = false;
                } else {
                    screen.selectedAge = true;
                    screen.minAge = (Integer) min;
                    screen.maxAge = (Integer) max;
                }
                checkButtonStatus();
            }
        });
    }

    public void setSex() {
        new PartySearchObjectDialog(activity, sexList, PartyScreenSingleton.getInstance(activity).sexPosition).showOnclick(new ResultThreeListener() {
            @Override
            public void Result(boolean b, Object o, Object position) {
                if (!b) return;
                PartyScreenSingleton screen = PartyScreenSingleton.getInstance(activity);
                // A position of -1 clears the sex filter and sets sexPosition back to 0.
                if ((Integer) position != -1) {
                    screen.sex = (String) o;
                    screen.sexPosition = (Integer) position;
                } else {
                    screen.sex = null;
                    screen.sexPosition = 0;
                }
                checkButtonStatus();
            }
        });
    }

    /** 清空筛选（约会目的保留） */
    public void reset() {
        PartyScreenSingleton screen = PartyScreenSingleton.getInstance(activity);
        screen.userstudentstatusdictdto = null;
        screen.studentPosition = 0;
        screen.searchschooltypedict = null;
        screen.schoolPosition = 0;
        screen.provinceBean = null;
        screen.selectedAge = false;
        screen.agePosition = 0;
        screen.sex = null;
        screen.sexPosition = 0;
        screen.attendFlag = null;
        screen.attendFlagPosition = 0;
        // The mode is then decided from getSelectedNum again, so the page stays in search mode if
        // that count is still non-zero.
        checkButtonStatus();
    }

    public void authentication(ResultListener resultListener) {
        // The phone check runs before the face check, so at most one page opens and the callback
        // fires exactly once.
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

    public void activityAttend(String id, String userName, String userCode, ResultListener resultListener) {
        // The callback gets isSuccess for both arguments; the response code and body are not used.
        userRequest.activityAttendRequest(id, userName, userCode, new RequestResultListener<CoupleActivityAttendBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, CoupleActivityAttendBean bean) {
                resultListener.Result(isSuccess, isSuccess);
            }
        });
    }

    public void requestPermissions() {
        if (mLocationClient == null) {
            mLocationClient = TencentLocationManager.getInstance(activity.getApplicationContext());
        }
        // The manager and options are created once and reused; the settings below are reapplied on
        // every call.
        if (mLocationOption == null) {
            mLocationOption = TencentLocationRequest.create();
        }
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
}
