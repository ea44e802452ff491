/*
 * Binds sticker beans into image rows. The first row always shows a fixed "add" image, and every
 * other row shows its item's thumbnail loaded as a bitmap through Glide.
 */
package com.hyphenate.easeui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.StickerUserAllListBean;

public class EmojiCollectImageAdapter extends BaseQuickAdapter<StickerUserAllListBean, BaseViewHolder> {

    public EmojiCollectImageAdapter(){
        super(R.layout.ease_row_emoji_image);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, StickerUserAllListBean item) {
        // Turns off haptic feedback on the row view, so long presses on a sticker do not vibrate.
        baseViewHolder.getView(R.id.list_item).setHapticFeedbackEnabled(false);
        ImageView imageView=baseViewHolder.getView(R.id.ig);
        // Position comes from looking the item up in the adapter data, so the bean at index 0
        // never shows its own thumbnail URL.
        if(getItemPosition(item)==0){ //第一位
            Glide.with(getContext()).asBitmap().load(R.drawable.big_add_item_img_new).into(imageView);
        }else {
            Glide.with(getContext()).asBitmap().load(item.getThumbUrl()).into(imageView);
        }
    }
}
