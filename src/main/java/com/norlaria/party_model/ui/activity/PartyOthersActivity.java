/*
 * Shows another user's profile with a photo banner, background music, a dynamics list, share,
 * report and a main action button, all backed by PartyOthersController. initData registers on the
 * event bus, builds the controller on the inflated binding, sizes the banner and pauses the router
 * service's timer; onDestroy undoes both. Every click handler shares the controller's player,
 * mUserOtherBean and toUserId. The isHaveBgm and isClose flags decide whether music is paused
 * before leaving and resumed on return. Posted events can mark the user as attended, which changes
 * what the main button does.
 */
package com.norlaria.party_model.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.utils.DisplayUtil;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.InfoTwoEvent;
import com.norlaria.base_model.bean.OtherUserInfoData;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.controller.PartyOthersController;
import com.norlaria.party_model.databinding.ActivityPartyOthersNewBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.dialog.PartyOthersDialog;
import com.youth.banner.config.IndicatorConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:他人详情
 */
public class PartyOthersActivity extends BaseActivity {
    private ActivityPartyOthersNewBinding binding = null;
    private PartyOthersController controller;

    public static void start(Context activity, String id) {
        // The intent is sent only when isNotEmpty returns true for the id; otherwise the call
        // returns without opening anything.
        if (!StringUtil.isNotEmpty(id)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(activity, PartyOthersActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Adds a "type" extra to the id-only variant and keeps its empty-id check.
     */
    public static void start(Context activity, String type, String id) {
        if (!StringUtil.isNotEmpty(id)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.setClass(activity, PartyOthersActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        EventUtil.register(this);
        controller = new PartyOthersController();
        controller.viewModelController(binding, this);

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The banner width is the screen width less 20dp, and its height is 1.28 times that, cut
        // to an int. At 1080px and density 3, the width is 1080 - 60 = 1020 and the height is
        // (int) 1305.6 = 1305.
        width = width - DisplayUtil.dp2px(this, 20);
        //获取控件的当前布局参数
        ViewGroup.LayoutParams layout = binding.banner.getLayoutParams();
        //修改高度
        layout.width = width;
        layout.height = (int) (width * 1.28f);
        //重新设置布局
        binding.banner.setLayoutParams(layout);
        // With auto-looping off, pages change only when the user swipes.
        binding.banner.isAutoLoop(false);
        //圆点到底部的距离
        binding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, layout.height - DisplayUtil.dp2px(this, 20)));

        // getInstance(1) is called before each use of the static startService in this class. The
        // timer paused here is resumed in onDestroy.
        PartyRouterSingleton.getInstance(1);
        PartyRouterSingleton.startService.pauseTimer();
    }

    public void initView() {
        binding.tvReport.setOnClickListener(view -> {
            PartyRouterSingleton.getInstance(1);
            PartyRouterSingleton.startService.startMineReportActivity(this, "user", controller.toUserId);
        });
        binding.rvReturn.setOnClickListener(webView -> {
            // The player is released on both exit paths, this button and onBackPressed, before the
            // page finishes.
            controller.player.release();
            finish();
        }); //返回
        binding.tvShare.setOnClickListener(v -> {
            // Disabling the button first blocks repeat taps while this click is handled. The paths
            // that stop without opening the dialog turn it back on.
            binding.tvShare.setClickable(false);
            if (controller.mUserOtherBean != null) {
                binding.tvShare.setClickable(false);
                if (controller.mUserOtherBean != null) {
                    // Sharing stops when isNotEmpty returns false for the avatar, and the user is
                    // told via a toast.
                    if (!StringUtil.isNotEmpty(controller.mUserOtherBean.getData().getAvatar())) {
                        KToast.showToast(0, "对方头像为空无法分享该用户");
                        binding.tvShare.setClickable(true);
                        return;
                    }
                    PartyOthersDialog dialog = new PartyOthersDialog(this, controller.mUserOtherBean);
                    dialog.showOnClick(binding.tvShare, new ResultListener() {
                        @Override
                        public void Result(boolean state, Object obj) {

                        }
                    });
                } else {
                    KToast.showToast(0, "异常");
                }
            } else {
                binding.tvShare.setClickable(true);
            }
        });
        binding.tvNextStep.setOnClickListener(v -> {
            // Nothing else happens when the controller's authentication check reports false. After
            // it passes, the checks run in this order: location permission, then the talk ban,
            // then whether the user has already attended.
            controller.authentication(new ResultListener() {
                @Override
                public void Result(boolean state, Object obj) {
                    if (state) {//如果需要定位权限的必须要加上定位权限如果（不需要定位权限的把以下代码删除）
                        if (Constants.isLocation) {
                            // This check runs only when Constants.isLocation is set. If the check
                            // reports fine location missing, the click ends here and the user must
                            // tap again.
                            if (!PermissionsUtils.checkIfHasPermissions(PartyOthersActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                                return;
                            }
                        }
                        HttpRouterSingleton.getInstance(2);
                        // The ban check needs both the profile model and its data. If either is
                        // null, the check is skipped and the flow goes on.
                        if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null && HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                            HttpRouterSingleton.getInstance(2);
                            if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                                BaseCurrencyTwoDialog baseCurrencyTwoDialog = new BaseCurrencyTwoDialog(PartyOthersActivity.this);
                                baseCurrencyTwoDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                                    @Override
                                    public void Result(boolean state, Object obj) {
                                        baseCurrencyTwoDialog.dismiss();
                                    }
                                });
                                // The dialog's button is restyled after showOnClick to read "好的".
                                // Returning keeps a banned user on this page without attending or
                                // chatting.
                                baseCurrencyTwoDialog.binding.tvComplaint.setText("好的");
                                baseCurrencyTwoDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                                baseCurrencyTwoDialog.binding.tvComplaint.setBackground(getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                                return;
                            }
                        }
                        if (controller.mUserOtherBean != null && controller.mUserOtherBean.getData() != null) {
                            if (controller.mUserOtherBean.getData().getAttendFlag()) {//已经约会过
                                // Music is paused only when this profile has a track and the user
                                // has not stopped it. A track the user stopped therefore stays
                                // stopped, and the same test guards every handler that leaves the
                                // page.
                                if (controller.isHaveBgm && !controller.isClose) controller.player.pause();
                                PartyRouterSingleton.getInstance(1);
                                // Chat opens with the loaded user's code, 0 and "A103", the same
                                // arguments used after a successful attend below.
                                PartyRouterSingleton.startService.startChatActivity(PartyOthersActivity.this, controller.mUserOtherBean.getData().getCode(), 0, "A103");
                            } else {//未约会参加约会
                                // Attends toUserId through the controller. attendFlag is set
                                // locally only on success, so the next tap goes straight to chat
                                // without attending again.
                                controller.activityAttend5(controller.toUserId, new ResultListener() {
                                    @Override
                                    public void Result(boolean state, Object obj) {
                                        if (state) {
                                            if (controller.isHaveBgm && !controller.isClose)
                                                controller.player.pause();
                                            controller.mUserOtherBean.getData().setAttendFlag(true);
                                            PartyRouterSingleton.getInstance(1);
                                            PartyRouterSingleton.startService.startChatActivity(PartyOthersActivity.this, controller.mUserOtherBean.getData().getCode(), 0, "A103");
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });

        });
        binding.lyMyDynamic.setOnClickListener(view -> {
            if (controller.isHaveBgm && !controller.isClose) controller.player.pause();
            // The image grid below starts the same page and passes no position, so tapping any
            // image opens the same place as this row.
            PartDynaMicListActivity.start(this, controller.mUserOtherBean.getData()); //跳动态主页
        });//跳我的动态

        controller.myDynicImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (controller.isHaveBgm && !controller.isClose) controller.player.pause();
                PartDynaMicListActivity.start(PartyOthersActivity.this, controller.mUserOtherBean.getData());
            }
        });
        // Constants.sex picks the label: btn_name_women for "女", btn_name_man for anything else.
        if (Constants.sex.equals("女")) {
            binding.tvNextStep.setText(Constants.btn_name_women);
        } else {
            binding.tvNextStep.setText(Constants.btn_name_man);
        }
        binding.lyBgm.setOnClickListener(view -> {
            // isClose records that the user stopped the music. This keeps onResume from restarting
            // it and keeps the navigation handlers from pausing it again.
            if (controller.player.isPlaying()) {
                controller.player.pause();
                controller.isClose = true;
                binding.igPlay.setImageResource(R.drawable.ic_bg_music_play);
            } else {
                controller.player.resume();
                controller.isClose = false;
                binding.igPlay.setImageResource(R.drawable.ic_bg_music_stop);
            }

        });
    }

    @Override
    public void onBackPressed() {
        controller.player.release();
        super.onBackPressed();
    }

    /**
     * EventBus delivers this on the main thread. For id 137 the payload is an OtherUserInfoData.
     * When its id equals toUserId and the profile is loaded, attendFlag is set so the main button
     * opens chat directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partyOthers(InfoEvent event) {
        if (event.id == 113) {
            String sed = (String) event.obj;

        } else if (event.id == 137) {
            OtherUserInfoData sed = (OtherUserInfoData) event.obj;
            if (sed.getId().equals(controller.toUserId) && controller.mUserOtherBean != null && controller.mUserOtherBean.getData() != null) {
                controller.mUserOtherBean.getData().setAttendFlag(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partyOthers(InfoTwoEvent event) {
        if (event.id == 113) {
            String sed = (String) event.obj;

        } else if (event.id == 1113) {
            // For id 1113 the payload is a user id string. A null payload or one for another user
            // is ignored, and the flag is set only once the profile bean and its data are loaded.
            String sed = (String) event.obj;
            if (sed != null) {
                if (sed.equals(controller.toUserId)) {
                    if (controller.mUserOtherBean != null && controller.mUserOtherBean.getData() != null) {
                        controller.mUserOtherBean.getData().setAttendFlag(true);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Music resumes on return unless there is no track or the user stopped it. The handlers
        // above pause it before opening another page.
        if (controller.isHaveBgm && !controller.isClose) controller.player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration and the pauseTimer call in initData.
        EventUtil.unregister(this);
        PartyRouterSingleton.getInstance(1);
        PartyRouterSingleton.startService.resumeTime();
    }

    @Override
    protected View bindingXml() {
        binding = ActivityPartyOthersNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
