/*
 * Binds each entry of the user's published dates into an item_party_date_class_accept row. The row
 * holds the description, an enrollment countdown, a nested strip of attendee avatars with a count,
 * and an audit badge. Each bind builds a new PartyDateClassAcceptPhotoAdapter for the strip. Rows
 * are recycled, so a badge left unset keeps the previous item's image.
 */
package com.norlaria.party_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.party_model.R;

//我的活动报名
public class PartyDateClassAcceptAdapter extends BaseQuickAdapter<UserMyPublishCPPageBean.DataDTO.ContentDTO, BaseViewHolder> {

    public PartyDateClassAcceptAdapter() {
        super(R.layout.item_party_date_class_accept);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMyPublishCPPageBean.DataDTO.ContentDTO item) {

        // The attendee-styled text is used only when meetSex passes isNotEmpty.
        if (StringUtil.isNotEmpty(item.getMeetSex())){
            // Attendee styling needs meetSex to pass isNotEmpty. Otherwise the plain content is
            // shown.
            AttendeeUtils.setAttendee(((TextView)holder.getView(R.id.tvContent)),item.getMeetSex(),item.getContent());
        }else {
            holder.setText(R.id.tvContent,item.getContent());
        }

        // The enrollment end time gets a ":00" suffix before TimeUtil.timeLeft computes the
        // remaining time shown after the deadline label.
        holder.setText(R.id.tvDeadline,"报名截止 "+ TimeUtil.timeLeft(item.getEnrollEndTime()+":00"));

        // The count comes from getAttendUserCnt, not the list size, so 3 avatars can sit beside
        // "5人报名". For a blank list the strip is set INVISIBLE, which keeps its space in the
        // layout, and the no-signups text is shown.
        if (!ListUtils.isBlank(item.getAttendAvatarList())){
            PartyDateClassAcceptPhotoAdapter partyDateClassAcceptPhotoAdapter = new PartyDateClassAcceptPhotoAdapter();
            partyDateClassAcceptPhotoAdapter.setList(item.getAttendAvatarList());
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setVisibility(View.VISIBLE);
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setAdapter(partyDateClassAcceptPhotoAdapter);
            holder.setText(R.id.tvEnrollment,item.getAttendUserCnt()+"人报名");

        }else {
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setVisibility(View.INVISIBLE);
            holder.setText(R.id.tvEnrollment,"暂无人报名");
        }


        //1 审核中 2通过 3拒绝
        if (StringUtil.isNotEmpty(item.getAuditStatus())){
            // Status "2" clears the badge by painting a transparent background. An empty status,
            // or a value other than "1" to "3", leaves the badge from the recycled row.
            switch (item.getAuditStatus()){
                case "1":
                    ((ImageView)holder.getView(R.id.tvLapse)).setBackground(getContext(). getDrawable(R.drawable.ic_party_in_review));
                    break;
                case "2":
                    ((ImageView)holder.getView(R.id.tvLapse)).setBackgroundColor(getContext().getResources().getColor(R.color.base_transparent));
                    break;
                case "3":
                    ((ImageView)holder.getView(R.id.tvLapse)).setBackground(getContext().getDrawable(R.drawable.ic_party_audit_failed));
                    break;
            }

        }


    }

}
