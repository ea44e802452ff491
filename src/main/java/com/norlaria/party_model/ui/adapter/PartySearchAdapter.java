/*
 * Binds party search results into recommendation cards: sex and age badge, place, distance,
 * content, activity tag, cover, deadline, avatars and an action button. The search term in
 * mContent is passed into the place and content formatting so matched text can be highlighted. The
 * action button depends on whether the result belongs to the current user, read as the first user
 * model from PartyRouterSingleton's database service. For other users' results, it depends on the
 * meet status and the attend flag.
 */
package com.norlaria.party_model.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.kutils.TextViewUtil;
import com.norlaria.base_model.utils.BooleanBaseUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.party_model.R;
import com.norlaria.party_model.singleton.PartyRouterSingleton;

/**
 *二级相约-搜索
 */
public class PartySearchAdapter extends BaseQuickAdapter<PartyRecommendBean.DataDTO, BaseViewHolder> {


    /**
     * Holds the current search term. convert reads it on every bind, so a change through
     * setmContent only shows on rows bound after the change.
     */
    public String mContent;

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public PartySearchAdapter(String content) {
        super(R.layout.item_party_recommend);
        mContent=content;
    }

    @Override
    protected void convert(BaseViewHolder holder, PartyRecommendBean.DataDTO partyRecommendBean) {
        // Only "online" and "offline" change the stealth row. A null status or any other value
        // leaves its visibility as the recycled view had it.
        if (partyRecommendBean.getOnlineStatus()!=null){
            switch (partyRecommendBean.getOnlineStatus()){
                case "online":
                    ((LinearLayout) holder.getView(R.id.lvStealth)).setVisibility(View.VISIBLE);
                    break;
                case "offline":
                    ((LinearLayout) holder.getView(R.id.lvStealth)).setVisibility(View.GONE);
                    break;
            }
        }
        if (partyRecommendBean.getAuthorInfo()!=null&&StringUtil.isNotEmpty(partyRecommendBean.getAuthorInfo().getSex())){
            // Only the exact value "男" gets the blue age color, boy icon and blue badge. Any other
            // non-empty sex falls to the pink styling. An empty sex or missing author info leaves
            // the badge styling unchanged.
            if (partyRecommendBean.getAuthorInfo().getSex().equals("男")){
                ((TextView) holder.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_blue_FF1A8CFF));
                ((ImageView) holder.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_boy));
                ((RelativeLayout) holder.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
            }else {
                ((TextView) holder.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                ((ImageView) holder.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_girl));
                ((RelativeLayout) holder.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
            }
        }
        if (partyRecommendBean.getAuthorInfo()!=null){
            ((TextView) holder.getView(R.id.tvAge)).setText(partyRecommendBean.getAuthorInfo().getAge()+"");
            // The address and the search term go through TextViewUtil.TextViewColor, and the
            // result is parsed as HTML. An empty address clears the place text instead.
            if (StringUtil.isNotEmpty(partyRecommendBean.getAuthorInfo().getAddress())){
                ((TextView) holder.getView(R.id.tvPlace)).setText(Html.fromHtml(TextViewUtil.TextViewColor(partyRecommendBean.getAuthorInfo().getAddress(),
                        mContent)));
            }else {
                ((TextView) holder.getView(R.id.tvPlace)).setText("");
            }
        }
        ((TextView) holder.getView(R.id.tvKilometers)).setText( StringUtil.kilometers(partyRecommendBean.getDistance()));
        // When a meet sex is present, AttendeeUtils builds the content text from the meet sex, the
        // content and the search term. Otherwise the content alone gets the same HTML highlighting
        // as the place.
        if (StringUtil.isNotEmpty(partyRecommendBean.getMeetSex())){
            AttendeeUtils.setAttendeeHighlighting(((TextView) holder.getView(R.id.tvContent)), partyRecommendBean.getMeetSex(), partyRecommendBean.getContent(),
                    mContent);
        }else {
            ((TextView) holder.getView(R.id.tvContent)).setText(Html.fromHtml(TextViewUtil.TextViewColor(partyRecommendBean.getContent(),
                    mContent)));
        }
        // The tag is shown only when both the activity id and the activity name are non-empty, as
        // "#" followed by the name. Otherwise it is hidden, so a recycled row loses any old tag.
        if (StringUtil.isNotEmpty(partyRecommendBean.getActiveId())&&StringUtil.isNotEmpty(partyRecommendBean.getActiveName())){
            ((TextView) holder.getView(R.id.tvActivity)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tvActivity)).setText("#"+partyRecommendBean.getActiveName());
        }else {
            ((TextView) holder.getView(R.id.tvActivity)).setVisibility(View.GONE);
        }
        Glide.with(getContext()).load(partyRecommendBean.getPicPersonThumb()).into((ImageView)holder.getView(R.id.rvCover));
        ((TextView) holder.getView(R.id.tvDeadline)).setText("报名截止 "+ TimeUtil.timeLeft(partyRecommendBean.getEnrollEndTime()+":00"));
        // Both round images are drawn only when author info exists. Each is sized to 50dp
        // converted to pixels and cropped by GlideCircleTransform.
        if (partyRecommendBean.getAuthorInfo()!=null){
            Glide.with(getContext())
                    .load(partyRecommendBean.getAuthorInfo().getAvatar())
                    .override(DensityUtil.dip2px(getContext(), 50))
                    .transform(new GlideCircleTransform(getContext()))
                    .into((ImageView)holder.getView(R.id.ivPicture));

            Glide.with(getContext())
                    .load(getContext().getResources().getDrawable(R.drawable.ic_party_picture_love))
                    .override(DensityUtil.dip2px(getContext(), 50))
                    .transform(new GlideCircleTransform(getContext()))
                    .into((ImageView)holder.getView(R.id.ivLove));
        }
        // The singleton is obtained before its static dbService is read. The first entry of
        // userModelList is then compared with the result's user id, so the user's own result gets
        // the orange "邀" button.
        PartyRouterSingleton.getInstance(0);
        if (PartyRouterSingleton.dbService.userModelList().get(0).getUserId().equals(partyRecommendBean.getUserId())){
            ((TextView) holder.getView(R.id.tvNextStep)).setText("邀");
            ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_white));
            ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_orange_whole));
        }else {
            // For other users' results, the meet status picks the button. Status 1 branches on the
            // attend flag, and 2 and 3 show "未开始" or "已结束" in the pink outline style. Any other
            // status matches no case and leaves the button as it was.
            switch (String.valueOf(partyRecommendBean.getMeetStatus())){
                case "1":
                    // A false attend flag gives the pink gradient "打招呼" button, and a true one
                    // gives "已报名" in the main color.
                    if (!BooleanBaseUtils.isBoolean(partyRecommendBean.getAttendFlag())){
                        ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_pinkgradient_selecter));
                        ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");
                        ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                    }else {
                        ((TextView) holder.getView(R.id.tvNextStep)).setText("已报名");
                        ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                        ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                    }
                    break;
                case "2":
                    ((TextView) holder.getView(R.id.tvNextStep)).setText("未开始");
                    ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                    ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                    break;
                case "3":
                    ((TextView) holder.getView(R.id.tvNextStep)).setText("已结束");
                    ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                    ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                    break;
            }

        }



    }
}
