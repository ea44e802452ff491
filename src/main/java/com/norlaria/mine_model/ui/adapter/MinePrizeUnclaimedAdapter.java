/*
 * Lists prize entries with their name, a validity end-date text and a cover image, and styles the
 * claim button from a state string fixed when the adapter is built. Every row in one adapter
 * shares that state. Showing received, expired and unclaimed prizes therefore takes one adapter
 * instance per state.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.UserPrizeBean;
import com.norlaria.mine_model.R;

public class MinePrizeUnclaimedAdapter extends BaseQuickAdapter<UserPrizeBean.DataDTO.ContentDTO, BaseViewHolder> {
    /**
     * One of "received", "expired" or "unclaimed". It is set only in the constructor and never
     * changed, so all rows show the same button state.
     */
    private String mDataType;

    public MinePrizeUnclaimedAdapter(String type) {
        super(R.layout.item_mine_prize_unclaimed);
        mDataType = type;
    }
    @Override
    protected void convert(BaseViewHolder helper, UserPrizeBean.DataDTO.ContentDTO item) {
        ((TextView) helper.getView(R.id.tvName)).setText(item.getName());
        ((TextView) helper.getView(R.id.tvEffectiveDate)).setText("有效日期"+item.getValidityEndTime()+"前");
        Glide.with(getContext()).load(item.getCover())
                .into(((ImageView) helper.getView(R.id.ivPicture)));
        // A switch on a String throws on null. Any value other than the three cases leaves the
        // button text, colour and background exactly as the view already had them.
        switch (mDataType) {
            case "received":
                ((TextView) helper.getView(R.id.ivReceive)).setText("已领取");
                ((TextView) helper.getView(R.id.ivReceive)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                ((TextView) helper.getView(R.id.ivReceive)).setBackground(getContext().getResources().getDrawable(R.drawable.base_shape_fillet_24dp_pink_whole));
                break;
            case "expired":
                ((TextView) helper.getView(R.id.ivReceive)).setText("已失效");
                ((TextView) helper.getView(R.id.ivReceive)).setTextColor(getContext().getResources().getColor(R.color.base_gray_3D1A0C0A));
                ((TextView) helper.getView(R.id.ivReceive)).setBackground(getContext().getResources().getDrawable(R.drawable.mine_shape_fillet_24dp_grey_two));
                break;
            case "unclaimed":
                ((TextView) helper.getView(R.id.ivReceive)).setText("领取");
                ((TextView) helper.getView(R.id.ivReceive)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                ((TextView) helper.getView(R.id.ivReceive)).setBackground(getContext().getResources().getDrawable(R.drawable.base_pinkgradient_selecter));
                break;
        }
    }
}
