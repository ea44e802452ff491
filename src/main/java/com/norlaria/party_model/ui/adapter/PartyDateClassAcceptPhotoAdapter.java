/*
 * Draws attendee avatar strings as 50dp circular images. PartyDateClassAcceptAdapter creates one
 * instance per row and fills it with that row's avatar list.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.party_model.R;

public class PartyDateClassAcceptPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


public PartyDateClassAcceptPhotoAdapter() {
    super(R.layout.item_party_date_class_accept_photo);
}

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        // Each item string is passed to Glide as the load model, sized to 50dp converted to
        // pixels, and cropped to a circle by GlideCircleTransform.
        Glide.with(getContext())
                .load(item)
                .override(DensityUtil.dip2px(getContext(),50))
                .transform(new GlideCircleTransform(getContext()))
                .into(((ImageView)holder.getView(R.id.ivPicture)));

    }

}
