/*
 * Chat row for a custom message that inflates the ease_row_determine_challenge layout into itself.
 * The other lifecycle hooks it overrides leave the row as inflated, and errors are handed to the
 * base EaseChatRow.
 */
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseBothSidesCustomChallenge extends EaseChatRow {
    public EaseBothSidesCustomChallenge(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseBothSidesCustomChallenge(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_determine_challenge, this);
    }

    @Override
    protected void onFindViewById() {

    }

    @Override
    public void onSetUpView() {
        // The cast throws ClassCastException when the body is not a custom body, so this row must
        // only be bound to custom messages.
        EMCustomMessageBody messageBody = (EMCustomMessageBody) message.getBody();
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
}
