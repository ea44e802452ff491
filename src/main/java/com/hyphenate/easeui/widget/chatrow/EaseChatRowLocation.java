/*
 * Row for a location message. It inflates the sent or received location layout, then on each bind
 * copies the building name and address from the location body into two text views. Taps and send
 * state come from the base row.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.easeui.R;

/**
 * A location message: the place's name and address; a tap shows it on the map.
 */
public class EaseChatRowLocation extends EaseChatRow {

    private TextView buildingView;
    private TextView addressView;

    public EaseChatRowLocation(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_location : R.layout.ease_row_received_location, this);
    }

    @Override
    protected void onFindViewById() {
        buildingView = findViewById(R.id.tv_location_name);
        addressView = findViewById(R.id.tv_location);
    }

    @Override
    protected void onSetUpView() {
        // The cast requires that this row is only bound to location messages; any other body type
        // throws ClassCastException.
        EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
        buildingView.setText(body.getBuildingName());
        addressView.setText(body.getAddress());
    }
}
