// Stand-in for the app's backend server: token refresh, start-up, global config, app versions, IP place.
package backend;

import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The server's settings (what an operator would set: global config entries, the match plan,
 * published app versions, the place an IP maps to) and the endpoints that read them.
 */
public class SystemApi implements Api {

    private BackendServer server;

    /** Where this machine's IP is placed (settings norlaria.geo.province/city/lat/lon). */
    public String geoProvince = System.getProperty("norlaria.geo.province", "北京市");
    public String geoCity = System.getProperty("norlaria.geo.city", "北京市");
    public String geoLat = System.getProperty("norlaria.geo.lat", "39.9042");
    public String geoLon = System.getProperty("norlaria.geo.lon", "116.4074");

    /** Global config entries (api/home/global/config); other areas add theirs with setConfig. */
    private final Map<String, Object> config = new LinkedHashMap<>();
    /** Published versions per brand (upper case; "*" for every brand without its own). */
    private final Map<String, Map<String, Object>> versions = new HashMap<>();
    /** Automatic matches a user gets per day, and the stages {count, interval seconds} between them. */
    private int matchDailyLimit = 10;
    private final List<Map<String, Object>> matchStages = new ArrayList<>();
    private final Map<String, List<Long>> matches = new HashMap<>(); // userId -> times

    @Override
    public void register(BackendServer server) {
        this.server = server;
        // the operator's settings this server starts with
        setConfigJson("C000002", "{\"F110\":3,\"F120\":1,\"F180\":120}"); // gift float: seconds shown, delay; recall window
        setConfig("OC0001", "100011111111"); // feature flags by position (see SystemRequest.homeGlobalConfigRequest)
        setConfig("SYSTEM_IM_0001", "1");
        setConfig("ATTEND_BTN_TEXT", "心动");
        setConfig("APP_ATTEND_BTN_TEXT_MALE", "心动");
        setConfig("APP_ATTEND_BTN_TEXT_FEMALE", "心动");
        setConfig("MAN_MATCH_IS_MUST_PUSH", false);
        setConfig("WOMAN_MATCH_IS_MUST_PUSH", false);
        matchStages.add(BackendServer.map("count", 3, "interval", 60));
        matchStages.add(BackendServer.map("count", 5, "interval", 300));

        server.post("api/app/hb/rToke", c -> {
            User u = c.user();
            return BackendServer.map(
                    "access_token", server.issueToken(u),
                    "userId", u.id,
                    "code", u.code,
                    "userName", u.name,
                    "avatar", u.avatar,
                    "regGeoLevel", u.regGeoLevel(),
                    "needVerifiedFace", u.needVerifiedFace());
        });

        server.post("api/start-up", c -> {
            c.user().lastStartUp = server.now();
            return BackendServer.map(
                    "matchFemaleCnt", Math.max(0, matchDailyLimit - matchesToday(c.user().id)),
                    "matchInterval", new ArrayList<>(matchStages));
        });

        server.getOpen("api/home/global/config", c -> {
            Map<String, Object> data = new LinkedHashMap<>(config);
            data.put("CERTIFIED", c.user() != null && c.user().verified);
            return data;
        });

        server.getOpen("api/app/version/latest/{band}", c -> versionData(c.path("band")));

        server.getOpen("api/static/data/ip2geo", c -> BackendServer.map(
                "ip", c.remoteAddress(),
                "province", geoProvince,
                "city", geoCity,
                "lat", geoLat,
                "lng", geoLon));
    }

    // ---------------------------------------------------------------- global config

    /** Sets a global config entry (a string, number, boolean, List or Map). */
    public void setConfig(String key, Object value) {
        synchronized (server) {
            config.put(key, value);
        }
    }

    /** Sets a global config entry from JSON text. */
    public void setConfigJson(String key, String json) {
        setConfig(key, JsonParser.parseString(json));
    }

    public Object config(String key) {
        synchronized (server) {
            return config.get(key);
        }
    }

    // ---------------------------------------------------------------- versions

    /** Publishes a version for a brand ("*" = every brand without its own). */
    public void publishVersion(String brand, int version, String versionName, int allowMinVersion, String upgradeInfo, String appStoreLink) {
        synchronized (server) {
            Map<String, Object> v = versionEntry(brand);
            v.put("version", version);
            v.put("versionName", versionName);
            v.put("allowMinVersion", allowMinVersion);
            v.put("upgradeInfo", upgradeInfo);
            v.put("appStoreLink", appStoreLink);
        }
    }

    /** The version a brand's store is reviewing (the app hides some things from that version). */
    public void setReviewVersion(String brand, int reviewVersion) {
        synchronized (server) {
            versionEntry(brand).put("reviewVersion", reviewVersion);
        }
    }

    private Map<String, Object> versionEntry(String brand) {
        return versions.computeIfAbsent(brand.toUpperCase(Locale.ROOT), b -> BackendServer.map(
                "version", 0, "versionName", "", "allowMinVersion", 0, "upgradeInfo", "", "appStoreLink", "", "reviewVersion", 0));
    }

    /** What is published for the brand (zeros when nothing is). */
    public Map<String, Object> versionData(String brand) {
        synchronized (server) {
            Map<String, Object> v = brand == null ? null : versions.get(brand.toUpperCase(Locale.ROOT));
            if (v == null) v = versions.get("*");
            if (v == null) v = BackendServer.map("version", 0, "versionName", "", "allowMinVersion", 0, "upgradeInfo", "", "appStoreLink", "", "reviewVersion", 0);
            return new LinkedHashMap<>(v);
        }
    }

    // ---------------------------------------------------------------- matching plan

    /** Sets the automatic-match plan: matches per day and stages {count, interval seconds}. */
    public void setMatchPlan(int dailyLimit, int[][] stages) {
        synchronized (server) {
            matchDailyLimit = dailyLimit;
            matchStages.clear();
            for (int[] s : stages) matchStages.add(BackendServer.map("count", s[0], "interval", s[1]));
        }
    }

    /** Counts one automatic match for the user (the match endpoints call it). */
    public void recordMatch(String userId) {
        synchronized (server) {
            matches.computeIfAbsent(userId, k -> new ArrayList<>()).add(server.now());
        }
    }

    public int matchesToday(String userId) {
        synchronized (server) {
            LocalDate today = day(server.now());
            int n = 0;
            for (long t : matches.getOrDefault(userId, new ArrayList<>())) if (day(t).equals(today)) n++;
            return n;
        }
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
