/*
 * Renders each published meetup post as a card. The card shows the content text with its field
 * labels coloured, relative publish and deadline times, a nested two-column grid of enrolled
 * users, a "view all" toggle and a status badge. Each bind builds a fresh
 * NewPartyDateClassAcceptPhotoAdapter for the enrolment grid. Every view is set on both sides of
 * each condition so that recycled cards do not show stale state, except the status badge described
 * below.
 */
package com.norlaria.party_model.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.user.UserMyPublishCPPageBean;
import com.norlaria.party_model.R;

import java.util.List;

public class NewPartyDateClassAcceptAdapter extends BaseQuickAdapter<UserMyPublishCPPageBean.DataDTO.ContentDTO, BaseViewHolder> {


    public NewPartyDateClassAcceptAdapter() {
        super(R.layout.item_new_party_date_class_accept);
    }

    private OnItemAdapterOnclick onItemAdapterOnclick;

    public void setOnItemAdapterOnclick(OnItemAdapterOnclick onItemAdapterOnclick) {
        this.onItemAdapterOnclick = onItemAdapterOnclick;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMyPublishCPPageBean.DataDTO.ContentDTO item) {
        // When meetSex is non-empty, AttendeeUtils writes the formatted text into the view;
        // otherwise the raw content is shown.
        if (StringUtil.isNotEmpty(item.getMeetSex())) {
            AttendeeUtils.setAttendee((TextView) helper.getView(R.id.tvContent), item.getMeetSex(), item.getContent());
        } else {
            ((TextView) helper.getView(R.id.tvContent)).setText(item.getContent());
        }
        // The text is read back from the view so that the colour spans below apply to whatever
        // AttendeeUtils produced.
        String text = ((TextView) helper.getView(R.id.tvContent)).getText().toString();

        // Colour the field labels inside the content text
        SpannableString spannableString = new SpannableString(text);
        // Each span length equals its label's character count, including the full-width colon: 5,
        // 5 and 6. indexOf colours only the first occurrence of each label.
        if (text.contains("相约期望：")) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9E1A0C0A")),
                    text.indexOf("相约期望："),
                    text.indexOf("相约期望：") + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (text.contains("去做什么：")) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9E1A0C0A")),
                    text.indexOf("去做什么："),
                    text.indexOf("去做什么：") + 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (text.contains("赴约者类型：")) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9E1A0C0A")),
                    text.indexOf("赴约者类型："),
                    text.indexOf("赴约者类型：") + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // This shorter label also matches inside the first label, so occurrences that are part
        // of the first label are skipped and the first standalone one is coloured.
        int expectIndex = text.indexOf("期望：");
        // For example, in "相约期望：A 期望：B" the first match is at 2 and is preceded by "相约", so the
        // search resumes at 3 and finds 7. That match is not preceded by "相约", so characters 7 to
        // 10 are coloured. A result of -1 also ends the loop, because it fails the >= 2 test.
        while (expectIndex >= 2 && text.startsWith("相约", expectIndex - 2)) {
            expectIndex = text.indexOf("期望：", expectIndex + 1);
        }
        if (expectIndex >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9E1A0C0A")),
                    expectIndex,
                    expectIndex + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) helper.getView(R.id.tvContent)).setText(spannableString);
        ((TextView) helper.getView(R.id.tvCreateTime)).setText("发布于 " + TimeUtil.timeAgo(item.getCreateDate()));
        ((TextView) helper.getView(R.id.tvDeadline)).setText("报名截止 " + TimeUtil.timeLeft(item.getEnrollEndTime() + ":00"));
        List<UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo> attendUserInfoBos = item.getAttendUserInfoBos();
        // A null or empty attendee list hides the grid and shows the lvNoData placeholder instead.
        if (attendUserInfoBos != null && item.getAttendUserInfoBos().size() != 0) {
            // A new nested adapter and GridLayoutManager are created on every bind, so the grid
            // always reflects the current item's attendees.
            NewPartyDateClassAcceptPhotoAdapter newPartyDateClassAcceptPhotoAdapter = new NewPartyDateClassAcceptPhotoAdapter();
            newPartyDateClassAcceptPhotoAdapter.setList(item.getAttendUserInfoBos());
            ((RecyclerView) helper.getView(R.id.rvEnrollment)).setVisibility(View.VISIBLE);
            ((RecyclerView) helper.getView(R.id.rvEnrollment)).setLayoutManager(new GridLayoutManager(getContext(), 2));
            ((RecyclerView) helper.getView(R.id.rvEnrollment)).setAdapter(newPartyDateClassAcceptPhotoAdapter);
            helper.getView(R.id.lvNoData).setVisibility(View.GONE);
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        } else {
            ((RecyclerView) helper.getView(R.id.rvEnrollment)).setVisibility(View.GONE);
            helper.getView(R.id.lvNoData).setVisibility(View.VISIBLE);
            // The divider is hidden here and shown again in the other branch.
            helper.getView(R.id.line).setVisibility(View.GONE);
        }

        // attendNum must be numeric text when non-empty, or Integer.valueOf throws a
        // NumberFormatException. For example, "5" shows the pager row and "4" hides it.
        if (StringUtil.isNotEmpty(item.getAttendNum()) && Integer.valueOf(item.getAttendNum()) > 4) {
            helper.getView(R.id.lyPage).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.lyPage).setVisibility(View.GONE);
        }
        // When expanded, the arrow is turned 180 degrees. The collapsed branch resets it to 0, so
        // a recycled card does not keep a flipped arrow.
        if (item.isAll()) {
            ((TextView) helper.getView(R.id.tvAll)).setText("收起");
            (helper.getView(R.id.ivAll)).setRotation(180);
        } else {
            ((TextView) helper.getView(R.id.tvAll)).setText("查看全部");
            if ((helper.getView(R.id.ivAll)).getRotation() == 180) {
                (helper.getView(R.id.ivAll)).setRotation(0);
            }
        }

        // Status "1" shows "进行中" unless auditStatus is "3", in which case it shows "审核失败"; "2"
        // shows "已过期" and "3" shows "已取消". An empty status, or any other value, leaves the badge
        // as it was last bound.
        if (StringUtil.isNotEmpty(item.getCoupleStatus())) {
            switch (item.getCoupleStatus()) {
                case "1":
                    if (StringUtil.isNotEmpty(item.getAuditStatus()) && item.getAuditStatus().equals("3")) {
                        ((TextView) helper.getView(R.id.status)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_6dp_grey_whole));
                        ((TextView) helper.getView(R.id.status)).setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A61));
                        ((TextView) helper.getView(R.id.status)).setText("审核失败");
                    } else {
                        ((TextView) helper.getView(R.id.status)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_6dp_pink_whole));
                        ((TextView) helper.getView(R.id.status)).setTextColor(getContext().getResources().getColor(R.color.base_red_FF3D57));
                        ((TextView) helper.getView(R.id.status)).setText("进行中");
                    }

                    break;
                case "2":
                    ((TextView) helper.getView(R.id.status)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_6dp_grey_whole));
                    ((TextView) helper.getView(R.id.status)).setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A61));
                    ((TextView) helper.getView(R.id.status)).setText("已过期");
                    break;
                case "3":
                    ((TextView) helper.getView(R.id.status)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_6dp_grey_whole));
                    ((TextView) helper.getView(R.id.status)).setTextColor(getContext().getResources().getColor(R.color.base_gray_1A0C0A61));
                    ((TextView) helper.getView(R.id.status)).setText("已取消");
                    break;
            }
        }

    }

    /**
     * A callback type for long presses that carries the item, its position, one attendee and an
     * integer type.
     */
    public interface OnItemAdapterOnclick {

        void onLongClick(View view, UserMyPublishCPPageBean.DataDTO.ContentDTO item, int position, UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo attendUserInfo, int type);

    }
}
