/*
 * Renders a custom "business card" message from a layout that holds two panels: a personal profile
 * card and an activity ("搭子") card. onSetUpView first runs initData, which reads the category
 * param, shows one panel, hides the other and fills its views. It then runs initView, which
 * attaches click handlers. Cancel and confirm go to the row's item click listener, and taps on the
 * panels open the profile or activity-detail screen through the router singleton. Each handler
 * parses the message params again at click time rather than keeping initData's bean. The create,
 * success and progress status callbacks are empty, so send-status changes leave the row as drawn.
 */
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.CallingCardBean;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EaseRowCustomBusinessCard extends EaseChatRow {


    public EaseRowCustomBusinessCard(Context context, boolean showSenderType) {
        super(context, showSenderType);
    }

    public EaseRowCustomBusinessCard(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    private View view;

    //用户个人名片
    private TextView tvNickname, tvAge, tvPlace, tvKilometers, tvHeight, tvWeight;
    private ImageView rvCover, ivSex;
    private RelativeLayout lvSex;
    private RelativeLayout rvCancellation,rvDetermine;
    /**
     * lvCallingCard and lvDate are the two alternative panels. After initData exactly one of them
     * is visible.
     */
    private LinearLayout lvOperate,lvDate, lvCallingCard;

    //搭子活动
    private RelativeLayout lvSexTwo;
    private ImageView rvCoverTwo,ivSexTwo,ivPicture;
    private TextView tvAgeTwo, tvContent,tvDeadline,tvActivity, tvPlaceTwo, tvKilometersTwo;

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_business_card
                : R.layout.ease_row_business_card, this);
    }

    @Override
    protected void onFindViewById() {
        tvNickname = findViewById(R.id.tvNickname);
        lvSex = findViewById(R.id.lv_sex);
        ivSex = findViewById(R.id.iv_sex);
        tvAge = findViewById(R.id.tvAge);
        tvPlace = findViewById(R.id.tvPlace);
        tvKilometers = findViewById(R.id.tvKilometers);
        rvCover = findViewById(R.id.rvCover);
        tvHeight = findViewById(R.id.tvHeight);
        tvWeight = findViewById(R.id.tvWeight);
        rvCancellation = findViewById(R.id.rvCancellation);
        rvDetermine = findViewById(R.id.rvDetermine);
        lvOperate = findViewById(R.id.lvOperate);
        view = findViewById(R.id.view);

        lvDate = findViewById(R.id.lvDate);
        lvCallingCard = findViewById(R.id.lvCallingCard);
        ivSexTwo = findViewById(R.id.ivSexTwo);
        tvAgeTwo = findViewById(R.id.tvAgeTwo);
        lvSexTwo = findViewById(R.id.lvSexTwo);
        rvCoverTwo = findViewById(R.id.rvCoverTwo);
        ivPicture = findViewById(R.id.ivPicture);
        tvContent = findViewById(R.id.tvContent);
        tvDeadline = findViewById(R.id.tvDeadline);
        tvActivity = findViewById(R.id.tvActivity);
        tvPlaceTwo = findViewById(R.id.tvPlaceTwo);
        tvKilometersTwo = findViewById(R.id.tvKilometersTwo);

    }

    @Override
    public void onSetUpView() {

        // The data must be bound before the listeners are set. The listeners read the row's
        // current message when tapped.
        initData();
        initView();

    }

    public void initData() {
        EMCustomMessageBody imgBody = (EMCustomMessageBody) message.getBody();
        CallingCardBean cardBean = MapToObj.mapToObj(imgBody.getParams(), CallingCardBean.class);

        Log.e("mingpian", "initData: "+cardBean.toString() );

        // A null category throws NullPointerException here. Any category other than
        // match_card_user_msg falls through to the activity panel.
        if (cardBean.getCategory().equals("match_card_user_msg")) {
            //个人名片
            lvCallingCard.setVisibility(View.VISIBLE);
            lvDate.setVisibility(View.GONE);

            //昵称
            tvNickname.setText(cardBean.getUserName());
            //性别
            if (cardBean.getUserSex() != null) {

                // Only the value 男 gets the blue male styling, and any other non-null value gets
                // the pink female styling. A null sex leaves age color, icon and badge background
                // untouched.
                if (cardBean.getUserSex().equals("男")) {
                    tvAge.setTextColor(getContext().getResources().getColor(R.color.ease_blue_FF1A8CFF));
                    ivSex.setBackground(getContext().getResources().getDrawable(R.drawable.ic_ease_boy));
                    lvSex.setBackground(getContext().getResources().getDrawable(R.drawable.ease_shape_fillet_4dp_blue_whole));
                } else {
                    tvAge.setTextColor(getContext().getResources().getColor(R.color.ease_main));
                    ivSex.setBackground(getContext().getResources().getDrawable(R.drawable.ic_ease_girl));
                    lvSex.setBackground(getContext().getResources().getDrawable(R.drawable.ease_shape_fillet_4dp_pink_whole));
                }
            }

            //年龄
            tvAge.setText("" + cardBean.getUserAge());
            //城市
            tvPlace.setText(cardBean.getUserCity());
            //距离
            try {
                // The distance string is parsed as a double and truncated to whole meters. For
                // example, "2345.7" becomes 2345 and then "2km". A missing or malformed value
                // blanks the field instead of failing the row.
                tvKilometers.setText(kilometers((int) Double.parseDouble(cardBean.getUserDistance())));
            } catch (NumberFormatException | NullPointerException e) {
                tvKilometers.setText("");
            }
            //身高
            tvHeight.setText(value(cardBean.getUserHeight()));
            //体重
            tvWeight.setText(value(cardBean.getUserWeight()));
            //头像
            Glide.with(getContext()).load(cardBean.getUserAvatar()).into(rvCover);
        } else {
            //搭子活动
            lvCallingCard.setVisibility(View.GONE);
            lvDate.setVisibility(View.VISIBLE);

            //性别
            if (cardBean.getUserSex() != null) {

                if (cardBean.getUserSex().equals("男")) {
                    tvAgeTwo.setTextColor(getContext().getResources().getColor(R.color.ease_blue_FF1A8CFF));
                    ivSexTwo.setBackground(getContext().getResources().getDrawable(R.drawable.ic_ease_boy));
                    lvSexTwo.setBackground(getContext().getResources().getDrawable(R.drawable.ease_shape_fillet_4dp_blue_whole));
                } else {
                    tvAgeTwo.setTextColor(getContext().getResources().getColor(R.color.ease_main));
                    ivSexTwo.setBackground(getContext().getResources().getDrawable(R.drawable.ic_ease_girl));
                    lvSexTwo.setBackground(getContext().getResources().getDrawable(R.drawable.ease_shape_fillet_4dp_pink_whole));
                }
            }
            //年龄
            tvAgeTwo.setText("" + cardBean.getUserAge());
            //活动封面
            Glide.with(getContext()).load(cardBean.getPicPersonThumb()).into(rvCoverTwo);
            //用户头像
            Glide.with(getContext()).load(cardBean.getUserAvatar()).into(ivPicture);
            //内容
            if(cardBean.getMeetSex() != null){
                // Codes 0, 1 and 2 append a second line with the wanted partner's sex. Any other
                // code shows the content alone.
                switch (cardBean.getMeetSex()){
                    case "0":
                        tvContent.setText(cardBean.getContent()+"\n男女不限");
                        break;
                    case "1":
                        tvContent.setText(cardBean.getContent()+"\n希望是男生");
                        break;
                    case "2":
                        tvContent.setText(cardBean.getContent()+"\n希望是女生");
                        break;
                    default:
                        tvContent.setText(cardBean.getContent());
                        break;
                }
            }else{
                tvContent.setText(""+cardBean.getContent());
            }

            //报名截止时间
            String deadline = setTime(cardBean.getEnrollEndTime() + ":00");
            // setTime appends seconds, so enrollEndTime is expected as "yyyy-MM-dd HH:mm". Its
            // ended text already starts with 报名截止, so only a day count gets the prefix. For
            // example, "3天" becomes "报名截止 3天".
            tvDeadline.setText(deadline.startsWith("报名截止") ? deadline : "报名截止 " + deadline);
            //所在城市
            tvPlaceTwo.setText(cardBean.getUserCity());
            //距离
            try {
                tvKilometersTwo.setText(kilometers((int) Double.parseDouble(cardBean.getUserDistance())));
            } catch (NumberFormatException | NullPointerException e) {
                tvKilometersTwo.setText("");
            }
            //查看是否有关联活动
            if (cardBean.getActiveId() == null){
                tvActivity.setVisibility(View.GONE);
            }else {
                if (cardBean.getActiveId().equals("")){
                    tvActivity.setVisibility(View.GONE);
                }else {
                    tvActivity.setVisibility(View.VISIBLE);
                    tvActivity.setText(cardBean.getActiveName());
                }
            }
        }
    }

    public void initView() {
        rvCancellation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel and confirm only pass the message to itemClickListener. What they do is
                // decided by whoever set that listener.
                itemClickListener.businessCardOperateCancel(message);

            }
        });

        rvDetermine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EMCustomMessageBody imgBody = (EMCustomMessageBody) message.getBody();
                CallingCardBean cardBean = MapToObj.mapToObj(imgBody.getParams(), CallingCardBean.class);

                itemClickListener.businessCardOperateOk(message);

            }
        });

        lvCallingCard.setOnClickListener(view -> {
            EMCustomMessageBody imgBody = (EMCustomMessageBody) message.getBody();
            CallingCardBean cardBean = MapToObj.mapToObj(imgBody.getParams(), CallingCardBean.class);

            // getInstance(1) is called before the static startService field is read, on every tap.
            EaseRouterSingleton.getInstance(1);
            EaseRouterSingleton.startService.startPartyOthersActivity(cardBean.getUserId(),context);
        });

        lvDate.setOnClickListener(view -> {
            EMCustomMessageBody imgBody = (EMCustomMessageBody) message.getBody();
            CallingCardBean cardBean = MapToObj.mapToObj(imgBody.getParams(), CallingCardBean.class);

            EaseRouterSingleton.getInstance(1);
            // The activity panel opens details by the card's id, while the profile panel above
            // uses the card's userId.
            EaseRouterSingleton.startService.startPartyDetailsActivity(context,cardBean.getId());
        });
    }


    /**
     * These overrides are empty, so creation, success and progress trigger nothing in this row.
     * Only onMessageError passes on to the base class.
     */
    @Override
    protected void onMessageCreate() {

    }

    @Override
    protected void onMessageSuccess() {

    }


    @Override
    protected void onMessageError() {
        super.onMessageError();
    }

    @Override
    protected void onMessageInProgress() {

    }

    /**
     * Whole kilometers come from integer division, so values round down. For example, 999 gives
     * "999m", 1000 gives "1km" and 1999 still gives "1km".
     */
    public String kilometers(int distance) {
        if (distance < 1000) {

            return distance + "m";
        } else {
            int i = distance / 1000;

            return i + "km";
        }

    }

    /**
     * Both a real null and the literal text "null" display as 无, and every other string passes
     * through unchanged.
     */
    public String value(String value) {
        if (value == null) {

            return "无";
        } else if (value.equals("null")) {

            return "无";
        }
        return value;
    }

    /**
     * 根据截止时间计算距今剩余的天数
     */
    public String setTime(String endTime) {

        // The pattern requires seconds, which is why callers append ":00". A string it cannot
        // parse makes parse throw, and the catch below turns that into the ended text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            long currentTimeMillis = System.currentTimeMillis();

            Date date = sdf.parse(endTime);
            long endtime = date.getTime();


            long l = endtime - currentTimeMillis;
            if (l > 0) {
                // Only the whole-day count decides the text. For example, 5 hours left gives day 0
                // and shows "1天", and 49 hours left gives "2天".
                long day = l / (24 * 60 * 60 * 1000);
                long hour = (l / (60 * 60 * 1000) - day * 24);
                long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
                long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                if (day < 1) {

                    return "1天";
                } else {
                    return day + "天";
                }
            } else {

                // A deadline at or before the current moment counts as closed.
                return "报名截止 已结束";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing or the time arithmetic throws, so bad input reads as a closed
        // deadline.
        return "报名截止 已结束";
    }



}
