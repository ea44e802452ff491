/*
 * Binds each entry of the favourited activities list into the item_party_recommend row that the
 * attended list also uses. Binding follows the same steps as PartyAppointMentAdapter: online
 * state, sex badge, age, place, distance, description, cover, enrollment countdown, circular
 * avatar and love icon, then the action button. Because rows are recycled, a view a branch does
 * not set keeps the previous item's state. The button's background and colour depend on whether
 * the author is the first locally stored user, the meet status and the attend flag. Its label
 * depends on Constants.sex.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.utils.BooleanBaseUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.user.ActivityCollectListBean;
import com.norlaria.party_model.R;
import com.norlaria.party_model.singleton.PartyRouterSingleton;

/**
 * 收藏的活动列表Adapter
 */
public class PartyCollectAdapter extends BaseQuickAdapter<ActivityCollectListBean.DataDTO.ContentDTO, BaseViewHolder> {

    public PartyCollectAdapter() {
        super(R.layout.item_party_recommend);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityCollectListBean.DataDTO.ContentDTO item) {


        // Only "offline" hides lvStealth and only "online" shows it. A null status or any other
        // value keeps the recycled row's visibility.
        if (item.getOnlineStatus()!=null){
            switch (item.getOnlineStatus()){
                case "offline":
                    holder.setGone(R.id.lvStealth,true);
                    break;
                case "online":
                    holder.setGone(R.id.lvStealth,false);
                    break;
            }
        }

        // The author info is read with no null check here. Text colour, sex icon and badge
        // background switch together. Only the exact string "男" gives blue, and null or any other
        // value takes the pink branch.
        TextView tvAge = (TextView) holder.getView(R.id.tvAge);
        //age_view
        if ("男".equals(item.getAuthorInfo().getSex())){
            tvAge.setTextColor(getContext().getResources().getColor(R.color.base_blue_FF1A8CFF));
            ((ImageView) holder.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_boy));
            ((RelativeLayout) holder.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
        }else {
            tvAge.setTextColor(getContext().getResources().getColor(R.color.base_main));
            ((ImageView) holder.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_girl));
            ((RelativeLayout) holder.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
        }
        // The empty-string prefix turns the age into text before setText.
        holder.setText(R.id.tvAge,""+item.getAuthorInfo().getAge());
        holder.setText(R.id.tvPlace,item.getAuthorInfo().getAddress());
        holder.setText(R.id.tvKilometers, StringUtil.kilometers(item.getDistance()));

        // Attendee styling applies only when meetSex passes isNotEmpty. Otherwise the plain
        // content is set.
        if (StringUtil.isNotEmpty(item.getMeetSex())){
            AttendeeUtils.setAttendee(((TextView)holder.getView(R.id.tvContent)),item.getMeetSex(),item.getContent());
        }else {
            holder.setText(R.id.tvContent,item.getContent());
        }

        // The cover loads at its own size with no transform.
        Glide.with(getContext()).load(item.getPicPersonThumb()).into((ImageView) holder.getView(R.id.rvCover));


        // The end time gets a ":00" suffix before TimeUtil.timeLeft computes the countdown placed
        // after the deadline label.
        holder.setText(R.id.tvDeadline,"报名截止 "+ TimeUtil.timeLeft(item.getEnrollEndTime()+":00"));
        // Avatar and love icon both load at 50dp in pixels with a circular crop, so the two images
        // match.
        Glide.with(getContext())
                .load(item.getAuthorInfo().getAvatar())
                .override(DensityUtil.dip2px(getContext(),50))
                .transform(new GlideCircleTransform(getContext()))
                .into(((ImageView)holder.getView(R.id.ivPicture)));


        Glide.with(getContext())
                .load(getContext().getResources().getDrawable(R.drawable.ic_party_picture_love))
                .override(DensityUtil.dip2px(getContext(),50))
                .transform(new GlideCircleTransform(getContext()))
                .into(((ImageView)holder.getView(R.id.ivLove)));


        TextView tvNextStep = (TextView) holder.getView(R.id.tvNextStep);
        // If the first user in the local database has this item's user id, only the text and the
        // grey background are set. The text colour keeps the recycled row's value.
        if (PartyRouterSingleton.getInstance(0).dbService.userModelList().get(0).getUserId().equals(item.getUserId())){
            holder.setText(R.id.tvNextStep,"打招呼");
            tvNextStep.setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_grey_whole));
        }else {

            // A null meetStatus, and values other than "1" to "3", keep the button styling
            // from the recycled row.
            switch (String.valueOf(item.getMeetStatus())){
                case "1":
                    // Status "1" with an accepted attend flag looks the same as statuses "2" and
                    // "3": main colour on light pink. Without the flag it shows white text on the
                    // gradient selector.
                    if (BooleanBaseUtils.isBoolean(item.isAttendFlag())){
                        tvNextStep.setTextColor(getContext().getResources().getColor(R.color.base_main));
                        holder.setText(R.id.tvNextStep,"打招呼");
                        tvNextStep.setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                    }else {
                        tvNextStep.setBackground(getContext().getDrawable(R.drawable.base_pinkgradient_selecter));
                        holder.setText(R.id.tvNextStep,"打招呼");
                        tvNextStep.setTextColor(getContext().getResources().getColor(R.color.base_white));
                    }

                    break;
                case "2":
                    holder.setText(R.id.tvNextStep,"打招呼");
                    tvNextStep.setTextColor(getContext().getResources().getColor(R.color.base_main));
                    tvNextStep.setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                    break;
                case "3":
                    tvNextStep.setTextColor(getContext().getResources().getColor(R.color.base_main));
                    holder.setText(R.id.tvNextStep,"打招呼");
                    tvNextStep.setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                    break;
            }
        }

        // Constants.sex decides the final label: "女" gives btn_name_women, anything else gives
        // btn_name_man. The label overwrites the text set above, while colours and backgrounds
        // stay.
        if (Constants.sex.equals("女")){
            holder.setText(R.id.tvNextStep,Constants.btn_name_women);
        }else {
            holder.setText(R.id.tvNextStep,Constants.btn_name_man);
        }
    }

}
