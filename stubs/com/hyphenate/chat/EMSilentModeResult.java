// Stand-in for the Hyphenate chat SDK's EMSilentModeResult (a conversation's do-not-disturb setting).
package com.hyphenate.chat;

public class EMSilentModeResult {

    private final EMPushManager.EMPushRemindType remindType;

    EMSilentModeResult(EMPushManager.EMPushRemindType remindType) {
        this.remindType = remindType;
    }

    public boolean isConversationRemindTypeEnabled() {
        return remindType != null;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }
}
