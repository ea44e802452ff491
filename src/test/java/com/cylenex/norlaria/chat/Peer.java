package com.cylenex.norlaria.chat;

import backend.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMMessage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import testsupport.TestBackend;

/**
 * The other user of a chat, driven from the test: what they send goes to the backend's mailbox the way the chat
 * SDK carries it (the SDK's own wire form, posted to im/send with their IM token), and reaches the logged-in user's
 * SDK at its next poll.
 */
public final class Peer {

    private final String code;
    private final String imToken;

    public Peer(TestBackend.Login login) {
        this(login.code, login.imToken);
    }

    /** A user the server made itself (customer service). */
    public Peer(User user) {
        this(user.code, user.imToken);
    }

    private Peer(String code, String imToken) {
        this.code = code;
        this.imToken = imToken;
    }

    /** Sends a message built with the SDK (EMMessage.create...SendMessage(..., to)) as this user. */
    public void send(EMMessage message) {
        TestBackend.data(post(message));
    }

    /** Posts the message to im/send as this user: the server's answer. */
    public JsonObject post(EMMessage message) {
        try {
            Method encode = Class.forName("com.hyphenate.chat.ImMailbox").getDeclaredMethod("encode", EMMessage.class);
            encode.setAccessible(true);
            JsonObject request = new JsonObject();
            request.addProperty("user", code);
            request.addProperty("token", imToken);
            request.addProperty("to", message.getTo());
            request.add("message", (JsonObject) encode.invoke(null, message));
            return TestBackend.call("POST", "im/send", null, request.toString());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What waits in this user's mailbox (taken out, as their SDK's poll does): the messages' wire form. */
    public JsonArray inbox() {
        JsonObject request = new JsonObject();
        request.addProperty("user", code);
        request.addProperty("token", imToken);
        return TestBackend.call("POST", "im/poll", null, request.toString()).getAsJsonArray("data");
    }

    /** The texts in this user's mailbox. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (JsonElement m : inbox()) {
            JsonObject body = m.getAsJsonObject().getAsJsonObject("body");
            if (body.has("text")) texts.add(body.get("text").getAsString());
        }
        return texts;
    }

    /** The params of the newest custom message with that event in this user's mailbox (taken out), or null. */
    public JsonObject custom(String event) {
        JsonObject params = null;
        for (JsonElement m : inbox()) {
            JsonObject body = m.getAsJsonObject().getAsJsonObject("body");
            if (body.has("event") && event.equals(body.get("event").getAsString())) params = body.getAsJsonObject("params");
        }
        return params;
    }

    /** A text to the other user. */
    public void text(String to, String text) {
        send(EMMessage.createTxtSendMessage(text, to));
    }
}
