// Stand-in for the Hyphenate chat SDK's EMCmdMessageBody (a command message: an action, carried but not saved).
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {

    private String action;
    private boolean deliverOnlineOnly;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    public void deliverOnlineOnly(boolean onlineOnly) {
        this.deliverOnlineOnly = onlineOnly;
    }

    boolean isDeliverOnlineOnly() {
        return deliverOnlineOnly;
    }

    @Override
    public String toString() {
        return "cmd:" + action;
    }
}
