/*
 * Binds ContributionBean items to the item_nearby layout: Glide loads the cover and the author's
 * avatar into rounded image views and caches both original and transformed images on disk, while
 * the author's name and the content fill the text views. Each item needs a non-null author,
 * because both avatar and name are read from it.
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
import com.cylenex.norlaria.util.TextViewHelper;

public class ThemesquareAdapter extends BaseQuickAdapter<ContributionBean,BaseViewHolder> {
    private Context mContext;
    public ThemesquareAdapter(Context context) {
        super(R.layout.item_nearby);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionBean item) {
        Glide.with(mContext)
                .load(item.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((RoundedImageView) helper.getView(R.id.cover));
        Glide.with(mContext)
                .load(item.getAuthor().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((RoundedImageView)helper.getView(R.id.author_icon));
        ((TextView) helper.getView(R.id.tv_userName)).setText(item.getAuthor().getName());
        // Type 1 prefixes the content with a space and passes it to TextViewHelper.setLeftImage
        // with icon_gauntlet_tag; any other type shows the plain content.
        if(item.getType()==1){
            ((TextView)helper.getView(R.id.title)).setText(TextViewHelper.setLeftImage(mContext," "+item.getContent(),R.mipmap.icon_gauntlet_tag));
        }else {
            ((TextView)helper.getView(R.id.title)).setText(item.getContent());
        }

    }
}
