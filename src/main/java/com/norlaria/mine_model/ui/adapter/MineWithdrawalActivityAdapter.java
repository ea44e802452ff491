/*
 * Builds a redeem row per currency account: name, owned balance, the balance's money value, a logo
 * and a redeem button. The value is balance multiplied by unit price and passed through format2.
 * For example, balance 12 at 0.5 each shows 12 owned worth 6. The button is clickable only once
 * the balance reaches 10.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.ArithmeticUtils;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.mine_model.R;

public class MineWithdrawalActivityAdapter extends BaseQuickAdapter<UserMyWalletBean.DataDTO.DouAccountInfoBoDTO, BaseViewHolder> {

    public MineWithdrawalActivityAdapter() {
        super(R.layout.item_mine_withdrawal);
    }
    @Override
    protected void convert(BaseViewHolder helper, UserMyWalletBean.DataDTO.DouAccountInfoBoDTO item) {
        ((TextView) helper.getView(R.id.tvPriceOutside)).setText(StringUtil.formatDouble(item.getBalance())+"个="+StringUtil.format2(ArithmeticUtils.multiply(item.getBalance(),item.getRmbPrize()))+"元");
        ((TextView) helper.getView(R.id.tvCall)).setText(item.getName());
        ((TextView) helper.getView(R.id.tvNumber)).setText("拥有"+StringUtil.formatDouble(item.getBalance())+"个 ");
        Glide.with(getContext()).load(item.getDouLogoUrl())
                .into(((ImageView) helper.getView(R.id.ivIcon)));
        Glide.with(getContext()).load(item.getDouLogoUrl())
                .override(DensityUtil.dip2px(getContext(),50))
                .transform(new GlideCircleTransform(getContext())) //加载圆形图片
                .into((ImageView) helper.getView(R.id.ivIcon));
        // The threshold is inclusive: a balance of 10 makes the button clickable with the main
        // colour and red shape, while 9.5 leaves it unclickable and grey. Each branch sets
        // clickability, text colour and background, so a recycled row never keeps the other state.
        if (item.getBalance()>=10){
            ((TextView) helper.getView(R.id.tvRedeemNow)).setClickable(true);
            ((TextView) helper.getView(R.id.tvRedeemNow)).setTextColor(getContext().getResources().getColor(R.color.base_main));
            ((TextView) helper.getView(R.id.tvRedeemNow)).setBackground(getContext().getDrawable(R.drawable.mine_shape_fillet_24dp_red));
        }else {
            ((TextView) helper.getView(R.id.tvRedeemNow)).setClickable(false);
            ((TextView) helper.getView(R.id.tvRedeemNow)).setTextColor(getContext().getResources().getColor(R.color.base_gray_3D1A0C0A));
            ((TextView) helper.getView(R.id.tvRedeemNow)).setBackground(getContext().getDrawable(R.drawable.mine_shape_fillet_24dp_grey_two));
        }
    }
}
