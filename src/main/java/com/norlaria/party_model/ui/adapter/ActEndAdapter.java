/*
 * Binds each ContentDTO entry to an item_party_act_end row. The row shows the content text, an
 * enrollment-deadline countdown, the user's name and that user's avatar as a one-image list. ":00"
 * is appended to the end time before TimeUtil.timeLeft parses it, so a value ending in 18:30 is
 * passed as 18:30:00.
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
import com.norlaria.http_model.bean.user.UserMyAttendCPPageBean;
import com.norlaria.party_model.R;

import java.util.ArrayList;
import java.util.List;

public class ActEndAdapter extends BaseQuickAdapter<UserMyAttendCPPageBean.DataDTO.ContentDTO, BaseViewHolder> {
    public ActEndAdapter() {
        super(R.layout.item_party_act_end);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMyAttendCPPageBean.DataDTO.ContentDTO item) {
        if(StringUtil.isNotEmpty(item.getMeetSex())){
            TextView textView = holder.getView(R.id.tvContent);
            // When a meet-sex value is present, AttendeeUtils formats the content with it;
            // otherwise the plain content is set.
            AttendeeUtils.setAttendee(textView,item.getMeetSex(),item.getContent());
        }else{
            //填充
            ((TextView) holder.getView(R.id.tvContent)).setText(item.getContent());
        }


        //截止时间
        ((TextView) holder.getView(R.id.tvDeadline)).setText("报名截止 "+ TimeUtil.timeLeft(item.getEnrollEndTime()+":00"));

        //参与人
        //填充
        ((TextView) holder.getView(R.id.tvEnrollment)).setText(""+item.getUserName());
        // A non-empty avatar gets a fresh single-item PartyDateClassAcceptPhotoAdapter on every
        // bind. Without an avatar the list is made INVISIBLE rather than GONE, so the row keeps
        // its height.
        if (StringUtil.isNotEmpty(item.getUserAvatar())) {
            //设置大头像
            PartyDateClassAcceptPhotoAdapter adapter = new PartyDateClassAcceptPhotoAdapter();
            List<String> list = new ArrayList<>();
            list.add(item.getUserAvatar());
            adapter.setList(list);
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setVisibility(View.VISIBLE);
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setAdapter(adapter);
        }else{//添加占位
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setVisibility(View.INVISIBLE);
        }

    }
}
