package com.norlaria.home_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.home_model.base.BaseActivity;
import com.norlaria.home_model.controller.MainController;
import com.norlaria.home_model.databinding.ActivityMainBinding;
import com.norlaria.home_model.singleton.HomeRouterSingleton;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.singleton.HttpRouterSingleton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 主界面：首页、发布、消息、我的四个tab，右侧抽屉菜单
 */
public class MainActivity extends BaseActivity {
    /** The main screen while it exists (App checks it before its foreground calls and dialogs). */
    public static MainActivity instance;
    /** True from creation until the first resume, so App skips its return-to-foreground calls then. */
    public static boolean isFirstFiring = false;

    private ActivityMainBinding binding = null;
    public MainController mainController;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 回到已打开的主界面
     */
    public static void returnTo(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 打开主界面并显示第 position 个tab（"0" 首页，"1" 发布 ...）
     */
    public static void startAtTab(Context context, String position) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {
        instance = this;
        isFirstFiring = true;
        EventUtil.register(this);
        mainController = new MainController();
        mainController.viewModelController(this, binding);
        initView();
        initData();
        showPosition(getIntent());
    }

    public void initData() {
        //打卡
        mainController.clockRecord(userId());
        //活动弹窗
        mainController.isActivity(true);
        //客服
        mainController.waiterContact();
        //发布tab红点
        mainController.unReadCPAttendInfo();
        //资料未完善时提示补全
        mainController.userRequest.userUpRequest((isOk, code, bean) -> {
            if (isOk && bean.getData() != null && isProfileMissing(bean.getData())) {
                mainController.showUpdate();
            }
        });
    }

    /**
     * 身高、职业状态、星座、期望中有一项未填
     */
    private boolean isProfileMissing(UserUpBean.DataDTO data) {
        return data.getHeight() <= 0 || data.getStudentStatusCode() <= 0
                || !StringUtil.isNotEmpty(data.getStarSign()) || !StringUtil.isNotEmpty(data.getHopeful());
    }

    public void initView() {
        //编辑资料
        binding.lyUpdateUserinfo.setOnClickListener(v -> {
            closeDrawer();
            HomeRouterSingleton.getInstance(1);
            HomeRouterSingleton.startKService.startModifyDataActivity(this);
        });
        //我的见面
        binding.lyMyAttend.setOnClickListener(v -> {
            closeDrawer();
            HomeRouterSingleton.getInstance(1);
            HomeRouterSingleton.startKService.startPartyActActivity(this);
        });
        //我看过
        binding.lyMyFottprint.setOnClickListener(v -> {
            closeDrawer();
            HomeRouterSingleton.getInstance(1);
            HomeRouterSingleton.startKService.startPartyAppointmentActivity(this);
        });
        //浏览自己的主页
        binding.lvScan.setOnClickListener(v -> {
            closeDrawer();
            HomeRouterSingleton.getInstance(1);
            HomeRouterSingleton.startKService.startPartyOthersActivity(this, userId());
        });
        //实名认证
        binding.lvAuthentication.setOnClickListener(v -> {
            closeDrawer();
            mainController.authentication((isVerified, data) -> {
                if (isVerified) {
                    showToast(1, "您已完成实名认证");
                }
            });
        });
        //联系客服
        binding.lvWaiter.setOnClickListener(v -> {
            closeDrawer();
            String waiterCode = SharedPreferenceHelper.getWaiterUserCode(this);
            if (StringUtil.isNotEmpty(waiterCode)) {
                HomeRouterSingleton.getInstance(1);
                HomeRouterSingleton.startKService.startChatWaiterActivity(this, waiterCode, 1, "");
            } else {
                // 还没有客服信息：重新获取，没有客服时提示
                mainController.waiterContact();
            }
        });
        //设置
        binding.lvSetUp.setOnClickListener(v -> {
            closeDrawer();
            HomeRouterSingleton.getInstance(1);
            HomeRouterSingleton.startKService.startSettingActivity(this);
        });
    }

    private void closeDrawer() {
        binding.dlMe.closeDrawer(binding.rlRight);
    }

    private String userId() {
        HttpRouterSingleton.getInstance(1);
        List<BaseUserModel> userModelList = HttpRouterSingleton.dbService.userModelList();
        return userModelList.get(0).getUserId();
    }

    /**
     * 切换到intent带的tab
     */
    private void showPosition(Intent intent) {
        String position = intent.getStringExtra("position");
        if (StringUtil.isNotEmpty(position)) {
            try {
                int index = Integer.parseInt(position.trim());
                if (index >= 0 && index < binding.contentVp.getAdapter().getCount()) {
                    binding.contentVp.setCurrentItem(index, false);
                }
            } catch (NumberFormatException e) {
                // not a tab index: stay on the current tab
            }
        }
    }

    /**
     * 结果交给各个tab（发布页的选图由本页发起）
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showPosition(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFirstFiring = false;
        HomeRouterSingleton.getInstance(0);
        HomeRouterSingleton.singletonService.checkUnreadMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoEvent(InfoEvent infoEvent) {
        if (infoEvent.id == 122) {
            //会话列表变化，重新统计未读数
            HomeRouterSingleton.getInstance(0);
            HomeRouterSingleton.singletonService.checkUnreadMsg();
        } else if (infoEvent.id == 123) {
            //删除会话后剩余的未读数
            if (infoEvent.obj instanceof Integer) {
                MainController.mainMsgTabViewHolder.setRedCount((Integer) infoEvent.obj);
            }
        } else if (infoEvent.id == 135) {
            //从后台回到前台
            mainController.appVersionLatest(true);
            mainController.isActivity(false);
        }
    }

    @Override
    protected void onDestroy() {
        EventUtil.unregister(this);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
