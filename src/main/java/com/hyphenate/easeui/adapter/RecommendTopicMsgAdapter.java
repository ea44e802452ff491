/*
 * Renders each recommended topic string as one tappable line: a star image, the topic text, then
 * an edit image, all colored blue. Tapping the text reports index 0 to the listener and turns the
 * whole line grey. Tapping the edit image reports index 1. On each bind, the message's
 * clicked_reply attribute decides which topics are drawn grey.
 */
package com.hyphenate.easeui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.delegate.EaseRowCustomRecommendTopicMsg;
import com.hyphenate.easeui.utils.EaseStringUtil;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;

public class RecommendTopicMsgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Receives the taps. It is set through setOnTextOnclick and may stay null, in which case a tap
     * on the text still greys the line but reports to no one.
     */
    private EaseRowCustomRecommendTopicMsg.onTextOnclick onTextOnclick;
    /**
     * Its attributes are read on every bind, so one adapter serves the topics of a single message.
     */
    private EMMessage message;

    public void setOnTextOnclick(EaseRowCustomRecommendTopicMsg.onTextOnclick onTextOnclick) {
        this.onTextOnclick = onTextOnclick;
    }

    public RecommendTopicMsgAdapter(EMMessage message) {
        super(R.layout.item_recommend_topic_msg);
        this.message = message;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_content = helper.getView(R.id.content);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ease_reply_star);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//大小
        Drawable drawable2 = ContextCompat.getDrawable(getContext(), R.drawable.ease_reply_edit);
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());//大小
        EaseChatRowText.VerticalImageSpan span = new EaseChatRowText.VerticalImageSpan(drawable);
        EaseChatRowText.VerticalImageSpan span2 = new EaseChatRowText.VerticalImageSpan(drawable2);
        // The padding spaces are replaced by images. For item "hi" the string is " hi " (length
        // 4): the star covers 0–1, the clickable text covers 1–3 and the edit icon covers 3–4.
        SpannableString spannableString = new SpannableString(" " + item + " ");
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onTextOnclick != null) {
                    onTextOnclick.onTextOnclick(0, item);
                }

                // Greying changes only the text shown in the view. A later rebind rebuilds the
                // line from the message attributes, so the topic goes back to blue unless
                // clicked_reply contains it.
                TextView tv = (TextView) widget;
                if (tv != null) {
                    //设置了背景色后点击span会闪现灰色条
                    tv.setHighlightColor(Color.TRANSPARENT);
                    // The cast relies on the view holding the SpannableString set in convert.
                    Spannable spannableString = (Spannable) tv.getText();
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#c0c0c0"));
                    spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(spannableString);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                // Drops the default link underline so the topic reads as plain colored text.
                ds.setUnderlineText(false);
            }
        }, 1, item.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The edit icon takes the trailing space, right after the last character of the topic.
        spannableString.setSpan(span2, item.length() + 1, item.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This clickable span covers only the trailing icon character, so a tap there reports 1
        // and does not recolor anything.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onTextOnclick != null) {
                    onTextOnclick.onTextOnclick(1, item);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setUnderlineText(false);
            }
        }, item.length() + 1, item.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0080FF"));
        // The blue span covers the whole string, both images included. The grey span added below
        // covers only the topic text.
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This is a substring test on the attribute text, so a topic turns grey when its text
        // appears anywhere inside it; for example, the attribute "abc" greys the topic "b". A null
        // or blank attribute leaves every topic blue.
        if (message.getAttributes().get("clicked_reply") != null && EaseStringUtil.isNotBlank(message.getAttributes().get("clicked_reply").toString()) && message.getAttributes().get("clicked_reply").toString().contains(item)) {
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#c0c0c0"));
            spannableString.setSpan(colorSpan2, 1, item.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv_content.setText(spannableString);
        // LinkMovementMethod sends touches to the ClickableSpans; without it neither onClick would
        // fire.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
