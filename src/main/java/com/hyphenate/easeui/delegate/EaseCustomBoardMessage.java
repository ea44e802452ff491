/*
 * Chat row for a custom board message. onSetUpView maps the message's custom params into a
 * ChatCusttomBoardMsg, shows its content, and wires a double-click copy dialog and a long-click
 * hand-off to the item listener. For received messages it also shows the board area, a notice when
 * the content holds a URL, and, through showReply, a quick-reply line built from reply text shared
 * in EaseRouterSingleton. That text marks each option between a pair of $ signs. showReply turns
 * each pair into icons and clickable spans that report the option back through onReplyClick, and
 * greys options already listed in the message's clicked_reply attribute.
 */
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.ChatBoardAdapter;
import com.hyphenate.easeui.bean.ChatCusttomBoardMsg;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.utils.EaseStringUtil;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.TextSelectedDialog;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EaseCustomBoardMessage extends EaseChatRow{

    private TextView contentView;

    private View subBubble;
    private LinearLayout lyBoard;
    private RelativeLayout lyquote;
    private RecyclerView ryBoard;
    private ChatBoardAdapter chatBoardAdapter;
    private TextView tvNotice;
    private LinearLayout ly_show_board;
    private TextView reply;
    private TextView tvJJ;

    /**
     * Time in milliseconds of the last click that was not counted as a double click; it starts at
     * 0, so the first click is never fast.
     */
    private long lastClickTime;
    /**
     * Window in milliseconds within which a second click counts as a double click.
     */
    private long TIME = 800;
    /**
     * Returns true when called within TIME of the last recorded click, and records the time only
     * on a slow click. Example: clicks at t, t+500 and t+700 give false, true, true, because the
     * fast ones do not move lastClickTime; a click at t+900 gives false and becomes the new
     * reference.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public EaseCustomBoardMessage(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    public EaseCustomBoardMessage(Context context, boolean isSender) {
        super(context, isSender);
    }


    @Override
    protected void onInflateView() {
        Log.e(TAG, "onInflateView: "+message );
        // showSenderType, inherited from EaseChatRow, picks either the sent layout or the received
        // board layout, and onFindViewById then looks up its views in whichever one was inflated.
        inflater.inflate(showSenderType ?R.layout.ease_row_sent_message : R.layout.ease_row_received_board_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        lyquote = (RelativeLayout) findViewById(R.id.lyquote);
        tvNotice=findViewById(R.id.tvNotice);
        subBubble=findViewById(R.id.subBubble);
        lyBoard=(LinearLayout)findViewById(R.id.lyBoard);
        ryBoard=(RecyclerView)findViewById(R.id.ry_board);
        ly_show_board=(LinearLayout)findViewById(R.id.ly_show_board);
        reply = (TextView) findViewById(R.id.reply);
        tvJJ = (TextView) findViewById(R.id.tvjj);
    }

    @Override
    protected void onSetUpView() {
        EMCustomMessageBody customMessageBody = (EMCustomMessageBody) message.getBody();
        Map<String, String> params = customMessageBody.getParams();

        // Builds the typed message from the custom body's string params; the content set below is
        // what the URL check and the copy dialog later read back.
        ChatCusttomBoardMsg chatCusttomBoardMsg= MapToObj.mapToObj(params, ChatCusttomBoardMsg.class);
        contentView.setText(chatCusttomBoardMsg.getContent());
        // The quote and sub-bubble areas are hidden for every board message, sent or received.
        lyquote.setVisibility(GONE);
        subBubble.setVisibility(GONE);
        //双击复制问题
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the second of two clicks within 800 ms opens the copy dialog; a single
                // click just records its time.
                if (isFastDoubleClick()) {
                    //双击操作内容
                    onBubbleDoubleClick(contentView.getText().toString());
                }
            }
        });



        contentView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Tags the view before handing the long click to the item listener; with no
                // listener it returns false, so the long click is not consumed.
                contentView.setTag(R.id.action_chat_long_click, true);
                if(itemClickListener != null) {
                    return itemClickListener.onBubbleLongClick(view, message);
                }
                return false;
            }
        });
        // The board panel, URL notice and quick replies are set up only for received messages;
        // sent rows keep the inflated defaults.
        if(!isSender) {
            ly_show_board.setVisibility(GONE);
            lyBoard.setVisibility(VISIBLE);

            if(containsUrl(contentView.getText().toString())){
                tvNotice.setVisibility(VISIBLE);
            }else {
                tvNotice.setVisibility(GONE);
            }

            tvJJ.setVisibility(VISIBLE);
            reply.setVisibility(VISIBLE);
            showReply();
        }

    }
    /**
     * 显示快捷回复
     */
    private void showReply() {
        // Reply text is shown only when it passes isNotBlank and this message is the last one
        // recorded in the singleton, so older rows hide it.
        if(EaseStringUtil.isNotBlank(EaseRouterSingleton.getInstance(3).reply.toString()) && message.getMsgId().equals(EaseRouterSingleton.getInstance(3).lastMessageId)){
            // Each \n becomes \n\r, so every line break is followed by one character, the \r,
            // which the spacer ImageSpan below replaces.
            final String str = EaseRouterSingleton.getInstance(3).reply.toString().replace("\n", "\n\r");
            SpannableString spanString = new SpannableString(str);

            // Start and end offsets, stored in pairs, of option texts already listed in
            // clicked_reply; they are greyed out after the loop.
            List<Integer> strStars=new ArrayList<>();
            int index = 0;
            // Walks the $-delimited options from left to right; next stays -1 unless a full pair
            // was found, and that ends the loop. Example: for "$Yes$ $No$" the first pass finds 0
            // and 4, the second 6 and 9, and the third finds no further $ and stops.
            while(index >= 0){
                // 下一次查找的起点，-1 表示结束
                int next = -1;
                index= str.indexOf("$",index);
                int index2 = str.indexOf("$", index+1);
                final Drawable d = ContextCompat.getDrawable(context, R.drawable.ease_reply_star);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

                final Drawable d2 = ContextCompat.getDrawable(context, R.drawable.ease_reply_edit);
                d2.setBounds(0, 0, d2.getIntrinsicWidth(), d2.getIntrinsicHeight());
                EaseChatRowText.VerticalImageSpan img = new EaseChatRowText.VerticalImageSpan(d);
                EaseChatRowText.VerticalImageSpan img2=new EaseChatRowText.VerticalImageSpan(d2);
                // An unpaired $ gets only a star icon and a span from it to the end whose click
                // just logs; no option is reported for it.
                if(index < 0 || index2<0) {
                    if(index>=0) {
                        int finalIndex = index;
                        spanString.setSpan(img, index, index+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spanString.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View widget) {
                                Log.e(TAG, "onClick: "+ finalIndex+"-"+str.length());
                                Log.e(TAG, "onClick: "+  str.substring(finalIndex+1));
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }
                        }, index, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    }
                }else{
                    // For a full pair the opening $ is drawn as a star, the text up to the closing
                    // $ is clickable, and the closing $ is drawn as an edit icon with a click of
                    // its own.
                    spanString.setSpan(img, index, index+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    int finalIndex1 = index;
                    int finalIndex = index2;
                    spanString.setSpan(new ClickableSpan(){
                        @Override
                        public void onClick(View widget) {
                            // Reports action 0 with the option text between the two $ signs, for
                            // example "Yes" for "$Yes$". It then greys the whole reply and makes
                            // the tap highlight transparent.
                            itemClickListener.onReplyClick(0,str.substring(finalIndex1 +1,finalIndex),message);

                            TextView tv = (TextView) widget;
                            if(tv != null) {
                                tv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
                                Spannable htmlStringSpannable = (Spannable) tv.getText();
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#c0c0c0"));
                                htmlStringSpannable.setSpan(colorSpan, 0, htmlStringSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv.setText(htmlStringSpannable);

                            }
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            //去掉下划线
                            ds.setUnderlineText(false);
                        }
                    }, index, index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



                    spanString.setSpan(img2, index2, index2+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spanString.setSpan(new ClickableSpan(){
                        @Override
                        public void onClick(View widget) {
                            // The edit icon reports action 1 with the same option text.
                            itemClickListener.onReplyClick(1,str.substring(finalIndex1 +1,finalIndex),message);
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            //去掉下划线
                            ds.setUnderlineText(false);
                        }
                    }, index2, index2+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // If the clicked_reply attribute text contains this option's text, its range
                    // is kept so the star and the text can be greyed once the base colour is set.
                    if(message.getAttributes().get("clicked_reply") != null && EaseStringUtil.isNotBlank(message.getAttributes().get("clicked_reply").toString()) && message.getAttributes().get("clicked_reply").toString().contains(str.substring(index+1,index2))){
                        strStars.add(index+1);
                        strStars.add(index2);
                    }
                    next = index2 + 1;
                }

                index = next;
            }


            // Collects the offset of each \n\r pair; the \r at offset+1 then gets a spacer image
            // one pixel wide that makes that line taller.
            int index2 = str.indexOf("\n\r");
            List<Integer> strStar=new ArrayList<>();
            if(index2 != -1){
                strStar.add(index2);
            }
            while (index2 != -1){
                index2 = str.indexOf("\n\r",index2+2);
                if(index2 != -1){
                    strStar.add(index2);
                }
            }
            float h = reply.getLineHeight();

            final Drawable replying = ContextCompat.getDrawable(context, R.drawable.paragraph_hight);

            float density = context.getResources().getDisplayMetrics().density;

            // Spacer height in pixels: for a line height of 40 and a density of 2, (40 + 6) / 1.2
            // + 26 gives 64 after truncation.
            replying.setBounds(0, 0, 1, (int) ((h + density * 3) / 1.2 + density * 13));
            for(int j:strStar){
                spanString.setSpan(new ImageSpan(replying), j+1, j+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Colours the whole reply blue; the grey ranges for clicked options are added after
            // this span.
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#0080FF")), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            if(strStars.size() !=0){
                for(int m = 0;m < strStars.size();m += 2){
                    final Drawable clicked = ContextCompat.getDrawable(context, R.drawable.ease_reply_star_black);
                    clicked.setBounds(0, 0, clicked.getIntrinsicWidth(), clicked.getIntrinsicHeight());

                    clicked.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);

                    // strStars.get(m) - 1 is the offset of the opening $, so a grey black-star
                    // icon covers the star there, and the option text up to the closing $ is
                    // greyed.
                    spanString.setSpan(new EaseChatRowText.VerticalImageSpan(clicked), strStars.get(m)-1, strStars.get(m), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#c0c0c0")), strStars.get(m), strStars.get(m+1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }

            reply.setText(spanString);
            // LinkMovementMethod lets the ClickableSpans in the reply receive taps.
            reply.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // With no reply text, or when this row is not the last recorded message, both reply
            // views are hidden.
            tvJJ.setVisibility(GONE);
            reply.setVisibility(GONE);
        }


    }
    /**
     * 双击可复制
     */
    private void onBubbleDoubleClick(String str) {
        TextSelectedDialog textSelectedDialog = new TextSelectedDialog(context, str);
        textSelectedDialog.show();

    }

    /**
     * 通过正则匹配判断 字符串中是否含有URL
     */
    public static boolean containsUrl(String data) {

        // Matches http, https, ftp, telnet or file followed by a colon and one or more // or \\
        // separators, or www plus any one character, each followed by a run of URL characters;
        // case is ignored.
        String regex = "((https?|ftp|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\.&]*)|(www.[\\w\\d:#@%/;$()~_?\\+-=\\.&]*)";

        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(data);
        return matcher.find();
    }



}
