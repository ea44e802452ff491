/*
 * Drives the main screen: it sets up the four-tab pager, the side drawer and the unread badges,
 * then starts the start-up requests for user data, global config, version check, saved stickers
 * and pending ticket refunds. Most work happens in request callbacks, so several steps are
 * chained. The version check leads to the notice dialog, and that leads to matching. Global config
 * leads to the video gift config. Each ticket refund starts the next one. State is shared through
 * instance fields, static fields and the global Constants and EaseConstant holders.
 * viewModelController must run first, because every other method uses the activity, binding and
 * request objects it assigns.
 */
package com.norlaria.home_model.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.bean.InfoEvent;
import com.hyphenate.easeui.bean.StickerUserAllListBean;
import com.hyphenate.easeui.constants.EaseConstant;
import com.norlaria.base_model.bean.UserTicketBean;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.NotificationUtil;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.ui.dialog.BasePushDialog;
import com.norlaria.base_model.ui.dialog.BaseRenewDialog;
import com.norlaria.base_model.ui.dialog.NewVersionNoticeDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.home_model.R;
import com.norlaria.home_model.base.BaseActivity;
import com.norlaria.home_model.databinding.ActivityMainBinding;
import com.norlaria.home_model.singleton.HomeRouterSingleton;
import com.norlaria.home_model.tab.adapter.TabFragmentAdapter;
import com.norlaria.home_model.tab.param.FragmentParam;
import com.norlaria.home_model.tab.param.FragmentParamBuilder;
import com.norlaria.home_model.tab.view.MainMineTabViewHolder;
import com.norlaria.home_model.tab.view.MainMsgTabViewHolder;
import com.norlaria.home_model.tab.view.MainTabViewHolder;
import com.norlaria.home_model.tab.view.ReleaseTabViewHolder;
import com.norlaria.home_model.ui.dialog.HomeActivityDialog;
import com.norlaria.home_model.ui.dialog.HomeModifyDataDialog;
import com.norlaria.http_model.bean.system.AppHbPingBean;
import com.norlaria.http_model.bean.system.ClockRecordBean;
import com.norlaria.http_model.bean.system.GiftVideoConfigBean;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.system.HomeRotationBean;
import com.norlaria.http_model.bean.system.HomeShowActiveBean;
import com.norlaria.http_model.bean.system.ReadCPAttendInfoBean;
import com.norlaria.http_model.bean.system.WaiterContactBean;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
import com.norlaria.http_model.bean.user.AuditTextBean;
import com.norlaria.http_model.bean.user.StickerUserAllBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.king.app.dialog.AppDialog;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the activity and binding given to viewModelController, plus the tab view holders that are
 * created in initViewPager and later updated by request callbacks.
 */
public class MainController {
    private BaseActivity mainActivity;
    private ActivityMainBinding mainBinding = null;
    public UserRequest userRequest;
    /**
     * Starts true and is cleared the first time the pager scrolls at page 2, so the
     * push-permission check in isPush runs from the pager at most once per controller.
     */
    public boolean isFirstOpenChatList = true;
    private SystemRequest systemRequest;

    public MainTabViewHolder mainTabViewHolder;
    public ReleaseTabViewHolder releaseTabViewHolder;
    /**
     * Static so the unread observer can reach the message tab badge; it stays null until
     * initViewPager has run.
     */
    public static MainMsgTabViewHolder mainMsgTabViewHolder;
    public MainMineTabViewHolder mainMineTabViewHolder;

    /**
     * Set when the download dialog is inflated in clickBtn; updateProgress writes to these views
     * only when both are non-null.
     */
    private TextView tvProgress;
    private ProgressBar progressBar;

    public int intervalTime;

    /**
     * Cached by homeGlobalConfig on success; showUpdate reuses it, or fetches a fresh copy without
     * caching it when it is still null.
     */
    private HomeGlobalConfigBean homeGlobalConfigBean;

    /**
     * Kept so that a second version check can see whether the update dialog is already on screen
     * and skip creating another one.
     */
    private BaseRenewDialog baseRenewDialog;
    /**
     * Page index reported by the previous onPageScrolled call; the listener compares the current
     * position against it to detect a drag past the last tab.
     */
    public int mPosition;

    /**
     * Static copy of the most recent successful version response, replaced on every successful
     * appVersionLatest call.
     */
    public static AppVersionLatestBean mAppVersionLatestBean;

    /**
     * 设置ViewModel
     */
    public void viewModelController(BaseActivity mainActivity, ActivityMainBinding binding) {
        // The activity and the request objects must be assigned before any request below, since
        // every callback reads them.
        this.mainActivity = mainActivity;
        this.mainBinding = binding;
        userRequest = new UserRequest();
        systemRequest = new SystemRequest();

        // Builds the tabs first, so the tab view holders exist before any callback tries to set
        // badge counts on them.
        initViewPager();
        userUp();
        homeGlobalConfig();
        appVersionLatest(false);
        stickerUserAll();

        // The drawer starts locked closed; only the page listener below unlocks it, when the user
        // drags past the last tab.
        binding.dlMe.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        HomeRouterSingleton.getInstance(0);
        HomeRouterSingleton.singletonService.checkUnreadMsg();

        /**
         * 未读数监听
         */
        HomeRouterSingleton.getInstance(0);
        HomeRouterSingleton.singletonService.setUnreadMonitor(mainActivity);

        HomeRouterSingleton.getInstance(0);
        // Observer is bound to the activity lifecycle. Each change posts an event, then sets the
        // message badge: an empty string gives 0, otherwise the value must parse as a decimal
        // integer, for example "7" gives a badge of 7.
        HomeRouterSingleton.singletonService.homeUnReadObservable().observe(mainActivity, new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                InfoEvent infoEvent = new InfoEvent<>(126, "");
                EventBus.getDefault().post(infoEvent);
                if (StringUtil.isNotEmpty(integer)) {
                    mainMsgTabViewHolder.setRedCount(Integer.parseInt(integer));
                } else {
                    mainMsgTabViewHolder.setRedCount(0);
                }
            }
        });

        // onPageScrolled fires repeatedly during a drag, with position set to the leftmost visible
        // page.
        binding.contentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 在这里检查是否滑动到第四页，并且当前页也是第四页
                if (position == 3 && mPosition == 3) {
                    binding.dlMe.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    binding.dlMe.openDrawer(binding.rlRight);
                } else {
                    // 禁止滑动
                    binding.dlMe.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }

                // The flag is cleared before isPush is called, so repeated scroll callbacks on
                // page 2 cannot queue more prompts.
                if (position == 2 && isFirstOpenChatList) {
                    isFirstOpenChatList = false;
                    isPush();
                }

                // Updated after both checks, so the comparison above always uses the previous
                // callback's page.
                mPosition = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs last: it retries the ticket refunds left over from earlier sessions.
        returnTicket();
    }

    /**
     * 首页公告弹窗，关闭后开始匹配
     */
    private void homeShowActive() {
        // Shows the first notice from the response, if there is one, and starts matching 2000 ms
        // later. The start happens at once when there is no notice or the request fails, and after
        // the dialog is dismissed when a notice is shown.
        systemRequest.homeShowActive(new RequestResultListener<HomeShowActiveBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, HomeShowActiveBean responseBean) {
                if (isOk) {
                    // Both a null list and an empty list skip the dialog and go straight to the
                    // delayed match start.
                    if (responseBean.getData() == null || responseBean.getData().size() == 0) {
                        mainBinding.contentVp.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Sets the shared login flag before starting matching; the same
                                // three steps appear in all three branches of this callback.
                                HttpRouterSingleton.getInstance(3);
                                HttpRouterSingleton.isLogin = true;
                                HomeRouterSingleton.getInstance(1);
                                HomeRouterSingleton.startKService.startMatch();
                            }
                        }, 2000);
                        return;
                    }

                    NewVersionNoticeDialog newVersionNoticeDialog = new NewVersionNoticeDialog(mainActivity);
                    // Only element 0 is displayed, even when the response holds several notices.
                    newVersionNoticeDialog.showOnclick(responseBean.getData().get(0), new ResultListener() {
                        @Override
                        public void Result(boolean msg, Object data) {
                            newVersionNoticeDialog.dismiss();
                        }
                    });
                    // Matching is tied to dismissal, not to the click, so closing the dialog by
                    // any means, including the back key, still starts it.
                    newVersionNoticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mainBinding.contentVp.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    HttpRouterSingleton.getInstance(3);
                                    HttpRouterSingleton.isLogin = true;
                                    HomeRouterSingleton.getInstance(1);
                                    HomeRouterSingleton.startKService.startMatch();
                                }
                            }, 2000);
                        }
                    });
                } else {
                    mainBinding.contentVp.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            HttpRouterSingleton.getInstance(3);
                            HttpRouterSingleton.isLogin = true;
                            HomeRouterSingleton.getInstance(1);
                            HomeRouterSingleton.startKService.startMatch();
                        }
                    }, 2000);
                }
            }
        });
    }

    /**
     * 用户收藏的表情集合
     */
    public void stickerUserAll() {
        // On success, the global saved-sticker list is replaced. A failed request leaves the
        // previous contents untouched.
        userRequest.stickerUserAll(0, new RequestResultListener<StickerUserAllBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, StickerUserAllBean responseBean) {
                if (isOk) {
                    // Index 0 always holds an empty placeholder bean, so the server stickers start
                    // at index 1; for example, three stickers give a list of size 4.
                    EaseConstant.collectEmojiList.clear();
                    StickerUserAllListBean stickerUserAllListBean0 = new StickerUserAllListBean();
                    EaseConstant.collectEmojiList.add(stickerUserAllListBean0);
                    // Copies each field into the UI bean type that the chat module reads from
                    // EaseConstant.
                    for (int i = 0; i < responseBean.getData().size(); i++) {
                        StickerUserAllListBean stickerUserAllListBean = new StickerUserAllListBean();
                        stickerUserAllListBean.setStickerId(responseBean.getData().get(i).getStickerId());
                        stickerUserAllListBean.setUrl(responseBean.getData().get(i).getUrl());
                        stickerUserAllListBean.setWidth(responseBean.getData().get(i).getWidth());
                        stickerUserAllListBean.setHeight(responseBean.getData().get(i).getHeight());
                        stickerUserAllListBean.setSeqNo(responseBean.getData().get(i).getSeqNo());
                        stickerUserAllListBean.setThumbUrl(responseBean.getData().get(i).getThumbUrl());
                        stickerUserAllListBean.setThumbWidth(responseBean.getData().get(i).getThumbWidth());
                        stickerUserAllListBean.setThumbHeight(responseBean.getData().get(i).getThumbHeight());

                        EaseConstant.collectEmojiList.add(stickerUserAllListBean);
                    }
                }
            }
        });
    }

    /**
     * Shows the notification permission prompt only when notifications are disabled and more than
     * 24 hours (86,400,000 ms) have passed since the last prompt. The phone check at the end runs
     * in every case.
     */
    public void isPush() {
        if (!NotificationUtil.isNotifyEnabled(mainActivity)) {
            Calendar calendar = Calendar.getInstance();
            long time = calendar.getTime().getTime();
            //判断是否超过24小时
            if (SharedPreferenceHelper.getPushTime(mainActivity) + 24 * 60 * 60 * 1000 < time) {
                BasePushDialog basePushDialog = new BasePushDialog(mainActivity);
                HomeRouterSingleton.getInstance(1);
                // The timer is paused while the dialog is up and resumed in the dismiss listener
                // below, so each pause has a matching resume.
                HomeRouterSingleton.startKService.pauseTimer();
                basePushDialog.showOnClick(new ResultListener() {
                    @Override
                    public void Result(boolean msg, Object data) {
                        if (msg) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Opens the per-app notification settings page. The two string extras
                            // and EXTRA_APP_PACKAGE carry the same package, so settings screens
                            // that read either key receive it.
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", mainActivity.getPackageName());
                            intent.putExtra("app_uid", mainActivity.getApplicationInfo().uid);
                            // for Android 8 and above
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, mainActivity.getPackageName());
                            mainActivity.startActivity(intent);
                            // The dialog closes only on the positive choice; a negative result
                            // leaves it open until it is dismissed some other way.
                            basePushDialog.dismiss();
                        }
                    }
                });
                basePushDialog.setOnDismissListener(dialog -> {
                    HomeRouterSingleton.getInstance(1);
                    HomeRouterSingleton.startKService.resumeTime();
                });
                // The time is saved as soon as the prompt is shown, so the next 24 hours are
                // suppressed whether or not the user opens settings.
                SharedPreferenceHelper.savePushTime(mainActivity, time);
            }
        }

        HomeRouterSingleton.getInstance(1);
        // Runs even when no prompt was shown.
        HomeRouterSingleton.startKService.checkPhoneAccent(mainActivity, mainBinding.contentVp);
    }

    /**
     * 绑定viewHolder
     */
    private void initViewPager() {
        // The adapter receives fragment classes, not instances; each router call creates a
        // fragment only so that its class can be read.
        TabFragmentAdapter adapter = new TabFragmentAdapter(mainActivity.getSupportFragmentManager(), mainBinding.contentVp);

        // The array order fixes the page indices: 0 home, 1 release, 2 message, 3 mine. The page
        // listener relies on 2 and 3.
        FragmentParam[] fragmentParams = new FragmentParam[4];
        HomeRouterSingleton.getInstance(0);
        fragmentParams[0] = FragmentParamBuilder.create()
                .withClazz(HomeRouterSingleton.singletonService.partyDateFragment(mainActivity).getClass())
                .withName(mainActivity.getString(R.string.base_home))
                .withViewHolder(mainTabViewHolder = new MainTabViewHolder(mainBinding.tabpager, R.drawable.home_selector_navigation_home_background))
                .build();
        HomeRouterSingleton.getInstance(0);
        fragmentParams[1] = FragmentParamBuilder.create()
                .withClazz(HomeRouterSingleton.singletonService.partyReleaseFragment(mainActivity).getClass())
                .withName(mainActivity.getString(R.string.base_release))
                .withViewHolder(releaseTabViewHolder = new ReleaseTabViewHolder(mainBinding.tabpager))
                .build();
        HomeRouterSingleton.getInstance(0);
        fragmentParams[2] = FragmentParamBuilder.create()
                .withClazz(HomeRouterSingleton.singletonService.messageFragment(mainActivity).getClass())
                .withName(mainActivity.getString(R.string.base_message))
                .withViewHolder(mainMsgTabViewHolder = new MainMsgTabViewHolder(mainBinding.tabpager))
                .build();
        HomeRouterSingleton.getInstance(0);
        fragmentParams[3] = FragmentParamBuilder.create()
                .withClazz(HomeRouterSingleton.singletonService.mineFragment(mainActivity).getClass())
                .withName(mainActivity.getString(R.string.base_mine))
                .withViewHolder(mainMineTabViewHolder = new MainMineTabViewHolder(mainBinding.tabpager))
                .build();

        // The tab bar is bound to the pager after the adapter holds all four params.
        adapter.init(fragmentParams);
        mainBinding.tabpager.init(mainBinding.contentVp);
    }

    /**
     * 获取客服联系方式
     */
    public void waiterContact() {
        // Stores the support contact only when the response code is neither empty nor the literal
        // text "null"; either of those shows a no-support toast instead.
        systemRequest.waiterContactRequest(new RequestResultListener<WaiterContactBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, WaiterContactBean responseBean) {
                if (!isOk)
                    return;
                // Handles empty codes; the next check handles the server sending the word "null"
                // as text.
                if (!StringUtil.isNotEmpty(responseBean.getData().getCode())) {
                    KToast.showToast(0, "暂无客服");
                    return;
                }
                if (responseBean.getData().getCode().equals("null")) {
                    KToast.showToast(0, "暂无客服");
                    return;
                }
                SharedPreferenceHelper.saveWaiterUserCode(mainActivity, responseBean.getData().getCode());
                SharedPreferenceHelper.saveWaiterUserId(mainActivity, responseBean.getData().getId());
                // The in-memory waiterUserId is filled from the code field, while the saved
                // preferences keep the code and the id separately.
                Constants.waiterUserId = responseBean.getData().getCode();
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void userUp() {
        // On success, updates the global user flags and the push nickname from the response. A
        // failed request changes nothing.
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, UserUpBean responseBean) {
                if (isOk) {
                    String attendStatus = SharedPreferenceHelper.getAttendStatus(mainActivity);
                    if (StringUtil.isNotEmpty(attendStatus)) {
                        // This is a substring test on the saved attend-status string, so any
                        // stored value that contains this user's id sets the flag.
                        if (attendStatus.contains(responseBean.getData().getId())) {
                            HttpRouterSingleton.getInstance(3);
                            HttpRouterSingleton.isAttend = true;
                        }
                    }

                    // A heartbeat ping is sent only when the user's visibility is the exact string
                    // "online".
                    if (responseBean.getData().getShowOnlineStatus().equals("online")) {
                        appHbPing();
                    }

                    // Face verification is required only for the exact value "1"; null, empty or
                    // any other value clears the flag.
                    if (StringUtil.isNotEmpty(responseBean.getData().getNeedVerifiedFace()) && responseBean.getData().getNeedVerifiedFace().equals("1")) {
                        Constants.isAuthFaceVerified = true;
                    } else {
                        Constants.isAuthFaceVerified = false;
                    }
                    Constants.sex = responseBean.getData().getSex();
                    HomeRouterSingleton.getInstance(1);
                    // The same sex value is also pushed to the service behind the router, so both
                    // places stay in sync.
                    HomeRouterSingleton.startKService.setSex(Constants.sex);

                    // Sets the name shown in push notifications through the chat SDK. Success is
                    // only logged and errors are ignored.
                    EMClient.getInstance().pushManager().asyncUpdatePushNickname(responseBean.getData().getUserName(), new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            Log.e("tagtag", "onSuccess: " + responseBean.getData().getUserName());
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                }
            }
        });
    }

    /**
     * 打卡接口
     */
    public void clockRecord(String userId) {
        // Shows a confirmation dialog only on success; failures are silent.
        systemRequest.clockRecordRequest(userId, new RequestResultListener<ClockRecordBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, ClockRecordBean responseBean) {
                if (isOk) {
                    BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(mainActivity);
                    currencyDialog.showOnClick("温馨提示", "打卡成功", new ResultListener() {
                        @Override
                        public void Result(boolean msg, Object data) {
                            currencyDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取最新版本信息
     */
    public void appVersionLatest(boolean isFront) {
        // Compares the installed version code against the server's latest version. isFront
        // separates the start-up check, which chains into homeShowActive, from later checks that
        // only interrupt for required updates.
        HttpRouterSingleton.getInstance(0);
        int version = HttpRouterSingleton.singletonService.appVersionCode();
        systemRequest.appVersionLatestRequest(Build.BRAND.toUpperCase(), new RequestResultListener<AppVersionLatestBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, AppVersionLatestBean appVersionLatestBean) {
                if (isOk) {
                    int versionReview = appVersionLatestBean.getData().getReviewVersion();
                    HttpRouterSingleton.getInstance(0);
                    // Sets the review-version flag when the installed code equals the server's
                    // review version, on every successful response.
                    Constants.isReviewVersion = versionReview == HttpRouterSingleton.singletonService.appVersionCode();
                    mAppVersionLatestBean = appVersionLatestBean;
                    // No newer version exists. On the start-up path the notice flow continues at
                    // once; a later check does nothing.
                    if (appVersionLatestBean.getData().getVersion() <= version) {
                        if (!isFront) {
                            homeShowActive();
                        }
                        return;
                    }
                    // Later check: an update that is newer but optional is skipped. For example,
                    // installed 10, latest 12 and minimum 9 returns here, while minimum 11 still
                    // shows the dialog.
                    if (isFront) {
                        if (appVersionLatestBean.getData().getAllowMinVersion() <= version) {
                            return;
                        }
                    }
                    // Prevents stacking a second update dialog when a check runs while one is
                    // already visible.
                    if (baseRenewDialog != null && baseRenewDialog.isShowing())
                        return;
                    baseRenewDialog = new BaseRenewDialog(mainActivity);
                    baseRenewDialog.showOnClick(new ResultListener() {
                        @Override
                        public void Result(boolean msg, Object data) {
                            if (msg) {
                                // The positive choice starts the in-app download from the store
                                // link, and the dialog stays open; the negative choice closes it.
                                clickBtn(appVersionLatestBean.getData().getAppStoreLink());
                            } else {
                                baseRenewDialog.dismiss();
                            }
                        }
                    });
                    // On the start-up path the notice flow continues only after the update dialog
                    // goes away, so the two dialogs never overlap.
                    baseRenewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (!isFront) {
                                homeShowActive();
                            }
                        }
                    });

                    // A forced update: when the installed version is below the minimum, the dialog
                    // cannot be cancelled and the wait option is hidden. With installed 10 and
                    // minimum 11, this branch runs.
                    if (appVersionLatestBean.getData().getAllowMinVersion() > version) {
                        baseRenewDialog.setCancelable(false);
                        baseRenewDialog.binding.tvWait.setVisibility(View.GONE);
                    }
                    baseRenewDialog.binding.tvVersion.setText(appVersionLatestBean.getData().getVersionName() + "");
                    baseRenewDialog.binding.tvUpdateContent.setText("\n" + appVersionLatestBean.getData().getUpgradeInfo() + "\n");
                }
            }
        });
    }

    /**
     * 获取CP未读关注信息并显示红点
     */
    public void unReadCPAttendInfo() {
        // Passes the unread count from the response straight to the release tab badge.
        systemRequest.unReadCPAttendInfo(new RequestResultListener<ReadCPAttendInfoBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, ReadCPAttendInfoBean responseBean) {
                if (isOk) {
                    releaseTabViewHolder.setRedCount(responseBean.getData(), true);
                }
            }
        });
    }

    /**
     * Holds the updater started by clickBtn.
     */
    private AppUpdater mAppUpdater;

    /**
     * 活动图片接口
     */
    public void isActivity(boolean isFirstOpen) {
        // Runs two independent timers: an activity dialog at most once per 24 hours, only when
        // isFirstOpen is true, and a refresh event at most once per 10 minutes (600,000 ms).
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTime().getTime();

        // Read from the same Calendar instance, so time2 equals time.
        long time2 = calendar.getTime().getTime();
        long getRefresh = SharedPreferenceHelper.getRefresh(mainActivity) + 10 * 60 * 1000;
        //判断是否超过24小时
        if (SharedPreferenceHelper.getActivityTime(mainActivity) + 24 * 60 * 60 * 1000 < time && isFirstOpen) {
            systemRequest.setProfileRequest(new RequestResultListener<HomeRotationBean>() {
                @Override
                public void onRequestResult(boolean isOk, int code, HomeRotationBean responseBean) {
                    if (isOk) {
                        // The time is saved only after a successful response, so a failed request
                        // is tried again on the next call. An empty result still counts as shown
                        // for 24 hours.
                        SharedPreferenceHelper.saveActivityTime(mainActivity, time);
                        if (responseBean.getData() == null) {
                            return;
                        }
                        if (responseBean.getData().size() < 1) {
                            return;
                        }
                        HomeActivityDialog homeActivityDialog = new HomeActivityDialog(responseBean, mainActivity);
                        homeActivityDialog.showOnClick(new com.hyphenate.easeui.callback.ResultListener() {
                            @Override
                            public void Result(boolean msg, Object data) {

                            }
                        });
                    }
                }
            });
        }
        // With a saved refresh time R, the event fires when the current time is at least R +
        // 600,000 and the new time is saved; the first call with no earlier save triggers it if
        // the stored default is far enough in the past.
        if (time2 >= getRefresh) {
            EventUtil.postInfoEvent(118, "");
            SharedPreferenceHelper.saveRefresh(mainActivity, time2);
        }
    }

    /**
     * Downloads the update from url through AppUpdater with the OkHttp manager. The progress
     * dialog is inflated only when no download is already running.
     */
    public void clickBtn(String url) {
        UpdateConfig config = new UpdateConfig();
        config.setUrl(url);
        config.addHeader("token", "xxxxxx");
        mAppUpdater = new
                AppUpdater(mainActivity, config)
                .setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new UpdateCallback() {
                    @Override
                    public void onStart(String url) {
                        //开始
                    }

                    // If a download is already running, only a toast is shown; otherwise the
                    // progress dialog is inflated and its views are stored for updateProgress.
                    @Override
                    public void onDownloading(boolean isDownloading) {
                        //如果app正在下载，就不弹出对话框，忽略本次请求。
                        if (isDownloading) {
                            mainActivity.showToast(0,
                                    "已经在下载中,请勿重复下载。");
                        } else {
                            View view = LayoutInflater.from(mainActivity)
                                    .inflate(R.layout.dialog_base_renew_two, null);
                            tvProgress = view.findViewById(R.id.tvProgress);
                            progressBar = view.findViewById(R.id.progressBar);
                            AppDialog.INSTANCE.showDialog(mainActivity, view, false);
                        }
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isProgressing) {
                        // Progress is forwarded only while the updater reports that it is actively
                        // progressing.
                        if (isProgressing) {
                            updateProgress(progress, total);
                        }

                    }

                    @Override
                    public void onFinish(File file) {
                        //完成
                        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                            AppDialog.INSTANCE.dismissDialog();
                            mainActivity.showToast(1, "下载完成");
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Error and cancel both dismiss the dialog without checking the activity
                        // state.
                        AppDialog.INSTANCE.dismissDialog();
                        mainActivity.showToast(0, "下载失败");
                    }

                    @Override
                    public void onCancel() {
                        AppDialog.INSTANCE.dismissDialog();
                        mainActivity.showToast(0, "取消下载");
                    }
                });
        mAppUpdater.start();
    }

    /**
     * Writes a download percentage into the views stored by clickBtn; nothing happens before those
     * views exist.
     */
    public void updateProgress(long progress, long total) {
        if (tvProgress != null && progressBar != null) {
            if (progress > 0) {
                // The percentage is truncated to an int: 512 of 2048 bytes gives 0.25 × 100 = 25.
                // 1000 of 3000 gives 33.33, shown as 33.
                int ratio = (int) (progress * 1.0f / total * 100f);
                tvProgress.setText(mainActivity.getString(R.string.app_updater_progress_notification_content) + ratio + "%");
                progressBar.setProgress(ratio);
            } else {
                tvProgress.setText(mainActivity.getString(R.string.app_updater_start_notification_content));
            }
        }

    }

    /**
     * 切换在线模式下 调用用户当前状态接口
     */
    public void appHbPing() {
        // Fire-and-forget: the response is ignored, and only the request itself matters.
        systemRequest.appHbPingRequest(new RequestResultListener<AppHbPingBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, AppHbPingBean responseBean) {
            }
        });
    }

    /**
     * Caches the config and copies the certification flag and the two attend-button labels into
     * Constants on success.
     */
    public void homeGlobalConfig() {
        systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, HomeGlobalConfigBean responseBean) {
                if (isOk) {
                    homeGlobalConfigBean = responseBean;
                    Constants.isAuthentication = homeGlobalConfigBean.getData().isCERTIFIED();
                    Constants.btn_name_man = homeGlobalConfigBean.getData().getAPP_ATTEND_BTN_TEXT_MALE();
                    Constants.btn_name_women = homeGlobalConfigBean.getData().getAPP_ATTEND_BTN_TEXT_FEMALE();
                }

                // Called outside the isOk check, so the video config loads even when the global
                // config request fails.
                videoConfig();
            }
        });
    }

    /**
     * 加载视频礼物配置
     */
    public void videoConfig() {
        // The response body is not read; success only tells the router service to apply its video
        // config.
        systemRequest.videoConfig(new RequestResultListener<GiftVideoConfigBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, GiftVideoConfigBean responseBean) {
                if (isOk) {
                    HomeRouterSingleton.getInstance(1);
                    HomeRouterSingleton.singletonService.setVideoConfig();
                }
            }
        });
    }

    /**
     * Reports through resultListener whether the locally stored user is verified. The stored user
     * list must hold at least one entry, because element 0 is read without a size check.
     */
    public void authentication(ResultListener resultListener) {
        HttpRouterSingleton.getInstance(1);
        List<BaseUserModel> baseUserModelList = HttpRouterSingleton.dbService.userModelList();
        if (baseUserModelList.get(0).getVerified()) {
            resultListener.Result(true, true);
        } else {
            HomeRouterSingleton.getInstance(1);
            // An unverified user is sent to the certification screen, and the listener is still
            // told false right away, without waiting for that screen to finish.
            HomeRouterSingleton.startKService.startCertificationActivity("0", mainActivity);
            resultListener.Result(false, false);
        }
    }

    public void showUpdate() {
        // A one-element array lets the anonymous listeners refer to the dialog assigned after they
        // are created, since captured locals must be effectively final.
        final HomeModifyDataDialog[] homeModifyDataDialog = new HomeModifyDataDialog[1];
        // Without a cached config, it is fetched first; a failed fetch shows nothing. The fetched
        // bean is not stored in the field, so the next call fetches again.
        if (this.homeGlobalConfigBean == null || this.homeGlobalConfigBean.getData() == null) {
            systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
                @Override
                public void onRequestResult(boolean isOk, int code, HomeGlobalConfigBean responseBean) {
                    if (isOk) {
                        homeModifyDataDialog[0] = new HomeModifyDataDialog(mainActivity, responseBean);
                        homeModifyDataDialog[0].showOnClick(new com.hyphenate.easeui.callback.ResultListener() {
                            @Override
                            public void Result(boolean msg, Object data) {
                                if (msg) {
                                    KToast.showToast(1, "设置成功");
                                }
                                // The event is posted and the dialog dismissed whatever the
                                // result; the success toast appears only when msg is true.
                                EventUtil.postInfoEvent(141, "");
                                homeModifyDataDialog[0].dismiss();
                            }
                        });
                    }
                }
            });
        } else {
            homeModifyDataDialog[0] = new HomeModifyDataDialog(mainActivity, this.homeGlobalConfigBean);
            homeModifyDataDialog[0].showOnClick(new com.hyphenate.easeui.callback.ResultListener() {
                @Override
                public void Result(boolean msg, Object data) {
                    if (msg) {
                        KToast.showToast(1, "设置成功");
                    }
                    EventUtil.postInfoEvent(141, "");
                    homeModifyDataDialog[0].dismiss();
                }
            });
        }
    }


    /**
     * Snapshot of the saved tickets being refunded; returnTicket(int) indexes into it while the
     * chain runs.
     */
    private List<UserTicketBean> userTicketList;

    /**
     * Loads the tickets saved from earlier sessions and starts the refund chain at index 0; a null
     * or empty list starts nothing.
     */
    public void returnTicket() {
        userTicketList = SharedPreferenceHelper.getUserTicketList(mainActivity);
        Log.e("TAG", "returnTicket: " + userTicketList);
        if (userTicketList == null || userTicketList.isEmpty()) {
            return;
        }
        Log.e("TAG", "returnTicket: " + userTicketList.size());
        returnTicket(0);
    }

    /**
     * Collects the tickets whose refund failed during the current chain; it is written back to
     * storage when the chain ends.
     */
    private List<UserTicketBean> saveUserTicketBeans;

    /**
     * 退回票，退回失败的重新保存
     */
    public void returnTicket(int num) {
        // Index 0 resets the failure list. It has no bounds check, so callers must pass a
        // non-empty userTicketList, as the no-argument overload does.
        if (num == 0) {
            saveUserTicketBeans = new ArrayList<>();
        } else if (num >= userTicketList.size()) {
            SharedPreferenceHelper.saveUserTicketList(mainActivity, saveUserTicketBeans);
            return;
        }
        // Only one refund request is open at a time; each callback starts the next index, so the
        // tickets are processed in list order.
        userRequest.breakVideoRefundGiftTicket(userTicketList.get(num).getUserId(), userTicketList.get(num).getTicketNo(), new RequestResultListener<AuditTextBean>() {
            @Override
            public void onRequestResult(boolean isOk, int code, AuditTextBean responseBean) {
                if (!isOk) {
                    // Every failed ticket is kept for a later retry, and the chain moves on
                    // whether the request succeeded or failed.
                    saveUserTicketBeans.add(userTicketList.get(num));
                }
                returnTicket(num + 1);
            }
        });
    }

}
