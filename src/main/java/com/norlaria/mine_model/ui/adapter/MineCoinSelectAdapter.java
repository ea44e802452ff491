/*
 * Lists recharge options as rows with a coin count, a yuan price and an optional first-recharge
 * badge, marking one row selected. checkedPosition holds the chosen row, and setDefSelect changes
 * it and rebinds every row so the old and new rows both redraw.
 */
package com.norlaria.mine_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.PayConfAppRechargeItemsBean;
import com.norlaria.mine_model.R;

public class MineCoinSelectAdapter extends BaseQuickAdapter<PayConfAppRechargeItemsBean.DataDTO, BaseViewHolder> {

    /**
     * Index of the selected row; -1 means none has been chosen.
     */
    public int checkedPosition = -1;
    public MineCoinSelectAdapter() {
        super(R.layout.item_mine_coin_select);
    }

    /**
     * Rebinds the whole list, since both the old and the new selected rows must redraw.
     */
    public void setDefSelect(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, PayConfAppRechargeItemsBean.DataDTO item) {
        int position = holder.getLayoutPosition();
        // The free badge is shown only when isNotEmpty holds for the flag and the flag equals "1".
        if (StringUtil.isNotEmpty(item.getFirstRechargeFlag()) && item.getFirstRechargeFlag().equals("1")) {
            holder.getView(R.id.free_ig).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.free_ig).setVisibility(View.GONE);
        }
        ImageView imSelect = (ImageView) holder.getView(R.id.imSelect);
        ((TextView) holder.getView(R.id.tvCoin)).setText(StringUtil.formatDouble(item.getCoin()) + "接币");
        ((TextView) holder.getView(R.id.tvMoney)).setText(StringUtil.formatDouble(item.getRmb()) + "元");
        // While checkedPosition is -1, imSelect keeps whatever selected state its view already
        // had.
        if (checkedPosition != -1) {
            if (checkedPosition == position) {
                imSelect.setSelected(true);
            } else {
                imSelect.setSelected(false);
            }
        }
    }
}
