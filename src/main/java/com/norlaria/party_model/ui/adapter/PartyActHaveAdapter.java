/*
 * Binds each entry of a user's attend page into item_party_act_have. The content is styled through
 * AttendeeUtils when meetSex is present, and the rows also show a remaining-time deadline, the
 * user name and a nested list holding one avatar. Each row that has an avatar gets a new
 * PartyDateClassAcceptPhotoAdapter attached to rvEnrollment.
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

public class PartyActHaveAdapter extends BaseQuickAdapter<UserMyAttendCPPageBean.DataDTO.ContentDTO, BaseViewHolder> {

    public PartyActHaveAdapter() {
        super(R.layout.item_party_act_have);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMyAttendCPPageBean.DataDTO.ContentDTO item) {
        //标题 meetSex
        if (StringUtil.isNotEmpty(item.getMeetSex())) {
            // AttendeeUtils builds tvContent from meetSex plus the content; without meetSex the
            // plain content is shown.
            AttendeeUtils.setAttendee(((TextView) holder.getView(R.id.tvContent)), item.getMeetSex(), item.getContent());
        } else {
            ((TextView) holder.getView(R.id.tvContent)).setText(item.getContent());
        }
        //报名截止
        ((TextView) holder.getView(R.id.tvDeadline)).setText("报名截止 " + TimeUtil.timeLeft(item.getEnrollEndTime() + ":00"));
        //用户名
        ((TextView) holder.getView(R.id.tvEnrollment)).setText(item.getUserName() + "");
        //已报名头像
        if (StringUtil.isNotEmpty(item.getUserAvatar())) {
            // A new inner adapter is built on each bind, so recycled rows share no list state;
            // without an avatar the list is made INVISIBLE, which keeps its space in the layout.
            PartyDateClassAcceptPhotoAdapter adapter = new PartyDateClassAcceptPhotoAdapter();
            List<String> list = new ArrayList<>();
            list.add(item.getUserAvatar());
            // The inner list holds exactly one element, the entry's own avatar URL.
            adapter.setList(list);
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setVisibility(View.VISIBLE);
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setAdapter(adapter);
        } else {
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setVisibility(View.INVISIBLE);
        }
    }
}
