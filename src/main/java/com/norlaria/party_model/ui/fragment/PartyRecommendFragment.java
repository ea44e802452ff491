/*
 * Shows a list of recommended parties, first filled from a local database cache and then refreshed
 * through the controller, with a second list above it for a just-published activity. init runs
 * initData before initView: initData registers for bus events, ties the controller to the binding,
 * converts cached rows into DataDTOs, and handles a pending gift dialog and a publish payload from
 * the Activity's intent. initView then wires the scroll, refresh, permission and item-click
 * handling. Bus events update the controller's filter fields, attend flags or the publish list.
 * onResume starts location updates once fine location is granted, and onDestroy stops them.
 */
package com.norlaria.party_model.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.AbScreenUtils;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.model.BasePartyRecommendModel;
import com.norlaria.base_model.singleton.BaseRouterSingleton;
import com.norlaria.base_model.utils.BooleanBaseUtils;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.bean.ProvinceBean;
import com.norlaria.party_model.controller.PartyRecommendController;
import com.norlaria.party_model.databinding.FragmentPartyRecommendBinding;
import com.norlaria.party_model.model.ScreenModel;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class PartyRecommendFragment extends BaseFragment {
    /**
     * Stays null until getContentResourseId inflates it, so that method must have run before init,
     * because every step below reads the binding.
     */
    private FragmentPartyRecommendBinding binding = null;
    private PartyRecommendController controller;
    /**
     * Set true only in the attend click path, just before its permission check, so the onResume
     * that follows a permission prompt does not restart location updates; onResume clears it every
     * time, and the authority button clears it too.
     */
    private boolean isRenew = false;

    @Override
    protected void init() {
        // The order matters: initData creates the controller, and initView dereferences it and its
        // adapters, so swapping these calls would hit a null controller.
        initData();
        initView();
    }

    public void initData() {
        // Registering here lets partyRecommend receive InfoEvents posted elsewhere in the app.
        EventUtil.register(this);
        controller = new PartyRecommendController();
        // Hands the binding and Activity to the controller before its adapters and Gson are used
        // below.
        controller.viewModelController(binding, getActivity());
        List<PartyRecommendBean.DataDTO> recommendBeans = new ArrayList<>();
        // The getInstance call comes right before reading the static dbService field; the same
        // pairing precedes each later use of a PartyRouterSingleton or BaseRouterSingleton
        // service.
        PartyRouterSingleton.getInstance(0);
        List<BasePartyRecommendModel> beans = PartyRouterSingleton.dbService.BasePartyRecommendList();
        // With an empty cache, only the controller's skeleton screen is shown and the adapter is
        // left untouched; with one or more rows, the converted list replaces the adapter data.
        if (beans.size() < 1)
            controller.skeletonScreen();
        if (beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                PartyRecommendBean.DataDTO recommendBean = new PartyRecommendBean.DataDTO();
                recommendBean.setDistance(beans.get(i).getDistance());
                // The cache stores authorInfo and meetGeo as JSON strings, so both are parsed back
                // into their DTO types with the controller's Gson; a null string gives a null
                // field.
                recommendBean.setAuthorInfo(controller.gson.fromJson(beans.get(i).getAuthorInfo(), PartyRecommendBean.DataDTO.AuthorInfoDTO.class));
                // The cached partyId becomes the DTO id, which item clicks and event 113 later
                // match on.
                recommendBean.setId(beans.get(i).getPartyId());
                recommendBean.setUserId(beans.get(i).getUserId());
                recommendBean.setUserName(beans.get(i).getUserName());
                recommendBean.setContent(beans.get(i).getContent());
                recommendBean.setPicPersonThumb(beans.get(i).getPicPersonThumb());
                recommendBean.setPicPerson(beans.get(i).getPicPerson());
                recommendBean.setPicMeetAddress(beans.get(i).getPicMeetAddress());
                recommendBean.setPicLife(beans.get(i).getPicLife());
                recommendBean.setPicArr(beans.get(i).getPicArr());
                recommendBean.setActiveId(beans.get(i).getActiveId());
                recommendBean.setActiveName(beans.get(i).getActiveName());
                recommendBean.setMeetAddress(beans.get(i).getMeetAddress());
                recommendBean.setMeetGeo(controller.gson.fromJson(beans.get(i).getMeetGeo(), PartyRecommendBean.DataDTO.MeetGeoDTO.class));
                recommendBean.setEnrollEndTime(beans.get(i).getEnrollEndTime());
                recommendBean.setMeetTime(beans.get(i).getMeetTime());
                recommendBean.setPublishAddress(beans.get(i).getPublishAddress());
                recommendBean.setMeetStatus(beans.get(i).getMeetStatus());
                recommendBean.setAttendFlag(beans.get(i).getAttendFlag());
                recommendBean.setUserCode(beans.get(i).getUserCode());
                recommendBeans.add(recommendBean);
            }
            controller.recommendAdapter.setNewData(recommendBeans);
        }
        // One-shot flag: it is cleared before the dialog is shown, so the gift dialog opens once
        // per set, and its result callback ignores the outcome.
        if (Constants.isGift) {
            Constants.isGift = false;
            PartyRouterSingleton.getInstance(2);
            PartyRouterSingleton.methodService.showGivingGiftsDialog(null, getActivity(), Constants.informationBean, new com.hyphenate.easeui.callback.ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object object) {

                }
            });
        }
        // An optional "content" extra holds an ActivityPublishBean as JSON. Its data is put at
        // position 0 of the second adapter, through setNewData when that list is empty or
        // addData(0, ...) otherwise, so the newest entry is always first. The extra panels are
        // then shown and rvDate is scrolled back to the top, the same steps event 100 takes.
        String content = getActivity().getIntent().getStringExtra("content");
        if (StringUtil.isNotEmpty(content)) {
            Gson gson = new Gson();
            controller.publishBean = gson.fromJson(content, ActivityPublishBean.class);
            List<ActivityPublishBean.DataDTO> publishBeanList = new ArrayList<>();
            if (controller.recommendTwoAdapter.getData().size() == 0) {
                publishBeanList.add(controller.publishBean.getData());
                controller.recommendTwoAdapter.setNewData(publishBeanList);
            } else {
                publishBeanList.add(controller.publishBean.getData());
                controller.recommendTwoAdapter.addData(0, publishBeanList);
            }
            binding.lvOther.setVisibility(View.VISIBLE);
            binding.rvDateZero.setVisibility(View.VISIBLE);
            controller.isDate = true;
            // The cast requires rvDate to use a LinearLayoutManager; scrollToPositionWithOffset(0,
            // 0) puts the first row flush with the top.
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.rvDate.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    public void initView() {
        binding.rvDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // computeVerticalScrollOffset is the scrolled distance in pixels, so 0 means the
                // list is at its very top: lvOther is shown again and the back-to-top button
                // hidden.
                int slidingDistance = recyclerView.computeVerticalScrollOffset();
                if (slidingDistance == 0) {
                    Log.e("=====", "滑倒顶部");
                    binding.lvOther.setVisibility(View.VISIBLE);
                    binding.ivTop.setVisibility(View.GONE);
                }
                // The threshold is the screen height minus 320 pixels; on a 2000-pixel screen, an
                // offset above 1680 shows ivTop and hides lvOther. Offsets between 0 and the
                // threshold change nothing, so the views keep whichever state they were last
                // given.
                if (slidingDistance > AbScreenUtils.getScreenHeight(getActivity(), false) - 320) {
                    Log.e("=====", "滑倒底部");
                    binding.ivTop.setVisibility(View.VISIBLE);
                    binding.lvOther.setVisibility(View.GONE);
                }
                // isRefresh gates paging: the next page is loaded only when it is true, and it is
                // cleared after every bottom hit, so further scroll callbacks at the bottom make
                // no more calls until something sets it true again.
                if (controller.isSlideToBottom(recyclerView)) {
                    if (controller.isRefresh) {
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        // The worker thread only posts back to the UI thread, so homeList itself
                        // always runs on the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        controller.homeList();
                                    }
                                });
                            }
                        }).start();
                    }
                    controller.isRefresh = false;
                }
            }
        });
        // Back-to-top: clicks are disabled while lvOther is restored and the list jumps to
        // position 0, then enabled again.
        binding.ivTop.setOnClickListener(v -> {
            binding.lvOther.setVisibility(View.VISIBLE);
            binding.ivTop.setClickable(false);
            binding.ivTop.setVisibility(View.GONE);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.rvDate.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.ivTop.setClickable(true);
        });
        // Clearing isRenew lets the onResume after this permission request start location updates;
        // request code 100 matches the attend path's check.
        binding.lvAuthority.setOnClickListener(view -> {
            isRenew = false;
            PermissionsUtils.checkIfHasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 100);
        });
        // Pull-to-refresh restarts from page 0 and reloads both the list and the banner.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            controller.page = 0;
            controller.homeList();
            controller.getBanner();
        });
        // Registers the rvDate view inside each row as a child-click target, so the child-click
        // listener below fires for it.
        controller.recommendAdapter.addChildClickViewIds(R.id.rvDate);
        controller.recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                final int viewId = view.getId();
                if (viewId == R.id.rvDate) {
                    // Attending needs several steps in order: authentication succeeds, fine
                    // location is held, the party is not the current user's own, attendFlag is not
                    // already true and meetStatus equals "1". Any failed check ends the click with
                    // no action.
                    controller.authentication(new com.norlaria.base_model.callback.ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object object) {
                            if (isSuccess) {
                                isRenew = true;
                                if (PermissionsUtils.checkIfHasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                                    PartyRecommendBean.DataDTO recommendBean = controller.recommendAdapter.getData().get(position);
                                    PartyRouterSingleton.getInstance(1);
                                    if (PartyRouterSingleton.dbService.userId().equals(recommendBean.getUserId())){

                                    }else {
                                        if (!BooleanBaseUtils.isBoolean(recommendBean.getAttendFlag()) && recommendBean.getMeetStatus().equals("1")){

                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // 显示动画
                                                            ImageView img = (ImageView) view.findViewById(R.id.ivLove);
                                                            // The ivLove image of the clicked row is handed to
                                                            // addCart as the animation source before the row
                                                            // changes.
                                                            BaseRouterSingleton.getInstance(0);
                                                            BaseRouterSingleton.singletonService.addCart(img, getActivity());
                                                            // The update is optimistic: the row is marked
                                                            // attended and redrawn before activityAttend reports
                                                            // back, and the callback below reverts it on
                                                            // failure.
                                                            recommendBean.setAttendFlag(true);
                                                            controller.recommendAdapter.setData(position, recommendBean);
                                                            // Reads id, userName and userCode from the adapter
                                                            // row at position, which is the same object just
                                                            // updated.
                                                            controller.activityAttend(controller.recommendAdapter.getData().get(position).getId(),
                                                                    controller.recommendAdapter.getData().get(position).getUserName(),
                                                                    controller.recommendAdapter.getData().get(position).getUserCode(), new com.norlaria.base_model.callback.ResultListener() {
                                                                        @Override
                                                                        public void Result(boolean isSuccess, Object object) {
                                                                            if (!isSuccess) {
                                                                                // 反馈没成功，恢复未报名状态
                                                                                recommendBean.setAttendFlag(false);
                                                                                controller.recommendAdapter.setData(position, recommendBean);
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    });
                                                }
                                            }).start();
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
        controller.recommendTwoAdapter.addChildClickViewIds(R.id.rvDate);
        controller.recommendTwoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                final int viewId = view.getId();
                if (viewId == R.id.rvDate) {

                }
            }
        });
        // A row tap opens the details screen with that party's id; the published-activity list
        // does the same with its own items below.
        controller.recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PartyDetailsActivity.start(getActivity(), controller.recommendAdapter.getData().get(position).getId());
            }
        });
        controller.recommendTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PartyDetailsActivity.start(getActivity(), controller.recommendTwoAdapter.getData().get(position).getId());
            }
        });
    }

    @Override
    protected View getContentResourseId() {
        // The only assignment of binding; the inflated root becomes the fragment's content view.
        binding = FragmentPartyRecommendBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so views and adapters can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partyRecommend(final InfoEvent infoEvent) {
        // Event 101 carries a ProvinceBean whose lat and lon are stored as strings on the
        // controller. Paging restarts from 0 and the list is auto-refreshed with the new position.
        if (infoEvent.id == 101) {
            ProvinceBean bean = (ProvinceBean) infoEvent.obj;
            controller.lat = String.valueOf(bean.lat);
            controller.lon = String.valueOf(bean.lon);
            controller.page = 0;
            binding.refreshLayout.autoRefresh();
        } else if (infoEvent.id == 102) {
            // Event 102 carries a ScreenModel; gender, the gte/lte age bounds and attendFlag
            // become the controller's filters before the list is reloaded from page 0.
            ScreenModel bean = (ScreenModel) infoEvent.obj;
            controller.gender = bean.getGender();
            controller.minAge = bean.getGteAge();
            controller.maxAge = bean.getLteAge();
            controller.attendFlag = bean.getAttendFlag();
            controller.page = 0;
            binding.refreshLayout.autoRefresh();
        } else if (infoEvent.id == 113) {
            // Event 113 carries a party id as a String; every row with that id is marked attended
            // and redrawn, and the loop does not stop at the first match.
            String id = (String) infoEvent.obj;
            for (int i = 0; i < controller.recommendAdapter.getData().size(); i++) {
                if (controller.recommendAdapter.getData().get(i).getId().equals(id)) {
                    PartyRecommendBean.DataDTO recommendBean = controller.recommendAdapter.getData().get(i);
                    recommendBean.setAttendFlag(true);
                    controller.recommendAdapter.setData(i, recommendBean);
                }
            }
        } else if (infoEvent.id == 118) {
            // Event 118 reloads only after more than the first page has been loaded, and it sets
            // isFirstRenew first; at page 0 nothing happens.
            if (controller.page > 0) {
                controller.isFirstRenew = true;
                controller.page = 0;
                binding.refreshLayout.autoRefresh();
            }
        } else if (infoEvent.id == 100) {
            // Event 100 carries the published bean itself and inserts its data at the top of the
            // second list, exactly as the intent path in initData does.
            controller.publishBean = (ActivityPublishBean) infoEvent.obj;
            List<ActivityPublishBean.DataDTO> publishBeanList = new ArrayList<>();
            if (controller.recommendTwoAdapter.getData().size() == 0) {
                publishBeanList.add(controller.publishBean.getData());
                controller.recommendTwoAdapter.setNewData(publishBeanList);
            } else {
                publishBeanList.add(controller.publishBean.getData());
                controller.recommendTwoAdapter.addData(0, publishBeanList);
            }
            binding.lvOther.setVisibility(View.VISIBLE);
            binding.rvDateZero.setVisibility(View.VISIBLE);
            controller.isDate = true;
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.rvDate.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * 检查定位权限（EasyPermissions），已授权时开始定位
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        // With permission granted, the authority prompt is hidden, and location updates start only
        // when Constants.city is empty and this resume does not follow the attend flow. Any
        // exception while starting is printed and swallowed. Without permission, the prompt is
        // shown, and startUp runs with an auto-refresh only when the list is empty or still on
        // page 0.
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.lvAuthority.setVisibility(View.GONE);
            try {
                if (!StringUtil.isNotEmpty(Constants.city)) {
                    if (!isRenew) {
                        controller.page = 0;
                        controller.mLocationClient = TencentLocationManager.getInstance(getActivity());
                        controller.mLocationClient.requestLocationUpdates(controller.mLocationOption, controller.mLocationListener);
                        controller.requestPermissions();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (controller.recommendAdapter.getData().size() == 0 || controller.page == 0) {
                binding.lvAuthority.setVisibility(View.VISIBLE);
                controller.startUp();
                binding.refreshLayout.autoRefresh();
            }
        }
        // Reset on every resume, so isRenew suppresses at most one location start.
        isRenew = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only if a location client was created. Clearing Constants.city makes a later
        // onResume with permission start location again, and the listener is removed and indoor
        // location stopped before the reference is dropped.
        if (controller.mLocationClient != null) {
            Constants.city = null;
            controller.mLocationClient.removeUpdates(controller.mLocationListener);
            controller.mLocationClient.stopIndoorLocation();
            controller.mLocationClient = null;
        }
    }
}
