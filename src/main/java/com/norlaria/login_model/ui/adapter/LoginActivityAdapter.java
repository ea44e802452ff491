/*
 * Renders ActivityNormalListBean entries as titled chips, one per item, using each item's name as
 * the title. The entry whose id matches the id passed to the constructor gets the red rounded
 * background and every other entry gets the black one. The matching id never changes after
 * construction.
 */
package com.norlaria.login_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.user.ActivityNormalListBean;
import com.norlaria.login_model.R;

public class LoginActivityAdapter extends BaseQuickAdapter<ActivityNormalListBean.DataDTO, BaseViewHolder> {

    private String mId;

    public LoginActivityAdapter(String currentActivity) {
        super(R.layout.item_login_activity);
        mId = currentActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityNormalListBean.DataDTO item) {

        // Each bind calls item.getId().equals(mId), so every item needs a non-null id; a null mId
        // matches no row.
        if (item.getId().equals(mId)) {
            helper.<TextView>getView(R.id.tvTitle).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_24dp_red_whole_two));
        } else {
            helper.<TextView>getView(R.id.tvTitle).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_24dp_black_whole_two));
        }
        helper.<TextView>getView(R.id.tvTitle).setText(item.getName());
    }
}
