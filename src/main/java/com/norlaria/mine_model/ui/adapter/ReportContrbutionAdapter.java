/*
 * Renders report reasons as a single-choice list. The public checkedPosition holds the selection,
 * with -1 meaning none, and setDefSelect changes it and rebinds all rows.
 */
package com.norlaria.mine_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.system.GetPostAccusationBean;
import com.norlaria.mine_model.R;

public class ReportContrbutionAdapter extends BaseQuickAdapter<GetPostAccusationBean.DataDTO, BaseViewHolder> {

    public int checkedPosition = -1;

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setDefSelect(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    public ReportContrbutionAdapter() {
        super(R.layout.item_mine_report_contrbution);
    }
    @Override
    protected void convert(BaseViewHolder helper, GetPostAccusationBean.DataDTO item) {
        // Compared against the layout position, so the mark belongs to a row position rather than
        // to an item object.
        int position = helper.getLayoutPosition();
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_check = helper.getView(R.id.iv_check);
        tv_name.setText(item.getName());
        // While nothing is selected the check icon's background is left as it is. Once a position
        // is set, every bound row gets either the selected or the unselected drawable.
        if (checkedPosition != -1) {
            if (position == checkedPosition) {
                iv_check.setBackgroundResource(R.drawable.ic_base_selected);
            } else {
                iv_check.setBackgroundResource(R.drawable.ic_base_unselected);
            }
        }
    }
}
