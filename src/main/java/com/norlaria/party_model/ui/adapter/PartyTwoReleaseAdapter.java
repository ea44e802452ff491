/*
 * Renders a photo-slot grid with the "_two" layouts and a single title line per slot. Item type 0
 * draws a placeholder styled by its list position, and item type 1 shows the chosen picture that
 * Glide loads from the bean's URL. The library chooses between the two registered layouts from
 * getItemType before convert runs.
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
public class PartyTwoReleaseAdapter  extends BaseMultiItemQuickAdapter<PartyReleaseBean, BaseViewHolder> {



    public PartyTwoReleaseAdapter() {
        super();
        // Type 0 is the placeholder layout and type 1 is the picked-image layout. These values
        // must match what PartyReleaseBean.getItemType returns, because convert switches on them.
        addItemType(0, R.layout.item_party_release_unselected_two);
        addItemType(1, R.layout.item_party_release_select_two);

    }



    @Override
    protected void convert(BaseViewHolder holder, PartyReleaseBean partyReleaseBean) {
        // The layout position, not the bean, picks the placeholder slot. For example, a type-0
        // bean at position 3 reaches the default branch and gets the dotted background, the
        // other-photos icon and a gray title.
        int layoutPosition = holder.getLayoutPosition();
        switch (partyReleaseBean.getItemType()){
            case 0:
                switch (layoutPosition){
                    // The first slot's title is plain "近照" with no required marker, and this
                    // layout has no second title line to set.
                    case 0:
                        ((LinearLayout) holder.getView(R.id.lvBackground)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_16dp_red_whole));
                        ((ImageView) holder.getView(R.id.imIcon)).setBackground(getContext().getDrawable(R.drawable.ic_party_photo));
                        ((TextView) holder.getView(R.id.tvTitle)).setTextColor(getContext().getResources().getColor(R.color.base_black_FF1A0C0A));
                        ((TextView) holder.getView(R.id.tvTitle)).setText("近照");
                            break;
                    case 1:
                        ((LinearLayout) holder.getView(R.id.lvBackground)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_16dp_orange_whole));
                        ((ImageView) holder.getView(R.id.imIcon)).setBackground(getContext().getDrawable(R.drawable.ic_party_grounds));
                        ((TextView) holder.getView(R.id.tvTitle)).setText("相约地图片");
                        ((TextView) holder.getView(R.id.tvTitle)).setTextColor(getContext().getResources().getColor(R.color.base_black_FF1A0C0A));
                        break;
                    case 2:
                        ((LinearLayout) holder.getView(R.id.lvBackground)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_16dp_orange_two_whole));
                        ((ImageView) holder.getView(R.id.imIcon)).setBackground(getContext().getDrawable(R.drawable.ic_party_life));
                        ((TextView) holder.getView(R.id.tvTitle)).setText("生活照");
                        ((TextView) holder.getView(R.id.tvTitle)).setTextColor(getContext().getResources().getColor(R.color.base_black_FF1A0C0A));
                        break;
                    // Every placeholder branch sets the background, the icon, the title text and
                    // the title color, so a recycled row never keeps another slot's styling.
                    default:
                        ((LinearLayout) holder.getView(R.id.lvBackground)).setBackground(getContext().getDrawable(R.drawable.ic_party_black_dottedline));
                        ((ImageView) holder.getView(R.id.imIcon)).setBackground(getContext().getDrawable(R.drawable.ic_party_other));
                        ((TextView) holder.getView(R.id.tvTitle)).setText("其他照片");
                        ((TextView) holder.getView(R.id.tvTitle)).setTextColor(getContext().getResources().getColor(R.color.base_gray_9E1A0C0A));
                        break;
                }
                break;
            case 1:
                // Selected rows load only the picture from getUrl. Item types other than 0 and 1
                // reach the default case and bind nothing.
                Glide.with(getContext()).load(partyReleaseBean.getUrl()).into((ImageView)holder.getView(R.id.IvCover));
                break;
            default:
                break;
        }
    }
}
