/*
 * Lists gift detail rows: unit price behind a yuan sign, gift name, quantity taken from sNum, and
 * a round 50dp icon. It binds the same gift bean as the gifts adapter but reads sNum, not num, for
 * the quantity.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.mine_model.R;

public class MineWithdrawalDetailsAdapter extends BaseQuickAdapter<AccountInfoGiftListBean.DataDTO, BaseViewHolder> {
    public MineWithdrawalDetailsAdapter() {
        super(R.layout.item_mine_withdrawal_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountInfoGiftListBean.DataDTO item) {
        ((TextView) helper.getView(R.id.tvMoney)).setText("￥"+item.getRmbPrize());
        ((TextView) helper.getView(R.id.tvCall)).setText(item.getName());
        ((TextView) helper.getView(R.id.tvQty)).setText("x"+item.getsNum());
        // The icon is limited to 50dp in pixels through DensityUtil before the circle transform,
        // the same size the gifts adapter uses for its icons.
        Glide.with(getContext()).load(item.getIcon())
                .override(DensityUtil.dip2px(getContext(),50))
                .transform(new GlideCircleTransform(getContext())) //加载圆形图片
                .into((ImageView) helper.getView(R.id.ivIcon));
    }
}
