// Stand-in for the Hyphenate chat SDK's EMPushManager: the push nickname and each conversation's do-not-disturb setting, kept per user.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMPushManager {

    public enum EMPushRemindType {ALL, MENTION_ONLY, NONE}

    private final EMClient client;
    /** user -> conversation id -> remind type */
    private final Map<String, Map<String, EMPushRemindType>> remindTypes = new HashMap<>();
    private final Map<String, String> pushNicknames = new HashMap<>();

    EMPushManager(EMClient client) {
        this.client = client;
    }

    public void asyncUpdatePushNickname(String nickname, EMCallBack callback) {
        String user = client.getCurrentUser();
        if (user == null) {
            client.post(() -> callback.onError(ImMailbox.USER_NOT_LOGIN, "not logged in"));
            return;
        }
        synchronized (this) {
            // The nickname is only kept in this in-memory map under the current user, whereas the
            // SDK sends it to the server.
            pushNicknames.put(user, nickname);
        }
        client.post(callback::onSuccess);
    }

    public void setSilentModeForConversation(String conversationId, EMConversation.EMConversationType type,
                                             EMSilentModeParam param, EMValueCallBack<EMSilentModeResult> callback) {
        String user = client.getCurrentUser();
        if (user == null) {
            client.post(() -> callback.onError(ImMailbox.USER_NOT_LOGIN, "not logged in"));
            return;
        }
        EMPushRemindType remindType;
        synchronized (this) {
            Map<String, EMPushRemindType> mine = remindTypes.computeIfAbsent(user, k -> new HashMap<>());
            // Only a REMIND_TYPE param is stored; duration and interval params change nothing in
            // this stub, unlike the SDK, which applies them too.
            if (param.getParamType() == EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE) {
                mine.put(conversationId, param.getRemindType());
            }
            remindType = mine.get(conversationId);
        }
        EMSilentModeResult result = new EMSilentModeResult(remindType);
        client.post(() -> callback.onSuccess(result));
    }

    public void getSilentModeForConversation(String conversationId, EMConversation.EMConversationType type,
                                             EMValueCallBack<EMSilentModeResult> callback) {
        String user = client.getCurrentUser();
        if (user == null) {
            client.post(() -> callback.onError(ImMailbox.USER_NOT_LOGIN, "not logged in"));
            return;
        }
        EMPushRemindType remindType;
        synchronized (this) {
            Map<String, EMPushRemindType> mine = remindTypes.get(user);
            remindType = mine == null ? null : mine.get(conversationId);
        }
        EMSilentModeResult result = new EMSilentModeResult(remindType);
        client.post(() -> callback.onSuccess(result));
    }
}
