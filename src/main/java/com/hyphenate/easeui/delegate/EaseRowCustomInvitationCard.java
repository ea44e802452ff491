/*
 * Renders a dating invitation card message: the params map to a card bean, the card type chooses
 * the background image, and the card status code sets a status dot and tip text. A reply block
 * shows only for status "22" when the user's role is "1" and a shared reply template exists. The
 * template's $-delimited phrases become tappable star and edit icons whose taps reach
 * itemClickListener.onReplyClick. Phrases already recorded in the message's clicked_reply
 * attribute are greyed, and line breaks get extra spacing. The nested span centres icons on the
 * text line.
 */
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.ChatDatingInviteCardMsgBean;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.utils.EaseStringUtil;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.RoundImageView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EaseRowCustomInvitationCard extends EaseChatRow {
    private RelativeLayout lyCard;
    private TextView tv_card_status;
    private RoundImageView card;
    private View vStatus;
    private TextView reply;
    private TextView tvJJ;

    public EaseRowCustomInvitationCard(Context context, boolean isSender) {
        super(context, isSender);
    }


    @Override
    protected void onInflateView() {
        // showSenderType picks the sender or the receiver layout; both must provide every id
        // looked up in onFindViewById.
        inflater.inflate(showSenderType ? R.layout.ease_row_sender_invitation_card : R.layout.ease_row_receive_invitation_card, this);
    }


    @Override
    protected void onFindViewById() {
        lyCard = findViewById(R.id.lyCard);
        tv_card_status = findViewById(R.id.tv_card_status);
        card = findViewById(R.id.card);
        vStatus = findViewById(R.id.vStatus);
        reply = findViewById(R.id.reply);
        tvJJ = findViewById(R.id.tvjj);
    }


    @Override
    protected void onSetUpView() {
        Map msgExtMap = ((EMCustomMessageBody) message.getBody()).getParams();

        ChatDatingInviteCardMsgBean chatDatingInviteCardMsgBean = MapToObj.mapToObj(msgExtMap, ChatDatingInviteCardMsgBean.class);

        Log.e("TAG", "onSetUpView: " + chatDatingInviteCardMsgBean.toString());
        Log.e(TAG, "onSetUpView: ");
        Log.e("TAG", "checkVisibility: " + getTime(message.getMsgTime()));

//        卡片背景
        if (chatDatingInviteCardMsgBean.getCardType() != null && chatDatingInviteCardMsgBean.getCardType().equals("赴约卡")) {
            // Reached only for the one card type named in the check; a null type and every other
            // type fall to the first background URL below.
            Glide.with(getContext().getApplicationContext()).load(EaseRouterSingleton.getInstance(3).invitationCardBackUrl2).into(card);
        } else {
            Glide.with(getContext().getApplicationContext()).load(EaseRouterSingleton.getInstance(3).invitationCardBackUrl).into(card);
        }

        // Card taps pass the row's current message to onCardClick.
        card.setOnClickListener(view -> itemClickListener.onCardClick(message));

//       邀约卡状态设置
        vStatus.setVisibility(View.VISIBLE);
        // A null card status throws in this switch. Status "12" clears the text and puts back the
        // layout's plain dim overlay.
        switch (chatDatingInviteCardMsgBean.getCardStatus()) {
            // Visibility is reset to VISIBLE before the switch, so a recycled row whose dot an
            // earlier status hid shows it again; statuses 10 and 11 show a red dot with no tip.
            case "10":
            case "11":
                tv_card_status.setText("");
                vStatus.setBackground(getContext().getApplicationContext().getDrawable(R.drawable.ease_round_red_point));
                break;
            case "12":
                tv_card_status.setText("");
                vStatus.setBackgroundColor(Color.parseColor("#66000000"));
                break;
            // Statuses 13, 14, 23 and 24 show the bean's tip text and hide the dot; 22 shows the
            // tip with a green dot.
            case "13":
                tv_card_status.setText((chatDatingInviteCardMsgBean.getCardTipContent()));
                vStatus.setVisibility(View.GONE);
                break;
            case "14":
                tv_card_status.setText((chatDatingInviteCardMsgBean.getCardTipContent()));
                vStatus.setVisibility(View.GONE);
                break;
            case "20":
            case "21":
                tv_card_status.setText("");
                // Role "1" turns the dot yellow for statuses 20 and 21; any other role, or null,
                // gets red.
                if (chatDatingInviteCardMsgBean.getCurrentUserRole() != null && chatDatingInviteCardMsgBean.getCurrentUserRole().equals("1")) {
                    vStatus.setBackground(getContext().getApplicationContext().getDrawable(R.drawable.ease_round_yellow_point));
                } else {
                    vStatus.setBackground(getContext().getApplicationContext().getDrawable(R.drawable.ease_round_red_point));
                }
                break;
            case "22":
                tv_card_status.setText((chatDatingInviteCardMsgBean.getCardTipContent()));
                vStatus.setBackground(getContext().getApplicationContext().getDrawable(R.drawable.ease_round_green_point));
                break;
            case "23":
                tv_card_status.setText((chatDatingInviteCardMsgBean.getCardTipContent()));
                vStatus.setVisibility(View.GONE);
                break;
            case "24":
                tv_card_status.setText((chatDatingInviteCardMsgBean.getCardTipContent()));
                vStatus.setVisibility(View.GONE);
                break;
            // Unknown codes blank the text and hide the dot.
            default:
                tv_card_status.setText("");
                vStatus.setVisibility(View.GONE);
                break;
        }

        // Both reply views are made visible first because showReply only hides them when its
        // conditions fail; otherwise a recycled row would keep them hidden.
        reply.setVisibility(View.VISIBLE);
        tvJJ.setVisibility(View.VISIBLE);
        showReply(chatDatingInviteCardMsgBean);


    }

    private void showReply(ChatDatingInviteCardMsgBean chatDatingInviteCardMsgBean) {

        // The block needs all three: a non-blank shared template, user role "1" and card status
        // "22"; in any other case the reply and tvJJ views are hidden.
        if (EaseStringUtil.isNotBlank(EaseRouterSingleton.getInstance(3).cardReply.toString()) && "1".equals(chatDatingInviteCardMsgBean.getCurrentUserRole()) && chatDatingInviteCardMsgBean.getCardStatus().equals("22")) {

            // Each newline becomes a newline plus a carriage return, giving every line break a
            // second character for the paragraph spacer to cover.
            String cardReply = EaseRouterSingleton.getInstance(3).cardReply.toString().replace("\n", "\n\r");

            // 创建一个SpannableString对象，不是Spannable

            SpannableString spannableString = new SpannableString(cardReply);

            // Holds offset pairs, phrase start and closing $ position, for phrases the user has
            // already tapped.
            List<Integer> listYY = new ArrayList<>();

            int m = 0;
            int n = 0;

            // Walks the template two $ at a time, with m the opening $ and n the next one. For
            // "a$hi$b", m=1 and n=4: a star covers index 1, a span over 1..4 sends type 0 with
            // "hi", an edit icon covers index 4, a span over 4..5 sends type 1 with "hi", and the
            // scan resumes at 5.
            while (m >= 0) {
                m = cardReply.indexOf("$", m);
                n = cardReply.indexOf("$", m + 1);

                // Fresh drawables and spans are made on each pass because setting one span object
                // again would move it rather than add a second copy.
                Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.ease_reply_star);
                drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight()); // 设置图标大小  自定义显示的图片大小
                EaseChatRowText.VerticalImageSpan imageSpan1 = new EaseChatRowText.VerticalImageSpan(drawable1);

                Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.ease_reply_edit);
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight()); // 设置图标大小  自定义显示的图片大小
                EaseChatRowText.VerticalImageSpan imageSpan2 = new EaseChatRowText.VerticalImageSpan(drawable2);

                // Both indexes found means a complete phrase. A lone opening $ goes to the else
                // branch, and when no $ is left, m is -1, so both branches are skipped and the
                // loop condition ends the walk.
                if (m >= 0 && n >= 0) {
                    spannableString.setSpan(imageSpan1, m, m + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    int finalM = m;
                    final int finalN = n;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            itemClickListener.onReplyClick(0,cardReply.substring(finalM + 1, finalN),message);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }, m, n, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

//                                        点击回复就更新-已处理
                    if (message.getAttributes().get("clicked_reply") != null && EaseStringUtil.isNotBlank(message.getAttributes().get("clicked_reply").toString()) && message.getAttributes().get("clicked_reply").toString().contains(cardReply.substring(m + 1, n))) {
                        // A phrase counts as handled when the clicked_reply text contains it; the
                        // match is by substring.
                        listYY.add(m + 1);
                        listYY.add(n);
                    }
                    spannableString.setSpan(imageSpan2, n, n + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            itemClickListener.onReplyClick(1,cardReply.substring(finalM + 1, finalN),message);


                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }, n, n + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    m = n + 1;
                } else if (m >= 0) {
                    // A trailing $ with no partner gets the star icon and a span to the end of the
                    // text whose tap only logs; the loop stops here.
                    spannableString.setSpan(imageSpan1, m, m + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    int finalM = m;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Log.e(TAG, "onClick: " + finalM + "-" + cardReply.length());
                            Log.e(TAG, "onClick: " + cardReply.substring(finalM + 1));
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }, m, cardReply.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                }


            }

            //查找段落间隔
            int i = cardReply.indexOf("\n\r");
            // Records the index of every newline-return pair; for "ab\n\rcd" that is 2, and the
            // spacer then covers the return at index 3.
            List<Integer> list3 = new ArrayList<>();
            if (i != -1) {
                list3.add(i);
            }

            while (i != -1) {
                i = cardReply.indexOf("\n\r", i + 2);
                if (i != -1) {
                    list3.add(i);
                }
            }

            // Spacer height is 13dp plus the line height widened by 3dp, divided by 1.2. At
            // density 2 with a 40 px line height, that is 26 + 46 / 1.2 = 64 px. The drawable is 1
            // px wide, so it adds height without visible width.
            float lineHeight = reply.getLineHeight();
            float v = -3.0F;
            float density = context.getResources().getDisplayMetrics().density;

            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.paragraph_hight);

            drawable.setBounds(0, 0, 1, (int) (13 * density + (lineHeight - v * density) / 1.2)); // 设置图标大小  自定义显示的图片大小

            // h + 1 is the carriage return, so the newline still breaks the line and the spacer
            // starts the next line.
            for (int h : list3) {
                spannableString.setSpan(new ImageSpan(drawable), h + 1, h + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //设置颜色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0080FF")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Tapped phrases are styled last: a grey copy of the black star replaces their star,
            // and their text turns light grey. These spans are added after the blue span that
            // covers the whole reply.
            if (listYY.size() != 0) {
                // Entries come in pairs, so q steps by 2: entry q is the phrase start, entry q + 1
                // its closing $, and start - 1 is the opening $ that the grey star covers.
                for (int q = 0; q < listYY.size(); q += 2) {
                    Drawable drawableYY = ContextCompat.getDrawable(context, R.drawable.ease_reply_star_black);
                    drawableYY.setBounds(0, 0, drawableYY.getIntrinsicWidth(), drawableYY.getIntrinsicHeight());
                    drawableYY.setColorFilter(0xFFCCCCCC, PorterDuff.Mode.SRC_IN); // 设置灰色

                    EaseChatRowText.VerticalImageSpan span = new EaseChatRowText.VerticalImageSpan(drawableYY);

                    spannableString.setSpan(span, listYY.get(q) - 1, listYY.get(q), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#c0c0c0")), listYY.get(q), listYY.get(q + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }


            reply.setText(spannableString);

            // LinkMovementMethod is needed for the clickable spans to receive taps.
            reply.setMovementMethod(LinkMovementMethod.getInstance());


        } else {

            reply.setVisibility(View.GONE);
            tvJJ.setVisibility(View.GONE);
        }
    }


    /**
     * Appends four spaces and puts both the icon and the click span on the last one; for "ab" the
     * text is "ab    " and both spans cover index 5.
     */
    private void setClickText(String content, TextView view, ClickableSpan clickableSpan) {
        SpannableString ss = new SpannableString(content + "    ");
        Drawable d = ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.ease_icon_explain);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        VerticalImageSpan span = new VerticalImageSpan(d);
        ss.setSpan(span, content.length() + 3, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan, content.length() + 3, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(ss);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Returns the hours from now until currentAt, parsed in the default time zone, truncated and
     * plus one: 5.5 hours ahead gives 5 + 1 = 6, and a time an hour or more in the past gives zero
     * or less.
     */
    private String getDataTime(String currentAt) {
        long nowTime;
        long time;
        long result;
        // Despite the name, the branch runs when isNotBlank is true; otherwise, and on a parse
        // failure, "48" is returned.
        if (EaseStringUtil.isNotBlank(currentAt)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                nowTime = System.currentTimeMillis();
                time = sdf.parse(currentAt).getTime();
                result = (time - nowTime) / 60 / 60 / 1000 + 1;
                return result + "";
            } catch (ParseException e) {
                e.printStackTrace();

            }
        }
        return "48";
    }


    /**
     * Formats epoch milliseconds in the default time zone; in this class its only caller is the
     * log line in onSetUpView.
     */
    private String getTime(Long long1) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(long1);
        return formatter.format(curDate);

    }

    /**
     * Draws its drawable centred on the text's ascent-to-descent band instead of using ImageSpan's
     * default bottom alignment.
     */
    class VerticalImageSpan extends ImageSpan {

        public VerticalImageSpan(Drawable drawable) {
            super(drawable);
        }

        public VerticalImageSpan(Bitmap b) {
            super(b);
        }


        @Override

        public void draw(Canvas canvas, CharSequence text,

                         int start, int end, float x,

                         int top, int y, int bottom, Paint paint) {

            Drawable drawable = getDrawable();

            Paint.FontMetricsInt fm = paint.getFontMetricsInt();

            // Takes the midpoint of y + ascent and y + descent, minus half the drawable's height.
            // With y 100, ascent -40, descent 10 and a 20 px drawable: (200 - 30) / 2 - 10 = 75,
            // so the icon spans 75 to 95 around 85.
            int transY = ((y + y + fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2); //算出要居中显示的y

            // Save and restore keep the translate from shifting whatever is drawn after the span.
            canvas.save();

            canvas.translate(x, transY);//绘制图片位置

            drawable.draw(canvas);

            canvas.restore();

        }


    }

}
