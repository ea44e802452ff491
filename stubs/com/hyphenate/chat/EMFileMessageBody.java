// Stand-in for the Hyphenate chat SDK's EMFileMessageBody (a media message's file: local and remote place).
package com.hyphenate.chat;

import android.net.Uri;

public abstract class EMFileMessageBody extends EMMessageBody {

    String localUrl;
    String remoteUrl;

    EMFileMessageBody(Uri localUri) {
        if (localUri != null) {
            String scheme = localUri.getScheme();
            localUrl = (scheme == null || "file".equals(scheme)) ? localUri.getPath() : localUri.toString();
        }
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}
