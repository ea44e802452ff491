// Stand-in for the chat SDK's server: a mailbox per IM user, blacklists, user info and media files, for the chat SDK stand-in (com.hyphenate.chat.ImMailbox).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * im/...: the chat SDK stand-in's routes. Each request is a JSON object with the IM user name (user) and its
 * im_token (token); a wrong pair answers "4004". A message is kept as the client sends it:
 * {msgId, from, to, type (TXT, IMAGE, VOICE, LOCATION, CUSTOM, CMD), chatType, msgTime, onlineOnly,
 * body {text | event, params | action | address, latitude, longitude, buildingName | remoteUrl, length},
 * ext [{k, t (s, b, l, i, j), v}]}; it waits in its receiver's mailbox until the receiver's client fetches it.
 * im/login answers a new session, which replaces the user's session on any other client: a poll with an older
 * session answers "206". A user the server removed or forbids answers "207" or "305" on every route.
 */
public class ImMailboxApi implements Api {

    /** A user counts as online this long after their client last fetched its mailbox. */
    static final long ONLINE_WINDOW_MILLIS = 10_000;

    private BackendServer server;
    private final Map<String, List<JsonObject>> mailboxes = new HashMap<>();
    private final Map<String, Long> lastPoll = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();
    /** Each IM user's current session (its client's latest sign-in). */
    private final Map<String, String> sessions = new HashMap<>();
    /** Users the server removed ("207") or forbids ("305"), with that answer. */
    private final Map<String, String> ended = new HashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;

        server.postOpen("im/login", c -> {
            String session = server.randomHex(8);
            sessions.put(caller(c), session);
            return BackendServer.map("session", session);
        });
        server.postOpen("im/send", c -> {
            String from = caller(c);
            JsonElement message = c.field("message");
            String to = c.str("to");
            if (to == null || message == null || !message.isJsonObject()) throw ApiError.fail("no receiver or message");
            if (blackList(to).contains(from)) throw new ApiError("4003", "message blocked by the receiver");
            JsonObject m = message.getAsJsonObject();
            m.addProperty("from", from);
            deliver(to, m);
            return null;
        });
        server.postOpen("im/poll", c -> {
            String user = caller(c);
            String session = c.str("session");
            if (session != null && !session.equals(sessions.get(user))) {
                throw new ApiError("206", "logged in on another device");
            }
            lastPoll.put(user, server.now());
            List<JsonObject> box = mailboxes.remove(user);
            return box == null ? new ArrayList<>() : box;
        });
        server.postOpen("im/blacklist", c -> new ArrayList<>(blackList(caller(c))));
        server.postOpen("im/blacklist/add", c -> {
            Set<String> list = blackList(caller(c));
            list.add(target(c));
            return new ArrayList<>(list);
        });
        server.postOpen("im/blacklist/remove", c -> {
            Set<String> list = blackList(caller(c));
            list.remove(target(c));
            return new ArrayList<>(list);
        });
        // the users' public attributes, from the user store; unknown ids are left out
        server.postOpen("im/userinfo", c -> {
            caller(c);
            Map<String, Object> infos = new LinkedHashMap<>();
            List<String> ids = c.strings("userIds");
            for (String id : ids == null ? new ArrayList<String>() : ids) {
                User u = server.userByCode(id);
                if (u == null) continue;
                JsonObject ext = new JsonObject();
                ext.addProperty("uid", u.id);
                infos.put(id, BackendServer.map("nickname", u.name, "avatarUrl", u.avatar, "signature", u.sign,
                        "ext", ext.toString()));
            }
            return infos;
        });
        // a message's image or voice file (base64): stored and served back at the answered url
        server.postOpen("im/upload", c -> {
            caller(c);
            String data = c.str("data");
            if (data == null) throw ApiError.fail("no file");
            byte[] bytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.US_ASCII));
            return BackendServer.map("url", server.storeFile(c.str("fileName"), null, bytes).url);
        });
    }

    /** The IM user name of a request whose user and token match, else a "4004" answer. */
    private String caller(Call c) {
        String user = c.str("user");
        if (!server.imTokenValid(user, c.str("token"))) {
            throw new ApiError(BackendServer.EXPIRED, "IM token invalid");
        }
        if (ended.containsKey(user)) {
            throw new ApiError(ended.get(user), "207".equals(ended.get(user)) ? "user removed" : "user forbidden");
        }
        return user;
    }

    /** The server deletes the IM user: its client's session ends and it signs in no more. */
    public void removeUser(String user) {
        synchronized (server) {
            ended.put(user, "207");
        }
    }

    /** The server forbids the IM user: its client's session ends and it signs in no more. */
    public void forbid(String user) {
        synchronized (server) {
            ended.put(user, "305");
        }
    }

    private static String target(Call c) {
        String target = c.str("target");
        if (target == null || target.isEmpty()) throw ApiError.fail("no user");
        return target;
    }

    private Set<String> blackList(String user) {
        return blackLists.computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    /**
     * Puts a message (in the form above; from set) into the receiver's mailbox. A message marked onlineOnly is
     * dropped when the receiver is offline. Other areas may call it to send what the app's server sends.
     */
    public void deliver(String to, JsonObject message) {
        synchronized (server) {
            if (message.has("onlineOnly") && message.get("onlineOnly").getAsBoolean()) {
                Long seen = lastPoll.get(to);
                if (seen == null || server.now() - seen > ONLINE_WINDOW_MILLIS) return;
            }
            mailboxes.computeIfAbsent(to, k -> new ArrayList<>()).add(message);
        }
    }

    /** A custom message (event and params) from one IM user to another, as the app's server sends it. */
    public void sendCustom(String from, String to, String event, Map<String, String> params) {
        JsonObject body = new JsonObject();
        body.addProperty("event", event);
        JsonObject p = new JsonObject();
        if (params != null) params.forEach(p::addProperty);
        body.add("params", p);
        deliver(to, message(from, to, "CUSTOM", body));
    }

    /** A cmd message (action, with ext attributes as strings) from one IM user to another. */
    public void sendCmd(String from, String to, String action, Map<String, String> ext) {
        JsonObject body = new JsonObject();
        body.addProperty("action", action);
        JsonObject m = message(from, to, "CMD", body);
        if (ext != null) {
            JsonArray attributes = m.getAsJsonArray("ext");
            ext.forEach((k, v) -> {
                JsonObject a = new JsonObject();
                a.addProperty("k", k);
                a.addProperty("t", "s");
                a.addProperty("v", v);
                attributes.add(a);
            });
        }
        deliver(to, m);
    }

    private JsonObject message(String from, String to, String type, JsonObject body) {
        long now = server.now();
        JsonObject m = new JsonObject();
        m.addProperty("msgId", "s" + now + "-" + server.randomHex(4));
        m.addProperty("from", from);
        m.addProperty("to", to);
        m.addProperty("type", type);
        m.addProperty("chatType", "Chat");
        m.addProperty("msgTime", now);
        m.add("body", body);
        m.add("ext", new JsonArray());
        return m;
    }
}
