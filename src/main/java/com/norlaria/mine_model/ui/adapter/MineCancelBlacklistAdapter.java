/*
 * Lists blacklisted chat users as rows with a nickname, a short sign text and a round avatar. Each
 * bind rewrites all three views, so recycled rows keep nothing from earlier users.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseUser;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.mine_model.R;

public class MineCancelBlacklistAdapter extends BaseQuickAdapter<EaseUser, BaseViewHolder> {

    public MineCancelBlacklistAdapter() {
        super(R.layout.item_mine_cancel_blacklist);
    }

    @Override
    protected void convert(BaseViewHolder holder, EaseUser item) {

        // The sign text is shown when isNotEmpty is true for it; otherwise the placeholder text is
        // shown.
        if (StringUtil.isNotEmpty(item.getSign())) {
            ((TextView) holder.getView(R.id.tvSign)).setText(item.getSign());
        } else {
            ((TextView) holder.getView(R.id.tvSign)).setText("Ta还未设置简介");
        }
        ((TextView) holder.getView(R.id.tvNickname)).setText(item.getNickname());

        // The avatar is requested at 50dp turned into pixels for this screen, then cut to a circle
        // by GlideCircleTransform before it reaches imPhoto.
        Glide.with(getContext()).load(item.getAvatar())
                .override(DensityUtil.dip2px(getContext(), 50.0f))
                .transform(new GlideCircleTransform(getContext()))
                .into((ImageView) holder.getView(R.id.imPhoto));
    }
}
