/*
 * Shows the province list with a letter index, a search shortcut, a history of past picks and a
 * current-location entry. The chosen place goes back as an info event with code 101 before the
 * activity finishes. PartyAreaController owns the adapters, the letter-to-position map, the
 * located provinceBean and the location client, and this fragment wires views to them. The index
 * and the list keep each other in step: touching a letter scrolls the list, and scrolling moves
 * the highlighted letter. Location is requested from the positioning button, and once on resume
 * when permission exists and no city is known yet.
 */
package com.norlaria.party_model.ui.fragment;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.bean.ProvinceBean;
import com.norlaria.party_model.controller.PartyAreaController;
import com.norlaria.party_model.databinding.FragmentPartyAreaBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.xm.letterindex.LetterIndexView;
import com.zyq.easypermission.EasyPermission;

/**
 * @Name: PartyAreaFragment.java
 */
//获取省份
public class PartyAreaFragment extends BaseFragment {
    private FragmentPartyAreaBinding binding = null;
    private ViewPager vpArea;
    private PartyAreaController controller;
    /**
     * Set after the automatic location request in onResume so later resumes do not repeat it.
     */
    private boolean isAuthority = false;

    @Override
    protected void init() {
        initData();
        initView();
    }


    public void initData() {
        controller = new PartyAreaController();
        controller.viewModelController(getActivity(), binding);
        vpArea = (ViewPager) getActivity().findViewById(R.id.vpArea);
        PermissionsUtils.checkIfHasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 100);
    }

    public void initView() {
        binding.vLetterIndex.setOnStateChangeListener(new LetterIndexView.OnStateChangeListener() {
            @Override
            public void onStateChange(int state, int oldState, String letter, int selectCount) {
                // indexMap maps a letter to its adapter position, and letters not in the map are
                // ignored.
                Integer integer = controller.indexMap.get(letter);
                if (integer != null) {
                    // lvOther is shown for letter A and hidden for any other letter that has a
                    // position.
                    if (letter.equals("A")) {
                        binding.lvOther.setVisibility(View.VISIBLE);
                    } else {
                        binding.lvOther.setVisibility(View.GONE);
                    }
                    // scrollToPositionWithOffset with offset 0 puts the matched item at the very
                    // top, which scrollToPosition alone does not guarantee.
                    binding.recycler.scrollToPosition(integer);
                    ((LinearLayoutManager) binding.recycler.getLayoutManager()).scrollToPositionWithOffset(integer, 0);
                }
            }
        });

        binding.vLetterIndex.setDrawCircleActionUp(true);
        binding.vLetterIndex.setFontSize(12);

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, so that case is
                // skipped before get() is called.
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only entries with a pinyin value update the index. Reaching position 0 shows
                // lvOther again, but scrolling away never hides it here.
                if (controller.letterIndexAdapter.getData().get(firstVisibleItemPosition).pinyin != null) {
                    if (firstVisibleItemPosition == 0) {
                        binding.lvOther.setVisibility(View.VISIBLE);
                    }
                    binding.vLetterIndex.rvListen(controller.letterIndexAdapter.getData().get(firstVisibleItemPosition).pinyin);
                }
            }
        });

        binding.lvSearch.setOnClickListener(v -> vpArea.setCurrentItem(1));

        controller.letterIndexAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only items of type 1 can be selected, and taps on any other type are ignored.
                if (controller.letterIndexAdapter.getData().get(position).getItemType() == 1) {
                    EventUtil.postInfoEvent(101, controller.letterIndexAdapter.getData().get(position));
                    getActivity().finish();
                }
            }
        });

        controller.areaHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ProvinceBean provinceBean = new ProvinceBean();
                provinceBean.name = controller.areaHistoryAdapter.getData().get(position).getAddressName();
                // Lat and lon are stored as strings, and parseDouble throws if either is null or
                // not a number.
                provinceBean.lat = Double.parseDouble(controller.areaHistoryAdapter.getData().get(position).getLat());
                provinceBean.lon = Double.parseDouble(controller.areaHistoryAdapter.getData().get(position).getLon());
                EventUtil.postInfoEvent(101, provinceBean);
                getActivity().finish();
            }
        });

        //清空历史搜索
        binding.lvEmpty.setOnClickListener(v -> {
            // getInstance(0) is called before each use of the static dbService. After deleting,
            // the list is reloaded from the database instead of being cleared locally.
            PartyRouterSingleton.getInstance(0);
            PartyRouterSingleton.dbService.addressSearchDelete();
            PartyRouterSingleton.getInstance(0);
            controller.areaHistoryAdapter.setNewData(PartyRouterSingleton.dbService.AddressSearchList());
            binding.rvHistory.setAdapter(controller.areaHistoryAdapter);
        });

        //点击定位按钮
        binding.lvPositioning.setOnClickListener(v -> {
            // The location request runs only when the permission check returns true.
            if (PermissionsUtils.checkIfHasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                controller.requestPermissions();
            }
        });

        binding.tvPositioning.setOnClickListener(v -> {
            // tvPositioning does nothing until the controller has produced a located provinceBean.
            if (controller.provinceBean != null) {
                EventUtil.postInfoEvent(101, controller.provinceBean);
                getActivity().finish();
            }
        });
    }

    @Override
    protected View getContentResourseId() {
        binding = FragmentPartyAreaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (EasyPermission.build().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!isAuthority) {
                try {
                    // Runs only when Constants.city is empty. If a city is already known,
                    // isAuthority stays false and the check repeats on each resume.
                    if (!StringUtil.isNotEmpty(Constants.city)) {
                        controller.requestPermissions();
                        isAuthority = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates and drops the client so the listener is not called after the
        // fragment is destroyed.
        if (controller.mLocationClient != null) {
            controller.mLocationClient.removeUpdates(controller.mLocationListener);
            controller.mLocationClient = null;
        }
    }
}
