/*
 * Binds each of the user's ongoing date posts into an item_party_date_ongoing row: the description
 * (styled through AttendeeUtils when a meet-sex value is present), the signup deadline and at most
 * one attendee. The attendee's avatar and name appear only when an attend user avatar is set;
 * otherwise the strip is hidden and a no-signup text is shown.
 */
package com.norlaria.party_model.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.party_model.R;

import java.util.ArrayList;
import java.util.List;

public class PartyDateOngoingAdapter extends BaseQuickAdapter<UserMyPublishCPPageBean.DataDTO.ContentDTO, BaseViewHolder> {

    public PartyDateOngoingAdapter() {
        super(R.layout.item_party_date_ongoing);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMyPublishCPPageBean.DataDTO.ContentDTO item) {
        if (StringUtil.isNotEmpty(item.getMeetSex())){
            AttendeeUtils.setAttendee((TextView) helper.getView(R.id.tvContent),item.getMeetSex(),item.getContent());
        }else {
            ((TextView) helper.getView(R.id.tvContent)).setText(item.getContent());
        }
        ((TextView) helper.getView(R.id.tvDeadline)).setText("报名截止 " + TimeUtil.timeLeft(item.getEnrollEndTime()+":00"));
        if (StringUtil.isNotEmpty(item.getAttendUserAvatar())) {//有人报名
            //头像集合
            PartyDateClassAcceptPhotoAdapter mAcceptPhotoAdapter = new PartyDateClassAcceptPhotoAdapter();
            // The single avatar is wrapped in a one-element list so the photo adapter's setList
            // can show it.
            List<String> attendAvatarList = new ArrayList<>();
            attendAvatarList.add(item.getAttendUserAvatar());//接单者头像
            mAcceptPhotoAdapter.setList(attendAvatarList);//参与者列表
            // Visibility is set in both branches because rows are recycled. The empty branch uses
            // INVISIBLE, so the strip keeps its space, unlike the GONE used in the ended adapter.
            helper.getView(R.id.rvEnrollment).setVisibility(View.VISIBLE);
            ((RecyclerView) helper.getView(R.id.rvEnrollment)).setAdapter(mAcceptPhotoAdapter);
            ((TextView) helper.getView(R.id.tvEnrollment)).setText("" + item.getAttendUserName());
        } else {
            //头像集合
            helper.getView(R.id.rvEnrollment).setVisibility(View.INVISIBLE);
            ((TextView) helper.getView(R.id.tvEnrollment)).setText("暂无人报名");
        }
    }
}
