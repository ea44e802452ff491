/*
 * Shows each withdrawal channel's name in a text row. The row at layout position 0 gets
 * base_fillet_white_selecter as its background, and every other row gets base_white_selecter.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.wallet.PayConFAppCashChannelListBean;
import com.norlaria.mine_model.R;

/**
 * 账户余额-提现-支付方式
 */
public class MineWithdrawalListAdapter extends BaseQuickAdapter<PayConFAppCashChannelListBean.DataDTO, BaseViewHolder> {

    public MineWithdrawalListAdapter() {
        super(R.layout.item_mine_payment_way);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayConFAppCashChannelListBean.DataDTO item) {
        // Both branches set the background, so a recycled view that was once the first row does
        // not keep the first-row drawable.
        if (holder.getLayoutPosition() == 0) {
            ((TextView) holder.getView(R.id.tvCollect)).setBackground(getContext().getDrawable(R.drawable.base_fillet_white_selecter));
        } else {
            ((TextView) holder.getView(R.id.tvCollect)).setBackground(getContext().getDrawable(R.drawable.base_white_selecter));
        }

        ((TextView) holder.getView(R.id.tvCollect)).setText(item.getChannelName());
    }
}
