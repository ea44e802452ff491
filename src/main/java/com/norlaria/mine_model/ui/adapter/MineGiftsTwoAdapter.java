/*
 * Binds gift entries to list rows: each row shows a round 50dp icon, the gift name, and either a
 * free label or a per-item price plus a give button. The type string picks the branch. Only the
 * paid branch shows the price text and sets the give button, whose text and background depend on
 * whether the item count is at least 1.
 */
package com.norlaria.mine_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.mine_model.R;

public class MineGiftsTwoAdapter extends BaseQuickAdapter<AccountInfoGiftListBean.DataDTO, BaseViewHolder> {
    public MineGiftsTwoAdapter() {
        super(R.layout.item_mine_gifts_two);
    }
    /**
     * Called once per bound row. The type must not be null because equals is called on it. "1"
     * marks a free gift, and any other value is treated as paid.
     */
    @Override
    protected void convert(BaseViewHolder helper, AccountInfoGiftListBean.DataDTO item) {
        //1，免费
        if (item.getType().equals("1")){
            ((TextView) helper.getView(R.id.tvNumber)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tvTypes)).setText("免费");
        }else {
            ((TextView) helper.getView(R.id.tvNumber)).setText("￥"+item.getRmbPrize()+"/个");
            ((TextView) helper.getView(R.id.tvNumber)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tvTypes)).setText("活动获得");
            // A count below 1 swaps the button text and greys it; the other branch restores the
            // layout's original text and the background.
            if (item.getNum()<1){
                ((TextView) helper.getView(R.id.tvGive)).setText("数量不足");
                ((TextView) helper.getView(R.id.tvGive)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
            }else {
                ((TextView) helper.getView(R.id.tvGive)).setText(R.string.mine_gifts_two_tvgive);
                ((TextView) helper.getView(R.id.tvGive)).setBackground(getContext().getDrawable(R.drawable.base_pinkgradient_selecter));
            }
        }
        // This runs after either branch. The icon load is resized to 50dp, converted to pixels for
        // the device, before the circular transform is applied.
        Glide.with(getContext()).load(item.getIcon())
                .override(DensityUtil.dip2px(getContext(), 50))
                .transform(new GlideCircleTransform(getContext()))
                .into(((ImageView) helper.getView(R.id.ivIcon)));
        ((TextView) helper.getView(R.id.tvGiftName)).setText(item.getName());
    }
}
