/*
 * Shows each PrologBean entry's name as one line in item_im_recommended_sentences rows;
 * concatenating with "" makes a null name show as the text "null".
 */
package com.norlaria.im_model.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.http_model.bean.im.PrologBean;
import com.norlaria.im_model.R;

public class ImRecommendedSentencesAdapter extends BaseQuickAdapter<PrologBean.DataDTO, BaseViewHolder> {
    public ImRecommendedSentencesAdapter() {
        super(R.layout.item_im_recommended_sentences);
    }

    @Override
    protected void convert(BaseViewHolder holder, PrologBean.DataDTO item) {

        ((TextView) holder.getView(R.id.tvContent)).setText(""+item.getName()); //说句
    }
}
