/*
 * Builds the account settings screen. It labels a fixed set of rows and wires each row to a
 * confirm dialog, a web page, another screen or a request. On setup it registers for events, loads
 * the user profile into `user`, and asks which cash-out channels exist; the Alipay and WeChat rows
 * appear only when those channels are returned, and each shown channel's account status is then
 * queried. Binding Alipay runs in order: payAliPreAuth, an external authorization that reports
 * back through an InfoEvent with id 110, then userPayAccountBind with the returned auth code,
 * which needs dataDTO from the channel query. Other flows check for a newer app version and can
 * download it, save greeting or reply text and reload the profile, or log out and clear local user
 * data.
 */
package com.norlaria.mine_model.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.AlipayEmpowerUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.ui.activity.WebViewActivity;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.ui.dialog.BaseRenewDialog;
import com.norlaria.base_model.utils.DataCleanManager;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.user.AppHbRTokenBean;
import com.norlaria.http_model.bean.user.AppVersionLatestBean;
import com.norlaria.http_model.bean.user.UserPayAccountBindBean;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.bean.wallet.PayAccountUnbindBean;
import com.norlaria.http_model.bean.wallet.PayAliPreAuthBean;
import com.norlaria.http_model.bean.wallet.PayConFAppCashChannelListBean;
import com.norlaria.http_model.bean.wallet.UserPayAccountBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.model.wallet.UserPPayAccountBindModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.base.BaseActivity;
import com.norlaria.mine_model.databinding.ActivityMineSettingBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.dialog.MineGreetingDialog;
import com.king.app.dialog.AppDialog;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineSettingActivity extends BaseActivity {
    /**
     * Set by bindingXml(). Every view on this screen is reached through it, so the click listeners
     * and request callbacks all assume it is already non-null.
     */
    private ActivityMineSettingBinding binding = null;

    /**
     * Latest profile from userUp(). It stays null until the first successful reply and is replaced
     * after each successful setProfile. authentication() and the greeting and reply dialogs read
     * it.
     */
    private UserUpBean user;

    /**
     * Holds the activity that opened this screen, so a successful logout can also finish it. It
     * stays null if the screen was opened other than through start(), and is cleared when this
     * screen is destroyed.
     */
    private static Activity main;

    /**
     * Created in initData(), as are the wallet and system request objects, before any row listener
     * is attached.
     */
    private UserRequest userRequest;

    /**
     * Id of the bound Alipay account, set either by the account query or by a successful bind. The
     * unbind request sends it. A successful unbind resets the label but keeps this value.
     */
    private String alipayId;

    /**
     * Last successful channel list response. It stays null while that request is pending or has
     * failed.
     */
    private PayConFAppCashChannelListBean mAppCashChannelListBean;

    /**
     * Entry whose channel type is "alipay". Its channel type is sent as the bind type in
     * userPayAccountBind, so binding depends on this being set first.
     */
    private PayConFAppCashChannelListBean.DataDTO  dataDTO;
    /**
     * Entry whose channel type is "wechatpay", kept from the same channel query.
     */
    private PayConFAppCashChannelListBean.DataDTO  wxDataDto;

    private WalletRequest walletRequest;

    private SystemRequest systemRequest;

    /**
     * Created anew in clickBtn each time the user chooses to update.
     */
    private AppUpdater mAppUpdater;

    /**
     * This field and progressBar come from the progress dialog inflated when a download begins.
     * Until then both are null and updateProgress does nothing.
     */
    private TextView tvProgress;

    private ProgressBar progressBar;

    @Override
    protected View bindingXml() {
        binding = ActivityMineSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public static void start(Activity mainActivity) {
        // The static holder is overwritten on each call, so only the most recent caller is
        // finished on logout.
        main = mainActivity;
        Intent intent = new Intent();
        intent.setClass(mainActivity, MineSettingActivity.class);
        mainActivity.startActivity(intent);
    }


    @Override
    protected void init() {
        // initData runs first, so the request objects and the event registration exist before
        // initView attaches the listeners that use them.
        initData();
        initView();
    }

    public void initData() {
        // Must be paired with the unregister in onDestroy. While registered, search() receives
        // InfoEvent on the main thread.
        EventUtil.register(this);
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        walletRequest = new WalletRequest();
        // Asynchronous. `user` stays null until the reply arrives, and taps that read it in the
        // meantime fall back to their null paths.
        userUp();
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "设置", binding.Head.tvTitle);
        binding.Clear.tvName.setText("清除缓存");
        binding.userAgreement.tvName.setText("用户协议");
        binding.PrivacyPolicy.tvName.setText("隐私政策");
        binding.ShareInformation.tvName.setText("第三方信息共享清单");
        binding.AboutConnection.tvName.setText("关于接接");
        binding.internetContentProvider.tvName.setText("ICP备案号");
        binding.internetContentProvider.tvIcp.setVisibility(View.VISIBLE);
        binding.internetContentProvider.tvIcp.setText("京ICP备2023018127号-2A");
        binding.Greeting.tvName.setText("招呼语");
        binding.Revertant.tvName.setText("回复语");
        binding.LogOff.tvName.setText("注销账号");
        binding.Privacy.tvName.setText("隐私设置");
        binding.Feedback.tvName.setText("反馈建议");
        binding.Blacklist.tvName.setText("黑名单");
        binding.Minors.tvName.setText("青少年模式");

        // Both payment rows start hidden. If the channel query fails or returns neither channel
        // type, they stay hidden.
        binding.Alipay.lvView.setVisibility(View.GONE);
        binding.WXPay.lvView.setVisibility(View.GONE);

        payConfAppCashChannelList();
    }

    /**
     * 提现通道查询
     */
    public void payConfAppCashChannelList() {
        // On success each entry is checked by channel type. An "alipay" entry or a "wechatpay"
        // entry shows its row, stores the entry and queries its account; any other type is
        // skipped. If two "alipay" entries come back, the later one ends up in dataDTO and two
        // account queries are sent. On failure nothing changes.
        walletRequest.payConfAppCashChannelListRequest(new RequestResultListener<PayConFAppCashChannelListBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PayConFAppCashChannelListBean bean) {
                if (success) {
                    mAppCashChannelListBean = bean;
                    for (int i = 0; i < mAppCashChannelListBean.getData().size(); i++) {
                        if (mAppCashChannelListBean.getData().get(i).getChannelType().equals("alipay")) {
                            dataDTO = mAppCashChannelListBean.getData().get(i);
                            binding.Alipay.tvName.setText("支付宝");
                            binding.Alipay.lvView.setVisibility(View.VISIBLE);
                            userPayAccount(bean.getData().get(i).getChannelType());
                        } else if (mAppCashChannelListBean.getData().get(i).getChannelType().equals("wechatpay")) {
                            wxDataDto = mAppCashChannelListBean.getData().get(i);
                            binding.WXPay.tvName.setText("微信");
                            binding.WXPay.lvView.setVisibility(View.VISIBLE);
                            userPayAccount(bean.getData().get(i).getChannelType());
                        }
                    }
                }
            }
        });
    }

    /**
     * 支付账号查询
     */
    public void userPayAccount(String channelType) {
        // Only an "alipay" reply changes the screen. A "wechatpay" reply is received but updates
        // nothing. For Alipay, null data means no account, so the label reads "立即绑定" and alipayId
        // keeps whatever it held before.
        walletRequest.UserPayAccountRequest(channelType, new RequestResultListener<UserPayAccountBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserPayAccountBean bean) {
                if (success) {
                    if (channelType.equals("alipay")) {
                        // The status label becomes visible only after a successful query. Until
                        // then its text stays empty, and the row click treats that as unbound.
                        binding.Alipay.tvIcp.setVisibility(View.VISIBLE);
                        if (bean.getData() != null) {
                            alipayId = bean.getData().getId();
                            binding.Alipay.tvIcp.setText("已绑定");
                        } else {
                            binding.Alipay.tvIcp.setText("立即绑定");
                        }
                    }
                }
            }
        });
    }

    /**
     * 支付宝获取授权信息
     */
    public void payAliPreAuth() {
        // On success the auth data is handed to AlipayEmpowerUtil. Binding continues only when
        // search() later receives the InfoEvent with id 110. On failure the tap has no visible
        // effect.
        walletRequest.payAliPreAuthRequest(new RequestResultListener<PayAliPreAuthBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PayAliPreAuthBean bean) {
                if (success) {
                    new AlipayEmpowerUtil().Ali(MineSettingActivity.this, bean.getData());
                }
            }
        });
    }

    /**
     * 解绑支付账号
     */
    public void userPayAccount() {
        // This no-argument overload unbinds, while userPayAccount(String) queries. It sends
        // alipayId as it stands. Success flips the label back to "立即绑定", which makes the next tap
        // start the bind flow again.
        walletRequest.userPayAccountRequest(alipayId, new RequestResultListener<PayAccountUnbindBean>() {
            @Override
            public void onRequestResult(boolean success, int code, PayAccountUnbindBean bean) {
                if (success) {
                    binding.Alipay.tvIcp.setText("立即绑定");
                    KToast.showToast(1, "解除绑定");
                }
            }
        });
    }

    /**
     * 支付宝绑定
     */
    public void userPayAccountBind(String authCode) {
        // A fresh request model carries the auth code and the channel type taken from dataDTO, so
        // the channel query must already have found an "alipay" entry. On success the new id is
        // stored and the label set to "已绑定", so the next tap offers unbinding.
        UserPPayAccountBindModel userPayAccountBindModel = new UserPPayAccountBindModel();
        userPayAccountBindModel.setAuthCode(authCode);
        userPayAccountBindModel.setType(dataDTO.getChannelType());
        walletRequest.userPayAccountBindRequest(userPayAccountBindModel, new RequestResultListener<UserPayAccountBindBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserPayAccountBindBean bean) {
                if (success) {
                    alipayId = bean.getData().getId();
                    binding.Alipay.tvIcp.setText("已绑定");
                }
            }
        });
    }

    /**
     * 是否实名认证
     */
    public void authentication(ResultListener listener) {
        // This reads the profile loaded by userUp(). Until that request has returned, or when it
        // failed, there is no profile and the tap starts nothing.
        if (user == null) {
            listener.Result(false,false);
        } else if (!user.getData().isVerified()) {
            // An unverified user is sent to the certification screen. The false result keeps the
            // caller from starting authorization.
            showToast(0, "请先实名认证");
            MineCertificationActivity.start(this);
            listener.Result(false,false);
        } else {
            // Only a loaded profile that is verified reaches this branch and lets the bind flow go
            // on.
            listener.Result(true,true);
        }
    }

    public void initView() {
        binding.Alipay.lvView.setOnClickListener(view -> {
            // The status label's text is the only record of whether Alipay is bound. "已绑定" offers
            // to unbind, and any other text (including the empty label while the account query has
            // failed or not yet answered, so no account id is known) starts the bind flow.
            // userPayAccount(String), userPayAccountBind and the unbind callback must keep setting
            // exactly these strings.
            if(!binding.Alipay.tvIcp.getText().equals("已绑定")){
                // Binding goes through the verification check, and authorization starts only on a
                // true result.
                authentication(new ResultListener() {
                    @Override
                    public void Result(boolean result, Object o) {
                        if(result){
                             payAliPreAuth();
                        }
                    }
                });
            }else {
                // Confirm dialog before unbinding. A true result sends the unbind request and a
                // false one only closes the dialog. Both paths dismiss it.
                BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(this);
                currencyDialog.showOnClick("温馨提示", "是否确定解除绑定?", new ResultListener() {
                    @Override
                    public void Result(boolean result, Object o) {
                        if (result) {
                            userPayAccount();
                            currencyDialog.dismiss();
                        } else {
                            currencyDialog.dismiss();
                        }
                    }
                });
            }
        });

        binding.Minors.lvView.setOnClickListener(view -> {
            MineMinorsActivity.start(this);
        });

        binding.Clear.lvView.setOnClickListener(view -> {
            // Only a confirmed dialog clears the cache. Both answers dismiss the dialog.
            BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(this);
            currencyDialog.showOnClick("清除缓存", "是否清除缓存?", new ResultListener() {
                @Override
                public void Result(boolean result, Object o) {
                    if (result) {
                        DataCleanManager.clearAllCache(getApplicationContext());
                        KToast.showToast(1, "已经清除缓存");
                        currencyDialog.dismiss();
                    } else {
                        currencyDialog.dismiss();
                    }
                }
            });
        });

        binding.internetContentProvider.lvView.setOnClickListener(view -> {
            // The ICP row passes "1" as the last argument, while the three policy rows below pass
            // "2".
            WebViewActivity.start(this, "https://beian.miit.gov.cn", "ICP/IP地址/域名信息备案管理系统","1");
        });

        binding.userAgreement.lvView.setOnClickListener(view -> {
            WebViewActivity.start(this, "https://app.example/policy_public.html", "用户协议","2");
        });

        binding.PrivacyPolicy.lvView.setOnClickListener(view -> {
            WebViewActivity.start(this, "https://app.example/privacy_public.html", "隐私政策","2");
        });

        binding.ShareInformation.lvView.setOnClickListener(view -> {
            WebViewActivity.start(this, "https://app.example/share_public.html", "第三方信息共享清单","2");
        });

        binding.AboutConnection.lvView.setOnClickListener(view -> {
            // The About row runs a version check against the server instead of opening a page.
            appVersionLatest();
        });

        binding.LogOff.lvView.setOnClickListener(view -> {
            BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(this);
            currencyDialog.showOnClick("注销账号", "注销成功后，该账号将无法使用且无法恢复，账号下的所有数据也将清除，请确认是否注销！注销并非退出登录"
                    , new ResultListener() {
                        @Override
                        public void Result(boolean result, Object o) {
                            // Only the false result leads to MineLogoffActivity, and the true
                            // result just closes the dialog. The button captions are replaced
                            // after showOnClick, so "继续注销" and "暂不注销" must stay on the buttons
                            // that report false and true.
                            if (result) {
                                currencyDialog.dismiss();
                            } else {
                                MineLogoffActivity.start(MineSettingActivity.this);
                                currencyDialog.dismiss();
                            }
                        }
                    });
            // These captions are set after showOnClick, so they overwrite whatever the dialog put
            // on its buttons.
            currencyDialog.binding.tvCancellation.setText("继续注销");
            currencyDialog.binding.tvComplaint.setText("暂不注销");
        });

        binding.Privacy.lvView.setOnClickListener(view -> {
            MinePrivacyActivity.start(this);
        });

        binding.Feedback.lvView.setOnClickListener(view -> {
            MineFeedbackActivity.start(this);
        });

        binding.Blacklist.lvView.setOnClickListener(view -> {
            MineCancelBlacklistActivity.start(this);
        });

        binding.Greeting.lvView.setOnClickListener(view -> {
            // The greeting dialog is opened with mode 0 and the reply dialog with mode 1. Both
            // start from the current profile values, or none while the profile has not arrived.
            MineGreetingDialog mineGreetingDialog = new MineGreetingDialog(this, user == null ? null : user.getData().getGreeting(), 0, user == null ? null : user.getData().getAvatar());
            // On a true result the dialog's object is cast to String and placed in a fresh model
            // with only the greeting set. setProfile then reloads `user`, so the next opening
            // shows the saved text.
            mineGreetingDialog.showOnClick(new ResultListener() {
                @Override
                public void Result(boolean result, Object o) {
                    if (result) {
                        UserProfileModel userProfileModel = new UserProfileModel();
                        userProfileModel.setGreeting((String) o);
                        setProfile(userProfileModel);
                    }
                }
            });
        });

        binding.Revertant.lvView.setOnClickListener(view -> {
            // Same flow as the greeting row, but with mode 1, the current reply text, and only the
            // reply field set in the saved model.
            MineGreetingDialog mineGreetingDialog = new MineGreetingDialog(this, user == null ? null : user.getData().getReply(), 1, user == null ? null : user.getData().getAvatar());
            mineGreetingDialog.showOnClick(new ResultListener() {
                @Override
                public void Result(boolean result, Object o) {
                    if (result) {
                        UserProfileModel userProfileModel = new UserProfileModel();
                        userProfileModel.setReply((String) o);
                        setProfile(userProfileModel);
                    }
                }
            });
        });

        binding.tvExit.setOnClickListener(view -> {
            // Logout runs as a chain: confirm, then server logout, then IM logout, then reset of
            // one-click login, removal of local user data, the SMS login screen, and closing of
            // this screen and the caller. Each step runs only after the one before it succeeds. A
            // failed server or IM logout leaves the dialog open and the user on this screen.
            BaseCurrencyDialog baseCurrencyDialog = new BaseCurrencyDialog(MineSettingActivity.this);
            baseCurrencyDialog.showOnClick("退出登录", "是否要退出登录?", new ResultListener() {
                @Override
                public void Result(boolean result, Object o) {
                    if (result) {
                        userRequest.logout(new RequestResultListener<AppHbRTokenBean>() {
                            @Override
                            public void onRequestResult(boolean success, int code, AppHbRTokenBean bean) {
                                if (success) {
                                    // getInstance is called just before the static service field
                                    // is read, the same order used for every router service in
                                    // this class.
                                    HttpRouterSingleton.getInstance(0);
                                    HttpRouterSingleton.singletonService
                                            .ImLogout(new ResultListener() {
                                                @Override
                                                public void Result(boolean result, Object o) {
                                                    if (result) {
                                                        // The one-click login SDK is initialised again and
                                                        // phone info is requested once init reports back.
                                                        // Both results are ignored, and the steps below run
                                                        // without waiting for them.
                                                        OneKeyLoginManager.getInstance().init(MineSettingActivity.this, Constants.LOGIN_APPID,
                                                                new InitListener() {
                                                                    @Override
                                                                    public void getInitStatus(int code, String result) {
                                                                        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {

                                                                            @Override
                                                                            public void getPhoneInfoStatus(int code, String result) {
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                        // The database service is reached after
                                                        // getInstance(0) and the start service after
                                                        // getInstance(1). Each service is read right after
                                                        // its own getInstance call.
                                                        MineRouterSingleton.getInstance(0);
                                                        MineRouterSingleton.dbService
                                                                .deleteUserWhole();
                                                        MineRouterSingleton.getInstance(1);
                                                        MineRouterSingleton.startService
                                                                .startLoginSmsActivity(MineSettingActivity.this);
                                                        // This screen and the caller are closed. `main` is
                                                        // null when this screen was opened other than
                                                        // through start(), hence the check.
                                                        finish();
                                                        if (main != null) {
                                                            main.finish();
                                                        }
                                                        baseCurrencyDialog.dismiss();

                                                    }
                                                }
                                            });

                                }
                            }
                        });
                    } else {
                        baseCurrencyDialog.dismiss();
                    }
                }
            });
        });
    }

    /**
     * 个人主页
     */
    private void userUp() {
        // Only a successful reply replaces `user`. A failure keeps the previous profile, or null
        // on first load.
        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserUpBean bean) {
                if (success) {
                    user = bean;
                }
            }
        });
    }

    /**
     * 最新版本
     */
    public void appVersionLatest() {
        HttpRouterSingleton.getInstance(0);
        // Local version code, compared as a plain integer with the server's version and minimum
        // allowed version.
        int num = HttpRouterSingleton.singletonService
                .appVersionCode();

        // The device brand is sent in upper case, so the server receives the same value whatever
        // case the system reports.
        systemRequest.appVersionLatestRequest(Build.BRAND.toUpperCase(), new RequestResultListener<AppVersionLatestBean>() {
            @Override
            public void onRequestResult(boolean success, int code, AppVersionLatestBean bean) {
                if (success) {
                    // A server version at or below the local value from appVersionCode() means the
                    // app is current, so only the version name is shown.
                    if (bean.getData().getVersion() <= num) {
                        HttpRouterSingleton.getInstance(0);
                        KToast.showToast(1, "版本号: " + HttpRouterSingleton.singletonService.appVersion());
                    } else {
                        BaseRenewDialog baseRenewDialog = new BaseRenewDialog(MineSettingActivity.this);
                        // A true result starts the download with the server's store link and
                        // leaves the dialog open. A false result only dismisses it.
                        baseRenewDialog.showOnClick(new ResultListener() {
                            @Override
                            public void Result(boolean result, Object o) {
                                if (result) {
                                    clickBtn(bean.getData().getAppStoreLink());
                                } else {
                                    baseRenewDialog.dismiss();
                                }
                            }
                        });
                        // A minimum above the local code forces the update: the dialog cannot be
                        // cancelled and the wait button is hidden. Example: local 12, latest 15,
                        // minimum 13 gives a forced dialog. The same case with minimum 10 leaves
                        // it optional.
                        if (bean.getData().getAllowMinVersion() > num) {
                            baseRenewDialog.setCancelable(false);
                            baseRenewDialog.binding.tvWait.setVisibility(View.GONE);
                        }
                        // Concatenating with "" turns the version name into text even when it is
                        // null.
                        baseRenewDialog.binding.tvVersion.setText(bean.getData().getVersionName() + "");
                        // Blank lines are added before and after the upgrade notes to pad them
                        // inside the dialog.
                        baseRenewDialog.binding.tvUpdateContent.setText("\n" + bean.getData().getUpgradeInfo() + "\n");
                    }
                }
            }
        });
    }

    /**
     * 下载点击
     */
    public void clickBtn(String link) {
        // 全局配置
        UpdateConfig config = new UpdateConfig();
        // The download address is the store link from the version reply.
        config.setUrl(link);
        config.addHeader("token", "xxxxxx");
        mAppUpdater = new AppUpdater(this, config)
                .setHttpManager(OkHttpManager.getInstance()) // OkHttpClient 可以替换任何实现了 IHttpManager接口的网络请求框架,建议使用 OkHttpClient
                .setUpdateCallback(new UpdateCallback() {

                    @Override
                    public void onDownloading(boolean isDownloading) {
                        // true means a download is already running, so only a warning is shown.
                        // false means this one is starting, so the progress dialog is inflated and
                        // its views are kept for updateProgress.
                        if (isDownloading) {
                            KToast.showToast(0, "已经在下载中,请勿重复下载。");
                        } else {
                            View view = LayoutInflater.from(MineSettingActivity.this).inflate(R.layout.dialog_base_renew_two, null);
                            tvProgress = view.findViewById(R.id.tvProgress);
                            progressBar = view.findViewById(R.id.progressBar);
                            AppDialog.INSTANCE.showDialog(MineSettingActivity.this, view, false);
                        }
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        // Progress updates only reach the UI when the library flags a change.
                        if (isChange) {
                            updateProgress(progress, total);
                        }
                    }

                    @Override
                    public void onFinish(File file) {
                        // Finishing, failing and cancelling all close the progress dialog before
                        // showing their message.
                        AppDialog.INSTANCE.dismissDialog();
                        KToast.showToast(1, "下载完成");
                    }

                    @Override
                    public void onError(Exception e) {
                        AppDialog.INSTANCE.dismissDialog();
                        KToast.showToast(0, "下载失败");
                    }

                    @Override
                    public void onCancel() {
                        AppDialog.INSTANCE.dismissDialog();
                        KToast.showToast(0, "取消下载");
                    }

                    @Override
                    public void onStart(String url) {

                    }
                });
        // Nothing is downloaded until this call. The callbacks above report the outcome.
        mAppUpdater.start();
    }

    /**
     * Percentage is progress times 1.0f divided by total times 100, cut to an int. Example: 512 of
     * 2048 gives 0.25 × 100 = 25%. A progress of zero or less shows the start text instead. Before
     * the dialog views exist, the call does nothing.
     */
    public void updateProgress(long progress, long total) {
        if (tvProgress != null && progressBar != null) {
            if (progress > 0) {
                int cProgress = (int) (progress * 1.0f / total * 100);
                tvProgress.setText(getString(R.string.app_updater_progress_notification_content) + cProgress + "%");
                progressBar.setProgress(cProgress);
            } else {
                tvProgress.setText(getString(R.string.app_updater_start_notification_content));
            }
        }
    }

    public void setProfile(UserProfileModel userProfileModel) {
        // The model carries only the changed field. On success the full profile is reloaded
        // through userUp so `user` matches the server. A failure is silent and `user` keeps the
        // old text.
        userRequest.setProfileRequest(userProfileModel, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean success, int code, UserProfileBean bean) {
                if (success) {
                    userUp();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops search() from running after the screen is gone. Clearing `main`
        // drops the reference to the caller.
        EventUtil.unregister(this);
        main = null;
    }

    /**
     * 全局监听 InfoEvent，支付宝授权返回后绑定账号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(InfoEvent infoEvent) {
        // Only id 110 is handled, and its payload is cast to String and used as the auth code for
        // the bind. Any other id is ignored.
        if (infoEvent.id == 110) {
            userPayAccountBind((String) infoEvent.obj);
        }
    }
}
