/*
 * Binds invitable users into rows showing nickname, an age badge coloured by sex, an online
 * marker, city, distance, height, weight, the avatar loaded by Glide, and an invite button styled
 * by isInvited. Height and weight pass through value(), so zero or empty shows a placeholder.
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
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.MyCPInviteAbleUserPageBean;
import com.norlaria.party_model.R;

/**
 * 邀请
 */
public class PartyInvitationAdapter extends BaseQuickAdapter<MyCPInviteAbleUserPageBean.DataDTO.ContentDTO, BaseViewHolder> {
    public PartyInvitationAdapter() {
        super(R.layout.item_party_invitation);
    }

    @Override
    protected void convert(BaseViewHolder holde, MyCPInviteAbleUserPageBean.DataDTO.ContentDTO item) {
        ((TextView) holde.getView(R.id.tvNickname)).setText(item.getUserName());

        // Only the value "男" gets the blue badge and boy icon. Any other non-null value gets the
        // pink style, and a null sex skips this styling.
        if (item.getSex() != null) {
            if (item.getSex().equals("男")) {
                ((TextView) holde.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_blue_FF1A8CFF));
                ((ImageView) holde.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_boy));
                ((RelativeLayout) holde.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
            } else {
                ((TextView) holde.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                ((ImageView) holde.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_girl));
                ((RelativeLayout) holde.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
            }

        }
        ((TextView) holde.getView(R.id.tvAge)).setText(item.getAge() + "");
        // Only "offline" and "online" change the marker's visibility; any other status leaves it
        // as it was.
        if (item.getOnlineStatus() != null) {

            switch (item.getOnlineStatus().toString()) {
                case "offline":
                    ((LinearLayout) holde.getView(R.id.lvStealth)).setVisibility(View.GONE);

                    break;
                case "online":
                    ((LinearLayout) holde.getView(R.id.lvStealth)).setVisibility(View.VISIBLE);
                    break;
            }

        }


        ((TextView) holde.getView(R.id.tvPlace)).setText(StringUtil.isNotEmpty(item.getCity()) ? item.getCity() : "未知");
        ((TextView) holde.getView(R.id.tvKilometers)).setText(StringUtil.kilometers(item.getDistance()));
        ((TextView) holde.getView(R.id.tvHeight)).setText(value(String.valueOf(item.getHeight())));
        ((TextView) holde.getView(R.id.tvWeight)).setText(value(String.valueOf(item.getWeight())));

        Glide.with(getContext()).load(item.getAvatar()).into((ImageView) holde.getView(R.id.rvCover));

        // The two states differ only in label, text colour and background, and the same button
        // view serves both.
        if (item.isInvited()) {
            ((TextView) holde.getView(R.id.tvNextStep)).setText("已邀请");
            ((TextView) holde.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_grey_999999));
            ((TextView) holde.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_gray_two_whole));

        } else {
            ((TextView) holde.getView(R.id.tvNextStep)).setText("邀请");
            ((TextView) holde.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_blue_198CFF));
            ((TextView) holde.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_orange_whole));

        }

    }

    /**
     * Maps a number's string form to display text: "0" or an empty string becomes the placeholder
     * with a trailing space, and anything else comes back unchanged. For example, "0" gives the
     * placeholder and "172" gives "172".
     */
    public String value(String data) {
        String newData = null;
        if (StringUtil.isNotEmpty(data)) {
            if (data.equals("0")) {
                newData = "无 ";
            } else {
                newData = data;
            }

        } else {
            newData = "无 ";
        }

        return newData;

    }
}
