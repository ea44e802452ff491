/*
 * Login screen that offers SMS-code, WeChat, QQ and one-key login, and hands each attempt to a
 * LoginSmsController that shares state with it (oaid, isWeChat, userAgreementDialog, intwidth).
 * The static start method sets up the routers before it launches the screen. init then clears the
 * stored session values, finishes other activities, registers for events, builds the controller
 * and requests install-link and OAID data. The SMS, WeChat and QQ buttons first ask the
 * controller's isImLogin for a result, and the WeChat and QQ buttons then check the agreement box.
 * Third-party results come back either as bus events in onWxLogin or through onActivityResult, and
 * are passed to the controller. binding is assigned in bindingXml and every later method reads it,
 * so bindingXml must run before init.
 */
package com.norlaria.login_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.norlaria.base_model.QQ.QQLogin;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.TimerUtil;
import com.norlaria.base_model.ui.dialog.WebDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.wx.WxLogin;
import com.norlaria.http_model.model.login.LoginQQchatModel;
import com.norlaria.http_model.model.login.LoginWechatModel;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.login_model.R;
import com.norlaria.login_model.base.BaseActivity;
import com.norlaria.login_model.controller.LoginSmsController;
import com.norlaria.login_model.databinding.ActivityLoginSmsBinding;
import com.norlaria.login_model.kutils.ConfigUtils;
import com.norlaria.login_model.kutils.SmsPhoneUtils;
import com.norlaria.login_model.singleton.LoginRouterSingleton;
import com.norlaria.login_model.ui.dialog.LoginUserAgreementDialog;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginSmsActivity extends BaseActivity {
    /**
     * Set by bindingXml; every listener and callback below dereferences it.
     */
    private ActivityLoginSmsBinding binding = null;
    /**
     * Created in initData; onResume and every click handler read it, so initData must run before
     * any of them.
     */
    private LoginSmsController smsController;
    /**
     * A single dialog shared by the user-agreement and privacy-policy links; only the int passed
     * to showOnClick differs.
     */
    private WebDialog webDialog;

    /**
     * 启动方法
     */
    public static void start(Context context) {
        // The routers are set up here, before the activity exists, so
        // LoginRouterSingleton.startService can be used on the next line.
        LoginRouterSingleton.getInstance(0); // 路由初始化
        LoginRouterSingleton.startService.initAliyun();
        HttpRouterSingleton.getInstance(3);// 路由初始化
        // Clears the HTTP router's login flag whenever the login screen is opened.
        HttpRouterSingleton.isLogin = false;
        Intent intent = new Intent();
        intent.setClass(context, LoginSmsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View bindingXml() {
        binding = ActivityLoginSmsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    /**
     * 初始化数据源
     */
    public void initData() {
        // Empty strings are stored for the IM-remind and push values, and the auditing value is
        // cleared the same way further down.
        SharedPreferenceHelper.saveIsImRemind(this, "");
        SharedPreferenceHelper.savePush(this, "");
        // All other tracked activities are closed, leaving this screen as the only one.
        ActivityCollector.finishAllExcept(this);
        // Registration is needed for onWxLogin to receive events; onDestroy undoes it.
        EventUtil.register(this);
        // Resets the shared expiry flag and IM user code left over from a previous session.
        Constants.isExpire = false;
        Constants.imUserCode = null;
        smsController = new LoginSmsController();
        // The controller gets both the activity and the binding, so it can change the same views
        // this class changes.
        smsController.viewModelController(this, binding);
        // Built after the controller, but used only by the agreement and privacy link clicks.
        webDialog = new WebDialog(this);
        // Install parameters are requested only when the stored guide-agreement value fails the
        // isNotEmpty check. The value is then set to "0", so this depends on what isNotEmpty
        // returns for "0".
        if (!StringUtil.isNotEmpty(SharedPreferenceHelper.getIsGuideAgreement(this))) {
            MobclickLink.getInstallParams(this, umlinkAdapter);
            // This value now passes isNotEmpty, so later launches skip the install-parameter
            // request above.
            SharedPreferenceHelper.saveIsGuideAgreement(this, "0");
        }
        SharedPreferenceHelper.saveAuditing(this, "");
        // 获取OAID
        UMConfigure.getOaid(this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                //在UI线程中执行
                LoginSmsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtil.isNotEmpty(oaid)) {
                            smsController.oaid = oaid;
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化控件抓手
     */
    public void initView() {
        // 登录点击
        binding.tvLogin.setOnClickListener(v -> {
            // Click listeners already run on the main thread, so this Runnable runs at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The SMS code is requested only when isImLogin reports success and
                    // loginChecking then returns true. Otherwise the click has no further effect.
                    smsController.isImLogin(new ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object result) {
                            if (isSuccess) {
                                if (smsController.loginChecking()) {
                                    smsController.smsCode();
                                }
                            }
                        }
                    });
                }
            });
        });

        // 清除手机号码
        binding.ivEmpty.setOnClickListener(v -> {
            binding.evPhone.setText("");
            binding.ivEmpty.setVisibility(View.GONE);
            // After the field is cleared, the same setCode check used by the text watcher picks
            // the pink or grey button background.
            if (SmsPhoneUtils.setCode(binding.evPhone, false)) {
                binding.tvLogin.setBackground(getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
            } else {
                binding.tvLogin.setBackground(getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
            }
        });

        // 微信点击
        binding.lvWeChat.setOnClickListener(v -> {
            // A true result from checkingLongWX drops the click before the controller is
            // contacted.
            if (WxLogin.checkingLongWX()) {
                return;
            } else {
                smsController.isImLogin(new ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object result) {
                        LoginSmsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Without the agreement ticked, the dialog is shown first. WeChat
                                // login starts only if the user accepts there. isWeChat is set
                                // whenever WeChat login is started.
                                if (!binding.ivUserAgreement.isChecked()) {
                                    // A new agreement dialog is created on each click and stored
                                    // on the controller, replacing any earlier one.
                                    smsController.userAgreementDialog = new LoginUserAgreementDialog(LoginSmsActivity.this);
                                    smsController.userAgreementDialog.showOnClick(LoginSmsActivity.this, new ResultListener() {
                                        @Override
                                        public void Result(boolean isSuccess, Object result) {
                                            if (isSuccess) {
                                                smsController.isWeChat = true;
                                                smsController.userAgreementDialog.dismiss();
                                                showLoading();
                                                WxLogin.longWx();
                                            }
                                        }
                                    });
                                } else {
                                    smsController.isWeChat = true;
                                    showLoading();
                                    WxLogin.longWx();
                                }
                            }
                        });
                    }
                });
            }
        });

        // 一键登录
        binding.lvOneKeyLogin.setOnClickListener(v -> {
            //授权页面设置
            OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getAConfig(this, smsController.intwidth));
            smsController.openLoginActivity(this);
        });

        // QQ点击
        binding.lvQQ.setOnClickListener(v -> {
            smsController.isImLogin(new ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object result) {
                    LoginSmsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same agreement gate as WeChat, but isWeChat is not set, so onResume
                            // does not dismiss loading for QQ.
                            if (!binding.ivUserAgreement.isChecked()) {
                                smsController.userAgreementDialog = new LoginUserAgreementDialog(LoginSmsActivity.this);
                                smsController.userAgreementDialog.showOnClick(LoginSmsActivity.this, new ResultListener() {
                                    @Override
                                    public void Result(boolean isSuccess, Object result) {
                                        if (isSuccess) {
                                            smsController.userAgreementDialog.dismiss();
                                            // After the dialog is dismissed, a true checkLoginQQ
                                            // stops here before loading is shown, so the indicator
                                            // never appears for that case.
                                            if (QQLogin.checkLoginQQ(LoginSmsActivity.this)) {
                                                return;
                                            }
                                            showLoading();
                                            QQLogin.login(LoginSmsActivity.this);
                                        }
                                    }
                                });
                            } else {
                                if (QQLogin.checkLoginQQ(LoginSmsActivity.this)) {
                                    return;
                                } else {
                                    showLoading();
                                    QQLogin.login(LoginSmsActivity.this);
                                }
                            }
                        }
                    });

                }
            });

        });

        // 手机号码监听
        binding.evPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon's visibility follows the isNotEmpty result for the current text.
                // It is updated before the early return below, so it changes even during a
                // countdown.
                if (!StringUtil.isNotEmpty(binding.evPhone.getText().toString())) {
                    binding.ivEmpty.setVisibility(View.GONE);
                } else {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                }

                // The background is updated only while the button label is exactly "获取验证码"; with
                // any other label the method returns here.
                if (!binding.tvLogin.getText().equals("获取验证码")) {
                    return;
                }
                if (SmsPhoneUtils.setCode(binding.evPhone, false)) {
                    binding.tvLogin.setBackground(getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
                } else {
                    binding.tvLogin.setBackground(getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));
                }
            }
        });

        // 用户协议
        binding.tvUserAgreement.setOnClickListener(v -> {
            webDialog.showOnClick(this, 2, new ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object result) {

                }
            });

        });

        // 隐私政策
        binding.tvPrivacyPolicy.setOnClickListener(v -> {
            webDialog.showOnClick(this, 1, new ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object result) {

                }
            });

        });

        // 延迟获取设备token
        binding.tvLogin.postDelayed(new Runnable() {
            @Override
            public void run() {
                smsController.getDevicetoken();
            }
        }, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with non-null data is handled here. Every other case, including
        // 1001 with null data, goes to QQLogin.onActivityResult.
        if (requestCode == 1001 && data != null) {
            String result = data.getStringExtra("result");
            // The text "重新发送" leaves the button as it is. Any other non-empty text greys the
            // button and starts the timer below.
            if (result.equals("重新发送")) {

            } else {
                if (StringUtil.isNotEmpty(result)) {
                    binding.tvLogin.setBackground(getResources().getDrawable(R.drawable.login_shape_fillet_24dp_grey_whole));

                    // The digits taken from result set the timer start; for example, a getNumbers
                    // result of "60" is parsed to 60. The pink background comes back only when the
                    // timer's listener reports success.
                    binding.tvLogin.post(TimerUtil.timerFrom(binding.tvLogin, Integer.parseInt(StringUtil.getNumbers(result)), new ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object result) {
                            if (isSuccess) {
                                binding.tvLogin.setBackground(getResources().getDrawable(R.drawable.login_pinkgradient_selecter));
                            }
                        }
                    }));
                }
            }
        } else {
            QQLogin.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 微信/QQ登录回调接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLogin(InfoEvent notice) {
        // Event 17 carries a String code, which is wrapped in a LoginWechatModel. Loading is shown
        // first and dismissed here only when the code is empty; otherwise it stays up while the
        // controller handles the login.
        if (notice.id == 17) {
            showLoading();
            String noticeinfo = (String) notice.obj;
            if (StringUtil.isNotEmpty(noticeinfo)) {
                LoginWechatModel wechatModel = new LoginWechatModel();
                wechatModel.setCode(noticeinfo);
                smsController.wechat(wechatModel);
            } else {
                dismissLoading();
            }
        } else if (notice.id == 23) {
            // Event 23 carries a JSONObject from which openid and access_token are read into a
            // LoginQQchatModel. A null object dismisses loading right away.
            showLoading();
            JSONObject openid_and_token = (JSONObject) notice.obj;
            if (openid_and_token != null) {
                LoginQQchatModel loginQQchatModel = new LoginQQchatModel();
                try {
                    loginQQchatModel.setOpenId(openid_and_token.getString("openid"));
                    loginQQchatModel.setAccessToken(openid_and_token.getString("access_token"));
                    // The event provides no union id, so an empty string is sent.
                    loginQQchatModel.setUnionId("");
                    smsController.qqLogin(loginQQchatModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                dismissLoading();
            }
            Log.e("qqqqqq", "onWxLogin: qqqqq");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so no events reach this activity once it is
        // destroyed.
        EventUtil.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This flag is set just before the WeChat login is started.
        // Clearing it here hides the loading indicator when the user returns from WeChat without a
        // result event arriving. The flag is reset first so later resumes do nothing.
        if (smsController.isWeChat) {
            smsController.isWeChat = false;
            dismissLoading();
        }
    }

    /**
     * Used both for the first install-parameter request and for handleUMLinkURI in onInstall,
     * which reports back to this same listener.
     */
    UMLinkListener umlinkAdapter = new UMLinkListener() {
        @Override
        public void onLink(String s, HashMap<String, String> hashMap) {
            Log.e(TAG, "onLink11111: " + hashMap.toString() + "\n" + s);
            if (!s.isEmpty()) {
            }

            // Every key is copied into Constants, so an absent key sets its field to null. Only
            // values that pass isNotEmpty are also persisted.
            if (!hashMap.isEmpty()) {
                //通过参数获取
                Constants.inviteCode = hashMap.get("inviteCode");
                Constants.jjChannel = hashMap.get("jjChannel");
                // The link key "t" is stored as the share time.
                Constants.shareTime = hashMap.get("t");
                Constants.shareChannel = hashMap.get("shareChannel");
                Constants.cpId = hashMap.get("cpId");
                if (StringUtil.isNotEmpty(Constants.inviteCode)) {
                    SharedPreferenceHelper.saveInviteCode(LoginSmsActivity.this, Constants.inviteCode);
                }
                if (StringUtil.isNotEmpty(Constants.jjChannel)) {
                    SharedPreferenceHelper.saveJjChannel(LoginSmsActivity.this, Constants.jjChannel);
                }

                if (StringUtil.isNotEmpty(Constants.shareTime)) {
                    SharedPreferenceHelper.saveShareTime(LoginSmsActivity.this, Constants.shareTime);
                }
                if (StringUtil.isNotEmpty(Constants.shareChannel)) {
                    SharedPreferenceHelper.saveShareChannel(LoginSmsActivity.this, Constants.shareChannel);
                }
                if (StringUtil.isNotEmpty(Constants.cpId)) {
                    SharedPreferenceHelper.saveShareCpId(LoginSmsActivity.this, Constants.cpId);
                }
            }
        }

        @Override
        public void onInstall(HashMap<String, String> hashMap, Uri uri) {
            // A non-empty install URI is passed back to MobclickLink with this listener, so its
            // parameters are handled by the same code as a link.
            Log.e(TAG, "onInstall: " + uri.toString());
            if (!hashMap.isEmpty() || !uri.toString().isEmpty()) {
            }

            if (!hashMap.isEmpty()) {
            }

            if (!uri.toString().isEmpty()) {
                // 处理安装链接参数
                MobclickLink.handleUMLinkURI(LoginSmsActivity.this, uri, umlinkAdapter);
            }
        }

        @Override
        public void onError(String s) {
            // Errors are only logged; no Constants or stored values change.
            Log.e(TAG, "onError: " + s);
        }
    };

}
