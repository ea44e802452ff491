/*
 * Shows the recommended party activities in two lists and hands all loading, filtering and
 * location work to a shared controller. Scroll, pull-to-refresh, load-more and filter handlers all
 * read and reset the controller's paging state: page, isRunning and isResearch. Tapping a row's
 * join view runs a chain of checks (authentication, location permission, own activity, already
 * joined, talk ban). If they pass, the row is marked joined at once, the join is sent to the
 * server, and the mark is undone on failure or a chat is opened on success. Event-bus messages
 * from other screens change the location filter, force a reload, or mark rows as joined. A
 * location client is started on resume and stopped either by event 139 or on destroy.
 */
package com.norlaria.party_model.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.InfoTwoEvent;
import com.norlaria.base_model.bean.OtherUserInfoData;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.AbScreenUtils;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.bean.ProvinceBean;
import com.norlaria.party_model.controller.PartyRecommendNewController;
import com.norlaria.party_model.databinding.FragmentNewPartyRecommendBinding;
import com.norlaria.party_model.model.ScreenModel;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.singleton.PartyScreenSingleton;
import com.norlaria.party_model.ui.activity.PartyAreaActivity;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.norlaria.party_model.ui.activity.PartySearchActivity;
import com.norlaria.party_model.ui.dialog.HomeSelectedDialog;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class PartyNewRecommendFragment extends BaseFragment {

    /**
     * Created in getContentResourseId. Every handler below reads it, so it must be set before init
     * runs.
     */
    FragmentNewPartyRecommendBinding binding = null;

    /**
     * Owns both list adapters, the paging flags and the location client. The fragment only wires
     * views to it and resets its page counter.
     */
    private PartyRecommendNewController controller;

    /**
     * Holds the latest filter dialog so that a province change (event 101) can be pushed into it.
     * It is replaced on each filter click and stays null until the first one.
     */
    private HomeSelectedDialog homeSelectedDialog;

    /**
     * Set to true once a join tap passes authentication, and set back to false at the end of every
     * onResume.
     */
    private boolean isRenew = false;

    @Override
    protected void init() {
        // Data comes first: initView attaches listeners to controller.recommendAdapter and
        // recommendTwoAdapter, so the controller must already exist.
        initData();
        initView();
    }

    public void initData() {
        // Registers for the partyRecommend handlers below. The matching unregister is in
        // onDestroy.
        EventUtil.register(this);
        controller = new PartyRecommendNewController();
        // The controller is handed the view binding and the host activity, so it can update the
        // views itself.
        controller.viewModelController(binding, getActivity());
        controller.skeletonScreen();
        // Constants.isGift works as a one-shot flag. It is cleared before the dialog opens, so the
        // gift dialog appears only the first time this fragment starts after the flag was set.
        if (Constants.isGift) {
            Constants.isGift = false;
            // 打开礼物弹窗
            PartyRouterSingleton.getInstance(2).methodService.showGivingGiftsDialog(null, getActivity(), Constants.informationBean, new ResultListener() {
                @Override
                public void Result(boolean b, Object o) {

                }
            });
        }
        // Starts the main list at its first row with no offset.
        LinearLayoutManager manager = (LinearLayoutManager) binding.rvDate.getLayoutManager();
        manager.scrollToPositionWithOffset(0, 0);
    }

    public void initView() {
        // Drives the floating back-to-top button from the scroll offset of the main list and
        // triggers paging near its end.
        binding.rvDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 获取RecyclerView的垂直滑动距离
                int scrollY = recyclerView.computeVerticalScrollOffset();
                // 判断是否滑倒顶部
                if (scrollY == 0) {
                    Log.e("=====", "滑倒顶部");
                    // 设置控件可见
                    binding.lvOther.setVisibility(View.VISIBLE);
                    binding.ivTop.setVisibility(View.GONE);
                }
                if (getActivity() != null) {
                    // The threshold is the screen height minus the header's current height. For
                    // example, with a 2000 px screen and a 300 px header, the button appears once
                    // the offset passes 1700 px; at 1700 or less the else branch hides it. This
                    // comparison is skipped when the fragment is detached.
                    if (scrollY > AbScreenUtils.getScreenHeight(getActivity(), false) - binding.lvOther.getHeight()) {
                        // 设置控件可见
                        Log.e("=====", "滑倒底部");
                        binding.ivTop.setVisibility(View.VISIBLE);
                        binding.lvOther.setVisibility(View.GONE);
                    } else {
                        binding.ivTop.setVisibility(View.GONE);
                    }
                }
                if (controller.recommendAdapter != null) {
                    // 判断是否需要加载更多数据
                    if (controller.recommendAdapter.getData() != null && controller.recommendAdapter.getData().size() > 4) {
                        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        if (lastVisibleItemPosition > controller.recommendAdapter.getData().size() - 3) {
                            // 加载更多数据的操作
                            if (!controller.isRunning) {
                                controller.isRunning = true;
                                controller.homeList();
                            }
                        }
                    }
                }

            }
        });
        // Mirrors the main-list listener for the second list, with two differences. The threshold
        // uses a fixed 320 px instead of the header height, and there is no else branch, so once
        // shown the button is hidden only at the top or by a tap. Paging here calls getSearchList
        // instead of homeList.
        binding.rvOnLineDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 获取RecyclerView的垂直滑动距离
                int scrollY = recyclerView.computeVerticalScrollOffset();
                // 判断是否滑到顶部
                if (scrollY == 0) {
                    Log.e("=====", "滑倒顶部");
                    // 设置控件可见
                    binding.lvOther.setVisibility(View.VISIBLE);
                    binding.ivTop.setVisibility(View.GONE);
                }
                // For example, with a 2000 px screen the button appears once the offset passes
                // 1680 px.
                if (scrollY > AbScreenUtils.getScreenHeight(getActivity(), false) - 320) {
                    // 设置控件可见
                    Log.e("=====", "滑倒底部");
                    binding.ivTop.setVisibility(View.VISIBLE);
                    binding.lvOther.setVisibility(View.GONE);
                }
                if (controller.recommendTwoAdapter != null) {
                    // 判断是否需要加载更多数据
                    if (controller.recommendTwoAdapter.getData() != null && controller.recommendTwoAdapter.getData().size() > 4) {
                        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        if (lastVisibleItemPosition > controller.recommendTwoAdapter.getData().size() - 3) {
                            // 加载更多数据的操作
                            if (!controller.isRunning) {
                                controller.isRunning = true;
                                controller.getSearchList();
                            }
                        }
                    }
                }

            }
        });

        // 切换城市
        binding.lvCity.setOnClickListener(v -> PartyAreaActivity.start(getContext()));

        // 刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts from page 0. It then reloads the search results or the
            // home list, depending on which mode the controller is in.
            controller.page = 0;
            if (controller.isResearch) {
                controller.getSearchList();
            } else {
                controller.homeList();
            }
        });

        // 打开筛选条件
        binding.igFilter.setOnClickListener(view -> {
            // A new dialog is built on every tap, and the field is repointed at it for event 101.
            homeSelectedDialog = new HomeSelectedDialog(getActivity());
            homeSelectedDialog.showOnclick(new ResultThreeListener() {
                @Override
                public void Result(boolean b, Object result, Object d) {
                    // A true result restarts paging from page 0. checkButtonStatus runs whatever
                    // the result, and runs again on dismiss.
                    if (b) {
                        controller.page = 0;
                    }
                    controller.checkButtonStatus();
                }
            });
            homeSelectedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    controller.checkButtonStatus();
                }
            });
        });

        // 加载更多
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // Load-more skips the call while a load is running. Unlike the scroll path, it does not
        // set isRunning itself and does not touch page, so the controller continues from its
        // current page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (controller.isRunning) {
                return;
            }
            //加载更多
            if (controller.isResearch) {
                controller.getSearchList();
            } else {
                controller.homeList();
            }
        });

        binding.ivTop.setOnClickListener(v -> {
            // 设置防抖按钮
            binding.lvOther.setVisibility(View.VISIBLE);
            // Clicks are disabled only while the jump runs, so a double tap cannot trigger it
            // twice.
            binding.ivTop.setClickable(false);
            binding.ivTop.setVisibility(View.GONE);
            // Whichever list is visible is jumped straight to row 0 without animation. If the main
            // list is GONE, the second list is used.
            if (binding.rvDate.getVisibility() == View.GONE) {
                LinearLayoutManager manager1 = (LinearLayoutManager) binding.rvOnLineDate.getLayoutManager();
                manager1.scrollToPositionWithOffset(0, 0);
            } else {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rvDate.getLayoutManager();
                manager.scrollToPositionWithOffset(0, 0);
            }
            binding.ivTop.setClickable(true);

        });

        binding.lvAge.setOnClickListener(view -> controller.setAge());
        binding.tvReset.setOnClickListener(v -> controller.reset());
        binding.lvSex.setOnClickListener(view -> controller.setSex());
        binding.tvComplete.setOnClickListener(view -> controller.checkButtonStatus());
        // 搜索
        binding.igSearch.setOnClickListener(v -> {
            PartySearchActivity.start(getActivity());
        });


        // Both the join view (R.id.rvDate inside each row) and the user header (R.id.top_ry)
        // report clicks through one listener, which tells them apart by view id.
        controller.recommendAdapter.addChildClickViewIds(R.id.rvDate, R.id.top_ry);
        controller.recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Guards against a click reported for a position that is no longer in the data,
                // for example after the list shrank.
                if (i >= controller.recommendAdapter.getData().size()) {
                    return;
                }
                if (view.getId() == R.id.rvDate) {
                    // Everything after this runs only inside the authentication callback, and a
                    // false result ends the tap with no change.
                    controller.authentication(new com.norlaria.base_model.callback.ResultListener() {
                        @Override
                        public void Result(boolean b, Object result) {
                            if (!b) {
                                return;
                            }
                            isRenew = true;

                            // Uses request code 100. Without the fine-location permission, the tap
                            // ends here and nothing is marked.
                            if (PermissionsUtils.checkIfHasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                                // 判断是否是自己的活动
                                PartyRecommendBean.DataDTO data = controller.recommendAdapter.getData().get(i);
                                // Tapping your own activity does nothing, so users cannot join
                                // what they posted.
                                if (PartyRouterSingleton.getInstance(1).dbService.userId().equals(data.getUserId())) {
                                    return;
                                }
                                TextView tvNextStep = view.findViewById(R.id.tvNextStep);
                                // 只有已经报名过的 不允许使用点击效果
                                if (controller.recommendAdapter.getData().get(i).getAttendFlag() != null && controller.recommendAdapter.getData().get(i).getAttendFlag()) {
                                    return;
                                }
                                // A talk-banned profile gets a one-button notice instead of
                                // joining. Each step of the chain is null-checked, so a missing
                                // profile or profile data lets the join go ahead.
                                if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() != null &&
                                        HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() != null &&
                                        HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                                    BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(getContext());
                                    currencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new com.norlaria.base_model.callback.ResultListener() {
                                        @Override
                                        public void Result(boolean b, Object result) {
                                            currencyDialog.dismiss();
                                        }
                                    });
                                    // The dialog's second button is restyled as a grey acknowledge
                                    // button labelled with the shown text.
                                    currencyDialog.binding.tvComplaint.setText("好的");
                                    currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                                    currencyDialog.binding.tvComplaint.setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                                    return;
                                }
                                // The row is marked joined and redrawn before the server answers,
                                // so a fast second tap hits the attend-flag check above and stops.
                                data.setAttendFlag(true);
                                // 设置为选中无法二次点击
                                controller.recommendAdapter.setData(i, data);
                                //回传服务器选中状态
                                controller.activityAttend(controller.recommendAdapter.getData().get(i).getId(), controller.recommendAdapter.getData().get(i).getUserName(), controller.recommendAdapter.getData().get(i).getUserCode(), new com.norlaria.base_model.callback.ResultListener() {
                                    @Override
                                    public void Result(boolean b, Object o) {

                                        // On failure, the same row object is reset to not joined
                                        // and redrawn at the same position, so the user can try
                                        // again.
                                        if (!b) {
                                            data.setAttendFlag(false);
                                            controller.recommendAdapter.setData(i, data);
                                            return;
                                        }
                                        // Chat opens only after the server confirms the attend.
                                        // The tapped row's own data is used, so a reload in the
                                        // meantime does not change the chat partner.
                                        PartyRouterSingleton.getInstance(1).startService.startChatActivity(getActivity(), data.getUserCode(), 0, "A105");
                                    }
                                });

                            }
                        }
                    });
                }
                // Opens the poster's own page using the row's user id. This branch does not need
                // authentication.
                if (view.getId() == R.id.top_ry) {
                    // 进入他人动态
                    PartyOthersActivity.start(getActivity(), controller.recommendAdapter.getData().get(i).getUserId());
                }

            }
        });
        // Same join flow as above, applied to the second list's adapter.
        controller.recommendTwoAdapter.addChildClickViewIds(R.id.rvDate, R.id.top_ry);
        controller.recommendTwoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (i >= controller.recommendTwoAdapter.getData().size()) {
                    return;
                }
                if (view.getId() == R.id.rvDate) {
                    controller.authentication(new com.norlaria.base_model.callback.ResultListener() {
                        @Override
                        public void Result(boolean b, Object result) {
                            if (!b) {
                                return;
                            }
                            isRenew = true;
                            if (PermissionsUtils.checkIfHasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                                // 判断是否是自己的活动
                                PartyRecommendBean.DataDTO data = controller.recommendTwoAdapter.getData().get(i);
                                // The same own-activity check, against the current user's id.
                                if (PartyRouterSingleton.getInstance(1).dbService.userId().equals(data.getUserId())) {
                                    return;
                                }
                                TextView tvNextStep = view.findViewById(R.id.tvNextStep);
                                // 只有已经报名过的 不允许使用点击效果
                                if (controller.recommendTwoAdapter.getData().get(i).getAttendFlag() != null && controller.recommendTwoAdapter.getData().get(i).getAttendFlag()) {
                                    return;
                                }
                                if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() != null &&
                                        HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() != null &&
                                        HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                                    BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(getContext());
                                    currencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new com.norlaria.base_model.callback.ResultListener() {
                                        @Override
                                        public void Result(boolean b, Object result) {
                                            currencyDialog.dismiss();
                                        }
                                    });
                                    currencyDialog.binding.tvComplaint.setText("好的");
                                    currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                                    currencyDialog.binding.tvComplaint.setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                                    return;
                                }
                                // 设置为选中无法二次点击
                                data.setAttendFlag(true);
                                controller.recommendTwoAdapter.setData(i, data);
                                //回传服务器选中状态
                                controller.activityAttend(controller.recommendTwoAdapter.getData().get(i).getId(), controller.recommendTwoAdapter.getData().get(i).getUserName(), controller.recommendTwoAdapter.getData().get(i).getUserCode(), new com.norlaria.base_model.callback.ResultListener() {
                                    @Override
                                    public void Result(boolean b, Object o) {
                                        // A failed join clears the mark so the row becomes
                                        // tappable again.
                                        if (!b) {
                                            data.setAttendFlag(false);
                                            controller.recommendTwoAdapter.setData(i, data);
                                            return;
                                        }
                                        // Opens the chat with the poster of the tapped row, using
                                        // the row object captured when the tap was handled.
                                        PartyRouterSingleton.getInstance(1).startService.startChatActivity(getActivity(), data.getUserCode(), 0, "A105");

                                    }
                                });
                            }
                        }
                    });
                }
                if (view.getId() == R.id.top_ry) {
                    // 进入他人动态
                    PartyOthersActivity.start(getActivity(), controller.recommendTwoAdapter.getData().get(i).getUserId());
                }
            }
        });
        controller.recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Any tap on a main-list row outside the child views opens its detail page by row
                // id.
                PartyDetailsActivity.start(getActivity(), controller.recommendAdapter.getData().get(i).getId());
            }
        });
        controller.recommendTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // In the second list, only rows whose item type is 0 open a detail page. Rows of
                // any other type ignore taps.
                if (controller.recommendTwoAdapter.getData().get(i).getItemType() != 0) {
                    return;
                }
                PartyDetailsActivity.start(getActivity(), controller.recommendTwoAdapter.getData().get(i).getId());
            }
        });
    }


    /**
     * Maps the filter code to a display label: "0", "1" and "2" map to the three labels, and any
     * other code gives an empty string. A null argument throws a NullPointerException, as a switch
     * on a String does.
     */
    private String getSex(String sex) {
        switch (sex) {
            case "0":
                return "男生";
            case "1":
                return "女生";
            case "2":
                return "不限";
        }
        return "";
    }


    //布局加载
    @Override
    protected View getContentResourseId() {
        // Inflates and stores the binding that initData and initView dereference, so this must run
        // before init.
        binding = FragmentNewPartyRecommendBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With location permission, loading waits for a location fix. A new client is built only
        // when no city is known and no client exists yet. With a city already known, nothing is
        // reloaded here.
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            try {
                Log.e("onresumeonresume", "onResume: " + Constants.city);
                if (!StringUtil.isNotEmpty(Constants.city)) {
                    // 定位
                    if (controller.mLocationClient == null) {
                        // Paging is reset before the location request so that the first fix starts
                        // from page 0.
                        controller.page = 0;
                        // 定位
                        controller.mLocationClient = TencentLocationManager.getInstance(getActivity().getApplicationContext());
                        controller.mLocationOption = TencentLocationRequest.create();
                        controller.requestPermissions();

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Without permission, the list loads without location. This happens only if the main
            // list is empty or paging is at page 0, so returning to the screen keeps an
            // already-paged list.
            if (controller.recommendAdapter.getData().size() == 0 || controller.page == 0) {
                controller.startUp();
                // autoRefresh fires the refresh listener, which resets page again and picks the
                // search list or the home list.
                binding.refreshLayout.autoRefresh();
            }
        }
        // Reset after every resume, so a true value only lasts from a join tap until the next
        // onResume.
        isRenew = false;

    }

    /**
     * @param event .
     * @Description 通知中心
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partyRecommend(InfoEvent event) {
        // Province picked on another screen: the bean is stored in the screen singleton and its
        // coordinates are copied into the controller as strings. Paging restarts, and the reload
        // goes through checkButtonStatus. An open filter dialog is told about the new province.
        if (event.id == 101) {
            PartyScreenSingleton.getInstance(getContext()).provinceBean = (ProvinceBean) event.obj;
            controller.lat = String.valueOf(PartyScreenSingleton.getInstance(getContext()).provinceBean.lat);
            controller.lon = String.valueOf(PartyScreenSingleton.getInstance(getContext()).provinceBean.lon);
            controller.page = 0;
            controller.checkButtonStatus();
            if (homeSelectedDialog != null) {
                homeSelectedDialog.setProvinceBean();
            }
        } else if (event.id == 102) {
            // Filter confirmed elsewhere: paging is reset and a pull-to-refresh is triggered. The
            // refresh listener resets page to 0 again and reloads.
            ScreenModel screenModel = (ScreenModel) event.obj;
            // 重置页面面数
            controller.page = 0;
            binding.refreshLayout.autoRefresh();
        } else if (event.id == 113) {
            // 刷新本地数据
            String userId = (String) event.obj;
            // event.obj is compared with each row's getId, not with a user id field. Every
            // matching row is marked joined in both lists, not just the first.
            for (int i = 0; i < controller.recommendAdapter.getData().size(); i++) {
                if (controller.recommendAdapter.getData().get(i).getId().equals(userId)) {
                    PartyRecommendBean.DataDTO data = controller.recommendAdapter.getData().get(i);
                    data.setAttendFlag(true);
                    controller.recommendAdapter.setData(i, data);
                }
            }
            for (int i = 0; i < controller.recommendTwoAdapter.getData().size(); i++) {
                if (controller.recommendTwoAdapter.getData().get(i).getId().equals(userId)) {
                    PartyRecommendBean.DataDTO data = controller.recommendTwoAdapter.getData().get(i);
                    data.setAttendFlag(true);
                    controller.recommendTwoAdapter.setData(i, data);
                }
            }

        } else if (event.id == 118) {
            // A reload is forced only when at least one page has already loaded. At page 0, a load
            // is already starting or pending, so this event is ignored.
            if (controller.page > 0) {
                controller.isFirstRenew = true;
                // 刷新数据
                controller.page = 0;
                binding.refreshLayout.autoRefresh();
            }
        } else if (event.id == 100) {
        } else if (event.id == 137) {
            // 刷新本地数据
            OtherUserInfoData otherUserInfoData = (OtherUserInfoData) event.obj;
            // Same marking as event 113, with the id taken from getMatchCpId. Here both adapters
            // and their data are null-checked, and empty lists are skipped.
            if (controller.recommendAdapter != null && controller.recommendAdapter.getData() != null && controller.recommendAdapter.getData().size() != 0) {
                for (int i = 0; i < controller.recommendAdapter.getData().size(); i++) {
                    if (controller.recommendAdapter.getData().get(i).getId().equals(otherUserInfoData.getMatchCpId())) {
                        PartyRecommendBean.DataDTO data = controller.recommendAdapter.getData().get(i);
                        data.setAttendFlag(true);
                        controller.recommendAdapter.setData(i, data);
                    }
                }
            }
            if (controller.recommendTwoAdapter != null && controller.recommendTwoAdapter.getData() != null && controller.recommendTwoAdapter.getData().size() != 0) {
                for (int i = 0; i < controller.recommendTwoAdapter.getData().size(); i++) {
                    if (controller.recommendTwoAdapter.getData().get(i).getId().equals(otherUserInfoData.getMatchCpId())) {
                        PartyRecommendBean.DataDTO data = controller.recommendTwoAdapter.getData().get(i);
                        data.setAttendFlag(true);
                        controller.recommendTwoAdapter.setData(i, data);
                    }
                }
            }
        } else if (event.id == 139) {
            // 关闭定位
            if (controller.mLocationClient != null) {
                Log.e("TAG", "partyRecommend: +onLocationChanged");
                Constants.city = null;
                // Indoor mode is switched off on the existing request before its listener is
                // removed.
                controller.mLocationOption.setIndoorLocationMode(false);// 是否使用室内定位模式
                controller.mLocationClient.removeUpdates(controller.mLocationListener);
                controller.mLocationClient = null;
            }
        }
    }


    /**
     * @param event .
     * @Description 通知中心
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partyRecommend(InfoTwoEvent event) {
        if (event.id == 113) {
            // 刷新本地数据
            String userId = (String) event.obj;
            // Same row-marking as event 113 of the other handler, received here through the second
            // event type.
            for (int i = 0; i < controller.recommendAdapter.getData().size(); i++) {
                if (controller.recommendAdapter.getData().get(i).getId().equals(userId)) {
                    PartyRecommendBean.DataDTO data = controller.recommendAdapter.getData().get(i);
                    data.setAttendFlag(true);
                    controller.recommendAdapter.setData(i, data);
                }
            }
            for (int i = 0; i < controller.recommendTwoAdapter.getData().size(); i++) {
                if (controller.recommendTwoAdapter.getData().get(i).getId().equals(userId)) {
                    PartyRecommendBean.DataDTO data = controller.recommendTwoAdapter.getData().get(i);
                    data.setAttendFlag(true);
                    controller.recommendTwoAdapter.setData(i, data);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the event-bus subscription started in initData, so no more events reach this
        // fragment after destruction.
        EventUtil.unregister(this);
        Log.e("PartyNewRecommend", "onDestroy: ");
        // Clears the saved hope selection and its position in the shared screen singleton, so a
        // new instance of this screen starts without them.
        PartyScreenSingleton.getInstance(getActivity()).meetHopesDTO = null;
        PartyScreenSingleton.getInstance(getActivity()).hopePosition = 0;
        // Stops location exactly as event 139 does, clearing the stored city so it is not kept
        // beyond this fragment.
        if (controller.mLocationClient != null) {
            Constants.city = null;
            controller.mLocationOption.setIndoorLocationMode(false);// 是否使用室内定位模式
            controller.mLocationClient.removeUpdates(controller.mLocationListener);
            controller.mLocationClient = null;
        }
    }
}
