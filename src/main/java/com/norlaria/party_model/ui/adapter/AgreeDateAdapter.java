/*
 * Binds List2DTO entries to item_party_date rows. Each row gets its content, a deadline countdown,
 * the short address, a cover loaded with Glide, an optional activity tag and an agree button
 * styled by the meet status. The activity tag appears with a "#" prefix only when both the
 * activity id and name are non-empty, and is GONE otherwise. The end time gets ":00" appended
 * before the countdown is computed.
 */
package com.norlaria.party_model.ui.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.im.ActivityGetIMCoupleActivityListBean;
import com.norlaria.party_model.R;

public class AgreeDateAdapter extends BaseQuickAdapter<ActivityGetIMCoupleActivityListBean.DataDTO.List2DTO, BaseViewHolder> {
    private String userIds;

    public AgreeDateAdapter(String userIds) {
        super(R.layout.item_party_date);
        this.userIds = userIds;
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityGetIMCoupleActivityListBean.DataDTO.List2DTO item) {
        // When a meet-sex value is present, AttendeeUtils formats the content with it; otherwise
        // the plain content is set.
        if(StringUtil.isNotEmpty(item.getMeetSex())){
            TextView textView = holder.getView(R.id.tvContent);
            AttendeeUtils.setAttendee(textView,item.getMeetSex(),item.getContent());
        }else{
            //填充
            ((TextView) holder.getView(R.id.tvContent)).setText(item.getContent());
        }


        //截止时间
        ((TextView) holder.getView(R.id.tvDeadline)).setText("报名截止 "+TimeUtil.timeLeft(item.getEnrollEndTime()+":00"));
        //地址
        ((TextView) holder.getView(R.id.tvAddress)).setText(item.getMeetShortAddress());

        //封面
        Glide.with(getContext()).load(item.getPicPersonThumb()).into((ImageView) holder.getView(R.id.rvCover));

        //活动 activeId activeName
        if (StringUtil.isNotEmpty(item.getActiveId()) && StringUtil.isNotEmpty(item.getActiveName())) {
            ((TextView) holder.getView(R.id.tvActivity)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tvActivity)).setText("#"+item.getActiveName());
        }else{
            ((TextView) holder.getView(R.id.tvActivity)).setVisibility(View.GONE);
        }

        //判断是否同意
        if (((TextView) holder.getView(R.id.tvAgree)).getTag(R.id.tvAgree) == null) {
            ((TextView) holder.getView(R.id.tvAgree)).setTag(R.id.tvAgree, ((TextView) holder.getView(R.id.tvAgree)).getTextColors());
        }
        // The button's original text colors are cached as a tag on the first bind of each view, so
        // status 1 can restore them after a recycled view was turned green. A null status throws
        // NullPointerException here, and any status other than 1 to 3 leaves the recycled view's
        // previous look.
        switch (item.getMeetStatus()){
            // Status 1 is the only clickable state, and it restores the cached default colors.
            case "1"://同意
                ((TextView) holder.getView(R.id.tvAgree)).setText("同意");
                ((TextView) holder.getView(R.id.tvAgree)).setTextColor((ColorStateList) ((TextView) holder.getView(R.id.tvAgree)).getTag(R.id.tvAgree));
                ((TextView) holder.getView(R.id.tvAgree)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_20dp_red_whole));
                ((TextView) holder.getView(R.id.tvAgree)).setClickable(true);
                break;
            // Status 2 uses a fixed green color resource and a green background, and disables
            // clicks.
            case "2"://已同意
                ((TextView) holder.getView(R.id.tvAgree)).setTextColor(getContext().getResources().getColor(R.color.base_green_FF00CC88));
                ((TextView) holder.getView(R.id.tvAgree)).setBackground(getContext().getDrawable(R.drawable.ease_shape_fillet_14dp_green_whole));
                ((TextView) holder.getView(R.id.tvAgree)).setText("已同意");
                ((TextView) holder.getView(R.id.tvAgree)).setClickable(false);
                break;
            // Status 3 sets no text color, so whatever color the previous bind of this recycled
            // view left stays in place.
            case "3"://已结束
                ((TextView) holder.getView(R.id.tvAgree)).setText("已结束");
                ((TextView) holder.getView(R.id.tvAgree)).setClickable(false);
                ((TextView) holder.getView(R.id.tvAgree)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_14dp_grey_whole));
                break;

        }

    }
}
