/*
 * Shows a user's collected themes. Each row gets the theme name with trailing tag icons, a
 * participant count with a "+人" suffix, and a collected marker that is always visible. The card
 * style depends on whether the theme is official and on its comma-separated tags. Official themes
 * keep white text on the official card with the official icon first. Other themes take their card
 * and colours from their tags, and the last tag wins.
 */
package com.cylenex.norlaria.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.user.MyCollectsThemeBean;
import com.cylenex.norlaria.util.TextViewHelper;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionThemeAdapter extends BaseQuickAdapter<MyCollectsThemeBean.ContentBean, BaseViewHolder> {

    private Context context;
    public MyCollectionThemeAdapter(Context context) {
        super(R.layout.item_topicsearch);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCollectsThemeBean.ContentBean item) {
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getName());
        ((TextView) holder.getView(R.id.tv_number)).setText(item.getParticipantNumbs() + "+人");
        // These lookups fetch the same views the lines above wrote to, kept here for the style
        // branches below.
        ConstraintLayout cl_topic = holder.getView(R.id.cl_topic);
        TextView tv_number = holder.getView(R.id.tv_number);
        TextView tv_title = holder.getView(R.id.tv_title);
        View iv_shouchang = holder.getView(R.id.iv_shouchang);

        // Set visible on every bind, so a recycled row never hides it.
        iv_shouchang.setVisibility(View.VISIBLE);

        ( (TextView) holder.getView(R.id.tv_title)).setTextColor(context.getResources().getColor(R.color.white));
        ( (TextView) holder.getView(R.id.tv_number)).setTextColor(context.getResources().getColor(R.color.white));

        // Tags are matched exactly against each comma-separated entry, with no trimming, so "热门,
        // 开动" leaves " 开动" unmatched.
        String hot_top = "热门";
        Integer res_hot_top = R.mipmap.icon_hot_top;

        String gauntlet = "开动";
        Integer res_gauntlet = R.mipmap.icon_gauntlet_tag;

        // Official rows keep the white text set above.
        if (item.isOfficial()) {
            List<Integer> compoundDrawables = new ArrayList<>();
            compoundDrawables.add(R.mipmap.icon_guanfang_tab);
            cl_topic.setBackgroundResource(R.drawable.shape_topic_official);
            // Here tags only add icons after the official one, and unknown tags are skipped. For
            // example, "开动,x" gives official then gauntlet.
            if (item.getTags() != null) {
                String[] tags = item.getTags().split(",");
                for (int i = 0, length = tags.length; i < length; i++) {
                    if (tags[i].equals(hot_top)) {
                        compoundDrawables.add(res_hot_top);
                    } else if (tags[i].equals(gauntlet)) {
                        compoundDrawables.add(res_gauntlet);
                    }
                }
            }

            tv_title.setText(TextViewHelper.setRightImage(context, item.getName(), compoundDrawables));
        } else {
            List<Integer> compoundDrawables = new ArrayList<>();

            // An empty tags string splits into one empty entry and falls to the white-card branch.
            if (item.getTags() != null) {
                String[] tags = item.getTags().split(",");
                // Each tag rewrites the background and both colours, so the last tag sets the
                // style while the icons add up. "热门,开动" gives hot then gauntlet icons on the white
                // card with color_e6000000 text.
                for (int i = 0, length = tags.length; i < length; i++) {
                    if (tags[i].equals(hot_top)) {
                        compoundDrawables.add(res_hot_top);
                        cl_topic.setBackgroundResource(R.drawable.shape_topoc_hot);
                        tv_title.setTextColor(context.getResources().getColor(R.color.white));
                        tv_number.setTextColor(context.getResources().getColor(R.color.white));
                    } else if (tags[i].equals(gauntlet)) {
                        compoundDrawables.add(res_gauntlet);
                        cl_topic.setBackgroundResource(R.drawable.shape_topic_white);
                        tv_title.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                        tv_number.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                    } else {
                        cl_topic.setBackgroundResource(R.drawable.shape_topic_white);
                        tv_title.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                        tv_number.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                    }
                }
            } else {
                // Without tags, the row falls back to the white card with color_e6000000 text.
                cl_topic.setBackgroundResource(R.drawable.shape_topic_white);
                tv_title.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                tv_number.setTextColor(context.getResources().getColor(R.color.color_e6000000));
            }
            // Same title builder as the official branch, but with no leading official icon.
            tv_title.setText(TextViewHelper.setRightImage(context, item.getName(), compoundDrawables));
        }
    }
}
