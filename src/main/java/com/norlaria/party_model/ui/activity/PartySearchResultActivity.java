/*
 * Shows a paged list of recommended party entries and routes the user's actions on them. A
 * PartySearchResultController owns the adapter, the paging state and the requests. initData
 * creates it and binds it to the view binding before initView wires the listeners, so init must
 * call them in that order. Pull-to-refresh and a confirmed filter reset the page to 0 and reload,
 * while load-more reloads with the current page. A tap on a row's rvDate child runs
 * authentication, permission, self and mute checks before it may enroll and open a chat, and an
 * EventBus handler updates the filter location.
 */
package com.norlaria.party_model.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.BooleanBaseUtils;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.bean.ProvinceBean;
import com.norlaria.party_model.controller.PartySearchResultController;
import com.norlaria.party_model.databinding.ActivityPartySearchResultBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.singleton.PartyScreenSingleton;
import com.norlaria.party_model.ui.dialog.HomeSelectedDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartySearchResultActivity extends BaseActivity {
    /**
     * Holds the paging counter (page) and the location strings (lat, lon), which this activity
     * writes directly before it asks for a reload.
     */
    private PartySearchResultController controller;
    private ActivityPartySearchResultBinding binding;
    /**
     * Rebuilt on every filter tap; kept as a field so the location event handler can reach the
     * newest dialog instance.
     */
    private HomeSelectedDialog homeSelectedDialog;//筛选条件

    public static void start(Context content) {
        Intent intent = new Intent();
        intent.setClass(content, PartySearchResultActivity.class);
        content.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initView() {

        //返回
        binding.igReturn.setOnClickListener(view->{
            finish();
        });

        //刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh resets the counter before fetching, while load-more below leaves it alone,
            // so the controller's own page value decides which page comes next.
            controller.page = 0;
            controller.getSearchList();
        });

        //加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            controller.getSearchList();
        });

        //筛选
        binding.igFilter.setOnClickListener(v->{
            // A new dialog is created on each tap and replaces the reference held in the field.
            homeSelectedDialog = new HomeSelectedDialog(PartySearchResultActivity.this);
            homeSelectedDialog.showOnclick(new ResultThreeListener() {
                @Override
                public void Result(boolean result, Object message, Object message2) {
                    // Only a true result triggers a reload from page 0; both message objects are
                    // ignored.
                    if (result) {
                        controller.page = 0;
                        controller.getSearchList();
                    }
                }
            });
            homeSelectedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });

        });

        //搜索
        binding.igSearch.setOnClickListener(view->{
            PartySearchActivity.start(this);
        });

        // The adapter delivers child clicks only for ids registered here, so rvDate must be added
        // for the listener below to fire.
        controller.recommendAdapter.addChildClickViewIds(R.id.rvDate);
        controller.recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //只处理类型为0的条目
                if (controller.recommendAdapter.getData().get(position).getItemType() != 0) {
                    return;
                }

                if (view.getId() == R.id.rvDate) {
                    // Every later step runs inside this callback, and only when authentication
                    // reports true.
                    controller.authentication(new ResultListener() {
                        @Override
                        public void Result(boolean result, Object message) {
                            if (!result) {
                                return;
                            }
                            //检查是否有定位权限
                            if (!PermissionsUtils.checkIfHasPermissions(PartySearchResultActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                                return;
                            }
                            // The row is read by position only after the checks, so it reflects
                            // the adapter's data at callback time.
                            PartyRecommendBean.DataDTO dataDTO = controller.recommendAdapter.getData().get(position);
                            //判断是不是自己
                            if (PartyRouterSingleton.getInstance(1).dbService.userId().equals(dataDTO.getUserId())) {
                                return;
                            }

                            //判断是否被禁言
                            if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() != null &&
                                    HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() != null&&
                                    HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().isTalkBanned()){
                                // The single button is restyled after the dialog is shown, and the
                                // callback dismisses the dialog whatever result it gets.
                                BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(PartySearchResultActivity.this);
                                currencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                                    @Override
                                    public void Result(boolean result, Object message) {
                                        currencyDialog.dismiss();
                                    }
                                });
                                currencyDialog.binding.tvComplaint.setText("好的");
                                currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                                currencyDialog.binding.tvComplaint.setBackground(PartySearchResultActivity.this.getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                                return;
                            }

                            //未参与且状态为1时先报名，成功后跳转IM会话
                            if (!BooleanBaseUtils.isBoolean(dataDTO.getAttendFlag()) && dataDTO.getMeetStatus().equals("1")) {
                                // The worker thread posts straight back to the UI thread, so the
                                // adapter and controller calls below all run on the main thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        PartySearchResultActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                //回显UI
                                                dataDTO.setAttendFlag(true);
                                                controller.recommendAdapter.setData(position, dataDTO);
                                                //请求服务器
                                                controller.activityAttend(controller.recommendAdapter.getData().get(position).getId(), controller.recommendAdapter.getData().get(position).getUserName(), controller.recommendAdapter.getData().get(position).getUserCode(), new ResultListener() {
                                                    @Override
                                                    public void Result(boolean result, Object id) {
                                                        // Failure restores the attend flag and opens
                                                        // nothing; success opens the chat with a different
                                                        // last argument than the direct path in the else
                                                        // branch.
                                                        if (!result) {
                                                            //回滚到未参与
                                                            dataDTO.setAttendFlag(false);
                                                            controller.recommendAdapter.setData(position, dataDTO);
                                                        } else {
                                                            //去聊天
                                                            PartyRouterSingleton.getInstance(1).startService.startChatActivity(PartySearchResultActivity.this, controller.recommendAdapter.getData().get(position).getUserCode(), 0, "A105");
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }).start();
                            } else {
                                //跳转IM首条
                                PartyRouterSingleton.getInstance(1).startService.startChatActivity(PartySearchResultActivity.this, dataDTO.getUserCode(), 0, "A104");
                            }
                        }
                    });
                }
            }
        });

        //跳转
        controller.recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            // A whole-row tap opens the details screen by the row's id, without the
            // authentication, permission or mute checks used for the rvDate child.
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //只处理类型为0的条目
                if (controller.recommendAdapter.getData().get(position).getItemType() != 0) {
                    return;
                }
                // detailed跳转
                PartyDetailsActivity.start(PartySearchResultActivity.this, controller.recommendAdapter.getData().get(position).getId());
            }
        });


    }

    private void initData() {
        // Subscribes partyRecommend to events posted through EventBus, which delivers them on the
        // main thread.
        EventUtil.register(this);
        //初始化视图控制器
        controller = new PartySearchResultController();
        // Hands the inflated binding to the controller; binding is assigned in bindingXml, so that
        // must already have run.
        controller.viewModelController(binding,this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//事件监听
    public void partyRecommend(InfoEvent event){
        // Only events with id 101 are handled; their obj must be a ProvinceBean, or the cast
        // throws ClassCastException.
        if(event.id == 101){
            // The chosen province is stored in the shared screen singleton, and its lat and lon
            // are copied into the controller as strings through String.valueOf.
            PartyScreenSingleton.getInstance(PartySearchResultActivity.this).provinceBean= (ProvinceBean)event.obj;
            controller.lat = String.valueOf(PartyScreenSingleton.getInstance(PartySearchResultActivity.this).provinceBean.lat);
            controller.lon = String.valueOf(PartyScreenSingleton.getInstance(PartySearchResultActivity.this).provinceBean.lon);
            //重置页码
            controller.page = 0;
            //设置筛选定位城市
            if (homeSelectedDialog != null) {
                // The page is reset but no reload is issued here; an open dialog, if there is one,
                // is only updated through setProvinceBean.
                homeSelectedDialog.setProvinceBean();
            }

        }
    }


    @Override
    protected View bindingXml() {
        // Assigns the field that initData and initView read later.
        binding = ActivityPartySearchResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
