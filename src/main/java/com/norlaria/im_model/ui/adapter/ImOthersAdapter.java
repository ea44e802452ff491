/*
 * Binds each activity-match entry into an item_im_others row, filling the title, the "报名截止"
 * deadline, the address, the cover and the tvNextStep button. When the item has a user id, it is
 * compared with the first stored user model. The viewer's own activity gets an orange button.
 * Anyone else's activity is styled from meetStatus and attendFlag. The button text set in those
 * branches is always replaced afterwards by a label chosen from Constants.sex, so only their
 * colours and backgrounds last.
 */
package com.norlaria.im_model.ui.adapter;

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
import com.norlaria.im_model.R;

/**
 * 活动匹配
 */
public class ImOthersAdapter extends BaseQuickAdapter<ActivityOtherListBean.DataDTO.ContentDTO, BaseViewHolder> {

    public ImOthersAdapter() {
        super(R.layout.item_im_others);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityOtherListBean.DataDTO.ContentDTO item) {

        if (StringUtil.isNotEmpty(item.getMeetSex())){
            //标题
            AttendeeUtils.setAttendee(holder.getView(R.id.tvContent),item.getMeetSex(),item.getContent());
        }else {
            ((TextView) holder.getView(R.id.tvContent)).setText(item.getContent());
        }
        //截至时间
        ((TextView) holder.getView(R.id.tvDeadline)).setText("报名截止 "+TimeUtil.timeLeft(item.getEnrollEndTime() + ":00"));
        ((TextView) holder.getView(R.id.tvAddress)).setText(item.getMeetShortAddress());
        Glide.with(getContext()).load(item.getPicPersonThumb()).into((ImageView) holder.getView(R.id.rvCover));




        // With an empty item user id, tvNextStep is skipped entirely, keeping any styling and text
        // from a previous bind.
        if (StringUtil.isNotEmpty(item.getUserId())){
            // The returned instance is discarded; the call comes before the static dbService field
            // is read.
            HttpRouterSingleton.getInstance(1);
                BaseUserModel data = HttpRouterSingleton.dbService.userModelList().get(0);
            // The own-activity branch changes only the text and background, not the text colour.
            if (data.getUserId().equals(item.getUserId())){//自己的
                ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");
                ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.im_shape_fillet_24dp_orange_whole));
            }else {
                //报名状态：1-未报名；2-已报名；3-已结束
                if (StringUtil.isNotEmpty(item.getMeetStatus())){
                    switch (item.getMeetStatus()){
                        case "1"://未报名
                            // attendFlag is interpreted by BooleanBaseUtils.isBoolean. If it is
                            // false, the button gets the pink gradient selector with white text.
                            // If it is true, it takes the muted base_main-on-pink style that
                            // statuses "2" and "3" also use.
                            if (!BooleanBaseUtils.isBoolean(item.getAttendFlag())){
                                ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_pinkgradient_selecter));
                                ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                                ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");

                            }else {
                                //我已经打过招呼
                                ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");
                                ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                                ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_24dp_pink_two_whole));
                            }

                            break;
                        // Statuses "2" and "3" get identical styling, the same as an unregistered
                        // item whose attendFlag is already set.
                        case "2"://已报名
                            ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");
                            ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                            ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_24dp_pink_two_whole));
                            break;
                        case "3"://已结束
                            ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");
                            ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                            ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_shape_fillet_24dp_pink_two_whole));
                            break;
                        // Any other status leaves the button styling unchanged.
                        default:
                            break;
                    }
                }
            }

            // This runs for both the own and the other branch, overwriting the "打招呼" text. The
            // value of Constants.sex must equal "女" exactly to get btn_name_women; every other
            // value, including an empty one, gets btn_name_man.
            if (Constants.sex.equals("女")){
                ((TextView) holder.getView(R.id.tvNextStep)).setText(Constants.btn_name_women);
            }else {
                ((TextView) holder.getView(R.id.tvNextStep)).setText(Constants.btn_name_man);
            }
        }

    }
}
