// Stand-in for the app's backend server: registration steps, profile, user view, action logs, invitees, profile uploads.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** api/user/...: the profile the app registers and edits, as stored on the user. */
public class UserApi implements Api {

    private BackendServer server;
    private final List<ActionLog> actionLogs = new ArrayList<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;

        // registration: name, sex, birthday (and for women place and photos)
        server.post("api/user/registerSingle2", c -> {
            User u = c.user();
            registerSingle(c, u);
            return BackendServer.map("id", u.id);
        });
        server.post("api/user/registerSingle3", c -> {
            User u = c.user();
            registerSingle(c, u);
            return u.avatar != null ? u.avatar : "";
        });
        // registration: the place
        server.post("api/user/registerProfile", c -> {
            User u = c.user();
            if (PassportApi.blankToNull(c.str("city")) == null && PassportApi.blankToNull(c.str("province")) == null) {
                throw ApiError.fail("请选择所在城市");
            }
            applyProfile(c, u);
            u.registered = true;
            return BackendServer.map("id", u.id);
        });

        server.post("api/user/profile", c -> {
            applyProfile(c, c.user());
            return null;
        });
        server.post("api/user/patchProfile", c -> {
            applyProfile(c, c.user());
            return null;
        });

        server.get("api/user/up/{userId}", c -> {
            User u = server.user(c.path("userId"));
            if (u == null) throw ApiError.fail("用户不存在");
            return server.userView(u, u == c.user());
        });

        // action logs (register steps before login come without a token)
        server.postOpen("api/user/action/registerStep", c -> {
            log(c, "registerStep", null);
            return null;
        });
        server.post("api/user/action/registerStep/{userIdType}", c -> {
            log(c, "registerStep", c.path("userIdType"));
            return null;
        });
        server.post("api/user/action/log", c -> {
            log(c, "log", null);
            return null;
        });

        // the users who registered with an invite code, newest first
        server.post("api/user/invitePage", c -> {
            String intCode = PassportApi.blankToNull(c.str("intCode"));
            User owner = intCode == null ? c.user() : server.userByIntCode(intCode);
            List<Map<String, Object>> invitees = new ArrayList<>();
            if (owner != null) {
                for (User x : server.users()) {
                    if (owner.id.equals(x.inviterId)) {
                        invitees.add(BackendServer.map("userId", x.id, "name", x.name, "avatar", x.avatar, "createDate", x.createDate()));
                    }
                }
            }
            Collections.reverse(invitees);
            return c.page(invitees);
        });

        // profile uploads: the data is the stored file's URL
        server.post("apif/user/avatar", c -> {
            BackendServer.StoredFile f = c.saveUpload("avatar");
            c.user().avatar = f.thumbUrl;
            return f.thumbUrl;
        });
        server.post("apif/user/patchPhotoAlbum", c -> c.saveUpload("photo").thumbUrl);
        server.post("apif/user/uploadBgm", c -> c.saveUpload("file").url);
    }

    private void registerSingle(Call c, User u) {
        if (PassportApi.blankToNull(c.str("sex")) == null && u.sex == null) throw ApiError.fail("请选择性别");
        if (PassportApi.blankToNull(c.str("birthday")) == null && u.birthday == null) throw ApiError.fail("请选择出生年份");
        applyProfile(c, u);
        if (u.name == null || u.name.isEmpty()) u.name = "用户" + u.id.substring(u.id.length() - 4);
        u.registered = true;
    }

    /** Copies the profile fields that the body carries onto the user. */
    private void applyProfile(Call c, User u) {
        if (c.has("name")) u.name = c.str("name");
        if (c.has("sex")) {
            String sex = c.str("sex");
            if (!sex.equals("男") && !sex.equals("女")) throw ApiError.fail("性别不正确");
            u.sex = sex;
        }
        if (c.has("birthday")) {
            String b = c.str("birthday");
            if (!b.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw ApiError.fail("生日格式不正确");
            u.birthday = b.substring(0, 10);
        }
        if (c.has("province")) u.province = c.str("province");
        if (c.has("city")) u.city = c.str("city");
        JsonElement geo = c.field("geoPoint");
        if (geo != null && geo.isJsonObject()) {
            JsonObject g = geo.getAsJsonObject();
            if (g.has("lat") && !g.get("lat").isJsonNull()) u.lat = g.get("lat").getAsDouble();
            if (g.has("lon") && !g.get("lon").isJsonNull()) u.lon = g.get("lon").getAsDouble();
        }
        if (c.has("picPersonThumb")) u.avatar = c.str("picPersonThumb");
        if (c.has("picPerson")) u.picPerson = c.str("picPerson");
        if (c.has("aiPicId")) u.aiPicId = c.str("aiPicId");
        if (c.has("photoAlbum")) u.photoAlbum = c.strings("photoAlbum");
        if (c.has("height")) u.height = c.integer("height");
        if (c.has("weight")) u.weight = c.integer("weight");
        if (c.has("hobby")) u.hobby = c.str("hobby");
        if (c.has("hopeful")) u.hopeful = c.str("hopeful");
        if (c.has("sign")) u.sign = c.str("sign");
        if (c.has("starSign")) u.starSign = c.str("starSign");
        if (c.has("greeting")) u.greeting = c.str("greeting");
        if (c.has("reply")) u.reply = c.str("reply");
        if (c.has("bgmInfo")) u.bgmInfo = c.str("bgmInfo");
        if (c.has("bgmUrl")) u.bgmUrl = c.str("bgmUrl");
        if (c.has("school")) u.school = c.str("school");
        if (c.has("studentStatusCode")) u.studentStatusCode = c.integer("studentStatusCode");
        if (c.has("studentStatusDetail")) u.studentStatusDetail = c.str("studentStatusDetail");
        if (c.has("sexAvatar")) u.sexAvatar = c.str("sexAvatar");
        Boolean recommend = c.bool("personalizedRecommend");
        if (recommend != null) u.personalizedRecommend = recommend;
        Boolean showExpire = c.bool("showExpireCPFlag");
        if (showExpire != null) u.showExpireCPFlag = showExpire;
        if (c.has("showOnlineStatus")) u.showOnlineStatus = c.str("showOnlineStatus");
        if (c.has("sdkDeviceId")) u.sdkDeviceId = c.str("sdkDeviceId");
        if (c.has("sdkPlatform")) u.sdkPlatform = c.str("sdkPlatform");
    }

    private void log(Call c, String kind, String key) {
        if (key != null) {
            for (ActionLog l : actionLogs) if (key.equals(l.key)) return; // the key makes a step count once
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : c.body().entrySet()) {
            if (!e.getValue().isJsonNull()) fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        actionLogs.add(new ActionLog(c.user() == null ? null : c.user().id, kind, key, fields, server.now()));
    }

    /** The action logs received, oldest first (a copy). */
    public List<ActionLog> actionLogs() {
        synchronized (server) {
            return new ArrayList<>(actionLogs);
        }
    }

    /** One received action log: registerStep (sign-up steps) or log (in-app actions). */
    public static final class ActionLog {
        public final String userId;
        public final String kind;
        public final String key;
        /** The body's fields, e.g. actionType, elementValue, timestamp, otherUserId. */
        public final Map<String, String> fields;
        public final long time;

        ActionLog(String userId, String kind, String key, Map<String, String> fields, long time) {
            this.userId = userId;
            this.kind = kind;
            this.key = key;
            this.fields = fields;
            this.time = time;
        }
    }
}
