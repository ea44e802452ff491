/*
 * Binds each List2DTO entry into an item_im_date row with the same title, deadline, address and
 * cover fields as the activity list, but the deadline is prefixed "报名截止 ". The tvAgree button
 * follows meetStatus: "1" is a clickable red "同意", "2" is decided by comparing the item's
 * attendUserCode with the userIds string given to the constructor, and "3" is a grey "已结束". Unlike
 * the other list, no database read happens here.
 */
package com.norlaria.im_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.im.ActivityGetIMCoupleActivityListBean;
import com.norlaria.im_model.R;

public class ChatDateAdapter extends BaseQuickAdapter<ActivityGetIMCoupleActivityListBean.DataDTO.List2DTO, BaseViewHolder> {
    /**
     * Set only in the constructor and read only by the status "2" branch.
     */
    private String userIds;
    public ChatDateAdapter(String userIds) {
        super(R.layout.item_im_date);
        this.userIds=userIds;
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityGetIMCoupleActivityListBean.DataDTO.List2DTO item) {
        //标题
        if (StringUtil.isNotEmpty(item.getMeetSex())){
            AttendeeUtils.setAttendee(holder.getView(R.id.tvContent),item.getMeetSex(),item.getContent());

        }else {
            ((TextView) holder.getView(R.id.tvContent)).setText(""+item.getContent());
        }
        //截至时间
        ((TextView) holder.getView(R.id.tvDeadline)).setText("报名截止 "+""+TimeUtil.timeLeft(item.getEnrollEndTime() + ":00"));
        ((TextView) holder.getView(R.id.tvAddress)).setText(""+item.getMeetShortAddress());
        // The image request uses the adapter's own context, so it follows that context's
        // lifecycle.
        Glide.with(getContext()).load(item.getPicPersonThumb()).into((ImageView) holder.getView(R.id.rvCover));

        // Empty or unknown statuses leave tvAgree exactly as the previous bind left it.
        if (StringUtil.isNotEmpty(item.getMeetStatus())){
            switch (item.getMeetStatus()){
                // Status 1 sets text, text colour, background and clickability.
                case "1"://同意按钮
                    ((TextView) holder.getView(R.id.tvAgree)).setText("同意");
                    ((TextView) holder.getView(R.id.tvAgree)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                    ((TextView) holder.getView(R.id.tvAgree)).setClickable(true);
                    ((TextView) holder.getView(R.id.tvAgree)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_20dp_red_whole));
                    break;
                case "2"://已同意
                    // With an empty attendUserCode, the text, colour and background are not
                    // changed; only the clickable flag below is applied.
                    if (StringUtil.isNotEmpty(item.getAttendUserCode())){
                        // For example, with userIds "A", an item coded "A" shows green "已同意",
                        // while one coded "B" shows a white "同意" on grey. Both are then made
                        // unclickable.
                        if (item.getAttendUserCode().equals(userIds)){
                            ((TextView) holder.getView(R.id.tvAgree)).setTextColor(getContext().getResources().getColor(R.color.base_green_FF00CC88));
                            ((TextView) holder.getView(R.id.tvAgree)).setBackground(getContext().getDrawable(R.drawable.im_shape_fillet_14dp_green_whole));
                            ((TextView) holder.getView(R.id.tvAgree)).setText("已同意");
                        }else {
                            ((TextView) holder.getView(R.id.tvAgree)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                            ((TextView) holder.getView(R.id.tvAgree)).setBackground(getContext().getDrawable(R.drawable.im_shape_fillet_14dp_grey_whole));
                            ((TextView) holder.getView(R.id.tvAgree)).setText("同意");
                        }

                    }
                    ((TextView) holder.getView(R.id.tvAgree)).setClickable(false);
                    break;
                // Status 3 sets no text colour, so the colour from an earlier bind of this view
                // remains.
                case "3"://已结束按钮
                    ((TextView) holder.getView(R.id.tvAgree)).setText("已结束");
                    ((TextView) holder.getView(R.id.tvAgree)).setClickable(false);
                    ((TextView) holder.getView(R.id.tvAgree)).setBackground(getContext().getDrawable(R.drawable.im_shape_fillet_14dp_grey_whole));
                    break;
            }
        }

    }
}
