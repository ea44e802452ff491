/*
 * Binds a list with three item types, each registered to its own layout in the constructor, and
 * convert picks a branch from each item's getItemType. Type 0 rows show a party card: online
 * state, the author's sex, age and place, distance, content, cover, deadline, avatar, a
 * just-online tag and an action button. Type 1 rows show a header whose text depends on the flag
 * stored by setShow. Type 2 rows show up to five round avatars from the item's image list. The
 * stored user model styles the action button for rows whose userId matches it, and the button's
 * text finally comes from Constants according to Constants.sex.
 */
package com.norlaria.party_model.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * convert binds nothing for an item whose type is not 0, 1 or 2.
 */
public class NewPartyRecommendAdapter extends BaseMultiItemQuickAdapter<PartyRecommendBean.DataDTO, BaseViewHolder> {

    /**
     * Left null when the constructor gets null, and convert then treats no type 0 item as the
     * user's own.
     */
    private BaseUserModel mBaseUserModel;//个人信息
    /**
     * Chooses the type 1 header text; false until setShow is called.
     */
    private boolean isShow = false;

    /**
     * BaseMultiItemQuickAdapter inflates, for each item, the layout registered here under that
     * item's getItemType.
     */
    public NewPartyRecommendAdapter(BaseUserModel mBaseUserModel) {
        super();
        addItemType(0, R.layout.item_party_recommend);//派对推荐item
        addItemType(1, R.layout.item_paging_style);//分页
        addItemType(2, R.layout.item_no_search_data_style);//推荐无数据
        // A null argument is not rejected here; convert then treats no item as the user's own.
        if (mBaseUserModel != null) {
            this.mBaseUserModel = mBaseUserModel;
        }
    }

    /**
     * Only type 1 rows bound after this call use the new value; no notify call is made here, so
     * rows already on screen keep their text until they are rebound.
     */
    public void setShow(boolean show) {
        isShow = show;
    }


    /**
     * Holders are recycled, so a branch that does not touch a view leaves whatever an earlier item
     * put there.
     */
    @Override
    protected void convert(BaseViewHolder holder, PartyRecommendBean.DataDTO item) {
        if (item.getItemType() == 0) {
            //隐身状态
            if (StringUtil.isNotEmpty(item.getOnlineStatus())) {
                // Only "offline" and "online" change lvStealth; any other status, or an empty one,
                // keeps the visibility set for the holder's earlier item.
                switch (item.getOnlineStatus()) {
                    case "offline":
                        ((LinearLayout) holder.getView(R.id.lvStealth)).setVisibility(View.GONE);
                        break;
                    case "online":
                        ((LinearLayout) holder.getView(R.id.lvStealth)).setVisibility(View.VISIBLE);
                        break;
                }
            }
            //性别
            if (item.getAuthorInfo() != null && item.getAuthorInfo().getSex() != null) {
                // Any non-null sex other than "男" gets the pink style; a null author or sex leaves
                // the earlier row's colors and drawables in place.
                if (item.getAuthorInfo().getSex().equals("男")) {
                    ((TextView) holder.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_blue_FF1A8CFF));
                    ((ImageView) holder.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_boy));
                    ((RelativeLayout) holder.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
                } else {
                    ((TextView) holder.getView(R.id.tvAge)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                    ((ImageView) holder.getView(R.id.iv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.ic_party_girl));
                    ((RelativeLayout) holder.getView(R.id.lv_sex)).setBackground(getContext().getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
                }
            }
            //年龄地址
            if (item.getAuthorInfo() != null) {
                ((TextView) holder.getView(R.id.tvAge)).setText("" + item.getAuthorInfo().getAge());
                // An empty address is set to "" rather than skipped, so a recycled row does not
                // keep another author's place.
                if (StringUtil.isNotEmpty(item.getAuthorInfo().getAddress())) {
                    ((TextView) holder.getView(R.id.tvPlace)).setText(item.getAuthorInfo().getAddress());
                } else {
                    ((TextView) holder.getView(R.id.tvPlace)).setText("");
                }
            }
            //公里数
            ((TextView) holder.getView(R.id.tvKilometers)).setText(StringUtil.kilometers(item.getDistance()));
            //活动名
            if (StringUtil.isNotEmpty(item.getMeetSex())) {
                // With meetSex present, AttendeeUtils fills tvContent from both meetSex and the
                // content; otherwise only the plain content is shown.
                AttendeeUtils.setAttendee(((TextView) holder.getView(R.id.tvContent)), item.getMeetSex(), item.getContent());
            } else {
                ((TextView) holder.getView(R.id.tvContent)).setText(item.getContent());
            }

            //背景
            if (StringUtil.isNotEmpty(item.getPicPersonThumb())) {
                // With a blank thumbnail the cover is cleared so a recycled image does not stay.
                Glide.with(getContext())
                        .load(item.getPicPersonThumb())
                        .into(((ImageView) holder.getView(R.id.rvCover)));
            } else {
                Glide.with(getContext()).clear((ImageView) holder.getView(R.id.rvCover));
            }
            //报名截止时间
            if (StringUtil.isNotEmpty(item.getEnrollEndTime())) {
                ((TextView) holder.getView(R.id.tvDeadline)).setText("报名截止 " + TimeUtil.timeLeft(item.getEnrollEndTime() + ":00"));
            } else {
                ((TextView) holder.getView(R.id.tvDeadline)).setText("");
            }
            //头像
            if (item.getAuthorInfo() != null) {
                // The avatar is loaded at 50dp converted to pixels and cropped round; a missing
                // author or an empty avatar clears ivPicture instead, so no recycled avatar stays.
                if (StringUtil.isNotEmpty(item.getAuthorInfo().getAvatar())) {
                    Glide.with(getContext())
                            .load(item.getAuthorInfo().getAvatar()).override(DensityUtil.dip2px(getContext(), 50))
                            .transform(new GlideCircleTransform(getContext()))
                            .into(((ImageView) holder.getView(R.id.ivPicture)));
                } else {
                    Glide.with(getContext()).clear((ImageView) holder.getView(R.id.ivPicture));
                }
            } else {
                Glide.with(getContext()).clear((ImageView) holder.getView(R.id.ivPicture));
            }
            //刚上线标识
            if (StringUtil.isNotEmpty(item.getJustOnline())) {
                // Only the exact value "justOnline" shows tvOnline; any other value or an empty
                // one hides it.
                if (item.getJustOnline().equals("justOnline")) {
                    holder.getView(R.id.tvOnline).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tvOnline).setVisibility(View.GONE);
                }
            } else {
                holder.getView(R.id.tvOnline).setVisibility(View.GONE);
            }
            //喜欢 ic_party_picture_love
            Glide.with(getContext())
                    .load(getContext().getResources().getDrawable(R.drawable.ic_party_picture_love))
                    .override(DensityUtil.dip2px(getContext(), 50))
                    .transform(new GlideCircleTransform(getContext()))
                    .into(((ImageView) holder.getView(R.id.ivLove)));
            //性别 报名的状态
            if (mBaseUserModel != null && mBaseUserModel.getUserId().equals(item.getUserId())) {
                ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");
                ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.white));
                ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_grey_whole));
            } else {
                // Reached when no user model is held or the item's userId differs from the held
                // one.
                if (StringUtil.isNotEmpty(item.getMeetStatus())) {
                    // Statuses "1" and "2" share one branch and "3" reverses its attendFlag test;
                    // any other non-empty status leaves tvNextStep styled as an earlier binding
                    // set it.
                    switch (item.getMeetStatus()) {
                        case "1":
                        case "2": {
                            // Example: status "2" with isBoolean(attendFlag) false gives the
                            // gradient background and white text; with it true, the pink outline
                            // background and base_main text.
                            if (!BooleanBaseUtils.isBoolean(item.getAttendFlag())) { //true  已报名
                                ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_pinkgradient_selecter));
                                ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");
                                ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                            } else {
                                ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");
                                ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                                ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                            }
                        }
                        break;
                        case "3": {
                            // The test is reversed from statuses "1" and "2": a true result gives
                            // the outline style and a false one gives the gradient style.
                            if (BooleanBaseUtils.isBoolean(item.getAttendFlag())) {
                                ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");
                                ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_main));
                                ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.party_shape_fillet_24dp_pink_two_whole));
                            } else {
                                ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_pinkgradient_selecter));
                                ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");
                                ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                            }
                        }
                        break;

                    }
                } else {
                    ((TextView) holder.getView(R.id.tvNextStep)).setBackground(getContext().getDrawable(R.drawable.base_pinkgradient_selecter));
                    ((TextView) holder.getView(R.id.tvNextStep)).setText("打招呼");
                    ((TextView) holder.getView(R.id.tvNextStep)).setTextColor(getContext().getResources().getColor(R.color.base_white));
                }
            }

            // This runs after the style branches for each type 0 row, so the "打招呼" text they set
            // is replaced and only their background and color remain; the label depends on
            // Constants.sex, not on the item.
            if (Constants.sex.equals("女")) {
                ((TextView) holder.getView(R.id.tvNextStep)).setText(Constants.btn_name_women);
            } else {
                ((TextView) holder.getView(R.id.tvNextStep)).setText(Constants.btn_name_man);
            }


        } else if (item.getItemType() == 2) {
            // The five slots are gathered in display order, so index i pairs with the i-th image
            // URL.
            List<ImageView> strings = new ArrayList<>();
            strings.add(holder.getView(R.id.image1));
            strings.add(holder.getView(R.id.image2));
            strings.add(holder.getView(R.id.image3));
            strings.add(holder.getView(R.id.image4));
            strings.add(holder.getView(R.id.image5));
            for (int i = 0; i < strings.size(); i++) {
                // Example: with three URLs, slots 0 to 2 load their image, or are hidden where the
                // URL is empty, and slots 3 and 4 are hidden; URLs past the fifth are never shown.
                if (i < item.getImageList().size()) {
                    if (!item.getImageList().get(i).isEmpty()) {
                        strings.get(i).setVisibility(View.VISIBLE);
                        //设置图片
                        Glide.with(getContext())
                                .load(item.getImageList().get(i))
                                .override(DensityUtil.dip2px(getContext(), 50))
                                .transform(new GlideCircleTransform(getContext()))
                                .into(strings.get(i));
                    } else {
                        // Slots without an image are hidden; slots with an image are made visible
                        // again when loaded.
                        strings.get(i).setVisibility(View.GONE);
                    }
                } else {
                    strings.get(i).setVisibility(View.GONE);
                }
            }
        } else if (item.getItemType() == 1) {
            // isShow is read at bind time, so the header shows whatever setShow last stored.
            if (isShow) {
                ((TextView) holder.getView(R.id.tv_content)).setText("为您推荐");
            } else {
                ((TextView) holder.getView(R.id.tv_content)).setText("刚上线");
            }
        }
    }


}
