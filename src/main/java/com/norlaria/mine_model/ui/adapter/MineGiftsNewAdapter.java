/*
 * Lists gifts to pick from, each row showing a round icon, a name and a price that reads "免费" when
 * the coin price is 0. checkedPosition marks the picked row; on bind that row hides its name,
 * shows the send button, gets a highlighted background and price color, and plays a short grow
 * animation, while the other rows go back to the plain style. setDefSelect changes the pick and
 * rebinds every row, which also replays the animation on the picked row.
 */
package com.norlaria.mine_model.ui.adapter;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.mine_model.R;

public class MineGiftsNewAdapter extends BaseQuickAdapter<AccountInfoGiftListBean.DataDTO, BaseViewHolder> {

    /**
     * Index of the picked gift row; -1 means no pick, and convert then leaves the selection
     * styling untouched.
     */
    public int checkedPosition = -1;

    public MineGiftsNewAdapter() {
        super(R.layout.item_mine_gifts);
    }

    /**
     * Rebinds every row, so the old pick loses its highlight and the new one animates.
     */
    public void setDefSelect(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountInfoGiftListBean.DataDTO item) {
        int position = holder.getLayoutPosition();
        ImageView ivIcon = (ImageView) holder.getView(R.id.ivIcon);
        TextView giftName = holder.getView(R.id.gift_name);
        TextView tvAmount = (TextView) holder.getView(R.id.tvAmount);
        TextView btnSend = holder.getView(R.id.btn_send);
        View giftBg = holder.getView(R.id.gift_bg);
        // The animation ends at a scale of 1.1, so each bind resets the scale to 1.0 first;
        // without this a recycled row would stay enlarged.
        giftBg.setScaleX(1.0f);
        giftBg.setScaleY(1.0f);
        // While no row is picked, name, button, background and price color keep whatever the
        // recycled view held.
        if (checkedPosition != -1) {
            if (checkedPosition == position) {
                giftName.setVisibility(View.GONE);
                btnSend.setVisibility(View.VISIBLE);
                giftBg.setBackground(getContext().getDrawable(R.drawable.style_gifts_item_bg));
                tvAmount.setTextColor(Color.parseColor("#FF3D57"));
                // Runs on every rebind of the picked row, including a full list refresh.
                startAnimtion(giftBg);
            } else {
                giftName.setVisibility(View.VISIBLE);
                btnSend.setVisibility(View.GONE);
                giftBg.setBackgroundColor(0);
                tvAmount.setTextColor(Color.parseColor("#686972"));
            }
        }
        // Only an exact price of 0 reads as free; any other value shows formatDouble's text
        // followed by "接币".
        if (item.getCoinsPrize() == 0) {
            tvAmount.setText("免费");
        } else {
            tvAmount.setText(StringUtil.formatDouble(item.getCoinsPrize()) + "接币");
        }

        Glide.with(getContext()).load(item.getIcon())
                .override(DensityUtil.dip2px(getContext(), 50.0f))
                .transform(new GlideCircleTransform(getContext()))
                .into(ivIcon);
        giftName.setText(item.getName());
    }

    /**
     * Grows the view on both axes over 300 ms: from 1.0 to 1.2 at 90 ms, 1.4 at 180 ms, 1.3 at 240
     * ms, ending at 1.1, where it stays until the next bind resets it.
     */
    private void startAnimtion(View view) {
        //尺寸
        ObjectAnimator animtor =
                ObjectAnimator.ofPropertyValuesHolder(view,
                        PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                                Keyframe.ofFloat(0, 1.0f),
                                Keyframe.ofFloat(.3f, 1.2f),
                                Keyframe.ofFloat(.6f, 1.4f),
                                Keyframe.ofFloat(.8f, 1.3f),
                                Keyframe.ofFloat(1, 1.1f)),
                        PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                                Keyframe.ofFloat(0, 1.0f),
                                Keyframe.ofFloat(.3f, 1.2f),
                                Keyframe.ofFloat(.6f, 1.4f),
                                Keyframe.ofFloat(.8f, 1.3f),
                                Keyframe.ofFloat(1, 1.1f))
                );

        //动画执行时间
        animtor.setDuration(300);
        //动画开始
        animtor.start();

    }

}
