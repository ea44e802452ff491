/*
 * Shows a custom system message built from an ApplyRecyclingGiftMsgBean. The sender sees only
 * showContent. The receiver sees showContent, then the agree text and the refuse text, separated
 * by single spaces. While actionStatus is "0", the agree and refuse parts are tappable: they call
 * agreeRefundChatTicket and rejectRefundChatTicket and are coloured blue and red. Any other status
 * greys everything after showContent.
 */
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.ApplyRecyclingGiftMsgBean;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseRowExpiryMessage extends EaseChatRow {

    private TextView tv_content;

    public EaseRowExpiryMessage(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_system_sender_expiry_message : R.layout.ease_system_receive_expiry_message, this);

    }

    @Override
    protected void onFindViewById() {
        tv_content = findViewById(R.id.tv_content);

    }

    @Override
    protected void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        ApplyRecyclingGiftMsgBean bean = MapToObj.mapToObj(body.getParams(), ApplyRecyclingGiftMsgBean.class);


        // isSender comes from the base row and decides which of the two displays is built.
        if (isSender) {
            tv_content.setText(bean.getShowContent());
        } else {
            // Offsets all derive from this joined text. With showContent "Refund?" (7), agree
            // "Agree" (5) and refuse "Refuse" (6), the total length is 20. The agree span is
            // [8,13) and the refuse span is [14,20).
            SpannableStringBuilder finalStr = new SpannableStringBuilder(bean.getShowContent() + " " + bean.getClickAgreeContent() + " " + bean.getClickRefuseContent());
            // Only the exact status "0" leaves the choices open; the comparison throws if
            // actionStatus is null.
            if (bean.getActionStatus().equals("0")) {
                finalStr.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        itemClickListener.agreeRefundChatTicket(message);
                    }
                }, bean.getShowContent().length() + 1, finalStr.length() - bean.getClickRefuseContent().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                finalStr.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        itemClickListener.rejectRefundChatTicket(message);
                    }
                }, finalStr.length() - bean.getClickRefuseContent().length(), finalStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The blue range starts at showContent's length, one earlier than the agree span,
                // so it also colours the separating space: [7,13) in the example above.
                finalStr.setSpan(new ForegroundColorSpan(Color.parseColor("#0080FF")), bean.getShowContent().length(), finalStr.length() - bean.getClickRefuseContent().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                finalStr.setSpan(new ForegroundColorSpan(Color.RED), finalStr.length() - bean.getClickRefuseContent().length(), finalStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                finalStr.setSpan(new ForegroundColorSpan(Color.parseColor("#c0c0c0")), bean.getShowContent().length(), finalStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置文字变灰色
            }

            tv_content.setText(finalStr);
            // Required so the two ClickableSpans respond to taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        }


    }
}
