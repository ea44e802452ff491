/*
 * Shows image URLs as a grid of square tiles sized from the screen width. When isshow is set, a
 * "more" overlay appears on the last tile and is hidden on every other tile.
 */
package com.norlaria.party_model.ui.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.utils.DisplayUtil;
import com.norlaria.party_model.R;

public class MyDynicImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyDynicImageAdapter() {
        super(R.layout.item_my_dynic_image);
    }

    /**
     * setIsshow does not refresh the list, so the flag must be set before the data is bound, or
     * the list must be notified afterwards.
     */
    private boolean isshow = false;

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = (ImageView)helper.getView(R.id.img);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Three square images per row
        int width = (dm.widthPixels-DisplayUtil.dp2px(getContext(),72.0F))/3;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = width;
        Glide.with(getContext()).load(item).into(imageView);
        // The holder's own position is used, so a duplicate URL earlier in the list does not
        // affect the overlay on the last tile.
        if(isshow&&helper.getLayoutPosition()-getHeaderLayoutCount()==getData().size()-1){
            helper.getView(R.id.ry_more).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.ry_more).setVisibility(View.GONE);
        }
    }
}
