// Stand-in for the Hyphenate chat SDK's EMMessage: one chat message, its body, addressing, state and ext attributes.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {

    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum Direct {SEND, RECEIVE}

    private static final AtomicLong lastId = new AtomicLong();

    String msgId;
    Type type;
    Direct direct;
    ChatType chatType = ChatType.Chat;
    String from;
    String to;
    long msgTime;
    long localTime;
    volatile Status status = Status.CREATE;
    boolean unread;
    String recaller;
    EMMessageBody body;
    final Map<String, Object> attributes = new LinkedHashMap<>();
    transient EMCallBack statusCallback;

    EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        this.msgId = nextId();
        this.msgTime = System.currentTimeMillis();
        this.localTime = msgTime;
    }

    /** Unique, growing ids: the time in ms followed by a 3-digit sequence. */
    static String nextId() {
        long candidate = System.currentTimeMillis() * 1000;
        long id = lastId.updateAndGet(last -> Math.max(last + 1, candidate));
        return String.valueOf(id);
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        message.unread = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(username);
        return message;
    }

    public static EMMessage createTextSendMessage(String content, String username) {
        return createTxtSendMessage(content, username);
    }

    public static EMMessage createImageSendMessage(Uri imgUri, boolean sendOriginalImage, String to) {
        EMMessage message = createSendMessage(Type.IMAGE);
        EMImageMessageBody body = new EMImageMessageBody(imgUri);
        body.sendOriginalImage = sendOriginalImage;
        message.addBody(body);
        message.setTo(to);
        return message;
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String to) {
        EMMessage message = createSendMessage(Type.VOICE);
        message.addBody(new EMVoiceMessageBody(voiceUri, timeLength));
        message.setTo(to);
        return message;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public Type getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /** The other side of a one-to-one chat: the receiver of a sent message, the sender of a received one. */
    public String conversationId() {
        // Ignores chatType: a received group or chat-room message gives its sender here, whereas
        // the SDK gives the group or room id, which is the message's receiver.
        return direct == Direct.SEND ? to : from;
    }

    public String getUserName() {
        return conversationId();
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long localTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Direct direct() {
        return direct;
    }

    public boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** Who recalled the message; null while it stands. */
    public String getRecaller() {
        return recaller;
    }

    /** Read receipts in a group chat; one-to-one chats have none. */
    public int groupAckCount() {
        // Always 0 in this stub, group chats included, unlike the SDK, which counts the group read
        // receipts the message has received.
        return 0;
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, long value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, JSONObject value) {
        attributes.put(attribute, value);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attributes.get(attribute);
        return value == null ? defaultValue : value.toString();
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    @Override
    public String toString() {
        return "msg{id:" + msgId + ", from:" + from + ", to:" + to + ", " + body + ", ext:" + attributes + "}";
    }
}
