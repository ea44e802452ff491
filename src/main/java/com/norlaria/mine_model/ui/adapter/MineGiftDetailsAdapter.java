/*
 * Shows gift history entries as rows with a round icon, the yuan value from format2 and the gift
 * name, then picks the count's sign and the title text from the trade code. Sent, refunded and
 * withdrawn codes show "-" and received, chat, purchase and reward codes show "+". For example,
 * code "gift_to_me" with count 2, other name X and time T shows "+2" and "X 赠送给我 T". Titles join
 * the other user's name, the trade name or the trade time in an order chosen per case.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftHisBean;
import com.norlaria.mine_model.R;

public class MineGiftDetailsAdapter extends BaseQuickAdapter<AccountInfoGiftHisBean.DataDTO.ContentDTO, BaseViewHolder> {
    public MineGiftDetailsAdapter() {
        super(R.layout.item_mine_gift_details);
    }


    @Override
    protected void convert(BaseViewHolder holder, AccountInfoGiftHisBean.DataDTO.ContentDTO item) {
        // Requested at 50dp turned into pixels and cropped to a circle, like the other round icons
        // in these lists.
        Glide.with(getContext()).load(item.getIcon())
                .override(DensityUtil.dip2px(getContext(), 50.0f))
                .transform(new GlideCircleTransform(getContext()))
                .into((ImageView) holder.getView(R.id.ivIcon));
        ((TextView) holder.getView(R.id.tvAmount)).setText(StringUtil.format2(item.getRmbPrize()) + "元");
        ((TextView) holder.getView(R.id.tvGiftName)).setText(item.getGiftName());


        // A null or unknown trade code clears tvNum and tvTitle so a recycled view shows no old text.
        switch (item.getTradeCode() == null ? "" : item.getTradeCode()) {
            // Gifts sent to another user show the count as "-" and name the receiver before the
            // time.
            case "gift_to_other"://送礼物
            case "coin_gift_to_other":
                ((TextView) holder.getView(R.id.tvNum)).setText("-" + item.getNum());
                ((TextView) holder.getView(R.id.tvTitle)).setText("我赠送给 " + item.getOtherName() + " " + item.getTradeTime());
                break;
            case "coin_gift_to_me"://收到的礼物
            case "gift_to_me":
                ((TextView) holder.getView(R.id.tvNum)).setText("+" + item.getNum());
                ((TextView) holder.getView(R.id.tvTitle)).setText(item.getOtherName() + " 赠送给我 " + item.getTradeTime());
                break;
            // Refund titles join the trade name, "给" and the other name, with no trade time.
            case "coin_gift_to_me_refund"://收到的礼物退款
                ((TextView) holder.getView(R.id.tvNum)).setText("-" + item.getNum());
                ((TextView) holder.getView(R.id.tvTitle)).setText(item.getTradeName() + "给" + item.getOtherName());
                break;
            // Both withdrawal codes show "-" and a fixed title followed by the trade time.
            case "dou_withdraw_rmb": //提现
            case "withdraw_rmb":
                ((TextView) holder.getView(R.id.tvNum)).setText("-" + item.getNum());
                ((TextView) holder.getView(R.id.tvTitle)).setText("礼物提现 " + item.getTradeTime());
                break;
            // The other user's name is wrapped in double quotes and then followed by the trade
            // name and time.
            case "dou_to_me_chat": // 别人转赠给我的礼物

                ((TextView) holder.getView(R.id.tvNum)).setText("+" + item.getNum());
                ((TextView) holder.getView(R.id.tvTitle)).setText("\"" + item.getOtherName() + "\"" + item.getTradeName() + " " + item.getTradeTime());
                break;
            case "coin_convert_gift": // 接币购买礼物
                ((TextView) holder.getView(R.id.tvNum)).setText("+" + item.getNum());
                ((TextView) holder.getView(R.id.tvTitle)).setText("接币购买礼物 " + item.getTradeTime());
                break;
            case "activity_reward":   //活动奖励

                ((TextView) holder.getView(R.id.tvNum)).setText("+" + item.getNum());
                ((TextView) holder.getView(R.id.tvTitle)).setText("活动奖励 赠送给我 " + item.getTradeTime());
                break;
            default:
                ((TextView) holder.getView(R.id.tvNum)).setText("");
                ((TextView) holder.getView(R.id.tvTitle)).setText("");
                break;
        }


    }

}
