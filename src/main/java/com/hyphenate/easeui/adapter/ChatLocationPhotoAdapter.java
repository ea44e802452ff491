/*
 * RecyclerView adapter for location-and-photo entries, where each entry's type string picks how
 * its row is shown. Image entries load their thumbnail URL into the image view with Glide and hide
 * the address text. Location entries show the address text instead.
 */
package com.hyphenate.easeui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.ChatLocationPhotoBean;
import com.hyphenate.easeui.widget.EaseImageView;

// Location Photo
public class ChatLocationPhotoAdapter extends BaseQuickAdapter<ChatLocationPhotoBean.AddressJsonBean, BaseViewHolder> {

    public ChatLocationPhotoAdapter() {
        super(R.layout.item_location_photo_style);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChatLocationPhotoBean.AddressJsonBean addressJsonBean) {
        EaseImageView easeImageView = baseViewHolder.getView(R.id.ig_photo);
        TextView textView = baseViewHolder.getView(R.id.tv_address);
        // The comparison is exact. A type other than img or location leaves both views as they
        // were. The type must be non-null because equals is called on it.
        if (addressJsonBean.getType().equals("img")) {
            // The border width is set to zero, and postInvalidate then schedules a redraw so the
            // change appears.
            easeImageView.setBorderWidth(0);
            easeImageView.postInvalidate();
            Glide.with(getContext()).load(addressJsonBean.getImgThumbUrl()).into(easeImageView);
            textView.setVisibility(View.GONE);
        } else if (addressJsonBean.getType().equals("location")) {
            Log.e("TAG", "convert: " + addressJsonBean.toString());
            textView.setVisibility(View.VISIBLE);
            textView.setText(addressJsonBean.getAddress());
        }
    }

}
