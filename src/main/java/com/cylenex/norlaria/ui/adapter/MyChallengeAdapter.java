/*
 * Lists the user's challenge contributions. Each row shows the appointment topic as a label, the
 * contribution text and a cover loaded with Glide. Taps on the send button go to the base
 * adapter's child-click listener with the row's layout position.
 */
package com.cylenex.norlaria.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.ContributionBean;

public class MyChallengeAdapter extends BaseQuickAdapter<ContributionBean, BaseViewHolder> {

    private Context mContext;

    public MyChallengeAdapter(Context mContext) {
        super(R.layout.item_challenge_launche);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionBean item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_label = helper.getView(R.id.tv_label);
        RoundedImageView cover = helper.getView(R.id.cover);

        // The appointment object must be non-null for every item.
        tv_label.setText(item.getAppointmentBean().getTopic());
        tv_content.setText(item.getContent());
        // DiskCacheStrategy.ALL keeps both the source image and the resized result on disk, so
        // rebinding the same cover does not fetch it again.
        Glide.with(mContext).load(item.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL).into(cover);
        // Replaced on every bind; the position is read when tapped, not when bound.
        helper.getView(R.id.btn_send).setOnClickListener(v -> setOnItemChildClick(v, helper.getLayoutPosition()));
    }
}
