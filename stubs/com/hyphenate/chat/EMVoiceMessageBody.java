// Stand-in for the Hyphenate chat SDK's EMVoiceMessageBody (a voice message's content).
package com.hyphenate.chat;

import android.net.Uri;

public class EMVoiceMessageBody extends EMFileMessageBody {

    int length;

    public EMVoiceMessageBody(Uri voiceLocalUri, int length) {
        super(voiceLocalUri);
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "voice:" + length + "s";
    }
}
