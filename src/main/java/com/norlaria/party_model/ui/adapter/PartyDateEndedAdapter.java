/*
 * Binds each of the user's ended date posts into an item_party_date_ended row. Each row gets the
 * description text, the signup deadline, an attendee avatar strip with a count, and a footer. The
 * footer depends on whether an attend user id is set. With that id, the row shows a single avatar,
 * the attend user's name in place of the count, the lvGift block and the ic_party_date2 icon;
 * without it, the whole avatar list, the tvLapse block and ic_party_date.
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

public class PartyDateEndedAdapter extends BaseQuickAdapter<UserMyPublishCPPageBean.DataDTO.ContentDTO, BaseViewHolder> {

    public PartyDateEndedAdapter() {
        super(R.layout.item_party_date_ended);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMyPublishCPPageBean.DataDTO.ContentDTO item) {
        // The meet-sex text only goes through AttendeeUtils when the value passes isNotEmpty;
        // otherwise the raw content is shown as is.
        if (StringUtil.isNotEmpty(item.getMeetSex())){
            AttendeeUtils.setAttendee((TextView) helper.getView(R.id.tvContent),item.getMeetSex(),item.getContent());
        }else {
            ((TextView) helper.getView(R.id.tvContent)).setText(item.getContent());
        }
        ((TextView) helper.getView(R.id.tvDeadline)).setText("报名截止 " + TimeUtil.timeLeft(item.getEnrollEndTime()+":00"));
        // The strip and count appear only when the avatar list is non-blank. Each branch sets the
        // strip's visibility both ways because recycled rows keep whatever state the previous item
        // left.
        if (!ListUtils.isBlank(item.getAttendAvatarList())) {
            //头像集合
            PartyDateClassAcceptPhotoAdapter mAcceptPhotoAdapter = new PartyDateClassAcceptPhotoAdapter();
            // With an attend user id the strip holds only that user's avatar, even when the list
            // has more entries; without one the whole list is used.
            if (StringUtil.isNotEmpty(item.getAttendUserId())) {
                mAcceptPhotoAdapter.addData(item.getAttendUserAvatar());//接单者头像
            } else {
                mAcceptPhotoAdapter.setList(item.getAttendAvatarList());//参与者列表
            }
            helper.getView(R.id.rvEnrollment).setVisibility(View.VISIBLE);
            ((RecyclerView) helper.getView(R.id.rvEnrollment)).setAdapter(mAcceptPhotoAdapter);
            ((TextView) helper.getView(R.id.tvEnrollment)).setText(item.getAttendUserCnt() + "人报名");//参与者个数
        } else {
            //头像集合
            helper.getView(R.id.rvEnrollment).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tvEnrollment)).setText("无人报名");
        }
        // This runs after the block above, so for a row with an attend user id the name set here
        // replaces the "N人报名" count text on tvEnrollment.
        if (StringUtil.isNotEmpty(item.getAttendUserId())) {
            helper.getView(R.id.lvGift).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvLapse).setVisibility(View.GONE);
            //头像集合
            ((ImageView) helper.getView(R.id.igEnrollment)).setBackground(getContext().getDrawable(R.drawable.ic_party_date2));
            ((TextView) helper.getView(R.id.tvEnrollment)).setText(item.getAttendUserName());
        } else {
            // lvGift and tvLapse are always set opposite to each other, so exactly one of them is
            // visible on every row.
            helper.getView(R.id.lvGift).setVisibility(View.GONE);
            helper.getView(R.id.tvLapse).setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.igEnrollment)).setBackground(getContext().getDrawable(R.drawable.ic_party_date));
        }
    }
}
