/*
 * A chat row that uses the same layout for sender and receiver and holds a single tappable area.
 * Tapping it passes the message to the row's item click listener through appRenew. The status
 * hooks are empty, except onMessageError, which defers to the base row.
 */
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseRowCustomNext extends EaseChatRow {

    LinearLayout lvRenew;

    public EaseRowCustomNext(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseRowCustomNext(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_next : R.layout.ease_row_next, this);
    }

    @Override
    protected void onFindViewById() {
        lvRenew = findViewById(R.id.lvRenew);

    }

    @Override
    public void onSetUpView() {
        // itemClickListener is read when the tap happens, not during setup, so it only has to be
        // set before the user taps.
        lvRenew.setOnClickListener(view ->
                itemClickListener.appRenew(message));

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
