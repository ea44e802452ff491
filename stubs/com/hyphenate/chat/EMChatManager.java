// Stand-in for the Hyphenate chat SDK's EMChatManager: the signed-in user's conversations (in memory, per user), sending through the backend stand-in's mailboxes, and the message listeners.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    /** user -> conversation id -> conversation; kept for the life of the process */
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** The signed-in user's conversations (an empty map when no one is signed in). */
    private Map<String, EMConversation> store() {
        return store(client.getCurrentUser());
    }

    private synchronized Map<String, EMConversation> store(String user) {
        if (user == null) {
            return new LinkedHashMap<>();
        }
        return stores.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Saves the message in its conversation and hands it to the server for the receiver's mailbox; its status
     * goes INPROGRESS, then SUCCESS or FAIL, and its status callback runs on the main thread. Cmd messages are
     * carried, not saved.
     */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        String token = client.token();
        if (message.getFrom() == null) {
            message.setFrom(user);
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD) {
            saveMessage(message);
        }
        client.background(() -> {
            HyphenateException error = null;
            try {
                if (user == null) {
                    throw new HyphenateException(ImMailbox.USER_NOT_LOGIN, "not logged in");
                }
                ImMailbox.send(user, token, message);
                message.setStatus(EMMessage.Status.SUCCESS);
            } catch (HyphenateException e) {
                message.setStatus(EMMessage.Status.FAIL);
                error = e;
            }
            HyphenateException failure = error;
            client.post(() -> {
                if (message.statusCallback == null) {
                    return;
                }
                if (failure == null) {
                    message.statusCallback.onSuccess();
                } else {
                    message.statusCallback.onError(failure.getErrorCode(), failure.getMessage());
                }
            });
        });
    }

    /** Puts the message into its conversation (made if absent) without sending it. */
    public void saveMessage(EMMessage message) {
        getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, true).insertMessage(message);
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.updateMessage(message);
    }

    public EMConversation getConversation(String id) {
        return getConversation(id, EMConversation.EMConversationType.Chat, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null) {
            return null;
        }
        Map<String, EMConversation> store = store();
        synchronized (this) {
            EMConversation conversation = store.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type);
                store.put(id, conversation);
            }
            return conversation;
        }
    }

    public EMMessage getMessage(String messageId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> store = store();
        synchronized (this) {
            return new LinkedHashMap<>(store);
        }
    }

    /** All conversations are held in memory already. */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        Map<String, EMConversation> store = store();
        synchronized (this) {
            EMConversation conversation = store.remove(username);
            if (conversation != null && deleteMessages) {
                conversation.clearAllMessages();
            }
            return conversation != null;
        }
    }

    /** Marks the received message read (read receipts go no further here). */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        requireLogin();
        EMConversation conversation = getConversation(to);
        if (conversation != null) {
            conversation.markMessageAsRead(messageId);
        }
    }

    public void ackConversationRead(String conversationId) throws HyphenateException {
        requireLogin();
        EMConversation conversation = getConversation(conversationId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    private void requireLogin() throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(ImMailbox.USER_NOT_LOGIN, "not logged in");
        }
    }

    /**
     * Messages fetched from the user's mailbox (on the main thread): saves all but cmd ones in the user's
     * conversations, then tells the listeners if the user is still signed in.
     */
    void onMessagesArrived(String user, List<EMMessage> arrived) {
        List<EMMessage> messages = new ArrayList<>();
        List<EMMessage> cmdMessages = new ArrayList<>();
        for (EMMessage message : arrived) {
            if (message.getType() == EMMessage.Type.CMD) {
                cmdMessages.add(message);
            } else {
                Map<String, EMConversation> store = store(user);
                synchronized (this) {
                    store.computeIfAbsent(message.conversationId(),
                            id -> new EMConversation(id, EMConversation.EMConversationType.Chat)).insertMessage(message);
                }
                messages.add(message);
            }
        }
        if (!user.equals(client.getCurrentUser())) {
            return;
        }
        for (EMMessageListener listener : listeners) {
            if (!messages.isEmpty()) {
                listener.onMessageReceived(new ArrayList<>(messages));
            }
            if (!cmdMessages.isEmpty()) {
                listener.onCmdMessageReceived(new ArrayList<>(cmdMessages));
            }
        }
    }
}
