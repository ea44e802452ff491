// Stand-in for the call kit's servers: the RTC token issuer (api/callkit/...) and the RTC service's channels (rtc/...), for the RTC engine stand-in (io.agora.rtc2.RtcEngine).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * api/callkit/rtcToken issues a signed-in user an RTC token for a channel (its uid is the user's id);
 * api/callkit/rtcUsers maps a channel's uids to IM user names. rtc/join, poll, mute, renew and leave are
 * the RTC service: a member joins with a valid token, and each member's client fetches what the others
 * did (joined, left, muted video or audio) since its last fetch. A member that stops fetching for
 * {@link #MEMBER_TIMEOUT_MILLIS} counts as gone.
 */
public class CallApi implements Api {

    /** Lifetime of an RTC token. */
    public static final long TOKEN_TTL_MILLIS = 24L * 3600 * 1000;
    static final long MEMBER_TIMEOUT_MILLIS = 10_000;
    /** Answer of rtc/* when the token is unknown or has expired. */
    public static final String TOKEN_EXPIRED = "4010";

    private BackendServer server;
    /** token -> its grant */
    private final Map<String, Grant> grants = new HashMap<>();
    /** channel -> uid -> IM user name, for every user given a token for the channel */
    private final Map<String, Map<Integer, String>> channelUsers = new HashMap<>();
    /** channel -> uid -> member */
    private final Map<String, Map<Integer, Member>> channels = new HashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;

        server.post("api/callkit/rtcToken", c -> {
            String channel = c.str("channelName");
            if (channel == null || channel.isEmpty()) throw ApiError.fail("no channel");
            User u = c.user();
            int uid = Integer.parseInt(u.id);
            String token = server.randomHex(16);
            grants.put(token, new Grant(channel, uid, server.now() + TOKEN_TTL_MILLIS));
            channelUsers.computeIfAbsent(channel, k -> new LinkedHashMap<>()).put(uid, u.code);
            return BackendServer.map("rtcToken", token, "expireTimeStamp", server.now() + TOKEN_TTL_MILLIS,
                    "uid", uid);
        });
        server.get("api/callkit/rtcUsers", c -> {
            Map<String, String> users = new LinkedHashMap<>();
            Map<Integer, String> known = channelUsers.get(c.query("channelName"));
            if (known != null) {
                for (Map.Entry<Integer, String> e : known.entrySet()) users.put(String.valueOf(e.getKey()), e.getValue());
            }
            return users;
        });

        // the RTC service
        server.postOpen("rtc/join", c -> {
            Grant g = grant(c);
            dropSilentMembers(g.channel);
            Map<Integer, Member> members = channels.computeIfAbsent(g.channel, k -> new LinkedHashMap<>());
            List<Map<String, Object>> present = new ArrayList<>();
            for (Member m : members.values()) {
                if (m.uid != g.uid) present.add(BackendServer.map("uid", m.uid, "videoMuted", m.videoMuted, "audioMuted", m.audioMuted));
            }
            Member me = new Member(g.uid, server.now());
            me.videoMuted = Boolean.TRUE.equals(c.bool("videoMuted"));
            me.audioMuted = Boolean.TRUE.equals(c.bool("audioMuted"));
            members.put(g.uid, me);
            tellOthers(g.channel, g.uid, "joined", me.videoMuted, me.audioMuted);
            return BackendServer.map("members", present, "expiresIn", (g.expiresAt - server.now()) / 1000);
        });
        server.postOpen("rtc/poll", c -> {
            String token = c.str("token");
            Grant g = grants.get(token);
            if (g == null) throw new ApiError(TOKEN_EXPIRED, "token unknown");
            Member me = member(g);
            me.lastPoll = server.now();
            dropSilentMembers(g.channel);
            List<Map<String, Object>> events = new ArrayList<>(me.events);
            me.events.clear();
            return BackendServer.map("events", events, "expiresIn", Math.max(0, (g.expiresAt - server.now()) / 1000));
        });
        server.postOpen("rtc/mute", c -> {
            Grant g = grant(c);
            Member me = member(g);
            boolean muted = Boolean.TRUE.equals(c.bool("muted"));
            if ("video".equals(c.str("kind"))) {
                me.videoMuted = muted;
            } else {
                me.audioMuted = muted;
            }
            tellOthers(g.channel, g.uid, "video".equals(c.str("kind")) ? "video" : "audio", me.videoMuted, me.audioMuted);
            return null;
        });
        // a new token for the same channel and uid takes the member over
        server.postOpen("rtc/renew", c -> {
            Grant old = grants.get(c.str("token"));
            Grant fresh = grants.get(c.str("newToken"));
            if (old == null || fresh == null || fresh.expiresAt <= server.now()
                    || !fresh.channel.equals(old.channel) || fresh.uid != old.uid) {
                throw new ApiError(TOKEN_EXPIRED, "token invalid");
            }
            return BackendServer.map("expiresIn", (fresh.expiresAt - server.now()) / 1000);
        });
        server.postOpen("rtc/leave", c -> {
            Grant g = grants.get(c.str("token"));
            if (g == null) return null;
            Map<Integer, Member> members = channels.get(g.channel);
            if (members != null && members.remove(g.uid) != null) {
                tellOthers(g.channel, g.uid, "left", false, false);
            }
            return null;
        });
    }

    /** The grant of the request's token; an expired one answers TOKEN_EXPIRED. */
    private Grant grant(Call c) {
        Grant g = grants.get(c.str("token"));
        if (g == null || g.expiresAt <= server.now()) throw new ApiError(TOKEN_EXPIRED, "token expired");
        return g;
    }

    private Member member(Grant g) {
        Map<Integer, Member> members = channels.get(g.channel);
        Member m = members == null ? null : members.get(g.uid);
        if (m == null) throw ApiError.fail("not in channel");
        return m;
    }

    private void tellOthers(String channel, int uid, String type, boolean videoMuted, boolean audioMuted) {
        Map<Integer, Member> members = channels.get(channel);
        if (members == null) return;
        for (Member m : members.values()) {
            if (m.uid != uid) {
                m.events.add(BackendServer.map("type", type, "uid", uid, "videoMuted", videoMuted, "audioMuted", audioMuted));
            }
        }
    }

    private void dropSilentMembers(String channel) {
        Map<Integer, Member> members = channels.get(channel);
        if (members == null) return;
        for (Member m : new ArrayList<>(members.values())) {
            if (server.now() - m.lastPoll > MEMBER_TIMEOUT_MILLIS) {
                members.remove(m.uid);
                tellOthers(channel, m.uid, "left", false, false);
            }
        }
    }

    /** The uids in the channel now (for tests). */
    public List<Integer> members(String channel) {
        synchronized (server) {
            Map<Integer, Member> members = channels.get(channel);
            return members == null ? new ArrayList<>() : new ArrayList<>(members.keySet());
        }
    }

    private static final class Grant {
        final String channel;
        final int uid;
        final long expiresAt;

        Grant(String channel, int uid, long expiresAt) {
            this.channel = channel;
            this.uid = uid;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Member {
        final int uid;
        long lastPoll;
        boolean videoMuted;
        boolean audioMuted;
        final List<Map<String, Object>> events = new ArrayList<>();

        Member(int uid, long now) {
            this.uid = uid;
            this.lastPoll = now;
        }
    }
}
