/*
 * Binds each entry of a user's attend page into item_party_act_wait: the content, styled through
 * AttendeeUtils when meetSex is set, the enrollment deadline, the user name and a nested list with
 * one avatar. The binding steps match PartyActHaveAdapter; only the layout differs.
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

public class PartyActWaitAdapter extends BaseQuickAdapter<UserMyAttendCPPageBean.DataDTO.ContentDTO, BaseViewHolder> {

    public PartyActWaitAdapter() {
        super(R.layout.item_party_act_wait);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserMyAttendCPPageBean.DataDTO.ContentDTO item) {
        if (StringUtil.isNotEmpty(item.getMeetSex())) {
            // With meetSex present, the text combines meetSex and the content; otherwise only the
            // content is set.
            AttendeeUtils.setAttendee(((TextView) holder.getView(R.id.tvContent)), item.getMeetSex(), item.getContent());
        } else {
            ((TextView) holder.getView(R.id.tvContent)).setText(item.getContent());
        }
        //报名截止：
        ((TextView) holder.getView(R.id.tvDeadline)).setText("报名截止 " + TimeUtil.timeLeft(item.getEnrollEndTime() + ":00"));
        //用户名
        ((TextView) holder.getView(R.id.tvEnrollment)).setText(item.getUserName() + "");
        //已报名头像
        if (StringUtil.isNotEmpty(item.getUserAvatar())) {
            // Each bind attaches a new one-item adapter, so a recycled row never shows an earlier
            // entry's avatar list; without an avatar the list is made INVISIBLE and keeps its
            // layout space.
            PartyDateClassAcceptPhotoAdapter adapter = new PartyDateClassAcceptPhotoAdapter();
            List<String> list = new ArrayList<>();
            list.add(item.getUserAvatar());
            adapter.setList(list);
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setVisibility(View.VISIBLE);
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setAdapter(adapter);
        } else {
            ((RecyclerView) holder.getView(R.id.rvEnrollment)).setVisibility(View.INVISIBLE);
        }
    }
}
