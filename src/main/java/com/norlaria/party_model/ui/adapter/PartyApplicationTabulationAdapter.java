/*
 * Binds each applicant of a published party from its AttendUserInfo: online indicator, a round
 * 50dp avatar, distance, city, nickname, sex styling and age. The distance string is parsed with
 * Integer.valueOf before StringUtil.kilometers formats it, so it has to hold a plain integer. The
 * adapter keeps no state of its own, so each row depends only on its item, except where a branch
 * leaves a view unchanged on a recycled holder.
 */
package com.norlaria.party_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.party_model.R;

public class PartyApplicationTabulationAdapter extends BaseQuickAdapter<UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo, BaseViewHolder> {

    public PartyApplicationTabulationAdapter() {
        super(R.layout.item_party_application_tabulation);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo item) {
        // A null status, or any value other than "offline" or "online", leaves lvStealth as the
        // earlier item set it.
        if (item.getOnlineStatus() != null) {
            switch (item.getOnlineStatus()) {
                case "offline":
                    ((LinearLayout) holder.getView(R.id.lvStealth)).setVisibility(View.GONE);
                    break;
                case "online":
                    ((LinearLayout) holder.getView(R.id.lvStealth)).setVisibility(View.VISIBLE);
                    break;
            }
        }
        //头像
        Glide.with(getContext())
                .load(item.getAvatar())
                .override(DensityUtil.dip2px(getContext(), 50))
                .transform(new GlideCircleTransform(getContext()))
                .into(((ImageView) holder.getView(R.id.imPhoto)));
        //公里数
        //距离
        ((TextView) holder.getView(R.id.tvKilometers)).setText(StringUtil.kilometers(Integer.valueOf(item.getDistance())));
        //位置
        ((TextView) holder.getView(R.id.tvPlace)).setText(item.getCity() + "");
        //昵称
        ((TextView) holder.getView(R.id.tvNickname)).setText(item.getNickName() + "");
        //性别
        if (StringUtil.isNotEmpty(item.getSex())) {
            // An empty sex is skipped along with a null one, and any other value than "男" gets the
            // pink style; the age text set afterwards keeps whichever color this branch or an
            // earlier binding left.
            if (item.getSex().equals("男")) {
                ((TextView) holder.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_blue_FF1A8CFF));
                ((ImageView) holder.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_boy));
                ((RelativeLayout) holder.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
            } else {
                ((TextView) holder.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                ((ImageView) holder.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_girl));
                ((RelativeLayout) holder.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
            }
        }
        //年纪
        ((TextView) holder.getView(R.id.tvAge)).setText(item.getAge() + "");
    }
}
