/*
 * Lists activities by name and highlights the one whose id equals the id passed at construction
 * with a red background; all other rows get a black one.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.user.ActivityNormalListBean;
import com.norlaria.party_model.R;

public class PartyActivityAdapter extends BaseQuickAdapter<ActivityNormalListBean.DataDTO, BaseViewHolder> {

    /**
     * The selected id; it is set only in the constructor, so changing the highlight takes a new
     * adapter.
     */
    private String mId;

    public PartyActivityAdapter(String id) {
        super(R.layout.item_party_activity);
        mId = id;
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityNormalListBean.DataDTO item) {
        // A null mId matches no item, so every row gets the black background.
        if (item.getId().equals(mId)) {
            ((TextView) holder.getView(R.id.tvTitle)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_red_whole_two));
        } else {
            ((TextView) holder.getView(R.id.tvTitle)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_black_whole_two));
        }
        ((TextView) holder.getView(R.id.tvTitle)).setText(item.getName());
    }
}
