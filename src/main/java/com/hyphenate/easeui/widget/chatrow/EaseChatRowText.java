/*
 * Row for a text message. Emoji in the text become images through EaseSmileUtils, and a quote
 * preview and a line of suggested replies appear below it. Taps on the text are timed: a second
 * tap within 800 ms opens TextSelectedDialog instead of sending a bubble click. showReply takes
 * the reply text from the shared EaseRouterSingleton when this is the message being streamed, and
 * otherwise from a saved attribute. buildReplyText then turns each $...$ pair into spans that call
 * onReplyClick with type 0 or 1, and VerticalImageSpan centres the star and pen icons on the text
 * line.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseStringUtil;
import com.hyphenate.easeui.widget.TextSelectedDialog;

import org.json.JSONObject;

import java.util.Map;

/**
 * A text message. A quoted message (ext "msgQuote") shows under the text; a received message may
 * carry suggested replies (the one being streamed for the latest message, or the saved
 * "reply_message"), each written as $reply$: a tap sends it, its pen icon puts it in the input.
 */
public class EaseChatRowText extends EaseChatRow {

    /**
     * Milliseconds: a tap less than 800 ms after the previous tap on this row counts as a double
     * tap.
     */
    private static final long DOUBLE_TAP = 800;

    protected TextView contentView;
    private View lyquote;
    private TextView quoteView;
    private TextView reply;
    private TextView tvjj;
    /**
     * Time of the last tap on the text. It belongs to the view, not the message, so it carries
     * over when the row is rebound.
     */
    private long lastClickTime;

    public EaseChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowText(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_message : R.layout.ease_row_received_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
        lyquote = findViewById(R.id.lyquote);
        quoteView = findViewById(R.id.tv_quote);
        reply = findViewById(R.id.reply);
        tvjj = findViewById(R.id.tvjj);
    }

    @Override
    protected void onSetUpView() {
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        // The SPANNABLE buffer type keeps the emoji image spans that getSmiledText returns.
        contentView.setText(EaseSmileUtils.getSmiledText(context, body.getMessage()), TextView.BufferType.SPANNABLE);
        contentView.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            // Example: lastClickTime starts at 0, so a tap at 1000 ms calls onBubbleClick. A tap
            // at 1500 ms is 500 < 800 ms later and opens the dialog. A third tap at 2000 ms also
            // opens it, because every tap updates lastClickTime. The first tap of a double tap
            // still sends the bubble click.
            if (now - lastClickTime < DOUBLE_TAP) {
                new TextSelectedDialog(context, contentView.getText().toString()).show();
            } else if (itemClickListener != null) {
                itemClickListener.onBubbleClick(message);
            }
            lastClickTime = now;
        });
        // The text view consumes its own long press, so it forwards to the same listener call as
        // the bubble.
        contentView.setOnLongClickListener(v -> itemClickListener != null && itemClickListener.onBubbleLongClick(v, message));
        showQuote();
        showReply();
    }

    private void showQuote() {
        if (lyquote == null) {
            return;
        }
        // Stays null unless the quote parses, and null hides the quote area.
        String preview = null;
        Object quote = message.ext() == null ? null : message.ext().get("msgQuote");
        if (quote != null) {
            try {
                // The ext value may already be a JSONObject or may be a JSON string. A string that
                // fails to parse is caught and hides the quote.
                JSONObject json = quote instanceof JSONObject ? (JSONObject) quote : new JSONObject(quote.toString());
                String name = json.optString("msgSenderName");
                // A sender name "Sam" with preview "hi" gives "Sam：hi" (full-width colon). A blank
                // name gives just "hi".
                preview = (EaseStringUtil.isNotBlank(name) ? name + "：" : "") + json.optString("msgPreview");
            } catch (Exception e) {
                preview = null;
            }
        }
        if (preview == null) {
            lyquote.setVisibility(GONE);
        } else {
            lyquote.setVisibility(VISIBLE);
            if (quoteView != null) {
                quoteView.setText(preview);
            }
        }
    }

    private void showReply() {
        if (reply == null) {
            return;
        }
        String text = null;
        // The singleton holds the reply text being streamed in reply and the id of the message it
        // belongs to in lastMessageId.
        EaseRouterSingleton singleton = EaseRouterSingleton.getInstance(3);
        // Streamed text is used only for a received message whose id matches lastMessageId, and
        // only while that text is not blank. Otherwise the saved "reply_message" attribute is
        // used. Sent messages never show replies.
        if (!isSender && message.getMsgId().equals(singleton.lastMessageId) && EaseStringUtil.isNotBlank(singleton.reply.toString())) {
            text = singleton.reply.toString();
        } else {
            Map<String, Object> attributes = message.getAttributes();
            Object saved = attributes == null ? null : attributes.get("reply_message");
            if (!isSender && saved != null && EaseStringUtil.isNotBlank(saved.toString())) {
                text = saved.toString();
            }
        }
        // With no reply text, the reply line and the tvjj view are both hidden.
        if (text == null) {
            reply.setVisibility(GONE);
            if (tvjj != null) {
                tvjj.setVisibility(GONE);
            }
            return;
        }
        reply.setVisibility(VISIBLE);
        if (tvjj != null) {
            tvjj.setVisibility(VISIBLE);
        }
        reply.setText(buildReplyText(text));
        // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick of ReplySpan.
        reply.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each $reply$ pair: the opening $ becomes a star, the text is tappable (send), the closing $ a
     * pen (fill the input). Replies already used (ext "clicked_reply") are grey.
     */
    private SpannableString buildReplyText(String text) {
        SpannableString span = new SpannableString(text);
        // The whole text, including any characters outside $ pairs, gets this colour first.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#0080FF")), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Object clicked = message.getAttributes() == null ? null : message.getAttributes().get("clicked_reply");
        // Trace for "a$Hi$b$Ok$": the first $ is at 1 and its pair at 4, so the reply is "Hi", the
        // star sits on 1, the tappable text covers 2–3 and the pen sits on 4. The search then
        // resumes at 5, finds 7 and 10, and gives "Ok". A last $ without a pair ends the loop and
        // stays plain text.
        int start = text.indexOf('$');
        while (start >= 0) {
            int end = text.indexOf('$', start + 1);
            if (end < 0) {
                break;
            }
            final String replyText = text.substring(start + 1, end);
            // This is a substring test on the "clicked_reply" value, so "Ok" counts as used
            // whenever the stored value contains "Ok" anywhere.
            boolean used = clicked != null && clicked.toString().contains(replyText);
            span.setSpan(new VerticalImageSpan(icon(used ? R.drawable.ease_reply_star_black : R.drawable.ease_reply_star)),
                    start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Type 0 is passed to onReplyClick when the reply text is tapped, and type 1 when the
            // pen is tapped.
            span.setSpan(new ReplySpan(0, replyText), start + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new VerticalImageSpan(icon(R.drawable.ease_reply_edit)), end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The image span and the clickable span cover the same closing $, which is what makes
            // the pen icon tappable.
            span.setSpan(new ReplySpan(1, replyText), end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (used) {
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#c0c0c0")), start + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The search resumes after the closing $, so no $ serves as both the end of one pair
            // and the start of the next.
            start = text.indexOf('$', end + 1);
        }
        return span;
    }

    private Drawable icon(int res) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        // ImageSpan draws within the drawable's bounds, so they are set to the icon's intrinsic
        // size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * Carries the action type and the reply text. onClick reads itemClickListener when tapped, so
     * it follows the listener of the latest bind.
     */
    private class ReplySpan extends ClickableSpan {
        private final int type;
        private final String text;

        ReplySpan(int type, String text) {
            this.type = type;
            this.text = text;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (itemClickListener != null) {
                itemClickListener.onReplyClick(type, text, message);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // The link colour from ClickableSpan is kept, but the underline is dropped.
            ds.setUnderlineText(false);
        }
    }

    /**
     * An image span centred on the text line instead of sitting on the baseline.
     */
    public static class VerticalImageSpan extends ImageSpan {

        public VerticalImageSpan(Drawable drawable) {
            super(drawable);
        }

        /**
         * Widens the line to fit an icon taller than the font, centred on the middle of the font.
         * With ascent -20 and descent 5, the font height is 25 and the centre is -8. A 40px icon
         * then gives ascent min(-20, -28) = -28 and descent max(5, 12) = 12. The returned width is
         * rect.right, since the bounds start at 0.
         */
        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable drawable = getDrawable();
            android.graphics.Rect rect = drawable.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                int fontHeight = pfm.descent - pfm.ascent;
                int drHeight = rect.bottom - rect.top;
                int centerY = pfm.ascent + fontHeight / 2;
                fm.ascent = Math.min(pfm.ascent, centerY - drHeight / 2);
                fm.top = fm.ascent;
                fm.descent = Math.max(pfm.descent, centerY + drHeight / 2);
                fm.bottom = fm.descent;
            }
            return rect.right;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         @NonNull Paint paint) {
            Drawable drawable = getDrawable();
            canvas.save();
            // Centres the icon between the line's top and bottom: with top 0, bottom 40 and an
            // icon 30 tall, transY is 5.
            int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
