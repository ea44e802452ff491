// Stand-in for the Hyphenate chat SDK's EMOptions (settings given to the client at init).
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

public class EMOptions {

    private String appKey;
    private EMPushConfig pushConfig;
    private boolean autodownloadThumbnail = true;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public boolean getAutodownloadThumbnail() {
        return autodownloadThumbnail;
    }
}
