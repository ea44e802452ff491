/*
 * Shows each activity from the activity list as a row with its cover image, loaded by Glide, and
 * its name.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.http_model.bean.system.ActivityListBean;
import com.norlaria.mine_model.R;

public class MineActivityAdapter extends BaseQuickAdapter<ActivityListBean.DataDTO, BaseViewHolder> {
    public MineActivityAdapter() {
        super(R.layout.item_mine_activity);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityListBean.DataDTO item) {
        // The cover is loaded into the layout's RoundImageView, so any rounding comes from that
        // view and not from Glide.
        Glide.with(getContext()).load(item.getCover()).into((RoundImageView) holder.getView(R.id.ivCover));
        ((TextView) holder.getView(R.id.tvName)).setText(item.getName());
    }
}
