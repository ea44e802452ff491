// Stand-in for the Hyphenate chat SDK's EMConversation: one chat's messages (kept in time order), read state, search and ext field.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    public enum EMSearchDirection {UP, DOWN}

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized String getExtField() {
        return extField;
    }

    public synchronized void setExtField(String ext) {
        this.extField = ext;
    }

    /** Adds a message at its place by time; a message already held (same id) is replaced. */
    public synchronized boolean insertMessage(EMMessage msg) {
        removeById(msg.getMsgId());
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > msg.getMsgTime()) {
            i--;
        }
        messages.add(i, msg);
        return true;
    }

    /** Replaces the held message that has this message's id (and moves it if its time changed). */
    public synchronized boolean updateMessage(EMMessage msg) {
        if (indexOf(msg.getMsgId()) < 0) {
            return false;
        }
        return insertMessage(msg);
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        int i = indexOf(messageId);
        if (i < 0) {
            return null;
        }
        EMMessage message = messages.get(i);
        if (markAsRead) {
            message.setUnread(false);
        }
        return message;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.setUnread(false);
        }
    }

    public synchronized void markMessageAsRead(String messageId) {
        getMessage(messageId, true);
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    /**
     * Up to pageSize messages older than the message startMsgId (the newest ones when it is null or empty),
     * oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            end = indexOf(startMsgId);
            if (end < 0) {
                return new ArrayList<>();
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    /** Messages of the given type, see {@link #search}. */
    public synchronized List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from,
                                                        EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getType() == type) {
                found.add(message);
            }
        }
        return search(found, timeStamp, maxCount, from, direction);
    }

    /** Custom messages whose event is the keyword or one of whose params holds it, see {@link #search}. */
    public synchronized List<EMMessage> searchCustomMsgFromDB(String keyword, long timeStamp, int maxCount, String from,
                                                              EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getType() != EMMessage.Type.CUSTOM || !(message.getBody() instanceof EMCustomMessageBody)) {
                continue;
            }
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            boolean match = keyword == null || keyword.equals(body.event());
            if (!match && body.getParams() != null) {
                for (String value : body.getParams().values()) {
                    if (value != null && value.contains(keyword)) {
                        match = true;
                        break;
                    }
                }
            }
            if (match) {
                found.add(message);
            }
        }
        return search(found, timeStamp, maxCount, from, direction);
    }

    /**
     * From candidates (in time order): those sent by from (anyone when it is null or empty), at or before
     * timeStamp going UP (at or after it going DOWN; -1 means from the newest, or the oldest), the maxCount
     * nearest to it, returned oldest first.
     */
    private static List<EMMessage> search(List<EMMessage> candidates, long timeStamp, int maxCount, String from,
                                          EMSearchDirection direction) {
        List<EMMessage> kept = new ArrayList<>();
        for (EMMessage message : candidates) {
            if (from != null && !from.isEmpty() && !from.equals(message.getFrom())) {
                continue;
            }
            if (timeStamp >= 0) {
                if (direction == EMSearchDirection.UP ? message.getMsgTime() > timeStamp : message.getMsgTime() < timeStamp) {
                    continue;
                }
            }
            kept.add(message);
        }
        if (kept.size() > maxCount) {
            kept = direction == EMSearchDirection.UP
                    ? kept.subList(kept.size() - maxCount, kept.size())
                    : kept.subList(0, maxCount);
        }
        return new ArrayList<>(kept);
    }

    private int indexOf(String messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(messageId)) {
                return i;
            }
        }
        return -1;
    }

    private boolean removeById(String messageId) {
        int i = indexOf(messageId);
        if (i < 0) {
            return false;
        }
        messages.remove(i);
        return true;
    }
}
