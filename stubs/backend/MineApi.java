// Stand-in for the app's backend server: moments (feeds), phone binding, reports, feedback, account closing, the blacklist, profile dictionaries.
package backend;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The "mine" area's endpoints, each kept on the server: the moments a user publishes (text and
 * photos), binding a phone with an SMS code, reports with their photos, feedback, closing the
 * account (a request the operator handles, or at once), and whom a user has blocked.
 */
public class MineApi implements Api {

    private BackendServer server;
    private final List<Feed> feeds = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> reportReasons = new LinkedHashMap<>();
    private final Map<String, List<String>> evidence = new HashMap<>(); // publishId -> photo urls
    private final Map<String, String> evidenceOwner = new HashMap<>(); // publishId -> user id
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, Map<String, Object>> closeRequests = new LinkedHashMap<>(); // userId -> request
    private final List<String> closedUsers = new ArrayList<>();
    private final Map<String, Set<String>> blocked = new HashMap<>(); // userId -> blocked user ids
    private long nextId = 1;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        seedProfileDictionaries();
        reasons("user", "色情低俗", "骚扰谩骂", "诈骗/广告", "虚假资料", "其他");
        reasons("contribution", "内容低俗", "虚假相约", "诈骗/广告", "侵权", "其他");

        // ---------------------------------------------------------------- moments
        server.post("apif/feed/uploadImg", c -> c.saveUpload("file").url);
        server.post("api/feed/publish", c -> {
            User u = c.user();
            String content = PassportApi.blankToNull(c.str("content"));
            List<String> pics = new ArrayList<>();
            for (String p : c.str("picUrls") == null ? new String[0] : c.str("picUrls").split(",")) {
                if (p.trim().isEmpty()) continue;
                if (server.file(p.trim()) == null) throw ApiError.fail("图片未上传成功，请重试");
                pics.add(p.trim());
            }
            if (content == null && pics.isEmpty()) throw ApiError.fail("不允许发布空白的动态");
            if (pics.size() > 9) throw ApiError.fail("最多发布9张图片");
            if (content != null && server.api(LoginApi.class).sensitiveWordIn(content) != null) {
                throw new ApiError(LoginApi.REJECTED, "内容含有敏感词，请修改");
            }
            Feed f = new Feed("F" + (nextId++), u.id, content, String.join(",", pics), c.str("picInfoJsonStringArr"), server.now());
            feeds.add(f);
            return f.id;
        });
        server.post("api/feed/page", c -> {
            String userId = PassportApi.blankToNull(c.str("userId"));
            if (userId == null) userId = c.user().id;
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = feeds.size() - 1; i >= 0; i--) {
                Feed f = feeds.get(i);
                if (f.userId.equals(userId)) out.add(f.view(server.user(f.userId)));
            }
            return c.page(out);
        });
        server.post("api/feed/del", c -> {
            String id = c.str("ufId");
            for (Feed f : feeds) {
                if (f.id.equals(id)) {
                    if (!f.userId.equals(c.user().id)) throw ApiError.fail("只能删除自己的动态");
                    feeds.remove(f);
                    return null;
                }
            }
            throw ApiError.fail("动态不存在");
        });

        // ---------------------------------------------------------------- phone binding
        server.get("api/passport/bind-phone/sms/captcha", c -> {
            String phone = c.query("phoneNumber");
            User owner = server.userByPhone(phone);
            if (owner != null && owner != c.user()) throw ApiError.fail("该手机号已绑定其他账号");
            server.api(PassportApi.class).sendSmsCode(phone);
            return null;
        });
        server.post("api/passport/bind/phone", c -> {
            String phone = c.str("phone");
            User owner = server.userByPhone(phone);
            if (owner != null && owner != c.user()) throw ApiError.fail("该手机号已绑定其他账号");
            server.api(PassportApi.class).checkSmsCode(phone, c.str("captcha"));
            c.user().phone = phone;
            return null;
        });

        // ---------------------------------------------------------------- reports
        server.get("api/accusation", c -> {
            List<Map<String, String>> list = reportReasons.get(reasonType(c.query("type")));
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        });
        server.post("apif/accusation/upload", c -> {
            String publishId = PassportApi.blankToNull(c.form("publishId"));
            if (publishId == null) {
                publishId = "AC" + (nextId++);
                evidence.put(publishId, new ArrayList<>());
                evidenceOwner.put(publishId, c.user().id);
            } else if (!c.user().id.equals(evidenceOwner.get(publishId))) {
                throw ApiError.fail("举报信息无效");
            }
            String url = c.saveUpload("sourceFile").url;
            evidence.get(publishId).add(url);
            return BackendServer.map("publishId", publishId, "url", url);
        });
        server.post("api/accusation", c -> {
            String type = c.str("type");
            String reasonId = c.str("id");
            String reason = null;
            List<Map<String, String>> list = reportReasons.get(reasonType(type));
            if (list != null) for (Map<String, String> r : list) if (r.get("id").equals(reasonId)) reason = r.get("name");
            if (reason == null) throw ApiError.fail("请选择举报原因");
            String description = PassportApi.blankToNull(c.str("description"));
            if (description == null) throw ApiError.fail("请输入内容");
            String target = PassportApi.blankToNull(c.str("reportId"));
            if (target == null) throw ApiError.fail("举报对象不存在");
            String publishId = PassportApi.blankToNull(c.str("publishId"));
            List<String> photos = publishId == null ? new ArrayList<>() : evidence.get(publishId);
            if (photos == null || !c.user().id.equals(evidenceOwner.get(publishId))) throw ApiError.fail("举报信息无效");
            reports.add(BackendServer.map("id", "R" + (nextId++), "userId", c.user().id, "type", type, "reportId", target,
                    "reason", reason, "description", description, "photos", new ArrayList<>(photos), "time", server.now()));
            return null;
        });

        // ---------------------------------------------------------------- feedback
        server.post("apif/feedback/file/upload", c -> c.saveUpload("photo").url);
        server.post("api/feedback/submit", c -> {
            String content = PassportApi.blankToNull(c.str("content"));
            if (content == null) throw ApiError.fail("请输入反馈的内容");
            List<String> photos = c.strings("photos");
            feedback.add(BackendServer.map("userId", c.user().id, "content", content,
                    "photos", photos == null ? new ArrayList<>() : photos, "time", server.now()));
            return null;
        });

        // ---------------------------------------------------------------- closing the account
        server.post("api/user/account/close", c -> {
            User u = c.user();
            String reason = PassportApi.blankToNull(c.str("reason"));
            if (reason == null) throw ApiError.fail("请选择注销原因");
            // a repeated request keeps the time of the first one
            Map<String, Object> r = closeRequests.get(u.id);
            if (r == null) closeRequests.put(u.id, BackendServer.map("reason", reason, "time", server.now()));
            return null;
        });
        server.post("api/user/account/close/recognize", c -> {
            User u = c.user();
            // the account ends now: its sign-ins no longer reach it, this session ends
            u.phone = null;
            u.wechatOpenId = null;
            u.qqOpenId = null;
            closedUsers.add(u.id);
            server.revokeToken(c.token());
            return null;
        });

        // ---------------------------------------------------------------- blacklist
        server.post("api/user/blacklist", c -> {
            String code = PassportApi.blankToNull(c.str("userCode"));
            User other = server.userByCode(code);
            if (other == null) other = server.user(code);
            if (other == null) throw ApiError.fail("用户不存在");
            Set<String> set = blocked.computeIfAbsent(c.user().id, k -> new LinkedHashSet<>());
            if ("1".equals(c.str("black"))) {
                if (other == c.user()) throw ApiError.fail("不能拉黑自己");
                set.add(other.id);
            } else if ("2".equals(c.str("black"))) {
                set.remove(other.id);
            } else {
                throw ApiError.fail("操作不正确");
            }
            return null;
        });
    }

    // ---------------------------------------------------------------- for the other areas and tests

    /** Whether the user has blocked the other. */
    public boolean blocks(User user, User other) {
        synchronized (server) {
            Set<String> set = blocked.get(user.id);
            return set != null && set.contains(other.id);
        }
    }

    /** The user's moments, newest first, as api/feed/page shows them. */
    public List<Map<String, Object>> feedsOf(User u) {
        synchronized (server) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = feeds.size() - 1; i >= 0; i--) if (feeds.get(i).userId.equals(u.id)) out.add(feeds.get(i).view(u));
            return out;
        }
    }

    /** Reports received, oldest first (a copy). */
    public List<Map<String, Object>> reports() {
        synchronized (server) {
            return new ArrayList<>(reports);
        }
    }

    /** Feedback received, oldest first (a copy). */
    public List<Map<String, Object>> feedback() {
        synchronized (server) {
            return new ArrayList<>(feedback);
        }
    }

    /** The user's pending close request {reason, time}, or null. */
    public Map<String, Object> closeRequest(User u) {
        synchronized (server) {
            return closeRequests.get(u.id);
        }
    }

    public boolean closed(User u) {
        synchronized (server) {
            return closedUsers.contains(u.id);
        }
    }

    // ---------------------------------------------------------------- internals

    private static String reasonType(String type) {
        return "user".equals(type) ? "user" : "contribution";
    }

    private void reasons(String type, String... names) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String n : names) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", type.substring(0, 1) + (list.size() + 1));
            m.put("name", n);
            list.add(m);
        }
        reportReasons.put(type, list);
    }

    /** The profile dictionaries the edit screens read from the global config, unless set already. */
    private void seedProfileDictionaries() {
        SystemApi system = server.api(SystemApi.class);
        if (system.config("ONLINE") == null) system.setConfig("ONLINE", true); // the stealth switch is offered
        if (system.config("C000011") == null) {
            StringBuilder xz = new StringBuilder();
            String[] signs = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
            for (int i = 0; i < signs.length; i++) xz.append(i == 0 ? "" : ",").append("{\"num\":\"").append(i + 1).append("\",\"value\":\"").append(signs[i]).append("\"}");
            system.setConfigJson("C000011", "{"
                    + "\"dun\":{\"女\":{\"card\":\"真诚、靠谱、有趣、阳光、会聊天、有责任心\",\"placeholder\":\"说说你希望遇到什么样的他\"},"
                    + "\"男\":{\"card\":\"温柔、真诚、有趣、善良、爱笑、会聊天\",\"placeholder\":\"说说你希望遇到什么样的她\"}},"
                    + "\"xz\":[" + xz + "],"
                    + "\"zyzt\":[{\"num\":\"1\",\"value\":\"在校学生\"},{\"num\":\"2\",\"value\":\"上班族\"},{\"num\":\"3\",\"value\":\"自由职业\"},{\"num\":\"4\",\"value\":\"创业者\"}]}");
        }
        if (system.config("USER_STUDENT_STATUS_DICT") == null) {
            system.setConfig("USER_STUDENT_STATUS_DICT", JsonParser.parseString(
                    "[{\"num\":\"1\",\"value\":\"在校学生\"},{\"num\":\"2\",\"value\":\"已工作\"}]"));
        }
    }

    private static final class Feed {
        final String id;
        final String userId;
        final String content;
        final String photos;
        final String picInfo;
        final long time;

        Feed(String id, String userId, String content, String photos, String picInfo, long time) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.photos = photos;
            this.picInfo = picInfo;
            this.time = time;
        }

        Map<String, Object> view(User author) {
            int picNum = photos.isEmpty() ? 0 : photos.split(",").length;
            return BackendServer.map("id", id, "userId", userId, "username", author == null ? null : author.name,
                    "content", content, "photos", photos, "picNum", picNum, "picInfoJsonStringArr", picInfo,
                    "createDate", WalletApi.time(time));
        }
    }
}
