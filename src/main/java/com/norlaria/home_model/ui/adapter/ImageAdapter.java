/*
 * Feeds a banner with image URLs, loading each into its page's image view with rounded corners
 * through Glide. updateData swaps the whole list in place and redraws every page.
 */
package com.norlaria.home_model.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.home_model.R;
import com.norlaria.home_model.ui.adapter.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageHolder> {

    Context mContext;

    public ImageAdapter(List<String> datas, Context context) {
        super(datas);
        mContext = context;
    }

    //更新数据
    public void updateData(List<String> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        RequestOptions requestOptions0 = new RequestOptions()
                .placeholder(R.drawable.base_circular_state_red);
        // The 10 dp corner radius is converted to pixels for the current screen density before
        // Glide crops the image.
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(DensityUtil.dip2px(mContext, 10.0F)));
        Glide.with(mContext)
                .load(data)
                .apply(requestOptions)
                .into(holder.imageView);
    }

    /**
     * Returning the position gives every page its own view type, so RecyclerView never reuses one
     * page's holder for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
