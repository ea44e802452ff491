/*
 * Shows a vertically snapping, paged list of recommended users and lets the viewer open a profile
 * or start a chat from each card. All paging and list state sits in the controller: page 0 means
 * load from the start, isRunning blocks overlapping loads and isNoMoreData stops scroll-driven
 * loading. Refresh, load-more and scrolling to the second-to-last card each call
 * controller.getHomeList. onResume chooses between starting a location client and loading the list
 * directly. EventBus events reset paging, mark users as attended or stop location updates, and
 * onDestroy tears the same state down.
 */
package com.norlaria.party_model.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.InfoTwoEvent;
import com.norlaria.base_model.bean.OtherUserInfoData;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.HomeSearchBean;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.bean.ProvinceBean;
import com.norlaria.party_model.controller.PartyFullRecommendController;
import com.norlaria.party_model.databinding.FragmentFullPartyRecommendBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.singleton.PartyScreenSingleton;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.norlaria.party_model.ui.dialog.HomeSelectedDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class PartyFullRecommendFragment extends BaseFragment {

    private FragmentFullPartyRecommendBinding binding;

    private PartyFullRecommendController controller;

    private HomeSelectedDialog homeSelectedDialog;

    /**
     * initData must run before initView, because initView reads controller.recommendAdapter and
     * controller.snapHelper, which only exist once the controller is created.
     */
    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initView() {
        // Keeps the list from scrolling by itself to newly appended items when a load-more
        // finishes.
        binding.refreshLayout.setEnableScrollContentWhenLoaded(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page to 0 before the call makes getHomeList fetch the first page again.
                controller.page = 0;
                controller.getHomeList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Skips a load-more while a request is still running, so two calls never fetch the
                // same page at once.
                if (controller.isRunning) {
                    return;
                }
                controller.getHomeList();
            }
        });
        controller.recommendAdapter.addChildClickViewIds(R.id.ly_details, R.id.tvNextStep);
        controller.recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ly_details) {
                PartyOthersActivity.start(getActivity(), controller.recommendAdapter.getData().get(position).getUserId());
            } else if (view.getId() == R.id.tvNextStep) {
                // Everything below runs only when the controller's authentication check reports
                // true; a false result silently ends the click.
                controller.authentication(new ResultListener() {
                    @Override
                    public void Result(boolean result, Object obj) {
                        if (result) {
                            // When Constants.isLocation is set, a missing fine-location permission
                            // ends the click; 100 is the request code passed along with the check.
                            if (Constants.isLocation) {
                                //判断是否有定位权限
                                if (!PermissionsUtils.checkIfHasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                                    return;
                                }
                            }
                            // Each step of the profile chain is null-checked, so a missing profile
                            // counts as not banned and the chat path is taken.
                            if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                                BaseCurrencyTwoDialog dialog = new BaseCurrencyTwoDialog(getContext());
                                dialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                                    @Override
                                    public void Result(boolean result, Object obj) {
                                        dialog.dismiss();
                                    }
                                });
                                // The dialog's tvComplaint button is restyled here as a grey
                                // acknowledgement button.
                                dialog.binding.tvComplaint.setText("好的");
                                dialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                                dialog.binding.tvComplaint.setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                            } else {
                                // Users already attended go straight to chat; others are attended
                                // first and the chat opens only if that call succeeds.
                                if (controller.recommendAdapter.getData().get(position).isAttendFlag()) {
                                    PartyRouterSingleton.getInstance(1).startService.startChatActivity(getContext(), controller.recommendAdapter.getData().get(position).getCode(), 0,"A103");
                                } else {
                                    // The item is captured before the async call so the callback
                                    // updates the same object even if the list changes and
                                    // position shifts meanwhile.
                                    HomeSearchBean.DataDTO.ContentDTO item = controller.recommendAdapter.getData().get(position);
                                    controller.activityAttend(controller.recommendAdapter.getData().get(position).getUserId(),new ResultListener() {
                                        @Override
                                        public void Result(boolean result, Object obj) {
                                            if (result) {
                                                item.setAttendFlag(true);
                                                PartyRouterSingleton.getInstance(1).startService.startChatActivity(getContext(), item.getCode(), 0,"A103");
                                            }
                                        }
                                    });

                                }
                            }
                        }
                    }
                });
            }
        });
        binding.rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work is done only once scrolling settles, so a fling through many cards records
                // just the card it stops on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // The snap helper's view is the card the list settled on; its adapter
                        // position picks the user.
                        View finalSnapView = controller.snapHelper.findSnapView(layoutManager);
                        if (finalSnapView != null) {
                            int position = layoutManager.getPosition(finalSnapView);
                            // A snap position at or past the end of the data list, such as an
                            // extra adapter view, is ignored.
                            if (position >= controller.recommendAdapter.getData().size()) {
                                return;
                            }
                            controller.homeHomePageUserViewRecord(controller.recommendAdapter.getData().get(position).getUserId());
                            // Preloads one card early: with 10 items, settling on position 8
                            // requests the next page unless a load is running or no more data
                            // exists.
                            if (position == controller.recommendAdapter.getData().size() - 2) {
                                if (controller.isRunning || controller.isNoMoreData) {
                                    return;
                                }
                                controller.getHomeList();
                            }
                        }
                    }
                }
            }
        });

    }

    private void initData() {
        EventUtil.register(this);
        controller = new PartyFullRecommendController();
        controller.viewModelController(binding, getActivity());
    }

    @Override
    protected View getContentResourseId() {
        binding = FragmentFullPartyRecommendBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // With permission granted and location on, this path only prepares the location client and
        // does not load the list here. Without permission or with location off, the list is loaded
        // when it is empty or still at page 0.
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) && isLocationEnabled(getActivity())) {
            try {
                // Location starts only when no city is known yet.
                if (!StringUtil.isNotEmpty(Constants.city)) {
                    // The null check keeps a second client from being created; event 139 and
                    // onDestroy reset it to null.
                    if (controller.mLocationClient == null) {
                        controller.mLocationClient = TencentLocationManager.getInstance(getActivity().getApplicationContext());
                        controller.mLocationOption = TencentLocationRequest.create();
                        controller.requestPermissions();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (controller.recommendAdapter.getData().size() == 0||controller.page==0){
            controller.startUp();
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * From Android P, LocationManager answers directly; on older versions the LOCATION_MODE secure
     * setting is read, and a missing setting counts as disabled.
     */
    public static boolean isLocationEnabled(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled();

        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partyRecommend(InfoTwoEvent event) {
        switch (event.id) {
            case 113:
                String cityNameEvent = (String) event.obj;
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partyRecommend(InfoEvent event) {
        // Stores the chosen province in the shared screen singleton and resets paging to the first
        // page; an open selection dialog is told to reread the province.
        if (event.id == 101) {
            PartyScreenSingleton.getInstance(getContext()).provinceBean = (ProvinceBean) event.obj;
            controller.page = 0;
            if (homeSelectedDialog != null) {
                homeSelectedDialog.setProvinceBean();
            }
        } else if (event.id == 102) {
        } else if (event.id == 113) {
            String cityNameEvent = (String) event.obj;
        } else if (event.id == 118) {
            // Does nothing while page is still 0; otherwise it restarts from the first page
            // through the refresh listener.
            if (controller.page > 0) {
                controller.page = 0;
                binding.refreshLayout.autoRefresh();
            }
        } else if (event.id == 100) {
        } else if (event.id == 137) {
            OtherUserInfoData userInfo = (OtherUserInfoData) event.obj;
            // The loop does not stop at the first match, so every card for that user is marked
            // attended, and setData rebinds each changed row.
            if (controller.recommendAdapter != null && controller.recommendAdapter.getData() != null && controller.recommendAdapter.getData().size() != 0) {
                for (int i = 0; i < controller.recommendAdapter.getData().size(); i++) {
                    if (controller.recommendAdapter.getData().get(i).getUserId().equals(userInfo.getId())) {
                        HomeSearchBean.DataDTO.ContentDTO dto = controller.recommendAdapter.getData().get(i);
                        dto.setAttendFlag(true);
                        controller.recommendAdapter.setData(i, dto);
                    }
                }
            }
        } else if (event.id == 139) {
            // Stops location updates and clears the cached city. Nulling the client lets a later
            // onResume build a new one.
            if (controller.mLocationClient != null) {
                Log.e("TAG", "partyRecommend: +onLocationChanged");
                Constants.city = null;
                controller.mLocationOption.setIndoorLocationMode(false);
                controller.mLocationClient.removeUpdates(controller.mLocationListener);
                controller.mLocationClient = null;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.unregister(this);
        Log.e("PartyNewRecommend", "onDestroy: ");
        // Clears the hope selection and its position in the shared singleton so the next screen
        // does not inherit them.
        PartyScreenSingleton.getInstance(getActivity()).meetHopesDTO = null;
        PartyScreenSingleton.getInstance(getActivity()).hopePosition = 0;
        // Same location teardown as event 139, so no listener stays registered after the fragment
        // is gone.
        if (controller.mLocationClient != null) {
            Constants.city = null;
            controller.mLocationOption.setIndoorLocationMode(false);
            controller.mLocationClient.removeUpdates(controller.mLocationListener);
            controller.mLocationClient = null;
        }
    }

}
