/*
 * Renders the photo slots of a release form as a grid with two layouts. Beans whose item type is 0
 * draw an empty placeholder slot, and beans whose item type is 1 draw a chosen picture that Glide
 * loads from the bean's URL. A placeholder's look comes from its position in the list, not from
 * the bean. The first three positions are each styled as a fixed slot, and every later position
 * shares an "other photos" style. The constructor registers the layouts, and the library picks one
 * from getItemType before convert runs.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.party_model.R;
import com.norlaria.party_model.bean.PartyReleaseBean;

/**
 * 相约发布
 */
public class PartyReleaseAdapter  extends BaseMultiItemQuickAdapter<PartyReleaseBean, BaseViewHolder> {



    public PartyReleaseAdapter() {
        super();
        // Type 0 is the placeholder layout and type 1 is the picked-image layout. These numbers
        // must match what PartyReleaseBean.getItemType returns, because convert switches on the
        // same values.
        addItemType(0, R.layout.item_party_release_unselected);
        addItemType(1, R.layout.item_party_release_select);

    }



    @Override
    protected void convert(BaseViewHolder holder, PartyReleaseBean partyReleaseBean) {
        // The layout position decides which placeholder slot this row is. For example, a type-0
        // bean at position 4 reaches the default branch and gets the dotted background, the
        // other-photos icon and a gray title.
        int layoutPosition = holder.getLayoutPosition();
        switch (partyReleaseBean.getItemType()){
            case 0:
                switch (layoutPosition){
                    // Position 0 is the only slot whose title is marked "(必填)". Its second title
                    // line is set to empty so a recycled holder does not keep "(选填)" from another
                    // slot.
                    case 0:
                        ((LinearLayout) holder.getView(R.id.lvBackground)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_16dp_red_whole));
                        ((ImageView) holder.getView(R.id.imIcon)).setBackground(getContext().getDrawable(R.drawable.ic_party_photo));
                        ((TextView) holder.getView(R.id.tvTitle)).setTextColor(getContext().getResources().getColor(R.color.base_black_FF1A0C0A));
                        ((TextView) holder.getView(R.id.tvTitle)).setText("近照(必填)");
                        ((TextView) holder.getView(R.id.tvTitleTwo)).setText("");
                            break;
                    case 1:
                        ((LinearLayout) holder.getView(R.id.lvBackground)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_16dp_orange_whole));
                        ((ImageView) holder.getView(R.id.imIcon)).setBackground(getContext().getDrawable(R.drawable.ic_party_grounds));
                        ((TextView) holder.getView(R.id.tvTitle)).setText("相约地图片");
                        ((TextView) holder.getView(R.id.tvTitleTwo)).setText("(选填)");
                        ((TextView) holder.getView(R.id.tvTitle)).setTextColor(getContext().getResources().getColor(R.color.base_black_FF1A0C0A));
                        break;
                    case 2:
                        ((LinearLayout) holder.getView(R.id.lvBackground)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_16dp_orange_two_whole));
                        ((ImageView) holder.getView(R.id.imIcon)).setBackground(getContext().getDrawable(R.drawable.ic_party_life));
                        ((TextView) holder.getView(R.id.tvTitle)).setText("生活照");
                        ((TextView) holder.getView(R.id.tvTitleTwo)).setText("(选填)");
                        ((TextView) holder.getView(R.id.tvTitle)).setTextColor(getContext().getResources().getColor(R.color.base_black_FF1A0C0A));
                        break;
                    // Every placeholder branch sets the background, the icon, both title lines and
                    // the title color, so a recycled view never carries styling from one slot into
                    // another.
                    default:
                        ((LinearLayout) holder.getView(R.id.lvBackground)).setBackground(getContext().getDrawable(R.drawable.ic_party_black_dottedline));
                        ((ImageView) holder.getView(R.id.imIcon)).setBackground(getContext().getDrawable(R.drawable.ic_party_other));
                        ((TextView) holder.getView(R.id.tvTitle)).setText("其他照片");
                        ((TextView) holder.getView(R.id.tvTitleTwo)).setText("(选填)");
                        ((TextView) holder.getView(R.id.tvTitle)).setTextColor(getContext().getResources().getColor(R.color.base_gray_9E1A0C0A));
                        break;
                }
                break;
            case 1:
                // Selected rows set only the cover picture, from the bean's URL; nothing else in
                // the row is touched.
                Glide.with(getContext()).load(partyReleaseBean.getUrl()).into((ImageView)holder.getView(R.id.IvCover));
                break;
            default:
                break;
        }
    }
}
