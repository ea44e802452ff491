/*
 * Turns each dating item into a row: content text, enrolment deadline, short address, an optional
 * activity tag and a thumbnail. Content styling is delegated to AttendeeUtils when a meet-sex
 * value is present. The enrolment end time gets ":00" appended before TimeUtil.timeLeft builds the
 * deadline text, so a value given to the minute gains a seconds field.
 */
package com.norlaria.mine_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.others.ActivityOtherListBean;
import com.norlaria.mine_model.R;

public class MineShareDateAdapter extends BaseQuickAdapter<ActivityOtherListBean.DataDTO.ContentDTO, BaseViewHolder> {
    public MineShareDateAdapter() {
        super(R.layout.item_mine_share_date);
    }
    @Override
    protected void convert(BaseViewHolder helper, ActivityOtherListBean.DataDTO.ContentDTO item) {
        // A meet-sex value passed through isNotEmpty hands styling of the content to
        // AttendeeUtils; otherwise the content is set as plain text.
        if (StringUtil.isNotEmpty(item.getMeetSex())){
            // AttendeeUtils receives the TextView, the meet-sex value and the content, and sets
            // the displayed text itself.
            AttendeeUtils.setAttendee((TextView) helper.getView(R.id.tvContent),item.getMeetSex(),item.getContent());
        }else {
            ((TextView) helper.getView(R.id.tvContent)).setText(item.getContent());
        }
        ((TextView) helper.getView(R.id.tvDeadline)).setText("报名截止 "+ TimeUtil.timeLeft(item.getEnrollEndTime()+":00"));
        ((TextView) helper.getView(R.id.tvAddress)).setText(item.getMeetShortAddress());
        // The "#" activity tag shows only when both the activity id and name pass isNotEmpty;
        // otherwise it is hidden.
        if (StringUtil.isNotEmpty(item.getActiveId())&&StringUtil.isNotEmpty(item.getActiveName())) {
            ((TextView) helper.getView(R.id.tvActivity)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tvActivity)).setText(("#") +item.getActiveName());
        }else {
            ((TextView) helper.getView(R.id.tvActivity)).setVisibility(View.GONE);
        }
        // The cover thumbnail is loaded at its natural size with no transform, unlike the circular
        // icons in the other adapters.
        Glide.with(getContext()).load(item.getPicPersonThumb())
                .into(((ImageView) helper.getView(R.id.rvCover)));
    }
}
