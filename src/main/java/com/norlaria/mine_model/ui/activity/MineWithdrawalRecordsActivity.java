/*
 * Paged list of past cash-outs, with the binding, recordsAdapter and page counter held by
 * MineWithdrawalRecordsController, which loads through accountInfoGiftCashHis. Pull-to-refresh
 * sets page to 0 before loading, while load-more calls the same method with the page as it stands.
 * Tapping a row copies its fields into a WithdrawalRecordsDetailsModel and opens
 * MineWithdrawalRecordsDetailsActivity with it.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftCashHisBean;
import com.norlaria.mine_model.controller.MineWithdrawalRecordsController;
import com.norlaria.mine_model.databinding.ActivityMineWithdrawalRecordsBinding;
import com.norlaria.mine_model.model.WithdrawalRecordsDetailsModel;

/**
 * 提现记录页面
 */
public class MineWithdrawalRecordsActivity extends BaseActivity {
    private ActivityMineWithdrawalRecordsBinding binding = null;
    private MineWithdrawalRecordsController controller;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineWithdrawalRecordsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "提现记录", binding.Head.tvTitle);
        controller = new MineWithdrawalRecordsController();
        // Must run before initView, which reads controller.page and recordsAdapter.
        controller.viewModelController(binding, this);
    }

    public void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Resetting first makes the request start from page 0 instead of where load-more left
            // off.
            controller.page = 0;
            controller.accountInfoGiftCashHis();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Unlike refresh, page is not changed here.
            controller.accountInfoGiftCashHis();
        });
        controller.recordsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Item at the tapped position in the adapter's current data.
                AccountInfoGiftCashHisBean.DataDTO.ContentDTO item = controller.recordsAdapter.getItem(position);
                // Field-by-field copy into the model sent as an extra; fields the details screen
                // does not display, such as feeRate, giftAmount and processStatus, are copied as
                // well.
                WithdrawalRecordsDetailsModel model = new WithdrawalRecordsDetailsModel();
                model.setUserId(item.getUserId());
                model.setCashOrderNo(item.getCashOrderNo());
                model.setChannelType(item.getChannelType());
                model.setCashUserName(item.getCashUserName());
                model.setCashAmount(item.getCashAmount());
                model.setFeeAmount(item.getFeeAmount());
                model.setFeeRate(item.getFeeRate());
                model.setGiftAmount(item.getGiftAmount());
                model.setOrderStatus(item.getOrderStatus());
                model.setProcessStatus(item.getProcessStatus());
                model.setChannelFinishTime(item.getChannelFinishTime());
                model.setCreateDate(item.getCreateDate());
                MineWithdrawalRecordsDetailsActivity.start(MineWithdrawalRecordsActivity.this, model);
            }
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineWithdrawalRecordsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
