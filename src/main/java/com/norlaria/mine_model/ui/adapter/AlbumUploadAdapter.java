/*
 * Fills a grid of photo-upload slots from MineUploadBean items, using one of two layouts
 * registered by item type: empty slots (type 0) show a labelled placeholder, and filled slots
 * (type 1) show the picture with a clear button. Empty slots at positions 0 and 1 get the "近照"
 * style and all later empty slots get the "生活照" style. For filled slots, mustSelectedNum decides
 * which leading positions hide the clear button, and setMustSelectedNum rebinds every row so the
 * change shows at once.
 */
package com.norlaria.mine_model.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.bean.MineUploadBean;

public class AlbumUploadAdapter extends BaseMultiItemQuickAdapter<MineUploadBean, BaseViewHolder> {

    /**
     * Count of leading filled slots whose clear button stays hidden; -1 means unset, so only
     * position 0 hides it.
     */
    private int mustSelectedNum = -1; // 必选的num 生活照和近照


    /**
     * Only item types 0 and 1 are registered, and convert binds nothing for any other type.
     */
    public AlbumUploadAdapter() {
        addItemType(0, R.layout.item_mine_unselected);
        addItemType(1, R.layout.item_mine_release_select);
    }

    /**
     * 必选的num 生活照和近照
     *
     * @param mustSelectedNum
     */
    public void setMustSelectedNum(int mustSelectedNum) {
        this.mustSelectedNum = mustSelectedNum;
        Log.e("TAG", "setMustSelectedNum: " + mustSelectedNum);
        // Rebinds every row, because the clear-button rule in convert depends on this value for
        // each filled position.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MineUploadBean item) {
        int type = item.getItemType();
        int position = holder.getLayoutPosition();
        switch (type) {
            case 0:
                // Position here is the row's place in the whole list, so the first two empty slots
                // take this style whatever the filled slots around them.
                if (position == 0 || position == 1) {
                    ((LinearLayout) holder.getView(R.id.lvBackground)).setBackground(getContext().getDrawable(R.drawable.mine_shape_fillet_16dp_red_whole));
                    ((ImageView) holder.getView(R.id.imIcon)).setBackground(getContext().getDrawable(R.drawable.ic_mine_photo));
                    ((TextView) holder.getView(R.id.tvTitle)).setText("近照");
                    ((TextView) holder.getView(R.id.tvTitle)).setTextColor(getContext().getResources().getColor(R.color.base_black_FF1A0C0A));

                } else {
                    ((LinearLayout) holder.getView(R.id.lvBackground)).setBackground(getContext().getDrawable(R.drawable.mine_shape_fillet_16dp_orange_two_whole));
                    ((ImageView) holder.getView(R.id.imIcon)).setBackground(getContext().getDrawable(R.drawable.ic_mine_life));
                    ((TextView) holder.getView(R.id.tvTitle)).setText("生活照");
                    ((TextView) holder.getView(R.id.tvTitle)).setTextColor(getContext().getResources().getColor(R.color.base_black_FF1A0C0A));
                }
                break;
            case 1:
                if (position == 0) {
                    holder.getView(R.id.ivClear).setVisibility(View.GONE);
                } else {
                    // Example: with mustSelectedNum 3, positions 0 to 2 hide the clear button and
                    // position 3 onward shows it; with -1, every position after 0 shows it.
                    if (mustSelectedNum != -1 && position < mustSelectedNum) {
                        holder.getView(R.id.ivClear).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.ivClear).setVisibility(View.VISIBLE);
                    }
                }
                Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.IvCover));
                break;
        }
    }
}
