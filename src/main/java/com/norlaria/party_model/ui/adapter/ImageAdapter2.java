/*
 * Banner adapter that loads each image URL string into an ImageHolder with Glide, using the
 * item_party_image2 layout. Each image is center-cropped and the view bounds stay fixed.
 * updateData replaces the banner's list in place and redraws every page.
 */
package com.norlaria.party_model.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norlaria.party_model.R;
import com.norlaria.party_model.ui.adapter.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter2 extends BannerAdapter<String,ImageHolder> {
    public ImageAdapter2(List<String> mDatas) {
        super(mDatas);
    }
    //更新数据
    public void updateData(List<String> mDatas) {
        // Passing the list this adapter already holds leaves it empty, because it is cleared
        // before the copy.
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_party_image2, parent, false));
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.imageView.setAdjustViewBounds(false);
        Glide.with(holder.itemView).load(data).into(holder.imageView);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every slot its own view type, so RecyclerView never reuses
        // a holder from one position at another.
        return position;
    }
}
