/*
 * Binds each couple-activity entry of type List1DTO into an item_im_date_act row. Each row gets a
 * title, the time left until the enroll end time, a short address and a Glide cover thumbnail. The
 * tvAgree badge is then styled by meetStatus. Only status "2" checks who is looking: it reads the
 * first user model from HttpRouterSingleton.dbService and compares it with the item's attendee.
 * BaseQuickAdapter calls convert for every row it binds, so all state is read fresh on each bind.
 */
package com.norlaria.im_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.im.ActivityGetIMCoupleActivityListBean;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.im_model.R;

public class ChatDateActAdapter extends BaseQuickAdapter<ActivityGetIMCoupleActivityListBean.DataDTO.List1DTO, BaseViewHolder> {
    public ChatDateActAdapter() {
        super(R.layout.item_im_date_act);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityGetIMCoupleActivityListBean.DataDTO.List1DTO item) {

        // StringUtil.isNotEmpty is used here as a "has a value" test: when meetSex is present the
        // title goes through AttendeeUtils, otherwise the raw content is shown.
        if (StringUtil.isNotEmpty(item.getMeetSex())){
            //标题
            AttendeeUtils.setAttendee(holder.getView(R.id.tvContent),item.getMeetSex(),item.getContent());
        }else {
            ((TextView) holder.getView(R.id.tvContent)).setText(item.getContent());
        }
        //截至时间
        ((TextView) holder.getView(R.id.tvDeadline)).setText(""+TimeUtil.timeLeft(item.getEnrollEndTime() + ":00"));
        ((TextView) holder.getView(R.id.tvAddress)).setText(""+item.getMeetShortAddress());
        // The image request is tied to the application context rather than the row's context, so
        // it is not cancelled with the host screen.
        Glide.with(getContext().getApplicationContext()).load(item.getPicPersonThumb()).into((ImageView) holder.getView(R.id.rvCover));

        // If meetStatus is empty or not "1", "2" or "3", tvAgree is not touched, so a recycled row
        // keeps whatever the last bind set.
        if (StringUtil.isNotEmpty(item.getMeetStatus())){
            switch (item.getMeetStatus()){
                // Status 1 leaves clickability as it was, while statuses 2 and 3 both set it to
                // false.
                case "1"://等待中
                    ((TextView) holder.getView(R.id.tvAgree)).setText("等待中...");
                    ((TextView) holder.getView(R.id.tvAgree)).setTextColor(getContext().getResources().getColor(R.color.base_pink_FFFF3D57));
                    ((TextView) holder.getView(R.id.tvAgree)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_20dp_pink_whole));
                    break;
                case "2"://已同意
                    // The returned instance is discarded; the call runs before the static
                    // dbService field is read on the next line.
                    HttpRouterSingleton.getInstance(1);
                    // The first stored user model is the one compared with the item's attendee.
                    BaseUserModel data = HttpRouterSingleton.dbService.userModelList().get(0);
                    // Only the attendee sees the green "已同意" badge. Any other viewer gets the same
                    // pink waiting badge as status 1, and both cases then disable clicks.
                    if (data.getUserId().equals(item.getAttendUserId())){
                        ((TextView) holder.getView(R.id.tvAgree)).setText("已同意");
                        ((TextView) holder.getView(R.id.tvAgree)).setTextColor(getContext().getResources().getColor(R.color.base_green_FF00CC88));
                        ((TextView) holder.getView(R.id.tvAgree)).setBackground(getContext().getDrawable(R.drawable.im_shape_fillet_14dp_green_whole));
                    }else {
                        ((TextView) holder.getView(R.id.tvAgree)).setText("等待中...");
                        ((TextView) holder.getView(R.id.tvAgree)).setTextColor(getContext().getResources().getColor(R.color.base_pink_FFFF3D57));
                        ((TextView) holder.getView(R.id.tvAgree)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_20dp_pink_whole));
                    }
                    ((TextView) holder.getView(R.id.tvAgree)).setClickable(false);
                    break;
                // Ended rows show white text on a grey background and cannot be clicked.
                case "3"://已结束按钮
                    ((TextView) holder.getView(R.id.tvAgree)).setText("已结束");
                    ((TextView) holder.getView(R.id.tvAgree)).setClickable(false);
                    ((TextView) holder.getView(R.id.tvAgree)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                    ((TextView) holder.getView(R.id.tvAgree)).setBackground(getContext().getDrawable(R.drawable.im_shape_fillet_14dp_grey_whole));
                    break;
            }
        }


    }
}
