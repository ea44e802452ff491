/*
 * Detail page for a cash-out or exchange that reads its MineWithdrawalModel from the static
 * MineWithdrawalController.withdrawalModel, not from the intent, so that field must be set before
 * start is called. Type "1" labels the page as withdrawal and submits through payGiftAliCash; any
 * other type labels it as exchange and submits through payGiftExchangeCashRequest. While the
 * ivBinding text reads "立即绑定", tapping the bind row starts controller.payAliPreAuth and the submit
 * button only shows a toast naming the channel to bind. Event 110 passes its string to
 * controller.userPayAccountBind.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.mine_model.controller.MineWithdrawalController;
import com.norlaria.mine_model.controller.MineWithdrawalDetailsController;
import com.norlaria.mine_model.databinding.ActivityMineWithdrawalDetailsBinding;
import com.norlaria.mine_model.model.MineWithdrawalModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 去提现/兑换详情页
 */
public class MineWithdrawalDetailsActivity extends BaseActivity {
    ActivityMineWithdrawalDetailsBinding binding = null;
    /**
     * Refers to the same object as the static field, so changes through either reference are seen
     * by both.
     */
    MineWithdrawalModel mineWithdrawalModel;
    MineWithdrawalDetailsController controller;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineWithdrawalDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        // The model is handed over only in memory, so a screen restored in a new process has none
        // and closes, back to the screen that opened it.
        if (mineWithdrawalModel == null) {
            finish();
            return;
        }
        initView();
    }

    public void initData() {
        // Registered before the null check, so a screen that finishes at once still unregisters in
        // onDestroy.
        EventUtil.register(this);
        if (MineWithdrawalController.withdrawalModel != null) {
            mineWithdrawalModel = MineWithdrawalController.withdrawalModel;
            // getType() must be non-null here; "1" gives the withdrawal title, any other value the
            // exchange title.
            if (mineWithdrawalModel.getType().equals("1")) {
                ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "礼物提现", binding.Head.tvTitle);
            } else {
                ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "礼物兑换", binding.Head.tvTitle);
            }
            controller = new MineWithdrawalDetailsController();
            // The controller gets the same model and binding that the click handlers later use.
            controller.viewModelController(mineWithdrawalModel, binding, this);
        }

    }

    public void initView() {
        if (mineWithdrawalModel.getType().equals("1")) {
            binding.tvListTitle.setText("提现列表");
            binding.tvNextStep.setText("立即提现");
        } else {
            binding.tvListTitle.setText("兑换列表");
            binding.tvNextStep.setText("立即兑换");
        }
        binding.rvBinding.setOnClickListener(view -> {
            // The bind row does anything only while the label reads "立即绑定".
            if (binding.ivBinding.getText().toString().equals("立即绑定")) {
                controller.payAliPreAuth();
            }
        });

        binding.tvUnbinding.setOnClickListener(view -> { //解绑支付账号
            controller.userPayAccountUnbind();
        });

        binding.tvNextStep.setOnClickListener(view -> {
            if (binding.ivBinding.getText().toString().equals("立即绑定")) {
                // A channel type other than "wechatpay" or "alipay" matches no case, so the tap
                // shows nothing.
                switch (mineWithdrawalModel.getPayGiftAliCashModel().getChannelType()) {
                    case "wechatpay":
                        KToast.showToast(0, "请绑定微信");
                        break;
                    case "alipay":
                        KToast.showToast(0, "请绑定支付宝");
                        break;
                }
            } else {
                if (mineWithdrawalModel.getType().equals("1")) {
                    // The loading indicator is shown before either request starts.
                    showLoading();
                    controller.payGiftAliCash(mineWithdrawalModel);
                } else {
                    showLoading();
                    controller.payGiftExchangeCashRequest(mineWithdrawalModel);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(InfoEvent query) {
        // Event 110 carries a String in obj, which goes to the controller together with the
        // current model.
        if (query.id == 110) {
            //绑定支付账号
            String str = (String) query.obj;
            controller.userPayAccountBind(mineWithdrawalModel, str);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtil.unregister(this);
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineWithdrawalDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
