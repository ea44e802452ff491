/*
 * Shows one payment channel name per row, and gives the first row a different selector background
 * from the rest.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.wallet.AppPayChannelListBean;
import com.norlaria.mine_model.R;

public class MinePaymentWayAdapter extends BaseQuickAdapter<AppPayChannelListBean.DataDTO, BaseViewHolder> {
    public MinePaymentWayAdapter() {
        super(R.layout.item_mine_payment_way);
    }
    @Override
    protected void convert(BaseViewHolder helper, AppPayChannelListBean.DataDTO item) {
        // Layout position 0 gets the rounded white selector and every other row gets the plain
        // white one. Both branches set a background, so a recycled row is always reset.
        if (helper.getLayoutPosition()==0){
            ((TextView) helper.getView(R.id.tvCollect)).setBackground(getContext().getDrawable(R.drawable.base_fillet_white_selecter));
        }else {
            ((TextView) helper.getView(R.id.tvCollect)).setBackground(getContext().getDrawable(R.drawable.base_white_selecter));
        }
        ((TextView) helper.getView(R.id.tvCollect)).setText(item.getChannelName());

    }
}
