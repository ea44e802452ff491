/*
 * Binds ActivityPublishBean.DataDTO items into the same item_party_recommend layout that
 * PartyRecommendAdapter uses. It follows the same online, gender, distance, description and image
 * steps, and adds a topic label built from activeId and activeName. The button logic differs: the
 * user's own item shows "邀" on an orange background, meetStatus 2 and 3 always get the pink
 * outline, and no Constants-based text replaces the button label afterward.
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
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.BooleanBaseUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.user.ActivityPublishBean;
import com.norlaria.party_model.R;

/**
 * recommend
 */
public class PartyRecommendTwoAdapter extends BaseQuickAdapter<ActivityPublishBean.DataDTO, BaseViewHolder> {
    /**
     * This stays null if the constructor gets null, and then convert treats no item as the user's
     * own.
     */
    private BaseUserModel mBaseUserModel;
    public PartyRecommendTwoAdapter(BaseUserModel baseUserModel) {
        super(R.layout.item_party_recommend);
        if (baseUserModel!=null){
            mBaseUserModel=baseUserModel;
        }
    }

    /**
     * tvAge, tvPlace, tvKilometers, tvContent, tvActivity and tvDeadline are written on every
     * call. lvStealth, the gender views and tvNextStep are written only in some branches, so they
     * can keep a reused row's earlier state.
     */
    @Override
    protected void convert(BaseViewHolder helper, ActivityPublishBean.DataDTO item) {
        //设置在线状态
        if (StringUtil.isNotEmpty(item.getOnlineStatus())){
            // toString on the String status returns it unchanged, and only "online" and "offline"
            // set lvStealth.
            switch (item.getOnlineStatus().toString()){
                case "online":
                    ((LinearLayout) helper.getView(R.id.lvStealth)).setVisibility(View.VISIBLE);
                    break;
                case "offline":
                    ((LinearLayout) helper.getView(R.id.lvStealth)).setVisibility(View.GONE);
                    break;
            }
        }
        //设置性别和位置
        if (item.getAuthorInfo()!=null && item.getAuthorInfo().getSex()!=null){
            // The exact literal "男" gives the blue styling and any other non-null sex gives the
            // pink. The combined null check leaves these views untouched when authorInfo or sex is
            // missing.
            if (item.getAuthorInfo().getSex().equals("男")){
                ((TextView)helper.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_blue_FF1A8CFF));
                ((ImageView)helper.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_boy));
                ((RelativeLayout)helper.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
            }else {
                ((TextView)helper.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                ((ImageView)helper.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_girl));
                ((RelativeLayout)helper.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
            }

        }
        ((TextView)helper.getView(R.id.tvAge)).setText(item.getAuthorInfo()!=null ? item.getAuthorInfo().getAge()+"" : "");
        ((TextView)helper.getView(R.id.tvPlace)).setText(item.getAuthorInfo()!=null ? item.getAuthorInfo().getAddress() : "");

        //设置距离
        ((TextView)helper.getView(R.id.tvKilometers)).setText(StringUtil.kilometers(item.getDistance()));
        if (StringUtil.isNotEmpty(item.getMeetSex())){
            AttendeeUtils.setAttendee((TextView)helper.getView(R.id.tvContent),item.getMeetSex(),item.getContent());
        }else {
            ((TextView)helper.getView(R.id.tvContent)).setText(item.getContent());
        }
        //设置话题
        if (StringUtil.isNotEmpty(item.getActiveId()) && StringUtil.isNotEmpty(item.getActiveName())){
            ((TextView)helper.getView(R.id.tvActivity)).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tvActivity)).setText("#"+item.getActiveName());
        }else {
            ((TextView)helper.getView(R.id.tvActivity)).setVisibility(View.GONE);
        }
        // Unlike PartyRecommendAdapter, this code does no null checks on the cover or
        // the enroll end time. A null authorInfo leaves the avatar empty.
        Glide.with(getContext()).load(item.getPicPersonThumb()).into((ImageView) helper.getView(R.id.rvCover));
        ((TextView) helper.getView(R.id.tvDeadline)).setText("报名截止 "+ TimeUtil.timeLeft(item.getEnrollEndTime()+":00"));
        // This uses the same 50dp override and circle crop as PartyRecommendAdapter, but it is
        // scoped to the adapter's context rather than the application context.
        Glide.with(getContext())
                .load(item.getAuthorInfo()!=null ? item.getAuthorInfo().getAvatar() : null)
                .override(DensityUtil.dip2px(getContext(),50f))
                .transform(new GlideCircleTransform(getContext()))
                .into((ImageView)helper.getView(R.id.ivPicture));
        // The local love drawable is reloaded on each bind so it is sized and cropped like the
        // avatar.
        Glide.with(getContext()).load(getContext().getResources().getDrawable(R.drawable.ic_party_picture_love))
                .override(DensityUtil.dip2px(getContext(),50f))
                .transform(new GlideCircleTransform(getContext()))
                .into((ImageView)helper.getView(R.id.ivLove));
        //设置按钮状态
        if (mBaseUserModel!=null&&mBaseUserModel.getUserId().equals(item.getUserId())){
            ((TextView) helper.getView(R.id.tvNextStep)).setText("邀");
            ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_orange_whole));
        }else {
            // This is reached only for other users' items. A null meetStatus writes nothing, and
            // an empty or unknown status matches no case, so the button keeps whatever the reused
            // view had, including an own-item "邀" and orange background. The own-item branch above
            // sets no text color, so that item shows whatever color the view last held.
            if (item.getMeetStatus()!=null){
                switch (item.getMeetStatus()){
                    // Only status 1 depends on attendFlag. When isBoolean holds it gives the pink
                    // outline with base_main text; otherwise it gives the gradient selector with
                    // white text.
                    case "1":
                        if (BooleanBaseUtils.isBoolean(item.getAttendFlag())){
                            ((TextView) helper.getView(R.id.tvNextStep)).setText("打招呼");
                            ((TextView) helper.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                            ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                        }else {
                            ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_pinkgradient_selecter));
                            ((TextView) helper.getView(R.id.tvNextStep)).setText("打招呼");
                            ((TextView) helper.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                        }

                        break;
                    // Statuses 2 and 3 ignore attendFlag and always use the pink outline with
                    // base_main text.
                    case "2":
                        ((TextView) helper.getView(R.id.tvNextStep)).setText("打招呼");
                        ((TextView) helper.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                        ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                        break;
                    case "3":
                        ((TextView) helper.getView(R.id.tvNextStep)).setText("打招呼");
                        ((TextView) helper.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                        ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                        break;
                }
            }
        }

    }
}
