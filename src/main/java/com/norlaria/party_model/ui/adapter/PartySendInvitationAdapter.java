/*
 * Binds invitation cards. Each row picks a card background from the global config by card type,
 * and places the current user's and the other party's avatars according to the user's role. It
 * also writes the invitation line and a status tip, and opens a chat with the other party when the
 * head area is tapped. A role of "1" makes the current user the sender; any other role is treated
 * as the receiver.
 */
package com.norlaria.party_model.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.kutils.GlideCircleTransform;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.RoundImageView;
import com.hyphenate.util.DensityUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.CoupleDateLetterPageBean;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.singleton.PartyRouterSingleton;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class PartySendInvitationAdapter extends BaseQuickAdapter<CoupleDateLetterPageBean.DataDTO.ContentDto, BaseViewHolder> {

    private String cardUrl;

    public PartySendInvitationAdapter(String cardUrl) {
        super(R.layout.item_invitation_card);
        this.cardUrl = cardUrl;
    }

    @Override
    protected void convert(BaseViewHolder holder, CoupleDateLetterPageBean.DataDTO.ContentDto bean) {
        EaseImageView mineHead = holder.getView(R.id.iv_mine_head);
        EaseImageView adverseHead = holder.getView(R.id.iv_adverse_head);
        TextView invitationMessage = holder.getView(R.id.tv_invitation_message);
        TextView cardStatus = holder.getView(R.id.tv_card_status);
        RoundImageView card = holder.getView(R.id.card);

        // Only the exact card type "赴约卡" uses the attend background; a null or any other type uses
        // the invite-card background. Both branches call HttpRouterSingleton.getInstance before
        // reading singletonModel.
        if (bean.getCardType() != null && bean.getCardType().equals("赴约卡")) {
            HttpRouterSingleton.getInstance(2);
            Glide.with(getContext()).load(HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData().getCP_ATTEND_BG_PIC()).into(card);
        } else {
            HttpRouterSingleton.getInstance(2);
            Glide.with(getContext()).load(HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData().getCP_INVITE_CARD_BG_PIC()).into(card);
        }
        RelativeLayout head = holder.getView(R.id.rv_head);
        // As sender, the current user's slot shows the send avatar, the other slot shows the
        // accept avatar, and the line reads "邀:" plus the receiver's name. Otherwise the avatar
        // slots swap and the line is the sender's name followed by "邀你".
        if (bean.getCurrentUserRole().equals("1")) {

            Glide.with(getContext())
                    .load(bean.getSendUserAvatar())
                    .override(DensityUtil.dip2px(getContext(), 44))
                    .transform(new GlideCircleTransform(getContext()))
                    .into(mineHead);


            Glide.with(getContext())
                    .load(bean.getAcceptUserAvatar())
                    .override(DensityUtil.dip2px(getContext(), 44))
                    .transform(new GlideCircleTransform(getContext()))
                    .into(adverseHead);
            invitationMessage.setText("邀:" + bean.getAcceptUserName());

        } else {

            Glide.with(getContext())
                    .load(bean.getSendUserAvatar())
                    .override(DensityUtil.dip2px(getContext(), 44))
                    .transform(new GlideCircleTransform(getContext()))
                    .into(adverseHead);

            Glide.with(getContext())
                    .load(bean.getAcceptUserAvatar())
                    .override(DensityUtil.dip2px(getContext(), 44))
                    .transform(new GlideCircleTransform(getContext()))
                    .into(mineHead);
            invitationMessage.setText(bean.getSendUserName() + "邀你");
        }
        head.setOnClickListener((View v) -> {
            PartyRouterSingleton.getInstance(1);

            // The chat target is always the other party: the accept user's code when the current
            // user is the sender, and the send user's code otherwise.
            PartyRouterSingleton.startService.startChatActivity(getContext(), bean.getCurrentUserRole().equals("1") ? bean.getAcceptUserCode() : bean.getSendUserCode(),0,"");
        });
        // When the tip is blank cardStatus is cleared, so a recycled row does not show an older
        // tip.
        if(StringUtil.isNotEmpty(bean.getCardTipContent())) {
            // A non-empty tip is still blanked when the status is "11", or when the status is "21"
            // and the current user's role is "2".
            if (!bean.getStatus().equals("11")&&!(bean.getStatus().equals("21")&&bean.getCurrentUserRole().equals("2"))) {
                cardStatus.setText(bean.getCardTipContent());
            } else {
                cardStatus.setText("");
            }
        } else {
            cardStatus.setText("");
        }

    }

    /**
     * Returns the hours until the given time, plus one, as text. For a time 1.5 hours ahead, diff
     * is 5,400,000 ms, and integer division by 60, 60 and 1000 gives 1, so "2" is returned. A time
     * 30 minutes past truncates to 0 and returns "1". A parse failure returns "48", and empty
     * input returns "无".
     */
    public String getTime(String time) {
        if (StringUtil.isNotEmpty(time)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                long nowTime = System.currentTimeMillis();// 当前时间戳(毫秒)
                long date = format.parse(time).getTime(); // 目标时间戳(毫秒)
                long diff = date - nowTime;// 现在距离目标的毫秒数
                long day = diff / 60 / 60 / 1000;// 得到小时数
                return day + 1 + "";
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "48";
        } else {
            return "无";
        }
    }
}
