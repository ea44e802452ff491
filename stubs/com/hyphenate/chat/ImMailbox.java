// Part of the Hyphenate chat SDK stand-in: the calls to the backend stand-in's IM routes (stubs/backend/ImMailboxApi) and the message's wire form.
package com.hyphenate.chat;

import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ImMailbox {

    // error codes passed to the callbacks
    static final int GENERAL_ERROR = 1;
    static final int USER_NOT_LOGIN = 201;
    static final int USER_AUTHENTICATION_FAILED = 202;
    static final int USER_PERMISSION_DENIED = 210;
    static final int SERVER_NOT_REACHABLE = 300;

    private ImMailbox() {
    }

    /** The backend stand-in's base URL: the same setting as the app's API host. */
    static String baseUrl() {
        String base = System.getProperty("norlaria.api", "http://127.0.0.1:8080/");
        return base.endsWith("/") ? base : base + "/";
    }

    /** Answers the new session; it replaces the user's session on any other client. */
    static String login(String user, String token) throws HyphenateException {
        return string(call("im/login", request(user, token)).getAsJsonObject(), "session");
    }

    static void send(String user, String token, EMMessage message) throws HyphenateException {
        if (message.getBody() instanceof EMFileMessageBody) {
            EMFileMessageBody body = (EMFileMessageBody) message.getBody();
            if (body.remoteUrl == null && body.localUrl != null) {
                body.remoteUrl = upload(user, token, body.localUrl);
            }
        }
        JsonObject request = request(user, token);
        request.addProperty("to", message.getTo());
        request.add("message", encode(message));
        call("im/send", request);
    }

    /** Stores a media file (a path or a content/file uri) on the server; answers the url it is served at. */
    private static String upload(String user, String token, String localUrl) throws HyphenateException {
        byte[] bytes;
        try (InputStream in = localUrl.contains("://")
                ? EMClient.getInstance().context().getContentResolver().openInputStream(Uri.parse(localUrl))
                : new FileInputStream(localUrl)) {
            bytes = readAll(in);
        } catch (IOException | RuntimeException e) {
            throw new HyphenateException(GENERAL_ERROR, "cannot read " + localUrl + ": " + e);
        }
        JsonObject request = request(user, token);
        request.addProperty("fileName", Uri.parse(localUrl).getLastPathSegment());
        request.addProperty("data", Base64.getEncoder().encodeToString(bytes));
        return string(call("im/upload", request).getAsJsonObject(), "url");
    }

    static List<EMMessage> poll(String user, String token, String session) throws HyphenateException {
        JsonObject request = request(user, token);
        request.addProperty("session", session);
        List<EMMessage> messages = new ArrayList<>();
        for (JsonElement element : call("im/poll", request).getAsJsonArray()) {
            messages.add(decode(element.getAsJsonObject()));
        }
        return messages;
    }

    static List<String> blackList(String user, String token) throws HyphenateException {
        return strings(call("im/blacklist", request(user, token)));
    }

    /** action: add or remove; answers the blacklist after the change. */
    static List<String> changeBlackList(String user, String token, String action, String target)
            throws HyphenateException {
        JsonObject request = request(user, token);
        request.addProperty("target", target);
        return strings(call("im/blacklist/" + action, request));
    }

    static Map<String, EMUserInfo> userInfo(String user, String token, String[] userIds) throws HyphenateException {
        JsonObject request = request(user, token);
        JsonArray ids = new JsonArray();
        for (String id : userIds) {
            ids.add(id);
        }
        request.add("userIds", ids);
        Map<String, EMUserInfo> infos = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : call("im/userinfo", request).getAsJsonObject().entrySet()) {
            JsonObject o = entry.getValue().getAsJsonObject();
            EMUserInfo info = new EMUserInfo();
            info.userId = entry.getKey();
            info.nickname = string(o, "nickname");
            info.avatarUrl = string(o, "avatarUrl");
            info.signature = string(o, "signature");
            info.ext = string(o, "ext");
            infos.put(entry.getKey(), info);
        }
        return infos;
    }

    private static JsonObject request(String user, String token) {
        JsonObject request = new JsonObject();
        request.addProperty("user", user);
        request.addProperty("token", token);
        return request;
    }

    /** POSTs the JSON to the route; answers the envelope's data, or throws with its returnMessage. */
    private static JsonElement call(String route, JsonObject request) throws HyphenateException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(baseUrl() + route).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text;
            try (InputStream body = in) {
                text = body == null ? "" : new String(readAll(body), StandardCharsets.UTF_8);
            }
            if (status >= 400 || text.isEmpty()) {
                throw new HyphenateException(GENERAL_ERROR, route + ": HTTP " + status);
            }
            JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
            String code = string(envelope, "returnCode");
            if (!"0000".equals(code)) {
                int error = "4004".equals(code) ? USER_AUTHENTICATION_FAILED
                        : "4003".equals(code) ? USER_PERMISSION_DENIED
                        : "206".equals(code) ? EMError.USER_LOGIN_ANOTHER_DEVICE
                        : "207".equals(code) ? EMError.USER_REMOVED
                        : "305".equals(code) ? EMError.USER_FORBIDDEN : GENERAL_ERROR;
                throw new HyphenateException(error, string(envelope, "returnMessage"));
            }
            JsonElement data = envelope.get("data");
            return data == null ? new JsonObject() : data;
        } catch (IOException | RuntimeException e) {
            throw new HyphenateException(SERVER_NOT_REACHABLE, route + ": " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static List<String> strings(JsonElement array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array.getAsJsonArray()) {
            list.add(element.getAsString());
        }
        return list;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- the message on the wire

    static JsonObject encode(EMMessage message) {
        JsonObject o = new JsonObject();
        o.addProperty("msgId", message.getMsgId());
        o.addProperty("from", message.getFrom());
        o.addProperty("to", message.getTo());
        o.addProperty("type", message.getType().name());
        o.addProperty("chatType", message.getChatType().name());
        o.addProperty("msgTime", message.getMsgTime());
        JsonObject body = new JsonObject();
        EMMessageBody b = message.getBody();
        if (b instanceof EMTextMessageBody) {
            body.addProperty("text", ((EMTextMessageBody) b).getMessage());
        } else if (b instanceof EMCustomMessageBody) {
            EMCustomMessageBody custom = (EMCustomMessageBody) b;
            body.addProperty("event", custom.event());
            JsonObject params = new JsonObject();
            if (custom.getParams() != null) {
                for (Map.Entry<String, String> p : custom.getParams().entrySet()) {
                    params.addProperty(p.getKey(), p.getValue());
                }
            }
            body.add("params", params);
        } else if (b instanceof EMCmdMessageBody) {
            body.addProperty("action", ((EMCmdMessageBody) b).action());
            o.addProperty("onlineOnly", ((EMCmdMessageBody) b).isDeliverOnlineOnly());
        } else if (b instanceof EMLocationMessageBody) {
            EMLocationMessageBody location = (EMLocationMessageBody) b;
            body.addProperty("address", location.getAddress());
            body.addProperty("latitude", location.getLatitude());
            body.addProperty("longitude", location.getLongitude());
            body.addProperty("buildingName", location.getBuildingName());
        } else if (b instanceof EMFileMessageBody) {
            body.addProperty("remoteUrl", ((EMFileMessageBody) b).getRemoteUrl());
            if (b instanceof EMVoiceMessageBody) {
                body.addProperty("length", ((EMVoiceMessageBody) b).getLength());
            }
        }
        o.add("body", body);
        JsonArray ext = new JsonArray();
        for (Map.Entry<String, Object> a : message.ext().entrySet()) {
            Object v = a.getValue();
            JsonObject entry = new JsonObject();
            entry.addProperty("k", a.getKey());
            entry.addProperty("t", v instanceof Boolean ? "b" : v instanceof Long ? "l" : v instanceof Integer ? "i"
                    : v instanceof JSONObject ? "j" : "s");
            entry.addProperty("v", String.valueOf(v));
            ext.add(entry);
        }
        o.add("ext", ext);
        return o;
    }

    /** A message as its receiver holds it. */
    static EMMessage decode(JsonObject o) {
        EMMessage.Type type = EMMessage.Type.valueOf(string(o, "type"));
        EMMessage message = new EMMessage(type, EMMessage.Direct.RECEIVE);
        message.msgId = string(o, "msgId");
        message.from = string(o, "from");
        message.to = string(o, "to");
        message.chatType = EMMessage.ChatType.valueOf(string(o, "chatType"));
        message.msgTime = o.get("msgTime").getAsLong();
        message.status = EMMessage.Status.SUCCESS;
        message.unread = true;
        JsonObject body = o.getAsJsonObject("body");
        switch (type) {
            case TXT:
                message.body = new EMTextMessageBody(string(body, "text"));
                break;
            case CUSTOM:
                EMCustomMessageBody custom = new EMCustomMessageBody(string(body, "event"));
                Map<String, String> params = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> p : body.getAsJsonObject("params").entrySet()) {
                    params.put(p.getKey(), p.getValue().isJsonNull() ? null : p.getValue().getAsString());
                }
                custom.setParams(params);
                message.body = custom;
                break;
            case CMD:
                message.body = new EMCmdMessageBody(string(body, "action"));
                break;
            case LOCATION:
                message.body = new EMLocationMessageBody(string(body, "address"), body.get("latitude").getAsDouble(),
                        body.get("longitude").getAsDouble(), string(body, "buildingName"));
                break;
            case IMAGE:
                EMImageMessageBody image = new EMImageMessageBody(null);
                image.remoteUrl = string(body, "remoteUrl");
                message.body = image;
                break;
            case VOICE:
                EMVoiceMessageBody voice = new EMVoiceMessageBody(null, body.get("length").getAsInt());
                voice.remoteUrl = string(body, "remoteUrl");
                message.body = voice;
                break;
            // VIDEO and FILE messages arrive here with a null body in this stub, whereas the SDK
            // gives them their file bodies.
            default:
                break;
        }
        for (JsonElement element : o.getAsJsonArray("ext")) {
            JsonObject entry = element.getAsJsonObject();
            String t = string(entry, "t");
            String v = string(entry, "v");
            Object value = v;
            if ("b".equals(t)) {
                value = Boolean.valueOf(v);
            } else if ("l".equals(t)) {
                value = Long.valueOf(v);
            } else if ("i".equals(t)) {
                value = Integer.valueOf(v);
            } else if ("j".equals(t)) {
                try {
                    value = new JSONObject(v);
                } catch (JSONException e) {
                    value = v;
                }
            }
            message.attributes.put(string(entry, "k"), value);
        }
        return message;
    }
}
