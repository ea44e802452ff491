package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * "Ding" messages ask the receivers for a read acknowledgement; they carry the ding flag in their
 * ext.
 */
public class EaseDingMessageHelper {

    public static final String KEY_DING = "EMDingMessage";

    private static EaseDingMessageHelper instance;

    public static synchronized EaseDingMessageHelper get() {
        if (instance == null) {
            instance = new EaseDingMessageHelper();
        }
        return instance;
    }

    public boolean isDingMessage(EMMessage message) {
        if (message == null || message.ext() == null) {
            return false;
        }
        Object ding = message.ext().get(KEY_DING);
        return ding != null && Boolean.parseBoolean(ding.toString());
    }

    /**
     * Told the users who acknowledged a ding message.
     */
    public interface IAckUserUpdateListener {
        void onUpdate(List<String> list);
    }
}
