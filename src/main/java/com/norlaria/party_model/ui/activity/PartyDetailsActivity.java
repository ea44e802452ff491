/*
 * Shows one party's details: a square image banner, a map view, the author, and a bottom button
 * that either requests to attend or opens a chat with the author. start passes the party id as the
 * "id" intent extra. init then registers for events, creates a PartyDetailsController with the
 * binding and sizes the banner, and initView wires the buttons. Most actions read
 * controller.mHomeDetailBean and do nothing while it is null. The map view receives the lifecycle
 * callbacks, later resumes reload the detail, and events 113, 114 and 137 restyle the button,
 * update the collect flag or reload the detail.
 */
package com.norlaria.party_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.hyphenate.easeui.bean.LocationBean;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.OtherUserInfoData;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.ui.activity.MainMapActivity;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.controller.PartyDetailsController;
import com.norlaria.party_model.databinding.ActivityPartyDetailsBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.dialog.PartyDetailsMoreDialog;
import com.norlaria.party_model.ui.dialog.PartyShareDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyDetailsActivity extends BaseActivity {

    /**
     * Set by bindingXml before init; the lifecycle overrides below also dereference it.
     */
    private ActivityPartyDetailsBinding binding = null;

    /**
     * Holds the loaded detail (mHomeDetailBean), the collect flag, the share model and the
     * requests; created in initData.
     */
    private PartyDetailsController controller;

    /**
     * True until the first onResume, which is the resume that follows creation.
     */
    private boolean isFirst = true;

    public static void start(Context context, String id) {
        Intent intent = new Intent();
        // "id" is the only extra this screen is started with.
        intent.putExtra("id", id);
        intent.setClass(context, PartyDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View bindingXml() {
        binding = ActivityPartyDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        EventUtil.register(this);

        controller = new PartyDetailsController();

        controller.viewModelController(binding,this);

        // Sizes the banner area as a square of the display width; for example, a display 1080
        // pixels wide gives a 1080 by 1080 area.
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        // The cast holds only while lvRotationChart's parent is a LinearLayout, since layout
        // params take their type from the parent.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.lvRotationChart.getLayoutParams(); //取轮播区域当前的布局参数

        linearParams.width = width;// 宽度设成屏幕宽
        linearParams.height = width;// 高度与宽度相同

        binding.lvRotationChart.setLayoutParams(linearParams);

        // Automatic looping is turned off, so the banner does not advance by itself.
        binding.banner.isAutoLoop(false);
    }

    public void initView(){

        binding.ivReturn.setOnClickListener(view -> {
            finish();
        });

        // The label and its container both run NextStep, so a tap anywhere on the button behaves
        // the same.
        binding.tvNextStep.setOnClickListener(view -> {
            NextStep();
        });

        binding.rvNextStep.setOnClickListener(view -> {
            NextStep();
        });


        binding.tvMap.setOnClickListener(view -> {

            // Opens the map screen on the party location with transition animations disabled; the
            // LocationBean is filled from the detail's meeting geo and author info and is sent as
            // "parm_data" alongside the type "partyDetails".
            if (controller.mHomeDetailBean != null) {
                Intent mIntent = new Intent(this, MainMapActivity.class);

                LocationBean mLocationBean = new LocationBean();

                mLocationBean.setLatitude(controller.mHomeDetailBean.getData().getMeetGeo().getLat());

                mLocationBean.setLatLonPoint(controller.mHomeDetailBean.getData().getMeetGeo().getLon());

                mLocationBean.setCity(controller.mHomeDetailBean.getData().getAuthorInfo().getAddress());

                mLocationBean.setAddress(controller.mHomeDetailBean.getData().getAuthorInfo().getRegGeoLabel());

                mIntent.putExtra("parm_data", mLocationBean);
                mIntent.putExtra("type", "partyDetails");
                startActivity(mIntent);
                overridePendingTransition(0, 0);
            }
        });

        binding.ivMore.setOnClickListener(view -> {
            // The more button is made unclickable and handed to showOnClick, and the dialog is
            // built with the current controller.collect, which event 114 keeps up to date.
            binding.ivMore.setClickable(false);
            PartyDetailsMoreDialog detailsMoreDialog = new PartyDetailsMoreDialog(controller.collect,this);

            detailsMoreDialog.showOnClick(binding.ivMore, new ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object isData) {

                    // The dialog reports its choice through isData. "0" toggles the collection
                    // with the dialog's isSuccess passed on, "1" calls coupleActivityDisgust, and
                    // "2" opens the report screen for this party with the type "contribution". The
                    // dialog closes when the request succeeds or, for reporting, when the detail
                    // is loaded; any other value does nothing.
                    switch (isData.toString()) {
                        case "0":

                            controller.coupleActivityCollect(isSuccess, new ResultListener() {
                                @Override
                                public void Result(boolean isSuccess, Object isData) {
                                    if (isSuccess) {
                                        detailsMoreDialog.dismiss();
                                    }
                                }
                            });
                            break;
                        case "1":
                            controller.coupleActivityDisgust(new ResultListener() {
                                @Override
                                public void Result(boolean isSuccess, Object isData) {
                                    if (isSuccess) {
                                        detailsMoreDialog.dismiss();
                                    }
                                }
                            });

                            break;
                        case "2":

                            if (controller.mHomeDetailBean != null) {
                                detailsMoreDialog.dismiss();
                                PartyRouterSingleton.getInstance(1);
                                PartyRouterSingleton.startService.startMineReportActivity(PartyDetailsActivity.this,"contribution",controller.mHomeDetailBean.getData().getId());
                            }

                            break;
                    }

                }
            });

        });

        binding.lvShare.setOnClickListener(view -> {
            // Sharing needs controller.partyShareModel. While it is null, a toast is shown and the
            // button is made clickable again; otherwise the button is passed to the share dialog.
            binding.lvShare.setClickable(false);

            if (controller.partyShareModel != null) {
                PartyShareDialog shareDialog = new PartyShareDialog(this,controller.partyShareModel);
                shareDialog.showOnClick(binding.lvShare, new ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object isData) {

                    }
                });
            } else {
                KToast.showToast(0,"异常");
                binding.lvShare.setClickable(true);
            }



        });

        binding.lvUser.setOnClickListener(view -> {
            if (controller.mHomeDetailBean != null) {
                PartyOthersActivity.start(this, controller.mHomeDetailBean.getData().getUserId());
            }
        });

        binding.tvAsl.setOnClickListener(view -> {

            if (controller.mHomeDetailBean != null) {
                PartyRouterSingleton.getInstance(1);
                // The page address is the active URL with isEmbeddedApp=true and the active id
                // appended as query parameters; for example, URL U and id 7 give
                // U?isEmbeddedApp=true&activityId=7.
                PartyRouterSingleton.startService.startMineActivityWebViewActivity(this, controller.mHomeDetailBean.getData().getActiveUrl()+"?isEmbeddedApp=true&activityId="+controller.mHomeDetailBean.getData().getActiveId(),controller.mHomeDetailBean.getData().getActiveName(), "1",controller.mHomeDetailBean.getData().getActiveId());
            }
        });
    }

    /**
     * Decides what the bottom button does. A tap by the party's author returns without attending,
     * and a toast appears only when the audit status is "3". Other users pass authentication, the
     * fine-location check and the talk-ban check before the button text is read as state.
     */
    public void NextStep() {
        if (controller.mHomeDetailBean != null) {

            PartyRouterSingleton.getInstance(0);
            if (PartyRouterSingleton.dbService.userId().equals(controller.mHomeDetailBean.getData().getUserId())) {

                if (controller.mHomeDetailBean.getData().getAuditStatus().equals("3")) {
                    KToast.showToast(0,"相约审核失败");
                }
                return;
            }

            controller.authentication(new ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object isData) {
                    if (isSuccess) {

                        // Missing fine-location permission drops the tap.
                        if (!PermissionsUtils.checkIfHasPermissions(PartyDetailsActivity.this, "android.permission.ACCESS_FINE_LOCATION", 100)) {
                            return;
                        }


                        // getInstance(2) precedes each read of the static singletonModel; without
                        // a profile or its data the ban check is skipped.
                        HttpRouterSingleton.getInstance(2);
                        if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
                            HttpRouterSingleton.getInstance(2);
                            if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                                HttpRouterSingleton.getInstance(2);
                                if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData().isTalkBanned()) {

                                    BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(PartyDetailsActivity.this);

                                    currencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                                        @Override
                                        public void Result(boolean isSuccess, Object isData) {
                                            currencyDialog.dismiss();
                                        }
                                    });

                                    currencyDialog.binding.tvComplaint.setText("好的");

                                    currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));

                                    currencyDialog.binding.tvComplaint.setBackground(PartyDetailsActivity.this.getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));

                                    return;
                                }
                            }
                        }

                        Log.e("TAG", "Result: " + binding.tvNextStep.getText().toString().equals("等待对方同意"));
                        // The label text doubles as state. If the user has attended and the label
                        // is not the waiting text, a chat with the author opens. A waiting label
                        // does nothing. In any other case loading is shown and the attend request
                        // is sent, and this method does not receive that request's result.
                        if (controller.mHomeDetailBean.getData().isAttendFlag() && !binding.tvNextStep.getText().toString().equals("等待对方同意")) {
                            PartyRouterSingleton.getInstance(1);
                            PartyRouterSingleton.startService.startChatActivity(PartyDetailsActivity.this, controller.mHomeDetailBean.getData().getUserCode(), 0, "A105");
                        } else if (binding.tvNextStep.getText().toString().equals("等待对方同意")) {
                            return;
                        } else {
                            showLoading();

                            controller.activityAttend(controller.mHomeDetailBean.getData().getId(), controller.mHomeDetailBean.getData().getUserName(), controller.mHomeDetailBean.getData().getUserCode());
                        }

                    }
                }
            });

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在Activity的声明周期onResume()、onPause()、onDestroy()中完成对应函数的调用


    }

    @Override
    protected void onStart() {
        super.onStart();
        // The map view is given each lifecycle callback: it starts and resumes after super, and
        // pauses and is destroyed before super.
        binding.viewMap.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.viewMap.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The resume that follows creation is skipped, so homeDetail is fetched again only when
        // the user returns to this screen.
        if (!isFirst) {
            controller.homeDetail();
        } else {
            isFirst = false;
        }


        binding.viewMap.onResume();
    }

    @Override
    protected void onDestroy() {
        binding.viewMap.onDestroy();
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        binding.viewMap.onPause();
        super.onPause();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partyDetails(InfoEvent event){

            // Id 113 switches the button to its invited look: empty text, the invite icon shown,
            // and pink styling. The event's obj is not read here.
            if (event.id == 113) {
                binding.tvNextStep.setText("");
                binding.ivInvite.setVisibility(View.VISIBLE);
                binding.tvNextStep.setTextColor(getResources().getColor(R.color.base_main));
                binding.rvNextStep.setBackground(getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
            }

            if (event.id == 114) {

                // Id 114 carries a CollectTwoModel, and its flag is copied into controller.collect
                // only when its id matches the loaded party, so the more dialog opens with the
                // current state.
                if (controller.mHomeDetailBean == null) {
                    return;
                }

                PartyDetailsController.CollectTwoModel collectTwoModel = (PartyDetailsController.CollectTwoModel) event.obj;
                if (collectTwoModel.id.equals(controller.mHomeDetailBean.getData().getId())) {
                    controller.collect = collectTwoModel.isCollect;
                }
            }

            // Id 137 carries an OtherUserInfoData and reloads the detail when getMatchCpId equals
            // controller.id.
            if (event.id == 137) {

                OtherUserInfoData otherUserInfoData = (OtherUserInfoData) event.obj;
                if (otherUserInfoData.getMatchCpId().equals(controller.id)) {
                    controller.homeDetail();
                }

            }
    }
}
