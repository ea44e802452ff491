/*
 * Shows a list of recent personal pictures with one fixed layout per row, filling each row's cover
 * image with the item's thumbnail through Glide.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.PicturePersonBean;
import com.norlaria.party_model.R;

/**
 * 相约发布
 */
public class PartyReleaseRecentlyAdapter  extends BaseQuickAdapter<PicturePersonBean.DataDTO, BaseViewHolder> {



    public PartyReleaseRecentlyAdapter() {
        super(R.layout.item_party_release_recently);

    }



    @Override
    protected void convert(BaseViewHolder holder, PicturePersonBean.DataDTO partyReleaseBean) {
        // Only the thumbnail URL is read from the item; no other field affects the row.
        Glide.with(getContext()).load(partyReleaseBean.getPicPersonThumb()).into((ImageView)holder.getView(R.id.rvCover));
    }
}
