/*
 * Shows sticker search results as images, loading each result's thumbnail URL into the ig view
 * with Glide.
 */
package com.cylenex.norlaria.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.user.StickerSearchBean;
import com.cylenex.norlaria.R;

public class SearchEmojiAdapter extends BaseQuickAdapter<StickerSearchBean.ContentDTO, BaseViewHolder> {


    public SearchEmojiAdapter() {
        super(R.layout.ease_row_emoji_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, StickerSearchBean.ContentDTO bean) {

        ImageView view = (ImageView) holder.getView(R.id.ig);
        // Loads thumbUrl into the reused ImageView; Glide replaces any earlier request on the same
        // view, so a recycled cell does not show a previous sticker.
        Glide.with(getContext()).load(bean.getThumbUrl()).into(view);

    }

}
