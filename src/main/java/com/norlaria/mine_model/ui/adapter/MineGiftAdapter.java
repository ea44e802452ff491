/*
 * Lists the wallet's gifts as rows with a gift icon loaded by Glide and a label made of the name,
 * " x" and the count, for example "Rose x3" for three.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.mine_model.R;

public class MineGiftAdapter extends BaseQuickAdapter<UserMyWalletBean.DataDTO.GiftListDTO, BaseViewHolder> {
    public MineGiftAdapter() {
        super(R.layout.item_mine_gift);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMyWalletBean.DataDTO.GiftListDTO item) {
        // The icon is loaded at its default size with no transform.
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.ivBackground));
        ((TextView) holder.getView(R.id.tvNumber)).setText(item.getName() + " x" + item.getNum());
    }
}
