// Stand-in for the Hyphenate chat SDK's EMContactManager: the signed-in user's blacklist, kept by the backend stand-in (it refuses their messages).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {

    private final EMClient client;
    /** The signed-in user's blacklist as last read from or written to the server. */
    private final List<String> blackList = new ArrayList<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public synchronized List<String> getBlackListUsernames() {
        return new ArrayList<>(blackList);
    }

    /** The signed-in user's friends: the app adds none (it has no friend requests), so the list holds no one. */
    public List<String> getAllContactsFromServer() throws HyphenateException {
        requireUser();
        return new ArrayList<>();
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        List<String> users = ImMailbox.blackList(requireUser(), client.token());
        setBlackList(users);
        return new ArrayList<>(users);
    }

    /** The server refuses the blacklisted user's messages to the signed-in user; both is not used. */
    public void asyncAddUserToBlackList(String username, boolean both, EMCallBack callback) {
        change("add", username, callback);
    }

    public void asyncRemoveUserFromBlackList(String username, EMCallBack callback) {
        change("remove", username, callback);
    }

    private void change(String action, String username, EMCallBack callback) {
        String user = client.getCurrentUser();
        String token = client.token();
        client.background(() -> {
            try {
                if (user == null) {
                    throw new HyphenateException(ImMailbox.USER_NOT_LOGIN, "not logged in");
                }
                setBlackList(ImMailbox.changeBlackList(user, token, action, username));
                client.post(callback::onSuccess);
            } catch (HyphenateException e) {
                client.post(() -> callback.onError(e.getErrorCode(), e.getMessage()));
            }
        });
    }

    synchronized void setBlackList(List<String> users) {
        blackList.clear();
        blackList.addAll(users);
    }

    private String requireUser() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(ImMailbox.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }
}
