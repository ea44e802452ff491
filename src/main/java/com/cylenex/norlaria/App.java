/*
 * Application entry point that starts the third-party SDKs, the greenDAO database, the TrueTime
 * clock sync and the IM client, then keeps app-wide state for three features. A floating window
 * cycles through users who opened new conversations. A staged countdown fires auto-match requests
 * and shows match dialogs. An IM listener turns incoming custom and command messages into
 * conversation updates, EventBus events, gift animations and dialogs. Activity lifecycle callbacks
 * tie these together: they keep currentActivityRef and the started-activity count, pause the
 * countdown in video chat or background, and resume it otherwise. Most features read shared state
 * from HttpRouterSingleton, EaseRouterSingleton, Constants and SharedPreferenceHelper.
 */
package com.cylenex.norlaria;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chuanglan.sdk.CLBaseManager;
import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.hjq.toast.Toaster;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.callkit.CallKitClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.bean.CallingCardTwoBean;
import com.hyphenate.easeui.bean.ChatDatingInviteCardMsgBean;
import com.hyphenate.easeui.bean.ExpireBean;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.hyphenate.easeui.bean.GiftBean;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.push.EMPushConfig;
import com.instacart.library.truetime.TrueTime;
import com.norlaria.base_model.QQ.QQLogin;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.bean.InvitationStatusBean;
import com.norlaria.base_model.bean.OthersInformationBean;
import com.norlaria.base_model.bean.VideoNoticeMsgBean;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.ui.dialog.BaseGirlMatchDialog;
import com.norlaria.base_model.ui.dialog.BaseInviteDialog;
import com.norlaria.base_model.ui.dialog.BaseMatchDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.base_model.wx.WxLogin;
import com.norlaria.home_model.ui.activity.MainActivity;
import com.norlaria.http_model.bean.system.CoupleActivityCpGeoBean;
import com.norlaria.http_model.bean.system.StartUpBean;
import com.norlaria.http_model.bean.user.OtherUserInfo;
import com.norlaria.http_model.bean.user.PrePayCDLetterBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserActionLogModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.ui.activity.MineAliveDetectedActivity;
import com.norlaria.mine_model.ui.activity.MineCertificationActivity;
import com.norlaria.mine_model.ui.activity.MineModifyDataActivity;
import com.norlaria.mine_model.ui.activity.MineWalletActivity;
import com.norlaria.mine_model.ui.dialog.MineGivingGiftsDialog;
import com.norlaria.mine_model.ui.fragment.MineFragment;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.IFxConfigStorage;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tauth.Tencent;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.cylenex.norlaria.bean.MineDateBean;
import com.cylenex.norlaria.bean.MutualOkBean;
import com.cylenex.norlaria.bean.PositionBean;
import com.cylenex.norlaria.common.helper.DemoHelper;
import com.cylenex.norlaria.db.impl.user.UserSelectImpl;
import com.cylenex.norlaria.db.service.user.UserSelectService;
import com.cylenex.norlaria.model.dao.DaoMaster;
import com.cylenex.norlaria.model.dao.DaoSession;
import com.cylenex.norlaria.ui.activity.ChatVideoActivity;
import com.cylenex.norlaria.ui.dialog.ChatFirstGiftDialog;
import com.cylenex.norlaria.ui.view.FlyGiftView;
import com.zyq.easypermission.EasyPermissionHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The single Application object; other code reaches it through the static instance field and calls
 * its public methods to drive the floating window, the match timer and the database accessors.
 */
public class App extends Application {

    /**
     * Set in onCreate before any SDK is started, so code that runs after application creation can
     * reach this object statically, for example the invite branch of the command handler.
     */
    public static App instance;
    /**
     * Replaced on every onActivityResumed, so it points at the most recently resumed activity;
     * dialogs, toasts and runOnUiThread calls from IM callbacks use it as their host. It stays
     * null until the first activity resumes.
     */
    public WeakReference<Activity> currentActivityRef;
    /**
     * The greenDAO objects below are all created once in setDatabase during onCreate and live for
     * the whole process.
     */
    private DaoMaster.DevOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private SQLiteDatabase db;

    /**
     * Number of activities that are started but not yet stopped; it goes up in onActivityStarted
     * and down in onActivityStopped, so zero means the app is in the background (see isFront).
     */
    private int mFinalCount;
    /**
     * True while an activity is being created with no activity started yet, cleared by the next
     * onActivityStarted; the message listener skips local notifications while it is true.
     */
    boolean isfirst;

    /**
     * Milliseconds left in the current match countdown stage. onTick keeps it current, so pausing
     * with pauseTimer and later calling startGlobalTimer(false) continues from where the countdown
     * stopped instead of restarting the stage.
     */
    private long remainingTime;
    private static String ALIYUN_APPKEY="YOUR_ALIYUN_APPKEY";

    /**
     * Non-null only while a countdown runs; startGlobalTimer, userAutoMatchOnlineFemaLeUser and
     * resumeTimer all use this as the "already running" guard, and onFinish and pauseTimer set it
     * back to null.
     */
    private CountDownTimer countDownTimer;
    private final long COUNTDOWN_INTERVAL = 1000;
    /**
     * Countdown stages from the startup config. The head is the active stage; it is polled once
     * its getCount() countdowns have finished, and then the next stage's interval takes over.
     */
    private final Queue<StartUpBean.DataDTO.MatchInterValBean> stages = new LinkedList<>();

    private UserRequest userRequest;
    private SystemRequest systemRequest;

    /**
     * Order matters here. SDKs that need the privacy agreement start only once the agreement flag
     * is stored. ARouter is initialised before any routing. The database opens before anything
     * queries it. The IM client must be initialised before the message listener and DemoHelper are
     * attached.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        instance = this;
        Toaster.init(this);
        EasyPermissionHelper.getInstance().init(this);
        // A non-empty stored agreement value means the user has accepted the guide agreement; on a
        // first install this block is skipped, so WeChat, QQ, map, analytics, MiPush and face SDKs
        // stay uninitialised until a later launch.
        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getIsGuideAgreement(this))) {
            WxLogin.initWx(this);
            QQLogin.initQQ(this);
            TencentLocationManager.setUserAgreePrivacy(true);
            TencentLocationManager.setUserAgreePrivacy(true);
            TencentMapInitializer.setAgreePrivacy(true);
            Tencent.setIsPermissionGranted(true, Build.MODEL);
            initUMEng();
            // MiPush is registered directly only on devices whose brand upper-cases to XIAOMI;
            // other brands rely on the push channels configured for the IM client below.
            if (Build.BRAND.toUpperCase().equals("XIAOMI")) {
                MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            }
            initCLfaceSdk();
        }

        //Arouter
        if (isDebug()) {
            // ARouter requires logging and debug mode to be switched on before init; debug mode
            // follows the manifest's debuggable flag through isDebug.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        setDatabase();
        // TrueTime contacts an NTP server, which is network I/O, so it runs on its own thread
        // instead of blocking application start. An IOException is only printed, and TrueTime then
        // stays uninitialised for the rest of the process.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    TrueTime.build()
                            .withNtpHost("pool.ntp.org")
                            .withLoggingEnabled(false)
                            .initialize();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        EMOptions options = new EMOptions();
        options.setAppKey("YOUR_EASEMOB_APPKEY");

        // Push channels for the IM client: Xiaomi devices get MiPush in addition to the OPPO,
        // Huawei and vivo channels that every other brand gets.
        EMPushConfig.Builder builder = new EMPushConfig.Builder(this);
        if (Build.BRAND.toUpperCase().equals("XIAOMI")) {
            builder.enableMiPush("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
                    .enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
                    .enableHWPush()
                    .enableVivoPush(true);
        } else {
            builder.enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
                    .enableHWPush()
                    .enableVivoPush(true);
        }
        options.setPushConfig(builder.build());
        // The listener and DemoHelper are attached only when EaseIM reports a successful init. If
        // the init fails, no IM messages reach this class.
        if (EaseIM.getInstance().init(this, options)) {
            HeytapPushManager.init(this, true);
            EMClient.getInstance().setDebugMode(true);
            EMMessageListener();
            DemoHelper.getInstance().init(this,options);
        }
        // Registered last, so the lifecycle callbacks see every activity the app opens, including
        // the first one.
        initActivityLifecycleCallbacks();
    }

    /**
     * Called from onCreate only after the agreement check, so the face SDK starts no earlier than
     * the other privacy-gated SDKs.
     */
    public void initCLfaceSdk() {
        CLBaseManager.setDebuggable(true);
        CLBaseManager.init(getApplicationContext(), "YOUR_CL_APP_ID");
    }
    /**
     * Starts the device-security SDK with ALIYUN_APPKEY and an empty option map; the completion
     * code passed to onInitFinish is ignored.
     */
    public void initAliyun(){
        SecurityDevice.getInstance().initWithOptions(this, ALIYUN_APPKEY, new HashMap<String, Object>(), new SecurityInitListener() {
            @Override
            public void onInitFinish(int i) {

            }
        });
    }
    /**
     * Installed lazily by the first startFloatWindow call and reused afterwards; stopFloatWindow
     * and removeNewConversationList only hide it.
     */
    private IFxAppControl floatingX;

    /**
     * Index into EaseRouterSingleton.getInstance(3).newEMConversationList of the user the floating
     * window currently shows. floatRunnable's animation advances it, and removeNewConversationList
     * and stopFloatWindow shift it or reset it to 0.
     */
    private int position = 0;

    /**
     * Shows the floating window for new conversations and starts the rotation. The storage
     * implementation reports no saved config and discards updates, so each install places the
     * window by gravity at the right or bottom. A click opens a video chat with the user at
     * position and logs the action to the server.
     */
    public void startFloatWindow() {
        if (floatingX == null) {
            floatingX = FloatingX.install(
                    FxAppHelper.builder()
                            .setContext(App.this)
                            .setEnableSafeArea(false)
                            .setLayout(R.layout.permanent_float_layout)
                            .setEnableEdgeAdsorption(true)
                            .setEnableAnimation(true)
                            .setGravity(FxGravity.RIGHT_OR_BOTTOM)
                            .setSaveDirectionImpl(new IFxConfigStorage() {
                                @Override
                                public void clear() {

                                }

                                @Override
                                public float getX() {
                                    return 0;
                                }

                                @Override
                                public float getY() {
                                    return 0;
                                }

                                @Override
                                public boolean hasConfig() {
                                    return false;
                                }

                                @Override
                                public void update(float x, float y) {

                                }
                            })
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The list can shrink between rotations, so position may point
                                    // past the end; the click is then ignored rather than indexing
                                    // out of range.
                                    if (position >= EaseRouterSingleton.getInstance(3).newEMConversationList.size()) {
                                        return;
                                    }
                                    String from = EaseRouterSingleton.getInstance(3).newEMConversationList.get(position).conversationId();
                                    Activity activity = floatingX.getBindActivity();
                                    ChatVideoActivity.actionStart(activity, from, 1, "A101");
                                    EaseUser user=  EaseIM.getInstance().getUserProvider().getUser(from);
                                    UserActionLogModel userActionLogModel = new UserActionLogModel();
                                    userActionLogModel.setActionType("A1004");
                                    // The peer's server-side uid is read from the JSON kept in the
                                    // EaseUser ext field; without a cached user, empty ext or a
                                    // parse error, the log is sent without an other-user id.
                                    String otherUserId = "";
                                    if (user!=null){
                                        String ext=user.getExt();
                                        if (StringUtil.isNotEmpty(ext)){
                                            try {
                                                JSONObject jsonObject = new JSONObject(ext);
                                                otherUserId = jsonObject.getString("uid");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    }
                                    if (StringUtil.isNotEmpty(otherUserId)) {
                                        userActionLogModel.setOtherUserId(otherUserId);
                                    }
                                    // The action log request ignores its result, so the click does
                                    // not wait on or react to the network.
                                    userRequest.userActionLog(userActionLogModel, new RequestResultListener<PrePayCDLetterBean>() {
                                        @Override
                                        public void onRequestResult(boolean isSuccess, int requestState, PrePayCDLetterBean objects) {

                                        }
                                    });
                                }
                            })
                            .setTopBorderMargin(200f)
                            .setBottomBorderMargin(200f)
                            .build());
        }
        // The window is shown and the rotation restarted only when there is at least one new
        // conversation. Removing pending callbacks before posting keeps a single rotation loop
        // even when this method is called repeatedly.
        if (EaseRouterSingleton.getInstance(3).newEMConversationList.size() != 0) {
            floatingX.show();
            TextView textView = floatingX.getView().findViewById(R.id.show_content);
            // The label is set only when the global config has loaded and provides non-empty
            // ATTEND_BTN_TEXT, prefixed with a fixed string; otherwise the layout's own text
            // stays.
            if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData() != null && StringUtil.isNotEmpty(HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getATTEND_BTN_TEXT()) && textView != null) {
                textView.setText("\u5bf9\u4f60" + HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getATTEND_BTN_TEXT());
            }
            handler.removeCallbacks(floatRunnable);
            handler.postDelayed(floatRunnable, 0);
        }
    }

    public void stopFloatWindow() {
        // Posted to the current activity's UI thread so the hide and the list reset happen on the
        // main thread. Resetting isFirst and position lets a later startFloatWindow begin again
        // from the first conversation.
        currentActivityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (floatingX != null && floatingX.isShow()) {
                    floatingX.hide();
                }
                EaseRouterSingleton.getInstance(3).newEMConversationList.clear();
                EaseRouterSingleton.getInstance(3).isFirst = true;
                position = 0;
            }
        });

    }

    /**
     * Built on the first floatRunnable run and started on every later run; animator1's update
     * listener is where position actually advances to the next user.
     */
    private AnimatorSet animatorSet;
    private float x = 0;
    private float y = 0;

    /**
     * Created while onCreate runs on the main thread, so runnables posted here run on the main
     * looper and may touch views.
     */
    private Handler handler = new Handler();
    // 悬浮窗轮流展示新会话的用户，每15秒切换一次
    private Runnable floatRunnable = new Runnable() {
        @Override
        public void run() {
            // An empty list ends the loop: returning here skips the repost at the bottom, so
            // startFloatWindow must post the runnable again to restart the rotation.
            if (EaseRouterSingleton.getInstance(3).newEMConversationList.size() == 0) {
                return;
            }

            if (floatingX == null || !floatingX.isShow()) {
                return;
            }
            ImageView imageView = floatingX.getView().findViewById(R.id.floating_view);
            TextView tvName = floatingX.getView().findViewById(R.id.tvName);
            CardView cardView = floatingX.getView().findViewById(R.id.card);
            if (animatorSet == null) {
                String conversationId = EaseRouterSingleton.getInstance(3).newEMConversationList.get(position).conversationId();
                // DemoHelper's cached profile is used first. Otherwise the profile is fetched from
                // the IM server, and the callback switches to the current activity's UI thread
                // before touching the views.
                EaseUser user = DemoHelper.getInstance().getUserInfo(conversationId);
                if (user!=null){
                    Glide.with(App.this).load(user.getAvatar()).into(imageView);
                    tvName.setText(user.getNickname());
                }else{
                    EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{conversationId}, new EMValueCallBack<Map<String, EMUserInfo>>() {
                        @Override
                        public void onSuccess(Map<String, EMUserInfo> value) {
                            currentActivityRef.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    EMUserInfo emUserInfo = value.get(conversationId);
                                    Glide.with(App.this).load(emUserInfo.getAvatarUrl()).into(imageView);
                                    tvName.setText(emUserInfo.getNickname());
                                }
                            });
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                }

                // The card fades in from 10 percent alpha and grows from half size to full size in
                // 500 ms; the three animators share this duration and interpolator.
                animatorSet = new AnimatorSet();
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(cardView, "alpha", 0.1f, 1f);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(cardView, "scaleX", 0.5f, 1.0f);
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(cardView, "scaleY", 0.5f, 1.0f);


                animatorSet.playTogether(animator1, animator2, animator3);
                animatorSet.setDuration(500);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                // A one-element array is used because the anonymous listener cannot reassign a
                // captured local. It makes sure position advances only once per run, even if an
                // update reports fraction 0 more than once.
                boolean[] isupdate = {false};
                animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (EaseRouterSingleton.getInstance(3).newEMConversationList.size() == 0) {
                            return;
                        }
                        float fraction = animation.getAnimatedFraction();
                        // Position wraps round. With three conversations and position 2, the next
                        // run shows index 0; with position 0 it shows index 1.
                        if (fraction == 0f && !isupdate[0]) {
                            if (position < EaseRouterSingleton.getInstance(3).newEMConversationList.size() - 1) {
                                position++;
                            } else {
                                position = 0;
                            }
                            String conversationId = EaseRouterSingleton.getInstance(3).newEMConversationList.get(position).conversationId();
                            EaseUser user = DemoHelper.getInstance().getUserInfo(conversationId);
                            if (user!=null){
                                Glide.with(App.this).load(user.getAvatar()).into(imageView);
                                tvName.setText(user.getNickname());
                            }else{
                                EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{conversationId}, new EMValueCallBack<Map<String, EMUserInfo>>() {
                                    @Override
                                    public void onSuccess(Map<String, EMUserInfo> value) {
                                        currentActivityRef.get().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                EMUserInfo emUserInfo = value.get(conversationId);
                                                Glide.with(App.this).load(emUserInfo.getAvatarUrl()).into(imageView);
                                                tvName.setText(emUserInfo.getNickname());
                                            }
                                        });

                                    }

                                    @Override
                                    public void onError(int i, String s) {

                                    }
                                });
                            }

                            isupdate[0] = true;
                        } else if (fraction >= 1.0f) {
                            isupdate[0] = false;
                        }
                    }
                });
            } else {
                animatorSet.start();
            }
            // Reposting here makes the rotation period 15000 ms from the start of one run to the
            // start of the next, independent of the 500 ms animation.
            handler.postDelayed(floatRunnable, 15000);
        }
    };

    /**
     * Removes the given conversation ids from the rotation list while keeping position on a
     * sensible user. While the animation is running, it retries every 500 ms so indices do not
     * shift mid-animation. One id, all ids and several ids each take their own path.
     */
    public void removeNewConversationList(List<String> userCode) {
        // If the rotation animator has never been built, the call returns without removing
        // anything.
        if (animatorSet == null) {
            return;
        }
        if (animatorSet.isRunning()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeNewConversationList(userCode);
                }
            }, 500);
        } else if (userCode.size() == 1) {
            boolean isRvRmove = false;
            int index = 0;
            // The loop does not stop at a match, so if the id appears more than once, index ends
            // on its last occurrence.
            for (int i = 0; i < EaseRouterSingleton.getInstance(3).newEMConversationList.size(); i++) {
                if (EaseRouterSingleton.getInstance(3).newEMConversationList.get(i).conversationId().equals(userCode.get(0))) {
                    isRvRmove = true;
                    index = i;
                }

            }

            // Removing the only remaining entry hides the window and resets the rotation state
            // instead of animating to an empty list.
            if (isRvRmove && userCode.size() == 1 && EaseRouterSingleton.getInstance(3).newEMConversationList.size() == 1) {
                floatingX.hide();
                position = 0;
                EaseRouterSingleton.getInstance(3).newEMConversationList.clear();
            } else if (isRvRmove) {
                int finalIndex = index;
                // When the shown user is removed, the animation first advances position to the
                // next user, and the entry is removed only once it ends. Example: list [A,B,C]
                // with position 1 and B removed; the animation moves position to 2 (C), B is
                // removed, the list becomes [A,C] and position drops to 1, which is still C. The
                // listener removes itself so it fires once.
                if (index == position) {
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            EaseRouterSingleton.getInstance(3).newEMConversationList.remove(finalIndex);
                            if (position != 0) {
                                position--;
                            }
                            animatorSet.removeListener(this);
                        }
                    });
                } else if (index < position) {
                    position--;
                    EaseRouterSingleton.getInstance(3).newEMConversationList.remove(index);
                } else {
                    EaseRouterSingleton.getInstance(3).newEMConversationList.remove(index);
                }
            }
        } else if (userCode.size() == EaseRouterSingleton.getInstance(3).newEMConversationList.size()) {
            floatingX.hide();
            EaseRouterSingleton.getInstance(3).newEMConversationList.clear();
            position = 0;
        } else {
            // With several ids, every matching index is collected first. cuIndex counts removed
            // entries before position, and position moves back by that amount. Example: position 3
            // and indices 0 and 1 removed gives position 1. If cuIndex is not smaller than
            // position, position falls back to 0.
            List<Integer> removeIndex = new ArrayList<>();
            for (int j = 0; j < userCode.size(); j++) {
                for (int i = 0; i < EaseRouterSingleton.getInstance(3).newEMConversationList.size(); i++) {
                    if (userCode.get(j).equals(EaseRouterSingleton.getInstance(3).newEMConversationList.get(i).conversationId())) {
                        removeIndex.add(i);
                    }
                }
            }

            int cuIndex = 0;
            boolean isRemoveCuShow = false;
            for (int j = 0; j < removeIndex.size(); j++) {
                if (removeIndex.get(j) < position) {
                    cuIndex++;
                } else if (removeIndex.get(j) == position) {
                    isRemoveCuShow = true;
                }
            }
            if (cuIndex < position) {
                position -= cuIndex;
            } else {
                position = 0;
            }
            // Indices are removed from highest to lowest so that each removal does not shift the
            // indices still waiting to be removed.
            Collections.sort(removeIndex, Collections.<Integer>reverseOrder());
            for (Integer index : removeIndex) {
                // The size check skips any index that is no longer in range after earlier
                // removals.
                if (index < EaseRouterSingleton.getInstance(3).newEMConversationList.size()) {
                    EaseRouterSingleton.getInstance(3).newEMConversationList.remove(index.intValue());
                }
            }
            // If the shown user was among those removed, the animation is started so the window
            // advances to another user.
            if (isRemoveCuShow) {
                animatorSet.start();
            }
        }

    }

    /**
     * Number of countdowns finished within the head stage; onFinish compares it with the stage's
     * getCount() and resets it to 0 when the stage is polled.
     */
    private int currentPosition = 0;


    /**
     * Starts one countdown of the current stage, and when it finishes, runs an auto-match. With
     * isOpen true, the server's stage list is appended and remainingTime is reset to the head
     * stage's interval; with false, the stored remainingTime is reused. Example: stages {30 s x2,
     * 60 s x1} give two 30 s countdowns and then one of 60 s. Several guards (login, per-sex
     * switch, match count, minors flag, user opt-out, talk ban, running timer) return early.
     */
    public void startGlobalTimer(boolean isOpen) {
        if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel() == null || HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() == null || HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData() == null || HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() == null || HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().getSex() == null || !HttpRouterSingleton.getInstance(3).isLogin) {
            return;
        }
        // The profile's sex is compared with a fixed string: profiles that match need
        // Constants.match_women to be on, and all others need Constants.match_man.
        if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().getSex().equals("\u5973")) {
            if (!Constants.match_women) {
                return;
            }
        } else {
            if (!Constants.match_man) {
                return;
            }
        }

        if (isOpen) {
            // The server list is appended to whatever stages are still queued, and a null list
            // adds nothing; the empty-queue check below then stops the timer.
            if (HttpRouterSingleton.getInstance(3).matchInterValBeanList != null) {
                stages.addAll(HttpRouterSingleton.getInstance(3).matchInterValBeanList);
            }
        }
        if (stages.size() == 0) {
            return;
        }
        StartUpBean.DataDTO.MatchInterValBean interValBean = stages.peek();
        if (isOpen) {
            // Stage intervals are in seconds; for example an interval of 30 gives a 30000 ms
            // countdown.
            remainingTime = interValBean.getInterval() * 1000;
        }
        // A null matchFemaleCnt means no limit was sent; a value of zero or less means the match
        // quota is used up, so no countdown starts.
        if (HttpRouterSingleton.getInstance(3).matchFemaleCnt != null && HttpRouterSingleton.getInstance(3).matchFemaleCnt <= 0) {
            Log.e("matchRunnable", "run: \u5339\u914d\u6b21\u6570\u4e0a\u9650");
            return;
        }

        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getMinors(App.this))) {
            return;
        }
        if (!SharedPreferenceHelper.getUserIsOpenMatch(this)) {
            Log.e("matchRunnable", "run: \u5339\u914d\u6b21\u6570\u5173\u95ed");
            return;
        }
        if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() != null) {
            if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                Log.e("matchRunnable", "run: \u7981\u8a00\u4e2d");
                return;
            }
        }
        // Only one countdown may exist at a time; repeated calls while one runs change nothing
        // except, when isOpen is true, the stage queue and remainingTime.
        if(countDownTimer!=null){
            return;
        }
        // Ticks once a second, and each tick stores the milliseconds still left, so that
        // pauseTimer followed by startGlobalTimer(false) resumes the countdown from that value.
        countDownTimer = new CountDownTimer(remainingTime, COUNTDOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished;
                Log.e("TAG", "onTick: "+remainingTime);

            }

            @Override
            public void onFinish() {
                // Example: a stage with count 2 finishes its first countdown with currentPosition
                // 1, which reloads the same interval. The second countdown makes it 2, so the
                // stage is polled and the next stage's interval is loaded.
                currentPosition++;
                if (currentPosition >= interValBean.getCount()) {
                    stages.poll();
                    currentPosition = 0;
                    StartUpBean.DataDTO.MatchInterValBean nextBean = stages.peek();
                    // With no stage left, remainingTime becomes 0, which keeps resumeTimer from
                    // starting another countdown.
                    remainingTime = nextBean != null ? nextBean.getInterval() * 1000 : 0;
                } else {
                    remainingTime = interValBean.getInterval() * 1000;
                }
                // The field is cleared before the match request, because
                // userAutoMatchOnlineFemaLeUser and the startGlobalTimer calls in its callbacks
                // both refuse to run while a timer is set.
                countDownTimer = null;
                userAutoMatchOnlineFemaLeUser();

            }
        };
        countDownTimer.start();
    }

    /**
     * Reports whether any activity in ActivityCollector is a ChatVideoActivity; it scans the whole
     * list rather than only the top activity.
     */
    public boolean isHasActivity() {
        boolean hasChat = false;
        for (int i = 0; i < ActivityCollector.activities.size(); i++) {
            if (ActivityCollector.activities.get(i) instanceof ChatVideoActivity) {
                hasChat = true;
            }
        }
        return hasChat;
    }

    /**
     * Same scan as isHasActivity, but for PartyOthersActivity.
     */
    public boolean isHasActivity2() {
        boolean hasChat = false;
        for (int i = 0; i < ActivityCollector.activities.size(); i++) {
            if (ActivityCollector.activities.get(i) instanceof PartyOthersActivity) {
                hasChat = true;
            }
        }
        return hasChat;
    }

    /**
     * Cancelling leaves remainingTime as the last tick stored it, so a later resume continues the
     * stage instead of restarting it.
     */
    public void pauseTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void resumeTimer() {
        // The countdown resumes only when time is left, none is running, no video chat or party
        // screen is open, and the current screen is not certification, liveness detection or
        // profile editing.
        if (remainingTime > 0 && countDownTimer==null && !isHasActivity() && ! isHasActivity2() &&  !(currentActivityRef.get() instanceof MineCertificationActivity) && !(currentActivityRef.get() instanceof MineAliveDetectedActivity) && !(currentActivityRef.get() instanceof MineModifyDataActivity) ) {
            startGlobalTimer(false);
        }
    }

    /**
     * Sends the auto-match request that fits the user's sex, after the same guards as
     * startGlobalTimer. On a result with a user code, it lowers the local match quota, shows a
     * match dialog and posts event 137 on both event types. A result without a code restarts the
     * countdown; a failed request does not.
     */
    public void userAutoMatchOnlineFemaLeUser() {
        if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel() == null || HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() == null || !HttpRouterSingleton.getInstance(3).isLogin || HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData() == null || HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() == null) {
            return;
        }
        if (!SharedPreferenceHelper.getUserIsOpenMatch(this)) {
            Log.e("matchRunnable", "run: \u5339\u914d\u6b21\u6570\u5173\u95ed");
            return;
        }
        if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() != null) {
            if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                Log.e("matchRunnable", "run: \u7981\u8a00\u4e2d");
                return;
            }
        }
        if (HttpRouterSingleton.getInstance(3).matchFemaleCnt != null && HttpRouterSingleton.getInstance(3).matchFemaleCnt <= 0) {
            Log.e("matchRunnable", "run: \u5339\u914d\u6b21\u6570\u4e0a\u9650");
            return;
        }

        if (StringUtil.isNotEmpty(SharedPreferenceHelper.getMinors(App.this))) {
            return;
        }
        if(countDownTimer!=null){
            return;
        }

        if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().getSex() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().getSex().equals("\u5973")) {
            userRequest.userAutoMatchOnlineMaleUser(new RequestResultListener<OtherUserInfo>() {
                @Override
                public void onRequestResult(boolean isSuccess, int requestState, OtherUserInfo otherUserInfo) {
                    if (isSuccess) {
                        if (otherUserInfo.getData() != null && otherUserInfo.getData().getCode() != null) {
                            if (HttpRouterSingleton.getInstance(3).matchFemaleCnt != null) {
                                HttpRouterSingleton.getInstance(3).matchFemaleCnt--;
                            }
                            // For a profile that matches the fixed sex string, the config flag
                            // WOMAN_MATCH_IS_MUST_PUSH selects BaseMatchDialog, where only
                            // acceptance is handled. Without the flag, BaseGirlMatchDialog is
                            // shown, and a decline restarts the countdown.
                            if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData() != null && HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().isWOMAN_MATCH_IS_MUST_PUSH()) {
                                new BaseMatchDialog(currentActivityRef.get()).showOnClick(otherUserInfo.getData(), new ResultListener() {
                                    @Override
                                    public void Result(boolean type, Object data) {
                                        if (type) {
                                            PartyOthersActivity.start(currentActivityRef.get(), "2", otherUserInfo.getData().getId());
                                        }
                                    }
                                });
                            } else {
                                new BaseGirlMatchDialog(currentActivityRef.get()).showOnClick(otherUserInfo.getData(), new ResultListener() {
                                    @Override
                                    public void Result(boolean type, Object data) {
                                        if (type) {
                                            PartyOthersActivity.start(currentActivityRef.get(), "2", otherUserInfo.getData().getId());
                                        } else {
                                            // A declined match restarts the countdown with the
                                            // stored remainingTime, which onFinish already set to
                                            // the next interval.
                                            startGlobalTimer(false);
                                        }
                                    }
                                });
                            }
                            // The same payload is posted as both the app's InfoEvent and the
                            // easeui InfoEvent, so subscribers of either type receive the match.
                            InfoEvent infoEvent = new InfoEvent(137, otherUserInfo.getData());
                            com.hyphenate.easeui.bean.InfoEvent infoEvent2 = new com.hyphenate.easeui.bean.InfoEvent(137, otherUserInfo.getData());
                            EventBus.getDefault().post(infoEvent);
                            EventBus.getDefault().post(infoEvent2);
                        } else {
                            startGlobalTimer(false);
                        }
                    }
                }
            });
        } else {
            userRequest.userAutoMatchOnlineFemaLeUser(new RequestResultListener<OtherUserInfo>() {
                @Override
                public void onRequestResult(boolean isSuccess, int requestState, OtherUserInfo otherUserInfo) {
                    if (isSuccess) {
                        if (otherUserInfo.getData() != null && otherUserInfo.getData().getCode() != null) {
                            if (HttpRouterSingleton.getInstance(3).matchFemaleCnt != null) {
                                HttpRouterSingleton.getInstance(3).matchFemaleCnt--;
                            }
                            // For other profiles the flag reads the other way: the girl dialog,
                            // which restarts the countdown on decline, is used only when
                            // MAN_MATCH_IS_MUST_PUSH is false.
                            if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData() != null && !HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().isMAN_MATCH_IS_MUST_PUSH()) {
                                new BaseGirlMatchDialog(currentActivityRef.get()).showOnClick(otherUserInfo.getData(), new ResultListener() {
                                    @Override
                                    public void Result(boolean type, Object data) {
                                        if (type) {
                                            PartyOthersActivity.start(currentActivityRef.get(), "2", otherUserInfo.getData().getId());
                                        } else {
                                            startGlobalTimer(false);
                                        }
                                    }
                                });
                            } else {
                                new BaseMatchDialog(currentActivityRef.get()).showOnClick(otherUserInfo.getData(), new ResultListener() {
                                    @Override
                                    public void Result(boolean type, Object data) {
                                        if (type) {
                                            PartyOthersActivity.start(currentActivityRef.get(), "2", otherUserInfo.getData().getId());
                                        }
                                    }
                                });
                            }
                            InfoEvent infoEvent = new InfoEvent(137, otherUserInfo.getData());
                            com.hyphenate.easeui.bean.InfoEvent infoEvent2 = new com.hyphenate.easeui.bean.InfoEvent(137, otherUserInfo.getData());
                            EventBus.getDefault().post(infoEvent);
                            EventBus.getDefault().post(infoEvent2);
                        } else {
                            startGlobalTimer(false);
                        }
                    }
                }
            });
        }

    }

    /**
     * Registers the callbacks that keep mFinalCount, isfirst and currentActivityRef, refresh the
     * startup config when the app returns to the foreground, and pause or resume the match
     * countdown around video chats and backgrounding.
     */
    private void initActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // An activity created while no activity is started marks a cold or background
                // start; onActivityStarted clears the mark again straight away.
                if (mFinalCount == 0) {
                    isfirst = true;
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                mFinalCount++;
                isfirst = false;
                // A count of 1 after the increment means the app just came to the foreground.
                // Unless MainActivity is still firing for the first time, the startup config is
                // refreshed, but only when MainActivity exists and at least one user record is
                // stored locally.
                if (mFinalCount == 1) {
                    if (MainActivity.isFirstFiring) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UserSelectService userSelectService = new UserSelectImpl();
                            if (MainActivity.instance == null) {
                                return;
                            }
                            if (userSelectService.userModelList().size() < 1) {
                                return;
                            }
                            // Event 135 is posted before the request, so subscribers hear about
                            // the return to the foreground even if the request fails.
                            EventUtil.postInfoEvent(135, null);
                            SystemRequest systemRequest = new SystemRequest();
                            systemRequest.startUpRequest(new RequestResultListener<StartUpBean>() {
                                @Override
                                public void onRequestResult(boolean isSuccess, int requestState, StartUpBean bean) {
                                    if (isSuccess) {
                                        // The quota and stages are replaced only when the response
                                        // carries a match interval list; a response without one
                                        // keeps the previous values.
                                        if (bean.getData() != null && bean.getData().getMatchInterval() != null) {
                                            HttpRouterSingleton.getInstance(3).matchFemaleCnt = bean.getData().getMatchFemaleCnt();
                                            HttpRouterSingleton.getInstance(3).matchInterValBeanList = bean.getData().getMatchInterval();
                                        }
                                    }
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Entering a video chat pauses a running countdown. Any other screen resumes one
                // if none is running and the user is logged in, subject to the extra screen checks
                // in resumeTimer.
                currentActivityRef = new WeakReference<>(activity);
                if (countDownTimer == null && !(activity instanceof ChatVideoActivity)) {
                    if (HttpRouterSingleton.getInstance(3).isLogin) {
                        resumeTimer();
                    }
                } else if ((activity instanceof ChatVideoActivity) && countDownTimer != null) {
                    pauseTimer();
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                mFinalCount--;
                Log.i("onActivityStopped", mFinalCount + "");
                // Zero started activities means the app went to the background: event 139 is
                // posted and the countdown is paused, keeping its remaining time.
                if (mFinalCount == 0) {
                    EventUtil.postInfoEvent(139, null);
                    pauseTimer();
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // The destroyed video chat is removed from ActivityCollector first, because
                // resumeTimer scans that list and would otherwise still find the closing chat.
                if (activity instanceof ChatVideoActivity) {
                    ActivityCollector.activities.remove(activity);
                    resumeTimer();
                }
            }
        });

    }

    /**
     * True while at least one activity is started, using the same counter the lifecycle callbacks
     * keep.
     */
    public boolean isFront() {
        return mFinalCount != 0;
    }

    /**
     * Queue of received gift messages waiting for the flying-gift animation; the head is the one
     * shown or about to be shown.
     */
    private List<EMMessage> giftEMMessages = new ArrayList<>();

    /**
     * True while a flying-gift animation is on screen; showGiftFloat uses it to run one animation
     * at a time.
     */
    boolean isGiftShow = false;

    /**
     * Builds the IM message listener and registers it with the chat manager. onCreate calls it
     * once after a successful IM init; each call would add another listener.
     */
    public void EMMessageListener() {
        EMMessageListener emMessageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // Every message goes to the call kit first so call signalling works whatever else
                // the loop below does.
                for (int i = 0; i < messages.size(); i++) {
                    CallKitClient.INSTANCE.getSignalingManager().handleCallMessage(messages.get(i));
                }
                // The sender of the first message in the batch, taken before sorting, becomes the
                // current IM user code.
                Constants.imUserCode = messages.get(0).getFrom();
                Gson gson = new Gson();
                // Messages are put in ascending time order so gifts and dialogs are handled in the
                // order they were sent.
                messages.sort(new Comparator<EMMessage>() {
                    @Override
                    public int compare(EMMessage t0, EMMessage t1) {
                        return t0.getMsgTime() > t1.getMsgTime() ? 1 : -1;
                    }
                });
                for (EMMessage emMessage : messages) {
                    if (emMessage.getType() == EMMessage.Type.CUSTOM) {
                        EMCustomMessageBody body = (EMCustomMessageBody) emMessage.getBody();

                        // Topic recommendation messages are marked read at once so they do not add
                        // to the unread count.
                        if ("recommend_topic_msg".equals(body.event())) {
                            EMClient.getInstance().chatManager().getConversation(emMessage.getFrom()).markMessageAsRead(emMessage.getMsgId());
                        }

                        // System and dating messages that carry needReloadBalance flag the wallet
                        // as stale and post event 146 so balance views can reload.
                        if (("system_msg".equals(body.event()) && StringUtil.isNotEmpty(body.getParams().get("needReloadBalance"))) || ("dating_msg".equals(body.event()) && StringUtil.isNotEmpty(body.getParams().get("needReloadBalance")))) {
                            MineFragment.isInBalance = true;
                            EventUtil.postInfoEvent(146, "");
                        }

                        if ("gift_msg".equals(body.event())) {
                            if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                                MineFragment.isInBalance = true;
                                EventUtil.postInfoEvent(146, "");
                                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(emMessage.conversationId());
                                // The gift's conversation is marked hidden only for gifts with
                                // ticketGiftFlag, and not when the user is already in a video chat
                                // with the sender.
                                if ((!(currentActivityRef.get() instanceof ChatVideoActivity) || !Constants.useCode.equals(emMessage.getFrom())) && StringUtil.isNotEmpty(body.getParams().get("ticketGiftFlag"))) {
                                    ExtFieldBean extFieldBean;
                                    if (StringUtil.isNotEmpty(emConversation.getExtField())) {
                                        // The conversation ext field holds either a bare digit
                                        // timestamp or an ExtFieldBean JSON. A timestamp is
                                        // wrapped into a new bean so its time is kept when the
                                        // bean is written back as JSON.
                                        if ((TextUtils.isDigitsOnly(emConversation.getExtField()) && EaseCommonUtils.isTimestamp(emConversation.getExtField()))) {
                                            extFieldBean = new ExtFieldBean();
                                            extFieldBean.setTime(emConversation.getExtField());
                                        } else {
                                            extFieldBean = gson.fromJson(emConversation.getExtField(), ExtFieldBean.class);
                                        }
                                    } else {
                                        extFieldBean = new ExtFieldBean();
                                    }
                                    extFieldBean.setHidden(true);
                                    emConversation.setExtField(gson.toJson(extFieldBean));
                                }

                            }
                        }
                        // Gifts with a giftNum get a flying animation unless the user is in a
                        // video chat with the sender. After that, a first-gift dialog appears once
                        // per recipient code, and those codes are kept comma-joined in
                        // preferences.
                        if ("gift_msg".equals(body.event()) && StringUtil.isNotEmpty(body.getParams().get("giftNum"))) {
                            if (!(currentActivityRef.get() instanceof ChatVideoActivity) || !Constants.useCode.equals(emMessage.getFrom())) {
                                showGiftFloat(emMessage, true);
                            }

                            String giftCodes = SharedPreferenceHelper.getReceiveGiftFirstToast(App.this);
                            // The stored codes are one comma-joined string checked with contains,
                            // and a match skips only the dialog; the animation above has already
                            // been queued.
                            if (giftCodes.contains(emMessage.getTo())) {
                                //存储收到的礼物包含需要弹窗的用户就可以不弹弹窗了
                                continue;
                            }
                            GiftBean giftBean = MapToObj.mapToObj(body.getParams(), GiftBean.class);
                            // A price of 99 or more shows the dialog with the price; a price from
                            // 1 to 98 shows it with an empty price text. For example, "120" passes
                            // "120" and "50" passes "". An empty or zero price shows nothing and
                            // stores no code.
                            if (StringUtil.isNotEmpty(giftBean.getGiftPrice()) && Integer.valueOf(giftBean.getGiftPrice()) >= 99) {
                                //大于99
                                if (currentActivityRef.get() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() != null && StringUtil.isNotEmpty(HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().getUserName())) {
                                    // The recipient code is appended before the dialog is shown,
                                    // so a second gift to the same account finds it and skips the
                                    // dialog.
                                    String codeStr = giftCodes + "," + emMessage.getTo();
                                    SharedPreferenceHelper.saveReceiveGiftUserCode(App.this, codeStr);
                                    currentActivityRef.get().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ChatFirstGiftDialog chatFirstGiftDialog = new ChatFirstGiftDialog(currentActivityRef.get());
                                            chatFirstGiftDialog.showOnclick(giftBean.getGiftPrice(), HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().getUserName(), new ResultListener() {
                                                @Override
                                                public void Result(boolean type, Object data) {
                                                    if (type) {
                                                        MineWalletActivity.start(currentActivityRef.get());
                                                    }
                                                    chatFirstGiftDialog.dismiss();
                                                }
                                            });
                                        }
                                    });

                                }
                            } else if (StringUtil.isNotEmpty(giftBean.getGiftPrice()) && Integer.valueOf(giftBean.getGiftPrice()) > 0) {
                                //大于0
                                if (currentActivityRef.get() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() != null && StringUtil.isNotEmpty(HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().getUserName())) {
                                    String codeStr = giftCodes + "," + emMessage.getTo();
                                    SharedPreferenceHelper.saveReceiveGiftUserCode(App.this, codeStr);
                                    currentActivityRef.get().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ChatFirstGiftDialog chatFirstGiftDialog = new ChatFirstGiftDialog(currentActivityRef.get());
                                            chatFirstGiftDialog.showOnclick("", HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().getUserName(), new ResultListener() {
                                                @Override
                                                public void Result(boolean type, Object data) {
                                                    if (type) {
                                                        MineWalletActivity.start(currentActivityRef.get());
                                                    }
                                                    chatFirstGiftDialog.dismiss();
                                                }
                                            });
                                        }
                                    });
                                }
                            }

                        }
                    }

                }
                // The whole sorted batch is posted on EventBus whatever its message types, so chat
                // screens can refresh.
                EventBus.getDefault().post(messages);
                // A local notification is raised only with no started activity, outside a cold
                // start, and when the earliest message in the batch is under 3000 ms old. For
                // example, a message sent 5 s earlier, delivered as the app reconnects, produces
                // none.
                if (mFinalCount == 0 && messages.get(0) != null && !isfirst && System.currentTimeMillis() - messages.get(0).getMsgTime() < 3000) {
                    DemoHelper.getInstance().setNotify(messages.get(0));
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                // Several commands in one callback are handled one by one, each as if it came alone.
                if (messages.size() > 1) {
                    for (EMMessage message : messages) {
                        onCmdMessageReceived(new ArrayList<>(Collections.singletonList(message)));
                    }
                    return;
                }
                for (int i = 0; i < messages.size(); i++) {
                    // After the split above the list holds one command, which is passed to the
                    // call kit before any app-specific action handling.
                    CallKitClient.INSTANCE.getSignalingManager().handleCallCmdMessage(messages.get(i));
                }
                EMMessage emMessage = messages.get(0);
                EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) emMessage.getBody();
                Gson gson = new Gson();
                // Action 1001 copies the ext map into a gift bean through a Gson round trip. With
                // no MainActivity alive, the data waits in Constants; otherwise a gift dialog
                // opens on the topmost collected activity.
                if (cmdMsgBody.action().equals("1001")) {
                    com.cylenex.norlaria.bean.GiftBean giftBean = gson.fromJson(gson.toJson(emMessage.ext()), com.cylenex.norlaria.bean.GiftBean.class);
                    OthersInformationBean informationBean = new OthersInformationBean();
                    informationBean.setUserCode(giftBean.getUserCode());
                    informationBean.setUserName(giftBean.getUserName());
                    informationBean.setUserPhoto(giftBean.getUserAvatar());
                    informationBean.setUserId(giftBean.getUserId());
                    if (MainActivity.instance == null) {
                        Constants.isGift = true;
                        Constants.informationBean = informationBean;
                    } else {
                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MineGivingGiftsDialog mineGivingGiftsDialog = new MineGivingGiftsDialog(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1), informationBean);
                                mineGivingGiftsDialog.showOnClick(null, new com.hyphenate.easeui.callback.ResultListener() {
                                    @Override
                                    public void Result(boolean type, Object data) {

                                    }
                                });
                            }
                        });
                    }
                }
                // Action 1002 turns the command itself into a dating_msg custom message whose
                // parameters come from the bean, with a fixed content string. Sender and message
                // id are taken from the bean, the message is inserted into the sender's
                // conversation (created when missing), and the batch is posted.
                if (cmdMsgBody.action().equals("1002")) {
                    MutualOkBean partnerBean = gson.fromJson(gson.toJson(emMessage.ext()), MutualOkBean.class);
                    partnerBean.setContent("双方确定地址");
                    partnerBean.setCategory("comfirm_address_message");
                    Map<String, String> stringStringMap = MapToObj.beanToMap(partnerBean);
                    EMCustomMessageBody datingMsg = new EMCustomMessageBody("dating_msg");
                    datingMsg.setParams(stringStringMap);
                    emMessage.setBody(datingMsg);
                    emMessage.setFrom(partnerBean.getFromCode());
                    emMessage.setMsgId(partnerBean.getDatingId());
                    EMClient.getInstance().chatManager().getConversation(partnerBean.getFromCode(), EMConversation.EMConversationType.Chat, true).insertMessage(emMessage);
                    EventBus.getDefault().post(messages);
                    emMessage.setFrom(partnerBean.getFromCode());
                    Constants.imUserCode = messages.get(0).getFrom();
                }
                // Action 1003 rewrites the existing message whose id is the dating id instead of
                // inserting a new one. If that message is not stored locally, the callback returns
                // and nothing is posted.
                if (cmdMsgBody.action().equals("1003")) {
                    MutualOkBean partnerBean = gson.fromJson(gson.toJson(emMessage.ext()), MutualOkBean.class);

                    EMMessage emMessage2 = EMClient.getInstance().chatManager().getMessage(partnerBean.getDatingId());
                    if (emMessage2 == null) {
                        return;
                    }

                    partnerBean.setContent("双方确定地址");
                    partnerBean.setCategory("comfirm_address_message");
                    Map<String, String> stringStringMap = MapToObj.beanToMap(partnerBean);
                    EMCustomMessageBody datingMsg = new EMCustomMessageBody("dating_msg");
                    datingMsg.setParams(stringStringMap);
                    emMessage2.setBody(datingMsg);
                    emMessage2.setFrom(partnerBean.getFromCode());
                    emMessage2.setMsgId(partnerBean.getDatingId());

                    EMClient.getInstance().chatManager().getConversation(partnerBean.getFromCode(), EMConversation.EMConversationType.Chat, true).updateMessage(emMessage2);
                    EventBus.getDefault().post(messages);
                    emMessage.setFrom(partnerBean.getFromCode());
                    Constants.imUserCode = messages.get(0).getFrom();
                }
                if (cmdMsgBody.action().equals("1004")) {
                    PositionBean positionBean = gson.fromJson(gson.toJson(emMessage.ext()), PositionBean.class);
                    // Only fresh position messages, judged by TimeUtil.isFresh on the send time,
                    // trigger the geo request; its result is ignored.
                    if (TimeUtil.isFresh(new Date(positionBean.getMsgSendTime()))) {
                        systemRequest.coupleActivityCpGeoRequest(positionBean.getCpId(), new RequestResultListener<CoupleActivityCpGeoBean>() {
                            @Override
                            public void onRequestResult(boolean isSuccess, int requestState, CoupleActivityCpGeoBean coupleActivityCpGeoBean) {

                            }
                        });
                    }

                }
                // Action 1005 inserts a dating_msg built from the ext map into the sender's
                // conversation, with a random UUID id and the sender's send time parsed as epoch
                // milliseconds.
                if (cmdMsgBody.action().equals("1005")) {
                    MineDateBean mineDateBean = gson.fromJson(gson.toJson(emMessage.ext()), MineDateBean.class);
                    Map<String, String> stringStringMap = MapToObj.beanToMap(mineDateBean);
                    EMCustomMessageBody datingMsg = new EMCustomMessageBody("dating_msg");
                    datingMsg.setParams(stringStringMap);
                    emMessage.setBody(datingMsg);
                    emMessage.setFrom(mineDateBean.getFromCode());
                    emMessage.setMsgId(UUID.randomUUID().toString());
                    emMessage.setMsgTime(Long.parseLong(mineDateBean.getSendMsgTime()));
                    EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(mineDateBean.getFromCode(), EMConversation.EMConversationType.Chat, true);
                    emConversation.insertMessage(emMessage);
                    emConversation.getMessage(emMessage.getMsgId(), false);
                    // The total count minus the unread count is zero when every message in the
                    // conversation is unread; only then is the conversation marked hidden, using
                    // the same timestamp-or-JSON handling as for gifts.
                    if(emConversation.getAllMsgCount() - emConversation.getUnreadMsgCount()==0){
                        ExtFieldBean extFieldBean;
                        if (StringUtil.isNotEmpty(emConversation.getExtField())) {
                            if ((TextUtils.isDigitsOnly(emConversation.getExtField()) && EaseCommonUtils.isTimestamp(emConversation.getExtField()))) {
                                extFieldBean = new ExtFieldBean();
                                extFieldBean.setTime(emConversation.getExtField());
                            } else {
                                extFieldBean = gson.fromJson(emConversation.getExtField(), ExtFieldBean.class);
                            }
                        } else {
                            extFieldBean = new ExtFieldBean();
                        }
                        extFieldBean.setHidden(true);
                        emConversation.setExtField(gson.toJson(extFieldBean));
                    }
                    EventBus.getDefault().post(messages);
                    emMessage.setFrom(mineDateBean.getFromCode());
                    Constants.imUserCode = messages.get(0).getFrom();
                }
                if (cmdMsgBody.action().equals("1006")) {
                    // Action 1006 forwards the canIMChat ext value as event 119 without
                    // interpreting it.
                    EventUtil.postInfoEvent(119, emMessage.ext().get("canIMChat"));

                }
                if (cmdMsgBody.action().equals("1007")) {
                    CallingCardTwoBean timeBean=gson.fromJson(gson.toJson(emMessage.ext()),CallingCardTwoBean.class);
                    // The invite dialog appears when the IM-remind preference is empty or the card
                    // type is datingMatch. Declining stores "0" there, which suppresses later
                    // invites except datingMatch ones.
                    if (!StringUtil.isNotEmpty(SharedPreferenceHelper.getIsImRemind(App.instance)) || timeBean.getType().equals("datingMatch")) {
                        ActivityCollector.activities.get(ActivityCollector.activities.size() - 1).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If MainActivity is not alive yet, the dialog waits 3000 ms and,
                                // if it is still absent, another 4000 ms. After that it is shown
                                // on the topmost collected activity whether or not MainActivity
                                // has appeared.
                                if (MainActivity.instance == null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (MainActivity.instance == null) {
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        EventUtil.postInfoEvent(121, messages);
                                                        BaseInviteDialog baseInviteDialog = new BaseInviteDialog(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                                        baseInviteDialog.showOnClick(messages.get(0), new ResultListener() {
                                                            @Override
                                                            public void Result(boolean type, Object data) {
                                                                if (type) {
                                                                    ChatVideoActivity.actionStart(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1), data.toString(), 1, "A106");
                                                                } else {
                                                                    SharedPreferenceHelper.saveIsImRemind(App.instance, "0");
                                                                }
                                                            }
                                                        });
                                                    }
                                                }, 4000);
                                            } else {
                                                EventUtil.postInfoEvent(121, messages);
                                                BaseInviteDialog baseInviteDialog = new BaseInviteDialog(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                                baseInviteDialog.showOnClick(messages.get(0), new ResultListener() {
                                                    @Override
                                                    public void Result(boolean type, Object data) {
                                                        if (type) {
                                                            ChatVideoActivity.actionStart(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1), data.toString(), 1, "A106");
                                                        } else {
                                                            SharedPreferenceHelper.saveIsImRemind(App.instance, "0");
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }, 3000);
                                } else {
                                    EventUtil.postInfoEvent(121, messages);
                                    BaseInviteDialog baseInviteDialog = new BaseInviteDialog(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1));
                                    baseInviteDialog.showOnClick(messages.get(0), new ResultListener() {
                                        @Override
                                        public void Result(boolean type, Object data) {
                                            if (type) {
                                                ChatVideoActivity.actionStart(ActivityCollector.activities.get(ActivityCollector.activities.size() - 1), data.toString(), 1, "A106");
                                            } else {
                                                SharedPreferenceHelper.saveIsImRemind(App.instance, "0");
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }

                }
                if (cmdMsgBody.action().equals("1008")) {
                    ExpireBean expireBean = gson.fromJson(gson.toJson(emMessage.ext()), ExpireBean.class);
                    // attend stores the content as the others-agree prompt only while the
                    // mine-agree conclusion is empty; publish stores the mine-agree prompt only
                    // while the others-agree conclusion is empty. Other types store nothing, and
                    // event 127 is posted in every case.
                    switch (expireBean.getType()) {
                        case "attend":
                            if (!StringUtil.isNotEmpty(SharedPreferenceHelper.getMineAgreeConclusion(App.this.getApplicationContext()))) {
                                SharedPreferenceHelper.saveOthersAgreePrompt(App.this.getApplicationContext(), expireBean.getContent());
                            }
                            break;
                        case "publish":
                            if (!StringUtil.isNotEmpty(SharedPreferenceHelper.getOthersAgreeConclusion(App.this.getApplicationContext()))) {
                                SharedPreferenceHelper.saveMineAgreePrompt(App.this.getApplicationContext(), expireBean.getContent());
                            }
                            break;
                        default:
                            break;
                    }
                    EventUtil.postInfoEvent(127, expireBean);
                }
                if (cmdMsgBody.action().equals("1010")) {
                    // Action 1010 updates the card status in two places: the conversation ext
                    // field, and the newest stored invite card message whose content matches the
                    // card id. Event 130 is then posted.
                    InvitationStatusBean invitationStatusBean = gson.fromJson(gson.toJson(emMessage.ext()), InvitationStatusBean.class);
                    Log.e("TAGTAGTAG", "onCmdMessageReceived: " + invitationStatusBean.toString() + "\n" + emMessage.ext()+"\n"+emMessage.getMsgId());
                    //还是要修改缓存一下
                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(invitationStatusBean.getFromCode(), EMConversation.EMConversationType.Chat, true);
                    String extField = conversation.getExtField();
                    ExtFieldBean extFieldBean;
                    if (StringUtil.isNotEmpty(extField)) {
                        if (TextUtils.isDigitsOnly(extField) && EaseCommonUtils.isTimestamp(extField)) {
                            extFieldBean = new ExtFieldBean();
                            extFieldBean.setTime(extField);
                        } else {
                            extFieldBean = gson.fromJson(extField, ExtFieldBean.class);
                        }
                    } else {
                        extFieldBean = new ExtFieldBean();
                    }
                    extFieldBean.setCardStatus(invitationStatusBean.getCardStatus());
                    conversation.setExtField(gson.toJson(extFieldBean));
                    //修改缓存完毕,修改卡片内容
                    List<EMMessage> messageList = conversation.searchCustomMsgFromDB(invitationStatusBean.getCardId(), System.currentTimeMillis(), 1, "", EMConversation.EMSearchDirection.UP);
                    Log.e("TAGTAGTAG", "onCmdMessageReceived: " +invitationStatusBean.toString()+ "\n" + messageList.size());
                    if (messageList != null && messageList.size() != 0) {
                        EMMessage emMessage1 = messageList.get(0);
                        EMCustomMessageBody customMessageBody = (EMCustomMessageBody) emMessage1.getBody();
                        // Only the status, the two read-expiry dates, the tip content and the
                        // explain array are replaced; every other card parameter is kept when the
                        // body is rebuilt.
                        ChatDatingInviteCardMsgBean datingInviteCardMsgBean = MapToObj.mapToObj(customMessageBody.getParams(), ChatDatingInviteCardMsgBean.class);
                        datingInviteCardMsgBean.setCardStatus(invitationStatusBean.getCardStatus());
                        datingInviteCardMsgBean.setSendReadExpireDate(invitationStatusBean.getSendReadExpireDate());
                        datingInviteCardMsgBean.setAcceptReadExpireDate(invitationStatusBean.getAcceptReadExpireDate());
                        datingInviteCardMsgBean.setCardTipContent(invitationStatusBean.getCardTipContent());
                        datingInviteCardMsgBean.setCardExplainContentArr(invitationStatusBean.getCardExplainContentArr());

                        Map<String, String> stringStringMap = MapToObj.beanToMap(datingInviteCardMsgBean);
                        EMCustomMessageBody datingMsg = new EMCustomMessageBody("chat_dating_invite_card_msg");
                        datingMsg.setParams(stringStringMap);
                        emMessage1.setBody(datingMsg);
                        //根据字段来判断是否需要重新排序
                        if (invitationStatusBean.getCardStatus().equals("12") || invitationStatusBean.getCardStatus().equals("20") || invitationStatusBean.getCardStatus().equals("21") || (invitationStatusBean.getCardStatus().equals("22") && datingInviteCardMsgBean.getCurrentUserRole()!=null && datingInviteCardMsgBean.getCurrentUserRole().equals("2"))) {// 以cmd消息的时间代替卡片时间重新排序
                            // Statuses 12, 20 and 21, and 22 when the current role is "2", take
                            // both the command's server time and its local time; all other
                            // statuses keep the card at its original place in the list.
                            emMessage1.setMsgTime(emMessage.getMsgTime());
                            emMessage1.setLocalTime(emMessage.localTime());
                        }
                        conversation.updateMessage(emMessage1);
                        Log.e("TAGTAGTAG", "onCmdMessageReceived: 111");
                    }
                    //去改下本地卡片状态
                    EventUtil.postInfoEvent(130, invitationStatusBean);
                }
                if (cmdMsgBody.action().equals("1011")) {
                    Log.e("onCmdMessageReceived", "onCmdMessageReceived: 111");
                    EventUtil.postInfoEvent(131, "TRUE");
                }
                if (cmdMsgBody.action().equals("1013")) {
                    // Action 1013 forwards the sender code from the ext map as event 136.
                    EventUtil.postInfoEvent(136, emMessage.ext().get("fromCode"));
                }
                // Action 1015 marks the balance stale in the same way as the needReloadBalance
                // messages above.
                if (cmdMsgBody.action().equals("1015")) {
                    MineFragment.isInBalance = true;
                    EventUtil.postInfoEvent(146, "");
                }
                if(cmdMsgBody.action().equals("1017")){
                    VideoNoticeMsgBean videoNoticeMsgBean = gson.fromJson(gson.toJson(emMessage.ext()), VideoNoticeMsgBean.class);
                    videoNoticeMsgBean.setFromCode(emMessage.getFrom());
                    // When the user is in a video chat with the sender, the notice goes straight
                    // to that screen as event 138. Otherwise, the sender's code is appended to a
                    // per-recipient comma-joined list and the tip image URL is stored for display
                    // later.
                    if (currentActivityRef.get() instanceof ChatVideoActivity  && Constants.useCode.equals(videoNoticeMsgBean.getFromCode())){
                        EventUtil.postInfoEvent(138, videoNoticeMsgBean);
                    } else {
                        String toastUserCodes = SharedPreferenceHelper.getToastUserCodes(App.this, emMessage.getTo());
                        SharedPreferenceHelper.saveToastUserCodes(App.this, emMessage.getTo(), toastUserCodes + "," + videoNoticeMsgBean.getFromCode());
                        SharedPreferenceHelper.saveToastUrl(App.this,videoNoticeMsgBean.getShowTipImgUrl());
                    }

                }
            }
        };

        EMClient.getInstance().chatManager().addMessageListener(emMessageListener);
    }

    /**
     * Shows queued gifts one at a time. The new message is added when isAdd is true, read heads
     * are dropped, and the head is played on the current activity. The dismiss callback removes
     * the head and calls back with isAdd false for the next one, so the queue drains in arrival
     * order.
     */
    private void showGiftFloat(EMMessage emMessage, boolean isAdd) {

        if (emMessage == null) {
            return;
        }
        if (isAdd) {
            giftEMMessages.add(emMessage);
        }
        if (giftEMMessages.size() == 0) {
            return;
        }
        // While an animation runs, the new gift only waits in the queue; the dismiss callback
        // picks it up later.
        if (isGiftShow) {
            return;
        }
        EMMessage emMessage1 = giftEMMessages.get(0);
        // A gift already read, for example in its chat, is dropped without animation, and the next
        // queued gift is tried straight away.
        if (!emMessage1.isUnread()) {
            //已读
            giftEMMessages.remove(0);
            if (giftEMMessages.size() != 0) {
                showGiftFloat(giftEMMessages.get(0), false);
            }
            return;
        }
        Activity activity = currentActivityRef.get();
        // Without a current activity nothing is shown and isGiftShow stays false, so the head
        // waits until the next gift arrives and retriggers this method.
        if (activity == null) {
            return;
        }
        isGiftShow = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FlyGiftView flyGiftView = new FlyGiftView(activity);
                flyGiftView.setData(emMessage1);
                // Defaults: the animation start value is 1000 ms and the hold value is 3000 ms;
                // the config values F120 and F110, in seconds, override them when present. For
                // example, F120 = 2 gives 2000 ms.
                long start = 1000;
                int equilong = 3000;
                if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData() != null && HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getC000002() != null) {
                    start = 1000;
                    if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getC000002().getF120() != null) {
                        start = HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getC000002().getF120() * 1000;
                    }
                    equilong = 3000;
                    if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getC000002().getF110() != null) {
                        equilong = HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData().getC000002().getF110() * 1000;
                    }
                }
                if (flyGiftView.getActivityView() != null) {
                    // Tapping the gift view opens a video chat with the gift's sender, hosted by
                    // whatever activity is current at tap time.
                    flyGiftView.getActivityView().setOnClickListener(view -> ChatVideoActivity.actionStart(currentActivityRef.get(), emMessage1.getFrom(), 1, "A107"));
                }

                flyGiftView.startAnimation(start, equilong, new FlyGiftView.OnGiftDismiss() {
                    @Override
                    public void onGiftDismiss() {
                        // The head is removed only after its animation is dismissed, so the queue
                        // always keeps the gift on screen at index 0.
                        if (giftEMMessages.size() != 0) {
                            giftEMMessages.remove(0);
                        }
                        isGiftShow = false;
                        if (giftEMMessages.size() != 0) {
                            showGiftFloat(giftEMMessages.get(0), false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads FLAG_DEBUGGABLE from the app's own ApplicationInfo, so the result follows the build's
     * debuggable manifest setting; if the package lookup fails, it returns false.
     */
    public boolean isDebug() {
        PackageManager pm = getApplicationContext().getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(getApplicationContext().getPackageName(), 0);
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the im_db database through greenDAO's DevOpenHelper, which drops and recreates all
     * tables on a schema upgrade, and builds the session that getDaoSession returns. It is called
     * once from onCreate on the main thread, before the IM setup.
     */
    private void setDatabase() {
        mHelper = new DaoMaster.DevOpenHelper(this, "im_db", null);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        setDebugMode(true);
    }


    /**
     * Called only after the privacy agreement is accepted, with logging turned on and the channel
     * set to "official".
     */
    public void initUMEng() {
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APPKEY", "official", 1, "");
    }

    /**
     * Set in setDatabase during onCreate, so callers after application creation get the shared
     * session.
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    // 开关greenDao的SQL日志
    public void setDebugMode(boolean flag) {
        // These are static greenDAO flags, so the setting applies to every query builder in the
        // process, not only those made from this session.
        QueryBuilder.LOG_SQL = flag;
        QueryBuilder.LOG_VALUES = flag;
    }

}
