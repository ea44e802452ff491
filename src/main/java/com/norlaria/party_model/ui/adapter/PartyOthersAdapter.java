/*
 * Binds one ActivityOtherListBean content item to each item_party_others row through
 * BaseQuickAdapter, which calls convert for every position. Each bind fills the description, the
 * cover and the enrolment deadline. It then styles the tvNextStep button: an item whose userId
 * matches the first user row in the local database gets one look, and the rest are styled by
 * meetStatus and attendFlag. The button text is set last from Constants.sex, so the status
 * branches decide only its colors and background.
 */
package com.norlaria.party_model.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.BooleanBaseUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.others.ActivityOtherListBean;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;

import java.util.List;

/**
 * 其他
 */
public class PartyOthersAdapter extends BaseQuickAdapter<ActivityOtherListBean.DataDTO.ContentDTO, BaseViewHolder> {

    /**
     * This only fixes the row layout; the list of items reaches the BaseQuickAdapter base class
     * separately.
     */
    public PartyOthersAdapter() {
        super(R.layout.item_party_others);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityOtherListBean.DataDTO.ContentDTO item) {
        // isNotEmpty is used as a "has text" test here: when meetSex is set, AttendeeUtils formats
        // the content together with it, otherwise the raw content is shown.
        if (StringUtil.isNotEmpty(item.getMeetSex())){
            AttendeeUtils.setAttendee((TextView) helper.getView(R.id.tvContent),item.getMeetSex(),item.getContent());
        }else {
            ((TextView) helper.getView(R.id.tvContent)).setText(item.getContent());
        }

        // Glide is scoped to the adapter's context, so the request follows that context's
        // lifecycle. The deadline text appends ":00" to enrollEndTime before TimeUtil.timeLeft
        // reads it.
        Glide.with(getContext()).load(item.getPicPersonThumb()).into((ImageView) helper.getView(R.id.rvCover));
        ((TextView) helper.getView(R.id.tvDeadline)).setText("报名截止 "+ TimeUtil.timeLeft(item.getEnrollEndTime()+":00"));

        //设置按钮状态
        HttpRouterSingleton.getInstance(1);
        // Index 0 of this list is taken as the current user, so at least one stored user row must
        // exist before any row binds. getInstance(1) above runs before the static dbService is
        // read.
        List<BaseUserModel> list = HttpRouterSingleton.dbService.userModelList();
        // An item whose userId matches that first user gets the grey button with white text and
        // skips the status switch entirely.
        if (list.get(0).getUserId().equals(item.getUserId())){
            ((TextView) helper.getView(R.id.tvNextStep)).setText("打招呼");
            ((TextView) helper.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.white));
            ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_grey_whole));
        }else {
            // Switching on a null String throws NullPointerException, so meetStatus must be
            // non-null here. A value other than 1, 2 or 3 leaves the button's colors and
            // background as the reused view last had them.
            switch (item.getMeetStatus()){
                case "1":
                case "2":
                    // Statuses 1, 2 and 3 are styled the same way. When isBoolean(attendFlag)
                    // holds, the button gets the pink outline with base_main text; otherwise it
                    // gets the pink gradient selector with white text.
                    if (BooleanBaseUtils.isBoolean(item.getAttendFlag())){
                        ((TextView) helper.getView(R.id.tvNextStep)).setText("打招呼");
                        ((TextView) helper.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                        ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                    }else {
                        ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_pinkgradient_selecter));
                        ((TextView) helper.getView(R.id.tvNextStep)).setText("打招呼");
                        ((TextView) helper.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                    }
                    break;
                case "3":
                    if (BooleanBaseUtils.isBoolean(item.getAttendFlag())){
                        ((TextView) helper.getView(R.id.tvNextStep)).setText("打招呼");
                        ((TextView) helper.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                        ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                    }else {
                        ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_pinkgradient_selecter));
                        ((TextView) helper.getView(R.id.tvNextStep)).setText("打招呼");
                        ((TextView) helper.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                    }
                    break;
            }
        }

        // This runs after every branch above, so the button text always ends as btn_name_women
        // when Constants.sex is "女" and as btn_name_man otherwise, replacing the "打招呼" set
        // earlier.
        if (Constants.sex.equals("女")){
            ((TextView) helper.getView(R.id.tvNextStep)).setText(Constants.btn_name_women);
        }else {
            ((TextView) helper.getView(R.id.tvNextStep)).setText(Constants.btn_name_man);
        }
    }
}
