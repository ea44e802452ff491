/*
 * Shows coin history entries, choosing the sign in front of the amount and the icon from the trade
 * code. The amount goes through formatDouble as it is, so the sign comes only from the code: for
 * example "coin_convert_gift" with amount 12.5 shows "-" followed by formatDouble's text for 12.5.
 * Each row also shows the trade time in tvTitle and the trade name in tvGiftName.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.AccountInfoCoinHisBean;
import com.norlaria.mine_model.R;

public class MineCoinDetailAdapter extends BaseQuickAdapter<AccountInfoCoinHisBean.DataDTO.ContentDTO, BaseViewHolder> {
    public MineCoinDetailAdapter() {
        super(R.layout.item_mine_coin_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountInfoCoinHisBean.DataDTO.ContentDTO item) {

        // A null trade code is taken as an unknown one and shown by the default branch.
        switch (item.getTradeCode() == null ? "" : item.getTradeCode()) {
            // Reward, recharge and refund codes add coins, so they show "+", each with its own
            // icon.
            case "activity_reward": //活动奖励
                ((TextView) holder.getView(R.id.tvNum)).setText("+" + StringUtil.formatDouble(item.getAmount()));
                // A Drawable object is passed to Glide rather than a resource id, so Glide shows
                // the drawable already loaded from resources.
                Glide.with(getContext()).load(getContext().getResources().getDrawable(R.drawable.ic_mine_activity_reward)).into((ImageView) holder.getView(R.id.ivIcon));
                break;
            case "rmb_recharge"://充值
                ((TextView) holder.getView(R.id.tvNum)).setText("+" + StringUtil.formatDouble(item.getAmount()));
                Glide.with(getContext()).load(getContext().getResources().getDrawable(R.drawable.ic_mine_species)).into((ImageView) holder.getView(R.id.ivIcon));
                break;
            case "coin_gift_to_other_refund":  //退款
                ((TextView) holder.getView(R.id.tvNum)).setText("+" + StringUtil.formatDouble(item.getAmount()));
                Glide.with(getContext()).load(getContext().getResources().getDrawable(R.drawable.ic_mine_gift_change)).into((ImageView) holder.getView(R.id.ivIcon));
                break;
            // Both gift-spending codes share the "-" sign and the gift icon.
            case "coin_gift_to_other": //礼物交易（接币赠送）
            case "coin_convert_gift":
                ((TextView) holder.getView(R.id.tvNum)).setText("-" + StringUtil.formatDouble(item.getAmount()));
                Glide.with(getContext()).load(getContext().getResources().getDrawable(R.drawable.ic_mine_gift_change)).into((ImageView) holder.getView(R.id.ivIcon));
                break;
            // Chat transfers show "-" but reuse the reward icon.
            case "dou_to_other_chat": //聊天转赠
                ((TextView) holder.getView(R.id.tvNum)).setText("-" + StringUtil.formatDouble(item.getAmount()));
                Glide.with(getContext()).load(getContext().getResources().getDrawable(R.drawable.ic_mine_activity_reward)).into((ImageView) holder.getView(R.id.ivIcon));
                break;
            // Codes not matched above, and a null code, show "+" with the reward icon.
            default:
                ((TextView) holder.getView(R.id.tvNum)).setText("+" + StringUtil.formatDouble(item.getAmount()));
                Glide.with(getContext()).load(getContext().getResources().getDrawable(R.drawable.ic_mine_activity_reward)).into((ImageView) holder.getView(R.id.ivIcon));
                break;

        }

        ((TextView) holder.getView(R.id.tvTitle)).setText(item.getTradeTime());
        ((TextView) holder.getView(R.id.tvGiftName)).setText(item.getTradeName());
    }
}
