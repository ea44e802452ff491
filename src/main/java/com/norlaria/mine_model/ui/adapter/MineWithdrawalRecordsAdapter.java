/*
 * Binds withdrawal history rows. Each row shows a route label chosen from the channel type with
 * the cash user name, the channel finish time, and the cash amount plus the fee amount formatted
 * by StringUtil.format2.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftCashHisBean;
import com.norlaria.mine_model.R;

/**
 * 提现记录适配器
 */
public class MineWithdrawalRecordsAdapter extends BaseQuickAdapter<AccountInfoGiftCashHisBean.DataDTO.ContentDTO, BaseViewHolder> {

    public MineWithdrawalRecordsAdapter() {
        super(R.layout.item_mine_withdrawal_records);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountInfoGiftCashHisBean.DataDTO.ContentDTO item) {
        // Only "alipay" and "wechatpay" set the route label; any other type leaves
        // tvWithdrawalRoute with the text the view already had. A null channel type throws a
        // NullPointerException in a switch on a String.
        switch (item.getChannelType()) {
            case "alipay":
                ((TextView) holder.getView(R.id.tvWithdrawalRoute)).setText("提现到支付宝(" + StringUtil.nullPrice(item.getCashUserName()) + ")");
                break;

            case "wechatpay":
                ((TextView) holder.getView(R.id.tvWithdrawalRoute)).setText("提现到微信(" + StringUtil.nullPrice(item.getCashUserName()) + ")");
                break;
        }
        ((TextView) holder.getView(R.id.tvTime)).setText(item.getChannelFinishTime());
        ((TextView) holder.getView(R.id.tvCost)).setText("￥" + StringUtil.format2(item.getCashAmount() + item.getFeeAmount()));

    }

}
