// Stand-in for the Hyphenate chat SDK's EMImageMessageBody (an image message's content).
package com.hyphenate.chat;

import android.net.Uri;

public class EMImageMessageBody extends EMFileMessageBody {

    boolean sendOriginalImage;

    public EMImageMessageBody(Uri imageLocalUri) {
        super(imageLocalUri);
    }

    @Override
    public String toString() {
        return "image:" + (remoteUrl != null ? remoteUrl : localUrl);
    }
}
