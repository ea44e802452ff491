/*
 * Binds PartyRecommendBean.DataDTO items into item_party_recommend rows. Each convert call sets
 * the online indicator, the author's gender styling, age and address, the distance and the
 * description. It then loads the cover, deadline, avatar and a fixed circular love icon, and
 * finally styles tvNextStep. An item counts as the user's own when its userId matches the
 * BaseUserModel passed at construction. When the cover, deadline or avatar is absent, its view is
 * cleared so a reused row shows nothing stale, and the button text is finally overwritten from
 * Constants.sex.
 */
package com.norlaria.party_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.BooleanBaseUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.http_model.bean.others.PartyRecommendBean;
import com.norlaria.party_model.R;

/**
 * 推荐
 */
public class PartyRecommendAdapter extends BaseQuickAdapter<PartyRecommendBean.DataDTO, BaseViewHolder> {
    /**
     * This stays null when the constructor gets null, and convert then treats no item as the
     * user's own.
     */
    private BaseUserModel mBaseUserModel;
    /**
     * This shares item_party_recommend with PartyRecommendTwoAdapter, so both adapters bind the
     * same view ids.
     */
    public PartyRecommendAdapter(BaseUserModel baseUserModel) {
        super(R.layout.item_party_recommend);
        if (baseUserModel!=null){
            mBaseUserModel=baseUserModel;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyRecommendBean.DataDTO item) {
        //设置在线状态
        if (StringUtil.isNotEmpty(item.getOnlineStatus())){
            // Only "online" and "offline" change lvStealth. Any other non-empty status keeps the
            // visibility the reused view already had, and an empty or null status skips the
            // switch.
            switch (item.getOnlineStatus()){
                case "online":
                    ((LinearLayout) helper.getView(R.id.lvStealth)).setVisibility(View.VISIBLE);
                    break;
                case "offline":
                    ((LinearLayout) helper.getView(R.id.lvStealth)).setVisibility(View.GONE);
                    break;
            }
        }
        //设置性别和位置
        if (item.getAuthorInfo()!=null){
            if (item.getAuthorInfo().getSex()!=null){
                // Only the exact literal "男" gets the blue age color, boy icon and blue frame.
                // Every other non-null sex, including empty text, falls to the girl styling, and a
                // null authorInfo or sex leaves all three views as they were.
                if (item.getAuthorInfo().getSex().equals("男")){
                    ((TextView)helper.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_blue_FF1A8CFF));
                    ((ImageView)helper.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_boy));
                    ((RelativeLayout)helper.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
                }else {
                    ((TextView)helper.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                    ((ImageView)helper.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_girl));
                    ((RelativeLayout)helper.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
                }
            }
        }
        // Appending an empty string turns the age into text, so setText receives a CharSequence.
        // An empty or null address clears tvPlace rather than keeping a reused row's value.
        if (item.getAuthorInfo()!=null){
            ((TextView)helper.getView(R.id.tvAge)).setText(item.getAuthorInfo().getAge()+"");
            if (StringUtil.isNotEmpty(item.getAuthorInfo().getAddress())){
                ((TextView)helper.getView(R.id.tvPlace)).setText(item.getAuthorInfo().getAddress());
            }else {
                ((TextView)helper.getView(R.id.tvPlace)).setText("");
            }
        }


        //设置距离
        ((TextView)helper.getView(R.id.tvKilometers)).setText(StringUtil.kilometers(item.getDistance()));
        if (StringUtil.isNotEmpty(item.getMeetSex())){
            AttendeeUtils.setAttendee((TextView)helper.getView(R.id.tvContent),item.getMeetSex(),item.getContent());
        }else {
            ((TextView)helper.getView(R.id.tvContent)).setText(item.getContent());
        }
        // The cover and deadline load only when their values are present. When they are absent,
        // the recycled views are cleared.
        if (StringUtil.isNotEmpty(item.getPicPersonThumb())){
            // Glide scoped to the application context follows the application's lifecycle rather
            // than the screen's.
            Glide.with(getContext().getApplicationContext()).load(item.getPicPersonThumb()).into((ImageView)helper.getView(R.id.rvCover));
        }else {
            // clear cancels any earlier request still aimed at this reused ImageView, so a late
            // load from a previous item cannot land here after the drawable is set to null.
            Glide.with(getContext().getApplicationContext()).clear((ImageView)helper.getView(R.id.rvCover));
            ((ImageView)helper.getView(R.id.rvCover)).setImageDrawable(null);
        }
        if (StringUtil.isNotEmpty(item.getEnrollEndTime())){
            ((TextView)helper.getView(R.id.tvDeadline)).setText("报名截止 "+ TimeUtil.timeLeft(item.getEnrollEndTime()+":00"));
        }else {
            ((TextView)helper.getView(R.id.tvDeadline)).setText("");
        }if (item.getAuthorInfo()!=null&&StringUtil.isNotEmpty(item.getAuthorInfo().getAvatar())){
            // The avatar is decoded at the pixel size DensityUtil.dip2px gives for 50dp and then
            // cropped by GlideCircleTransform. It needs both a non-null authorInfo and a non-empty
            // avatar, and the && short-circuits so getAvatar is never called on a null authorInfo.
            Glide.with(getContext().getApplicationContext()).load(item.getAuthorInfo().getAvatar())
                    .override(DensityUtil.dip2px(getContext(),50f))
                    .transform(new GlideCircleTransform(getContext()))
                    .into((ImageView)helper.getView(R.id.ivPicture));
        }else {
            Glide.with(getContext().getApplicationContext()).clear((ImageView)helper.getView(R.id.ivPicture));
            ((ImageView)helper.getView(R.id.ivPicture)).setImageDrawable(null);
        }
        // The love icon is a local drawable, but it still goes through Glide on each bind so it
        // gets the same 50dp override and circular crop as the avatar.
        Glide.with(getContext().getApplicationContext()).load(getContext().getResources().getDrawable(R.drawable.ic_party_picture_love))
                .override(DensityUtil.dip2px(getContext(),50f))
                .transform(new GlideCircleTransform(getContext()))
                .into((ImageView)helper.getView(R.id.ivLove));
        //设置按钮状态
        if (mBaseUserModel!=null&&mBaseUserModel.getUserId().equals(item.getUserId())){
            ((TextView) helper.getView(R.id.tvNextStep)).setText("打招呼");
            ((TextView) helper.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.white));
            ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_grey_whole));
        }else {
            // Own items, where mBaseUserModel is set and the userIds are equal, took the grey
            // branch above. For the rest, a null or empty meetStatus falls to the pink gradient
            // with white text, the same look as a status whose attendFlag check fails.
            if (StringUtil.isNotEmpty(item.getMeetStatus())){
                // Statuses 1, 2 and 3 get identical styling keyed on attendFlag. Any other value
                // leaves the button's colors and background unchanged from the reused view.
                switch (item.getMeetStatus()){
                    case "1":
                    case "2":
                        // When isBoolean(attendFlag) holds, the button gets the pink outline with
                        // base_main text; otherwise it gets the gradient selector with white text.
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
            }else {
                ((TextView) helper.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_pinkgradient_selecter));
                ((TextView) helper.getView(R.id.tvNextStep)).setText("打招呼");
                ((TextView) helper.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_white));
            }
        }
        // This runs after the status branches, so the text always ends as btn_name_women for "女"
        // and as btn_name_man otherwise. Because equals is called on Constants.sex, that value
        // must be non-null.
        if (Constants.sex.equals("女")){
            ((TextView) helper.getView(R.id.tvNextStep)).setText(Constants.btn_name_women);
        }else {
            ((TextView) helper.getView(R.id.tvNextStep)).setText(Constants.btn_name_man);
        }
    }
}
