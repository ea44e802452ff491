/*
 * Lists posts the user has liked in the item_complex layout. Each row shows the author avatar with
 * a placeholder, the author name, a cover in iv_cover, and the post text as the title, prefixed by
 * the gauntlet icon when the post's type is 1. Both images are loaded with Glide using full disk
 * caching.
 */
package com.cylenex.norlaria.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.util.TextViewHelper;

public class MyLikeAdapter extends BaseQuickAdapter<ContributionBean, BaseViewHolder> {



    /**
     * Context used by TextViewHelper; image loads use the base adapter's getContext() instead.
     */
    private Context context;
    public MyLikeAdapter(Context context) {
        super(R.layout.item_complex);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ContributionBean item) {
        Glide.with(getContext())
                .load(item.getAuthor().getAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.avatar).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((RoundedImageView) holder.getView(R.id.author_icon));

        ((TextView) holder.getView(R.id.author_name)).setText(item.getAuthor().getName());
        // DiskCacheStrategy.ALL keeps both the source cover and the resized cover on disk for fast
        // rebinds.
        Glide.with(getContext())
                .load(item.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((RoundedImageView) holder.getView(R.id.iv_cover));
        // Type 1 posts get a leading space and the gauntlet icon on the left. Other types show the
        // content unchanged, which also resets a recycled row's iconed title.
        if (item.getType() == 1) {
            ((TextView) holder.getView(R.id.title)).setText(TextViewHelper.setLeftImage(context, " "+item.getContent(), R.mipmap.icon_gauntlet_tag));
        } else {
            ((TextView) holder.getView(R.id.title)).setText(item.getContent());
        }



    }
}
