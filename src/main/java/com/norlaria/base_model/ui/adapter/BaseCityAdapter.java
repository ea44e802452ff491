/*
 * Binds region rows for single-choice selection: each row shows a CityDTO's province, and the row
 * whose layout position equals checkedPosition gets the selected icon, highlight text colour and
 * white background. setDefSelect stores a position and rebinds every row. Until a position other
 * than -1 is set, convert changes nothing except the text, so rows keep the layout's own styling.
 */
package com.norlaria.base_model.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.R;
import com.norlaria.base_model.bean.CitySelectBean;

/**
 * Des: 地区Adapter
 */
public class BaseCityAdapter extends BaseQuickAdapter<CitySelectBean.CityDTO, BaseViewHolder> {

    public BaseCityAdapter() {
        super(R.layout.item_base_city);
    }

    /**
     * Compared against each holder's layout position. The value -1 makes convert skip all styling.
     */
    public int checkedPosition = -1;

    public int getCheckedPosition() {
        return checkedPosition;
    }

    // 设置默认选中
    public void setDefSelect(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CitySelectBean.CityDTO data) {
        final ImageView ivCheck = holder.getView(R.id.iv_check);
        final LinearLayout lvFather = holder.getView(R.id.lvFather);
        final TextView tvDrea = holder.getView(R.id.tvDrea);
        tvDrea.setText(data.getProvince());

        int position = holder.getLayoutPosition();
        // Both branches set all three views, so a recycled row never keeps another row's
        // highlight. For example, with checkedPosition 2, row 2 is highlighted and rows 0, 1 and 3
        // get a transparent icon and background and dark text.
        if (checkedPosition != -1) {
            if (position == checkedPosition) {
                ivCheck.setBackgroundResource(R.drawable.ic_base_selected);
                tvDrea.setTextColor(getContext().getResources().getColor(R.color.base_main));
                lvFather.setBackgroundColor(getContext().getResources().getColor(R.color.base_white));
            } else {
                ivCheck.setBackgroundResource(R.color.base_transparent);
                tvDrea.setTextColor(getContext().getResources().getColor(R.color.base_black_333333));
                lvFather.setBackgroundColor(getContext().getResources().getColor(R.color.base_transparent));
            }
        }
    }
}
