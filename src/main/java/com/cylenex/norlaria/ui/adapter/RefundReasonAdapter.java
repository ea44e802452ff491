/*
 * Lists refund reasons as text rows, showing each item's desc in tvCollect.
 */
package com.cylenex.norlaria.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.wallet.GiftC000010Bean;
import com.cylenex.norlaria.R;

public class RefundReasonAdapter extends BaseQuickAdapter<GiftC000010Bean.DataDTO, BaseViewHolder> {

    public RefundReasonAdapter() {
        super(R.layout.item_mine_payment_way);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftC000010Bean.DataDTO bean) {

        // Position 0 gets base_fillet_white_selecter and every later row gets base_white_selecter;
        // both cases are set because rows are reused.
        if(getItemPosition(bean) == 0){
            ((TextView) helper.getView(R.id.tvCollect)).setBackground(getContext().getDrawable(R.drawable.base_fillet_white_selecter));
        }else{
            ((TextView) helper.getView(R.id.tvCollect)).setBackground(getContext().getDrawable(R.drawable.base_white_selecter));
        }

        ((TextView) helper.getView(R.id.tvCollect)).setText(bean.getDesc());
    }
}
