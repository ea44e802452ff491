/*
 * Shows one cash-out record from the WithdrawalRecordsDetailsModel passed as a Serializable extra
 * under "withdrawal_details". Amounts go through StringUtil.format2, the cost being cash amount
 * plus fee. The order status decides which time fields and step labels are shown, and the channel
 * type picks the heading and channel name, with the account name passed through
 * StringUtil.nullPrice.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.mine_model.databinding.ActivityMineWithdrawalRecordsDetailsBinding;
import com.norlaria.mine_model.model.WithdrawalRecordsDetailsModel;

/**
 * 提现记录详情页面
 */
public class MineWithdrawalRecordsDetailsActivity extends BaseActivity {
    private ActivityMineWithdrawalRecordsDetailsBinding binding = null;
    private WithdrawalRecordsDetailsModel detailsModel;

    /**
     * The model travels inside the intent's Bundle, so start is the only shown way to supply it.
     */
    public static void start(Context context, WithdrawalRecordsDetailsModel model) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("withdrawal_details", model);
        intent.putExtras(bundle);
        intent.setClass(context, MineWithdrawalRecordsDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
    }

    public void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "", binding.Head.tvTitle);
        // Used without a null check; the cost below is getCashAmount() + getFeeAmount(), e.g. 10
        // and 0.5 pass 10.5 to format2.
        detailsModel = (WithdrawalRecordsDetailsModel) getIntent().getSerializableExtra("withdrawal_details");
        //花费金额
        binding.tvCost.setText("￥"+StringUtil.format2(detailsModel.getCashAmount()+detailsModel.getFeeAmount()));
        //服务费
        binding.tvServiceCharge.setText("￥"+StringUtil.format2(detailsModel.getFeeAmount()));
        //提现/兑换人民币
        binding.tvWithdrawalMoney.setText("￥"+StringUtil.format2(detailsModel.getCashAmount()));
        //订单号
        binding.tvOddNumbers.setText(detailsModel.getCashOrderNo());
        //申请时间
        binding.tvApply.setText(detailsModel.getCreateDate());
        // getOrderStatus() must be non-null. "SUCCESS" shows the fourth step, puts the finish time
        // in tvInitiate and the create date in tvAccount, hides tvInitiateTime and relabels steps
        // three and two; any other status fills tvAccount with the finish time and tvInitiateTime
        // with the create date.
        if (detailsModel.getOrderStatus().equals("SUCCESS")) {
            binding.tvMarking.setVisibility(View.VISIBLE);
            binding.ivRedCircle.setVisibility(View.VISIBLE);
            binding.tvTitleFour.setVisibility(View.VISIBLE);
            binding.tvInitiate.setVisibility(View.VISIBLE);
            binding.tvAccount.setVisibility(View.VISIBLE);
            binding.tvInitiateTime.setVisibility(View.GONE);
            binding.tvInitiate.setText(detailsModel.getChannelFinishTime());
            binding.tvAccount.setText(detailsModel.getCreateDate());
            binding.tvTitleThree.setText("处理中");
            binding.tvTitleTwo.setText("到账");
        } else {
            binding.tvAccount.setText(detailsModel.getChannelFinishTime());
            binding.tvInitiateTime.setText(detailsModel.getCreateDate());
        }
        // Only "wechatpay" and "alipay" set the heading and channel text; any other value leaves
        // them as laid out, and the last case needs no break since nothing follows it.
        switch (detailsModel.getChannelType()) {
            case "wechatpay":
                binding.tvNneTitle.setText("提现到微信(" + StringUtil.nullPrice(detailsModel.getCashUserName()) + ")");
                binding.tvChannel.setText("微信");
                break;
            case "alipay":
                binding.tvNneTitle.setText("提现到支付宝(" + StringUtil.nullPrice(detailsModel.getCashUserName()) + ")");
                binding.tvChannel.setText("支付宝");
        }
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineWithdrawalRecordsDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
