/*
 * Row for a voice message. It inflates the sent or received voice layout and shows the clip length
 * from the voice body on each bind. Upload states come from EaseChatRowFile.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.R;

/**
 * A voice message: its length in seconds; a tap plays it.
 */
public class EaseChatRowVoice extends EaseChatRowFile {

    private TextView voiceLengthView;

    public EaseChatRowVoice(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_voice : R.layout.ease_row_received_voice, this);
    }

    @Override
    protected void onFindViewById() {
        voiceLengthView = findViewById(R.id.tv_length);
    }

    @Override
    protected void onSetUpView() {
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        // A length of 12 shows as 12". A length of zero or less shows empty text. The cast above
        // requires a voice body.
        voiceLengthView.setText(body.getLength() > 0 ? body.getLength() + "\"" : "");
    }
}
