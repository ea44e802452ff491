/*
 * Final step of account closing, driven by the title, type, reason and content extras that start
 * packs into the Intent. When type is 0, the tvNotYet button fetches the profile, sends a close
 * request with the user id and a reason text, then shows a notice about delayed processing before
 * returning to the main screen. Any other type relabels the texts, and the same button sends a
 * recognize request; when its data is non-null, it wipes the local user and opens SMS login.
 * tvContinue always returns to the main screen.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.http_model.bean.user.UserAccountCloseBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserAccountCloseModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.base.BaseActivity;
import com.norlaria.mine_model.databinding.ActivityMinelogoffFinishBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;

public class MineLogoffReasonFinishActivity extends BaseActivity {
    private ActivityMinelogoffFinishBinding binding = null;
    /**
     * Chooses the branch in accountClose and the texts in initData; 0 means the delayed-close
     * path.
     */
    private int type;
    private String reason, content, title;
    private UserRequest userRequest;
    private UserUpBean user;
    /**
     * Set once the close request first succeeds, so a repeated success callback cannot post a
     * second notice dialog.
     */
    private boolean isLogOff = false;

    /**
     * The titile parameter is stored under the "title" key, which initData reads back.
     */
    public static void start(Context context, String titile, int type, String reason, String content) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("reason", reason);
        intent.putExtra("title", titile);
        intent.putExtra("content", content);
        intent.setClass(context, MineLogoffReasonFinishActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initData() {
        userRequest = new UserRequest();
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "", binding.Head.tvTitle);
        // getIntExtra defaults to 0, so an Intent without "type" takes the delayed-close path.
        type = getIntent().getIntExtra("type", 0);
        reason = getIntent().getStringExtra("reason");
        content = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");
        // Only the texts change for nonzero types; the button wiring in initView stays the same,
        // and accountClose picks the path.
        if (type != 0) {
            binding.tvContent.setText("请确认注销");
            binding.tvContent1.setText("确认注销，接接将马上删除您的所有数据，请谨慎考虑。");
            binding.tvNotYet.setText("确认并退出接接");
        }
    }

    private void userUp() {
        HttpRouterSingleton.getInstance(2);
        if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
            HttpRouterSingleton.getInstance(2);
            user = HttpRouterSingleton.singletonModel.getUserProfileModel();
        } else {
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
        // tvNotYet always calls accountClose, whatever label initData gave it.
        binding.tvNotYet.setOnClickListener(view -> accountClose());
        binding.tvContinue.setOnClickListener(view -> {
            MineRouterSingleton.getInstance(1);
            MineRouterSingleton.startService.startMainActivity(MineLogoffReasonFinishActivity.this);
            finish();
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMinelogoffFinishBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void accountClose() {
        if (type == 0) {
            // The profile is requested again on each tap, and its id, not the cached model,
            // becomes the userId. A failed request ends the flow silently.
            userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                @Override
                public void onRequestResult(boolean result, int errorCode, UserUpBean data) {
                    if (result) {
                        UserAccountCloseModel userAccountCloseModel = new UserAccountCloseModel();
                        userAccountCloseModel.setUserId(data.getData().getId());
                        // reason must not be null here, since equals is called on it. Example:
                        // title "A", reason "其他", content "B" sends "A B"; reason "C" sends "A C",
                        // and content is ignored.
                        if (reason.equals("其他")) {
                            userAccountCloseModel.setReason(title + " " + content);
                        } else {
                            userAccountCloseModel.setReason(title + " " + reason);
                        }
                        userRequest.accountCloseRequest(userAccountCloseModel, new RequestResultListener<UserAccountCloseBean>() {
                            @Override
                            public void onRequestResult(boolean result, int errorCode, UserAccountCloseBean data) {
                                if (result) {
                                    if (!isLogOff) {
                                        isLogOff = true;
                                        // runOnUiThread moves dialog creation to the UI thread.
                                        // The isFinishing/isDestroyed check skips it if the screen
                                        // is already gone, since a dialog cannot be shown on a
                                        // finished activity.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!isFinishing() && !isDestroyed()) {
                                                    BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(MineLogoffReasonFinishActivity.this);
                                                    currencyDialog.showOnClick("温馨提示", "接接将在7天内处理您的注销申请\n(重复提交注销申请，平台会以您最早提交的时间计算)", new ResultListener() {
                                                        @Override
                                                        public void Result(boolean allowed, Object o) {
                                                            // The allowed flag is ignored, so either button
                                                            // dismisses the dialog, closes all screens and opens
                                                            // the main activity.
                                                            currencyDialog.dismiss();
                                                            ActivityCollector.finishAll();
                                                            MineRouterSingleton.getInstance(1);
                                                            MineRouterSingleton.startService.startMainActivity(MineLogoffReasonFinishActivity.this);
                                                            MineLogoffReasonFinishActivity.this.finish();
                                                        }
                                                    });
                                                    // The button labels are set after showOnClick, so
                                                    // they overwrite whatever texts the dialog sets on
                                                    // its own.
                                                    currencyDialog.binding.tvCancellation.setText("好的");
                                                    currencyDialog.binding.tvComplaint.setText("确定");
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }
                }
            });
        } else {
            // This path sends no model, so the reason, title and content extras are not used for
            // nonzero types.
            userRequest.accountCloseRecognizeRequest(new RequestResultListener<UserAccountCloseBean>() {
                @Override
                public void onRequestResult(boolean result, int errorCode, UserAccountCloseBean data) {
                    // The toast, the local data wipe and the move to SMS login happen only when
                    // the server closed the account; data is null when the close request failed.
                    if (data == null) {
                        return;
                    }
                    KToast.showToast(1, "账号已注销");
                    // Same cleanup order as the IM logout path: close screens, delete the stored
                    // user, start SMS login using this activity as context, then finish it.
                    ActivityCollector.finishAll();
                    MineRouterSingleton.getInstance(0);
                    MineRouterSingleton.dbService.deleteUserWhole();
                    MineRouterSingleton.getInstance(1);
                    MineRouterSingleton.startService.startLoginSmsActivity(MineLogoffReasonFinishActivity.this);
                    MineLogoffReasonFinishActivity.this.finish();
                }
            });
        }
    }
}
