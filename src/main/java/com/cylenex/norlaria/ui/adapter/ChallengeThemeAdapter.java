/*
 * Renders challenge theme rows. Each ThemeOrTopicBean becomes a title with trailing icons, a
 * participant count and a styled card. Official items always get the official card, white text,
 * the official icon first and a visible details view. Other items take their card style and text
 * colours from their comma-separated tags. Taps on the participate button go to the base adapter's
 * child-click listener with the row's layout position, so the owning screen handles them there.
 */
package com.cylenex.norlaria.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.ThemeOrTopicBean;
import com.cylenex.norlaria.util.TextViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ChallengeThemeAdapter extends BaseQuickAdapter<ThemeOrTopicBean, BaseViewHolder> {

    /**
     * Context used for colour lookups and for building the iconed title through TextViewHelper.
     */
    private Context context;


    public ChallengeThemeAdapter(Context context) {
        super(R.layout.item_challenge_theme);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeOrTopicBean item) {
        // The listener is replaced on every bind, and the lambda reads the layout position only
        // when tapped, so the position still matches after rows are inserted or moved.
        helper.getView(R.id.btn_participate).setOnClickListener(v -> setOnItemChildClick(v, helper.getLayoutPosition()));
        ConstraintLayout cl_topic = helper.getView(R.id.cl_topic);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_number = helper.getView(R.id.tv_number);
        TextView tv_detials = helper.getView(R.id.tv_detials);

        // The count gets a "+人" suffix, e.g. 120 is shown as "120+人".
        tv_number.setText(item.getParticipantNumbs() + "+人");

        // White text is the starting style for every row. Official rows and rows whose last tag is
        // "热门" keep it, while the other branches below overwrite it, so a recycled view never
        // keeps the previous row's colours.
        tv_title.setTextColor(context.getResources().getColor(R.color.white));
        tv_number.setTextColor(context.getResources().getColor(R.color.white));

        String hot_top = "热门";
        Integer res_hot_top = R.mipmap.icon_hot_top;

        String gauntlet = "开动";
        Integer res_gauntlet = R.mipmap.icon_gauntlet_tag;

        if (item.isOfficial()) {
            cl_topic.setBackgroundResource(R.drawable.shape_topic_official);
            List<Integer> compoundDrawables = new ArrayList<>();
            compoundDrawables.add(R.mipmap.icon_guanfang_tab);

            // For official rows, tags only add icons after the official one, and unknown tags are
            // ignored. For example, tags "热门,开动" give the icons official, hot and gauntlet, in
            // that order.
            if (item.getTags() != null) {
                String tags[] = item.getTags().split(",");
                for (int i = 0, length = tags.length; i < length; i++) {
                    if (tags[i].equals(hot_top)) {
                        compoundDrawables.add(res_hot_top);
                    } else if (tags[i].equals(gauntlet)) {
                        compoundDrawables.add(res_gauntlet);
                    }
                }
            }
            tv_detials.setVisibility(View.VISIBLE);
            tv_title.setText(TextViewHelper.setRightImage(context, item.getName(), compoundDrawables));
        } else {
            // Non-official rows start with no leading official icon.
            List<Integer> compoundDrawables = new ArrayList<>();
            if (item.getTags() != null) {
                String tags[] = item.getTags().split(",");
                // Each tag overwrites the background and both text colours, so the last tag
                // decides the style while the icons add up. "开动,热门" ends on the hot card with
                // white text and gauntlet then hot icons. "热门,x" keeps the hot icon but ends on
                // the white card with color_e6000000 text. An empty tags string splits into one
                // empty entry and takes the white-card branch.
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
                // With no tags at all, the row uses the plain white card and color_e6000000 text.
                cl_topic.setBackgroundResource(R.drawable.shape_topic_white);
                tv_title.setTextColor(context.getResources().getColor(R.color.color_e6000000));
                tv_number.setTextColor(context.getResources().getColor(R.color.color_e6000000));
            }
            tv_title.setText(TextViewHelper.setRightImage(context, item.getName(), compoundDrawables));
            // Details are hidden for non-official rows, which undoes the VISIBLE state a recycled
            // official row may have left.
            tv_detials.setVisibility(View.GONE);
        }
    }
}
