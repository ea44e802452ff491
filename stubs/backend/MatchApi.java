// Stand-in for the app's backend server: the automatic match of an online user of the other sex (the app's global match timer).
package backend;

import java.util.HashMap;
import java.util.Map;

/**
 * api/user/autoMatchOnlineFemaleUser and api/user/autoMatchOnlineMaleUser: a registered user of that sex who opened
 * the app lately (api/start-up), other than the caller, the one matched with the caller longest ago first; each
 * match is counted (SystemApi.recordMatch), which the next start-up's matchFemaleCnt takes off the daily limit that
 * the app keeps to. No one online: data null.
 */
public class MatchApi implements Api {

    /** A user counts as online this long after the app's last start-up call. */
    static final long ONLINE_MILLIS = 10 * 60 * 1000L;

    private BackendServer server;
    /** caller id -> (matched user id -> time) */
    private final Map<String, Map<String, Long>> matched = new HashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.post("api/user/autoMatchOnlineFemaleUser", c -> match(c, "女"));
        server.post("api/user/autoMatchOnlineMaleUser", c -> match(c, "男"));
    }

    private Map<String, Object> match(Call c, String sex) {
        synchronized (server) {
            User me = c.user();
            Map<String, Long> mine = matched.computeIfAbsent(me.id, k -> new HashMap<>());
            User best = null;
            for (User u : server.users()) {
                if (u == me || !u.registered || !sex.equals(u.sex) || server.now() - u.lastStartUp > ONLINE_MILLIS) continue;
                if (best == null || mine.getOrDefault(u.id, 0L) < mine.getOrDefault(best.id, 0L)) best = u;
            }
            if (best == null) return null;
            mine.put(best.id, server.now());
            server.api(SystemApi.class).recordMatch(me.id);
            Map<String, Object> m = server.userView(best, false);
            m.put("onlineStatus", best.showOnlineStatus);
            m.put("distance", PartyApi.distance(place(me), place(best)));
            return m;
        }
    }

    private static double[] place(User u) {
        return u.lat != null && u.lon != null ? new double[]{u.lat, u.lon} : null;
    }
}
