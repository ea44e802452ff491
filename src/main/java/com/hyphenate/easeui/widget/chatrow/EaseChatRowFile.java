/*
 * Adds an upload percentage label to the base row's send-state handling. Each overridden state
 * first applies the base visibility, then shows or hides percentageView. A subclass must assign
 * percentageView in onFindViewById, or these steps are skipped. CREATE is not overridden, so it
 * leaves the label as it was.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * Base of the rows whose message carries a file: the upload shows as a progress bar with its
 * percentage.
 */
public abstract class EaseChatRowFile extends EaseChatRow {

    public EaseChatRowFile(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowFile(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onMessageSuccess() {
        super.onMessageSuccess();
        if (percentageView != null) {
            // INVISIBLE rather than GONE keeps the label's space, so the row does not shift when
            // the upload ends.
            percentageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onMessageError() {
        super.onMessageError();
        if (percentageView != null) {
            percentageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onMessageInProgress() {
        super.onMessageInProgress();
        if (percentageView != null) {
            // Matches the progress bar: the label is visible only for a message this user is
            // sending.
            percentageView.setVisibility(isSender ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
