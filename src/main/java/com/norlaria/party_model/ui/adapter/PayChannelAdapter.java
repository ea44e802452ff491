/*
 * Lists payment channels, each with an icon, a name, a check box marking the one at
 * selectedPosition, and a divider between rows. The selection lives in the public selectedPosition
 * field, which callers change directly and read through getSelectedPosition. convert compares that
 * field with each item's data index.
 */
package com.norlaria.party_model.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.wallet.AppPayChannelListBean;
import com.norlaria.party_model.R;

/**
 * 支付方式
 */
public class PayChannelAdapter extends BaseQuickAdapter<AppPayChannelListBean.DataDTO, BaseViewHolder> {

    /**
     * Data index of the chosen channel, starting at the first one. After changing it, a notify
     * call is needed for the check boxes to redraw.
     */
    public int selectedPosition = 0;

    public PayChannelAdapter() {
        super(R.layout.item_pay_channel);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppPayChannelListBean.DataDTO item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView tvName = helper.getView(R.id.tvName);
        CheckBox checkbox = helper.getView(R.id.checkbox);
        View line = helper.getView(R.id.line);
        // Only the two channel types compared here set an icon; for any other type no image is
        // set.
        if (item.getChannelType().equals("wechatpay")) {
            icon.setImageResource(R.drawable.ic_sale_wechatpayment);
        } else if (item.getChannelType().equals("alipay")) {
            icon.setImageResource(R.drawable.ic_sale_zhifubao);
        }
        tvName.setText(item.getChannelName());

        // getItemPosition locates the item in the data list, so selectedPosition 1 checks the
        // second channel.
        if (selectedPosition == getItemPosition(item)) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }

        // The divider is hidden only under the last item. With three channels, index 2 has no
        // line.
        if (getItemPosition(item) == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        // Not clickable, so the box only reflects selectedPosition and a tap does not toggle it on
        // its own.
        checkbox.setClickable(false);
    }
}
