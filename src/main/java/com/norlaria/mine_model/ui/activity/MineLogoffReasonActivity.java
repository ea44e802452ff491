/*
 * Shows four reasons for closing the account, each opening a reminder dialog with the user's
 * avatar. Confirming opens MineLogoffReasonTwoActivity with the tapped row's index (0 to 3).
 * Declining logs out of IM, wipes the locally stored user, and sends the user to SMS login. The
 * user profile comes from the cached model in HttpRouterSingleton or, if that is null, from an
 * async request. init reads binding, which stays null until bindingXml inflates it, so bindingXml
 * must run before init.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.base.BaseActivity;
import com.norlaria.mine_model.databinding.ActivityMineLogoffReasonBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.dialog.MineLogoffReMinderDialog;

public class MineLogoffReasonActivity extends BaseActivity {
    private ActivityMineLogoffReasonBinding binding = null;
    /**
     * Static reference to the launching screen, set by start and cleared in onDestroy; because it
     * is static, it outlives this instance until then.
     */
    private static MineLogoffActivity mineLogoffActivity;
    /**
     * Null until userUp fills it, either at once from the cache or later when the async request
     * succeeds.
     */
    private UserUpBean user;
    private UserRequest userRequest;

    public static void start(Context context) {
        // The cast means start only accepts a MineLogoffActivity as context; any other Context
        // throws ClassCastException. The reference is kept in a static field until this screen is
        // destroyed.
        mineLogoffActivity = (MineLogoffActivity) context;
        Intent intent = new Intent();
        intent.setClass(context, MineLogoffReasonActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // initData must run first because it creates userRequest, which userUp uses when no cached
        // profile exists.
        initData();
        initView();
    }

    private void initData() {
        userRequest = new UserRequest();
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "注销账号", binding.Head.tvTitle);
        userUp();
    }

    private void userUp() {
        // getInstance is called with an index before each read of a static router field; index 2
        // always precedes singletonModel here and in the finish screen.
        HttpRouterSingleton.getInstance(2);
        if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
            HttpRouterSingleton.getInstance(2);
            user = HttpRouterSingleton.singletonModel.getUserProfileModel();
        } else {
            // Only a successful result assigns user; on failure it stays null and every dialog
            // gets a null avatar.
            userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                @Override
                public void onRequestResult(boolean result, int errorCode, UserUpBean data) {
                    if (result) {
                        user = data;
                    }
                }
            });
        }
    }

    private void initView() {
        binding.failFlat.tvName.setText("未达到我的预期");
        binding.personalSeasons.tvName.setText("个人原因");
        binding.productPerformance.tvName.setText("产品性能问题");
        binding.privacy.tvName.setText("隐私问题");
        // The four row handlers are identical except for the index passed to
        // MineLogoffReasonTwoActivity.start: failFlat 0, personalSeasons 1, productPerformance 2,
        // privacy 3.
        binding.failFlat.lvView.setOnClickListener(view -> {
            // user is filled either from the cached profile or by an async request; if neither has
            // arrived by the time this row is tapped, user is null here and the dialog shows no
            // avatar.
            new MineLogoffReMinderDialog(this, user == null ? null : user.getData().getAvatar(), "注销提醒", "如果您现在不方便使用此账号，可重新申请新账号，新账号与现有账号保持独立，当前账号将会保留，开通新账号后可重新设置您的交友信息，点击可直接退出登录。").showOnClick(new ResultListener() {
                @Override
                public void Result(boolean isAllowed, Object data) {
                    // true continues the closing flow with this row's index; false takes the
                    // dialog's other choice, which logs out through openNewUser.
                    if (isAllowed) {
                        MineLogoffReasonTwoActivity.start(MineLogoffReasonActivity.this, 0);
                    } else {
                        openNewUser();
                    }
                }
            });
        });

        binding.personalSeasons.lvView.setOnClickListener(view -> {
            new MineLogoffReMinderDialog(this, user == null ? null : user.getData().getAvatar(), "注销提醒", "如果您现在不方便使用此账号，可重新申请新账号，新账号与现有账号保持独立，当前账号将会保留，开通新账号后可重新设置您的交友信息，点击可直接退出登录。").showOnClick(new ResultListener() {
                @Override
                public void Result(boolean isAllowed, Object data) {
                    if (isAllowed) {
                        MineLogoffReasonTwoActivity.start(MineLogoffReasonActivity.this, 1);
                    } else {
                        openNewUser();
                    }
                }
            });
        });

        binding.productPerformance.lvView.setOnClickListener(view -> {
            new MineLogoffReMinderDialog(this, user == null ? null : user.getData().getAvatar(), "注销提醒", "如果您现在不方便使用此账号，可重新申请新账号，新账号与现有账号保持独立，当前账号将会保留，开通新账号后可重新设置您的交友信息，点击可直接退出登录。").showOnClick(new ResultListener() {
                @Override
                public void Result(boolean isAllowed, Object data) {
                    if (isAllowed) {
                        MineLogoffReasonTwoActivity.start(MineLogoffReasonActivity.this, 2);
                    } else {
                        openNewUser();
                    }
                }
            });
        });

        binding.privacy.lvView.setOnClickListener(view -> {
            new MineLogoffReMinderDialog(this, user == null ? null : user.getData().getAvatar(), "注销提醒", "如果您现在不方便使用此账号，可重新申请新账号，新账号与现有账号保持独立，当前账号将会保留，开通新账号后可重新设置您的交友信息，点击可直接退出登录。").showOnClick(new ResultListener() {
                @Override
                public void Result(boolean isAllowed, Object data) {
                    if (isAllowed) {
                        MineLogoffReasonTwoActivity.start(MineLogoffReasonActivity.this, 3);
                    } else {
                        openNewUser();
                    }
                }
            });
        });
    }

    /**
     * Every step after ImLogout runs only when it reports success; on failure nothing happens and
     * the user stays on this screen.
     */
    private void openNewUser() {
        HttpRouterSingleton.getInstance(0);
        HttpRouterSingleton.singletonService.ImLogout(new ResultListener() {
            @Override
            public void Result(boolean isAllowed, Object data) {
                if (isAllowed) {
                    // The SDK init and phone-info callbacks are asynchronous and their codes are
                    // ignored, so the cleanup below runs at once without waiting for them.
                    OneKeyLoginManager.getInstance().init(MineLogoffReasonActivity.this, Constants.LOGIN_APPID, new InitListener() {
                        @Override
                        public void getInitStatus(int code, String result) {
                            //获取初始化状态返回码和描述
                            OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                                @Override
                                public void getPhoneInfoStatus(int code, String result) {
                                    //获取取号结果返回码和描述
                                }
                            });
                        }
                    });
                    // Open screens are closed and the stored user is deleted before SMS login
                    // starts, so the login screen begins without the old session. This activity
                    // still serves as the context for that launch before it finishes itself.
                    ActivityCollector.finishAll();
                    MineRouterSingleton.getInstance(0);
                    MineRouterSingleton.dbService.deleteUserWhole();
                    MineRouterSingleton.getInstance(1);
                    MineRouterSingleton.startService.startLoginSmsActivity(MineLogoffReasonActivity.this);
                    MineLogoffReasonActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the launching activity is not kept after this screen is
        // destroyed.
        mineLogoffActivity = null;
    }

    @Override
    protected View bindingXml() {
        // The only place binding is assigned; every other method here dereferences it.
        binding = ActivityMineLogoffReasonBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
