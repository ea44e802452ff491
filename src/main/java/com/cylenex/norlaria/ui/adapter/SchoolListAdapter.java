/*
 * Shows a list of schools: each row inflates item_school_list and writes the entry's name into its
 * tv_school text view, with BaseQuickAdapter calling convert each time a row is bound.
 */
package com.cylenex.norlaria.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.SchoolListBean;

public class SchoolListAdapter extends BaseQuickAdapter<SchoolListBean.ContentBean,BaseViewHolder> {
    public SchoolListAdapter() {
        super(R.layout.item_school_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.ContentBean item) {
        TextView textView=helper.getView(R.id.tv_school);
        textView.setText(item.getName());
    }
}
