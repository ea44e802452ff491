/*
 * Binds a media picker grid in which each MediaFile's item type picks the layout: 0 a camera
 * entry, 1 a photo, 2 a video. Only photos get data, their path loaded by Glide into imageView;
 * camera and video rows keep their layouts unchanged.
 */
package com.cylenex.norlaria.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.MediaFile;

import java.util.List;

public class PhotoSelectAdapter extends BaseMultiItemQuickAdapter<MediaFile, BaseViewHolder> {

    public PhotoSelectAdapter(List<MediaFile> data) {
        super(data);
        addItemType(0, R.layout.item_camera_photo);
        addItemType(1, R.layout.item_photo);
        addItemType(2, R.layout.item_show_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaFile item) {
        if (helper.getItemViewType() == 1) {
            ImageView mImageView = helper.getView(R.id.imageView);

            Glide.with(getContext()).load(item.getPath()).into(mImageView);
        }
    }

}
