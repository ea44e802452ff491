/*
 * Renders each wallet gift as a card: an icon, the name with its count, and a total price equal to
 * count times unit price. Type "2" shows a corner badge and a greyed, struck-through price. Every
 * other type hides the badge and shows the price in yellow.
 */
package com.norlaria.mine_model.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.ArithmeticUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.mine_model.R;

public class MineWalletAdapter extends BaseQuickAdapter<UserMyWalletBean.DataDTO.GiftListDTO, BaseViewHolder> {
    public MineWalletAdapter() {
        super(R.layout.item_mine_wallet);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMyWalletBean.DataDTO.GiftListDTO item) {
        // Both branches set the strike-through flag explicitly, OR-ing it in or masking it out,
        // because the Paint stays with the recycled TextView between rows.
        if (item.getType().equals("2")){
            ((ImageView) helper.getView(R.id.imSubscript)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tvPrice)).setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A61));
            ((TextView) helper.getView(R.id.tvPrice)).getPaint().setFlags(((TextView) helper.getView(R.id.tvPrice)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            ((ImageView) helper.getView(R.id.imSubscript)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tvPrice)).setTextColor(getContext().getResources().getColor(R.color.base_yellow_FF941A));
            ((TextView) helper.getView(R.id.tvPrice)).getPaint().setFlags(((TextView) helper.getView(R.id.tvPrice)).getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The count text goes through formatDouble. The price is ArithmeticUtils.multiply of num
        // and rmbPrize with the yuan suffix, so num 3 at rmbPrize 5 gives the product 15 before
        // the suffix.
        Glide.with(getContext()).load(item.getIcon()).into(((ImageView) helper.getView(R.id.ivBackground)));
        ((TextView) helper.getView(R.id.tvNumber)).setText(item.getName()+" x"+ StringUtil.formatDouble(item.getNum()));
        ((TextView) helper.getView(R.id.tvPrice)).setText(ArithmeticUtils.multiply(item.getNum(),item.getRmbPrize())+"元");
    }
}
