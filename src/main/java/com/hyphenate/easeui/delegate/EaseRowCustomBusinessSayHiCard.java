/*
 * Shows a greeting message in one of two layouts chosen by the category in the body params: a full
 * profile card for "say_hi_msg_mixture", or a plain text bubble for the two text-only categories.
 * For received text messages, showReply turns a reply text held by EaseRouterSingleton into a list
 * of tappable suggestions, but only on the row whose message id equals the stored last message id.
 * In that text, "$" markers delimit segments that become star and edit icons; taps report the
 * segment to itemClickListener.onReplyClick with 0 or 1, and segments found in the message's
 * clicked_reply attribute are drawn grey. onSetUpView runs initData then initView, and tapping the
 * card opens the page of the user named in it.
 */
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.SayHiMsgCardBean;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.utils.EaseStringUtil;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EaseRowCustomBusinessSayHiCard extends EaseChatRow {

    private LinearLayout lyCard, lyMore, lyDescribe;
    private RelativeLayout rybubble,lvSex,lv_content;
    private EaseImageView iv_userhead;
    private TextView tvUserName, tvDescribe, tvAgeTwo, tvChatContent,
            tvPlace, tvKilometers, tvUserSchoolLevel, tvUserStudentStatusDetail,reply,tvjj;
    private ImageView ivSexTwo, rvCoverTwo;

    public EaseRowCustomBusinessSayHiCard(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseRowCustomBusinessSayHiCard(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Sent and received greetings use separate layouts, picked by showSenderType.
        inflater.inflate(showSenderType ? R.layout.ease_row_business_sender_new_say_hi_card : R.layout.ease_row_business_receive_new_say_hi_card, this);
    }

    @Override
    protected void onFindViewById() {
        iv_userhead = (EaseImageView) findViewById(R.id.iv_userhead);
        tvChatContent = (TextView) findViewById(R.id.tv_chatcontent);
        rvCoverTwo = (ImageView) findViewById(R.id.rvCoverTwo);
        ivSexTwo = (ImageView) findViewById(R.id.ivSexTwo);
        tvAgeTwo = (TextView) findViewById(R.id.tvAgeTwo);
        lvSex = (RelativeLayout) findViewById(R.id.lvSexTwo);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        lyCard = (LinearLayout) findViewById(R.id.lyCard);
        lv_content = (RelativeLayout) findViewById(R.id.lv_content);
        reply = (TextView)findViewById(R.id.reply);
        tvjj = (TextView)findViewById(R.id.tvjj);
        rybubble = (RelativeLayout) findViewById(R.id.rybubble);
        tvPlace = (TextView) findViewById(R.id.tvPlace);
        tvKilometers = (TextView) findViewById(R.id.tvKilometers);
        tvUserSchoolLevel = (TextView) findViewById(R.id.tvUserSchoolLevel);
        tvUserStudentStatusDetail = (TextView) findViewById(R.id.tvUserStudentStatusDetail);
        lyMore = (LinearLayout) findViewById(R.id.lyMore);
        lyDescribe = (LinearLayout) findViewById(R.id.lyDescribe);
        tvDescribe = (TextView) findViewById(R.id.tvDescribe);
    }

    @Override
    public void onSetUpView() {
        initData();
        initView();
    }

    public void initData() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        SayHiMsgCardBean sayHiCard = MapToObj.mapToObj(body.getParams(), SayHiMsgCardBean.class);
        Log.e("mingpian", "initData: "+body.getParams().toString());
        // A category matching none of the three branches leaves both layouts' visibility and the
        // text unchanged, though the long-click listener below is still attached.
        if (sayHiCard.getCategory().equals("say_hi_msg_mixture")) {
            lyCard.setVisibility(VISIBLE);
            lv_content.setVisibility(GONE);
            //性别
            if (sayHiCard.getUserSex() != null) {
                if (sayHiCard.getUserSex().equals("男")) {
                    tvAgeTwo.setTextColor(getContext().getResources().getColor(R.color.ease_blue_FF1A8CFF));
                    ivSexTwo.setBackground(getContext().getResources().getDrawable(R.drawable.ic_ease_boy));
                    lvSex.setBackground(getContext().getResources().getDrawable(R.drawable.ease_shape_fillet_4dp_blue_whole));
                } else {
                    tvAgeTwo.setTextColor(getContext().getResources().getColor(R.color.ease_main));
                    ivSexTwo.setBackground(getContext().getResources().getDrawable(R.drawable.ic_ease_girl));
                    lvSex.setBackground(getContext().getResources().getDrawable(R.drawable.ease_shape_fillet_4dp_pink_whole));
                }
            }
            //年龄
            tvAgeTwo.setText(sayHiCard.getUserAge() + "");
            //名字
            tvUserName.setText(sayHiCard.getUserName());
            //头像
            Glide.with(getContext().getApplicationContext()).load(sayHiCard.getUserAvatar()).into(rvCoverTwo);
            //聊天
            tvChatContent.setText(sayHiCard.getSayHiContent());
            //IP属地
            tvPlace.setText(EaseStringUtil.isNotBlank(sayHiCard.getUserIpRegion()) ? sayHiCard.getUserIpRegion() : "未知");
            //距离
            try {
                // Same parsing as the distance elsewhere, but the result carries the "距您" prefix,
                // e.g. "2400.9" gives 2400 and then "距您2km"; a bad or null value blanks the field.
                tvKilometers.setText(kilometers((int) Double.parseDouble(sayHiCard.getUserDistance())));
            } catch (NumberFormatException | NullPointerException e) {
                tvKilometers.setText("");
            }
            //目前在读
            if ((EaseStringUtil.isNotBlank(sayHiCard.getUserSchoolLevel()) && sayHiCard.getUserSchoolLevel().equals("其他")) || (sayHiCard.getUserSchoolLevel() == null)) {
                tvUserSchoolLevel.setVisibility(GONE);
            } else {
                tvUserSchoolLevel.setVisibility(VISIBLE);
                tvUserSchoolLevel.setText(sayHiCard.getUserSchoolLevel());
            }
            //学生身份
            if (EaseStringUtil.isNotBlank(sayHiCard.getUserStudentStatusDetail())) {
                tvUserStudentStatusDetail.setVisibility(VISIBLE);
                tvUserStudentStatusDetail.setText(sayHiCard.getUserStudentStatusDetail());
            } else {
                tvUserStudentStatusDetail.setVisibility(GONE);
            }
            // The description falls back in order: signature, then province plus city if set
            // (province "X" with a blank city gives "居住地: X "), then dating hope.
            if (EaseStringUtil.isNotBlank(sayHiCard.getUserSign())) {
                //个签
                tvDescribe.setText(sayHiCard.getUserSign());
            } else {
                //没有个签默认展示地址
                if (EaseStringUtil.isNotBlank(sayHiCard.getUserProvince())) {
                    tvDescribe.setText("居住地: " + sayHiCard.getUserProvince() + " " + (EaseStringUtil.isNotBlank(sayHiCard.getUserCity()) ? sayHiCard.getUserCity() : ""));
                } else {
                    //还没有就展示期望
                    tvDescribe.setText("期望: " + sayHiCard.getDatingHope());
                }
            }

        } else if (sayHiCard.getCategory().equals("say_hi_msg_only_text")) {
            lyCard.setVisibility(GONE);
            lv_content.setVisibility(VISIBLE);
            // Only the receiving side gets the reply area; both text categories are handled
            // identically.
            if (!isSender){
                reply.setVisibility(View.VISIBLE);
                tvjj.setVisibility(View.VISIBLE);
                showReply();
            }
            //聊天
            tvChatContent.setText(sayHiCard.getSayHiContent());
        } else if (sayHiCard.getCategory().equals("agreement_reply_msg_only_text")) {
            lyCard.setVisibility(GONE);
            lv_content.setVisibility(VISIBLE);
            if (!isSender){
                reply.setVisibility(View.VISIBLE);
                tvjj.setVisibility(View.VISIBLE);
                showReply();
            }
            //聊天
            tvChatContent.setText(sayHiCard.getSayHiContent());
        }
        // Attached for every category; the boolean from onBubbleLongClick tells Android whether
        // the long press was consumed.
        rybubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return itemClickListener.onBubbleLongClick(rybubble,message);
            }
        });

    }

    private  void showReply() {
        // Suggestions appear only when the stored reply text is non-blank and this row is the
        // stored last message; any other row hides them.
        if (EaseStringUtil.isNotBlank(EaseRouterSingleton.getInstance(3).reply.toString()) &&
                message.getMsgId().equals(EaseRouterSingleton.getInstance(3).lastMessageId)){
            // Each newline becomes "\n\r" so the character after it can later carry a spacer
            // image, e.g. "a\nb" becomes "a\n\rb" and the spacer goes on the "\r" at index 2.
            String replyText = EaseRouterSingleton.getInstance(3).reply.toString().replace("\n", "\n\r");
            SpannableString spannableString = new SpannableString(replyText);
            List<Integer> clicked_reply = new ArrayList<>();
            int firstDollarIndex = 0;
            // Walks the "$" markers in pairs. For "$Hi$$Yo$": first 0, second 3 gives star on 0,
            // clickable 0–3 reporting "Hi" with 0, edit icon on 3 reporting "Hi" with 1; the
            // search resumes at 4 and finds "Yo" at 4–7; then first becomes -1 and the loop ends.
            // A lone trailing "$" gets a star and a span to the end that only logs, then breaks.
            while (firstDollarIndex >= 0) {
                firstDollarIndex = replyText.indexOf("$", firstDollarIndex);
                int secondDollarIndex = replyText.indexOf("$", firstDollarIndex + 1);
                Drawable starDrawable = ContextCompat.getDrawable(context, R.drawable.ease_reply_star);
                starDrawable.setBounds(0, 0, starDrawable.getIntrinsicWidth(), starDrawable.getIntrinsicHeight());
                Drawable starDrawableClick = ContextCompat.getDrawable(context, R.drawable.ease_reply_edit);
                starDrawableClick.setBounds(0, 0, starDrawableClick.getIntrinsicWidth(), starDrawableClick.getIntrinsicHeight());
                EaseChatRowText.VerticalImageSpan starSpan = new EaseChatRowText.VerticalImageSpan(starDrawable);
                EaseChatRowText.VerticalImageSpan starSpanClick = new EaseChatRowText.VerticalImageSpan(starDrawableClick);
                if (firstDollarIndex >= 0 && secondDollarIndex >= 0) {
                    spannableString.setSpan(starSpan, firstDollarIndex, firstDollarIndex+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    int finalFirstDollarIndex = firstDollarIndex;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            //点击事件
                            itemClickListener.onReplyClick(0,replyText.substring(finalFirstDollarIndex+1,secondDollarIndex),message);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            //不显示下划线
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    },firstDollarIndex, secondDollarIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A segment counts as already clicked when its text appears anywhere in the
                    // clicked_reply attribute string, e.g. "Hi" matches "Hi there"; its start
                    // (just after the opening "$") and closing index are stored as a pair.
                    if (message.getAttributes().get("clicked_reply") != null && EaseStringUtil.isNotBlank(message.getAttributes().get("clicked_reply").toString()) &&
                            message.getAttributes().get("clicked_reply").toString().contains(replyText.substring(firstDollarIndex+1,secondDollarIndex))){
                        clicked_reply.add(firstDollarIndex+1);
                        clicked_reply.add(secondDollarIndex);
                    }
                    spannableString.setSpan(starSpanClick, secondDollarIndex, secondDollarIndex+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            //点击事件
                            itemClickListener.onReplyClick(1,replyText.substring(finalFirstDollarIndex+1,secondDollarIndex),message);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            //不显示下划线
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    },secondDollarIndex, secondDollarIndex+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    firstDollarIndex = secondDollarIndex + 1;
                }else if (firstDollarIndex >= 0){
                    spannableString.setSpan(starSpan, firstDollarIndex, firstDollarIndex+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    int finalFirstDollarIndex = firstDollarIndex;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            //点击事件
                            Log.e(TAG, "onClick: "+ finalFirstDollarIndex+"-"+replyText.length() );
                            Log.e(TAG, "onClick: "+ replyText.substring(finalFirstDollarIndex+1) );
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            //不显示下划线
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    },firstDollarIndex, replyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                }
            }
            // Collects the start index of every "\n\r", stepping past each match so none is
            // counted twice.
            int targetLength = "\n\r".length();
            int targetFirstDollarIndex = replyText.indexOf("\n\r");
            List<Integer> targetIndexes = new ArrayList<>();
            if (targetFirstDollarIndex != -1) {
                targetIndexes.add(targetFirstDollarIndex);
            }
            while (targetFirstDollarIndex != -1) {
                targetFirstDollarIndex = replyText.indexOf("\n\r", targetFirstDollarIndex + targetLength);
                if (targetFirstDollarIndex != -1) {
                    targetIndexes.add(targetFirstDollarIndex);
                }
            }
            float lineHeight = reply.getLineHeight();
            Drawable starDrawable = ContextCompat.getDrawable(context, R.drawable.paragraph_hight);
            float density = context.getResources().getDisplayMetrics().density;
            // 段落间距占位图的高度
            starDrawable.setBounds(0, 0, 1, (int) ((lineHeight - density*-3) /1.2 + density * 13));
            for (final int target : targetIndexes){
                // The spacer covers the "\r" that follows each "\n"; one drawable instance is
                // shared by all these spans.
                spannableString.setSpan(new ImageSpan(starDrawable), target+1,target+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0080FF"));
            // The whole text is blue; the grey ranges for clicked segments are set after this
            // span.
            spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (clicked_reply.size()!=0){
                // The list holds (start, end) pairs, hence the step of 2; start − 1 is the opening
                // "$", which also gets a light-grey tinted star.
                for (int i =0;i<clicked_reply.size();i=i+2){
                    Drawable starDrawable1 = ContextCompat.getDrawable(context, R.drawable.ease_reply_star_black);
                    starDrawable1.setBounds(0, 0, starDrawable1.getIntrinsicWidth(), starDrawable1.getIntrinsicHeight());
                    starDrawable1.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
                    EaseChatRowText.VerticalImageSpan starSpanClick1 = new EaseChatRowText.VerticalImageSpan(starDrawable1);
                    spannableString.setSpan(starSpanClick1, clicked_reply.get(i)-1,clicked_reply.get(i), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#c0c0c0")), clicked_reply.get(i), clicked_reply.get(i+1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            reply.setText(spannableString);
            // LinkMovementMethod is what lets the ClickableSpans in the text receive taps.
            reply.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            tvjj.setVisibility(View.GONE);
            reply.setVisibility(View.GONE);
        }

    }

    public void initView() {
        //发送者点击
        if (isSender) {
            lyCard.setOnClickListener(view -> {
                EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                SayHiMsgCardBean saySayCard = MapToObj.mapToObj(body.getParams(), SayHiMsgCardBean.class);
                EaseRouterSingleton.getInstance(1);
                EaseRouterSingleton.startService.startPartyOthersActivity(saySayCard.getUserId(), context);
            });

        } else {
            lyCard.setOnClickListener(view -> {
                EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                SayHiMsgCardBean saySayCard = MapToObj.mapToObj(body.getParams(), SayHiMsgCardBean.class);
                EaseRouterSingleton.getInstance(1);
                EaseRouterSingleton.startService.startPartyOthersActivity(saySayCard.getUserId(), context);
            });
        }
    }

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
     * Same truncation as the old card but prefixed, e.g. 1500 gives "距您1km" and 900 gives
     * "距您900m".
     */
    public String kilometers(int call) {
        // 计算出距离示例 返回 距您25km 如果小于1000 返回 距您900m
        String kilometers;
        int num = call;
        if (num >= 1000) {
            kilometers = "距您" + num / 1000 + "km";
        } else {
            kilometers = "距您" + num + "m";
        }
        return kilometers;
    }

    /**
     * Maps null or the literal "null" to "无"; anything else, including an empty string, is
     * returned unchanged.
     */
    public String value(String toString) {
        //针对服务器有时会返回 null 或 "null"，在此处做处理返回 无
        String b = null;
        if (toString == null) {
            b = "无";
        } else if (toString.equals("null")) {
            b = "无";
        } else {
            b = toString;
        }
        return b;
    }

    /**
     * Parses the end time in the device's default time zone and returns the whole days remaining,
     * with "1天" for anything under a day (2.5 days gives "2天"); a past time, or any exception such
     * as a malformed or null date, gives "报名截止 已结束".
     */
    public String setTime(String endTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        try {
            //获取当前时间
            long currentTime = System.currentTimeMillis();
            long time = df.parse(endTime).getTime() - currentTime;
            if (time > 0) {
                long day = time / (24 * 60 * 60 * 1000);
                time -= (day * (24 * 60 * 60 * 1000));
                long hour = time / (60 * 60 * 1000);
                time -= (hour * (60 * 60 * 1000));
                long minute = time / (60 * 1000);
                time -= (minute * (60 * 1000));
                long second = time / 1000;
                if (day < 1) {
                    return "1天";
                } else {
                    return "" + day + "天";
                }
            } else {
                return "报名截止 已结束";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "报名截止 已结束";
        }
    }
}
