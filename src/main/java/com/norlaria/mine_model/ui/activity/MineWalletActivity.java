/*
 * Wallet screen: init runs initData then initView, and initData sets the title bar, creates
 * MineWalletController on the inflated binding and registers for EventBus events. Click handlers
 * open the coin-select dialog, the gift and coin detail screens, two web pages, or the withdrawal
 * screen once the controller's authentication call succeeds. A successful dialog result and events
 * 108, 146 and 111 all reload the wallet through controller.userMyWallet, and all but 146 also set
 * MineFragment.isInBalance. The timer on MineRouterSingleton.getInstance(1).startService is paused
 * when the recharge dialog is opened and resumed in its dismiss listener.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.ui.activity.WebViewActivity;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.mine_model.controller.MineWalletController;
import com.norlaria.mine_model.databinding.ActivityMineWalletBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.dialog.MineCoinSelectDialog;
import com.norlaria.mine_model.ui.fragment.MineFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包页面
 */
public class MineWalletActivity extends BaseActivity {
    /**
     * Assigned in bindingXml; initData reads binding.Head at once, so bindingXml has to have run
     * before init.
     */
    private ActivityMineWalletBinding binding = null;
    private MineWalletController controller;
    /**
     * Holds the latest recharge dialog so event 108 can close it; stays null until the recharge
     * button is first tapped.
     */
    private MineCoinSelectDialog selectDialog = null;

    /**
     * Opens this screen with an explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineWalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "我的钱包", binding.Head.tvTitle);
        controller = new MineWalletController();
        controller.viewModelController(binding, this);
        // Without this the search handler never receives events; it is undone in onDestroy.
        EventUtil.register(this);
    }

    public void initView() {
        binding.tvRecharge.setOnClickListener(view -> {
            // A new dialog is built on every tap and replaces the previous reference.
            selectDialog = new MineCoinSelectDialog(this);
            //暂停计时
            MineRouterSingleton.getInstance(1).startService.pauseTimer();

            // Only a successful result acts: it flags the balance, reloads wallet data with a
            // callback that ignores the outcome, and closes the dialog, which fires the dismiss
            // listener below.
            selectDialog.showOnClick(binding.tvRecharge, null, new ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object data) {
                    if (isSuccess) {
                        MineFragment.isInBalance = true;
                        controller.userMyWallet(new com.norlaria.base_model.callback.ResultListener() {
                            @Override
                            public void Result(boolean isSuccess, Object data) {
                            }
                        });
                        selectDialog.dismiss();
                    }
                }
            });
            // Resuming in the dismiss listener covers every way the dialog closes, including the
            // success branch and event 108.
            selectDialog.setOnDismissListener(dialog->{
                //恢复计时
                MineRouterSingleton.getInstance(1).startService.resumeTime();
            });
        });

        binding.lvGiftDetails.setOnClickListener(view -> {
            MineGiftDetailsActivity.start(this);
        });
        binding.lvDetail.setOnClickListener(view -> {
            MineCoinDetailActivity.start(this);
        });
        binding.tvGiftRedemption.setOnClickListener(view -> {
            // Withdrawal opens only after authentication succeeds and the controller holds account
            // info; a null douAccountInfoBoDTO makes the tap do nothing.
            controller.authentication(new com.norlaria.base_model.callback.ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object data) {
                    if (isSuccess) {
                        if (controller.douAccountInfoBoDTO == null) return;
                        MineWithdrawalActivity.start(MineWalletActivity.this, controller.douAccountInfoBoDTO);
                    }
                }
            });
        });
        binding.ivReceivingCoins.setOnClickListener(view -> {
            WebViewActivity.start(this, "https://app-host.example/coin_explain.html", "", "2");
        });
        binding.ivGiftIntroduction.setOnClickListener(view -> {
            WebViewActivity.start(this, "https://app-host.example/gift_explain.html", "", "2");
        });
    }

    /**
     * Runs on the main thread, so the dialog and controller calls happen on the UI thread; ids
     * other than 108, 146 and 111 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(InfoEvent event) {
        // Event 108 closes any open recharge dialog before reloading, ending in the same state as
        // the dialog's own success path.
        if (event.id == 108) {
            if (selectDialog != null) {
                selectDialog.dismiss();
            }
            MineFragment.isInBalance = true;
            controller.userMyWallet(new com.norlaria.base_model.callback.ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object data) {
                }
            });
        }

        // Event 146 only reloads and leaves the balance flag untouched.
        if (event.id == 146) {
            controller.userMyWallet(new com.norlaria.base_model.callback.ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object data) {
                }
            });
        }
        // Event 111 flags the balance and reloads, showing a toast only when the reload reports
        // success.
        if (event.id == 111) {
            MineFragment.isInBalance = true;
            controller.userMyWallet(new com.norlaria.base_model.callback.ResultListener() {
                @Override
                public void Result(boolean isSuccess, Object data) {
                    if (isSuccess) {
                        KToast.showToast(1, "提现成功");
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData so the bus keeps no reference to a destroyed screen.
        EventUtil.unregister(this);
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineWalletBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
