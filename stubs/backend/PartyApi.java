// Stand-in for the app's backend server: couple activities (dates): the feed, details, attending, collecting, hiding, publishing and editing, the publish options, others' profiles, their moment block and page views.
package backend;

import com.google.gson.JsonElement;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The dates users publish (api/coupleActivity/publish), the feed that lists them
 * (api/home/list), who attended which (attend4/attend8), collections, hidden dates, and who looked
 * at whose profile. A date is open (meetStatus "1") until its enrolment end, "2" once its author
 * agreed to someone, "3" when ended or cancelled.
 */
public class PartyApi implements Api {

    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long DAY = 24L * 3600 * 1000;

    private BackendServer server;
    private final Map<String, Activity> activities = new LinkedHashMap<>();
    private long nextActivityId = 1;
    private long nextAttendId = 1;
    private final List<Attendance> attendances = new ArrayList<>();
    /** userId -> collected activity ids, in the order collected. */
    private final Map<String, LinkedHashSet<String>> collections = new HashMap<>();
    /** userId -> activity ids the user does not want to see. */
    private final Map<String, Set<String>> disgusts = new HashMap<>();
    private final List<PageView> pageViews = new ArrayList<>();
    /** The publish options (api/coupleActivity/config): name -> entries {num, value, isDefault}. */
    private final Map<String, List<Map<String, Object>>> dict = new LinkedHashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        // the options an operator sets up for publishing
        dictEntries("appearances", "1", "线下见面", "1", "2", "视频聊天", "0", "3", "语音聊天", "0", "0", "无", "0");
        dictEntries("cpThings", "1", "吃饭", "0", "2", "看电影", "0", "3", "喝咖啡", "0", "4", "逛街", "0", "5", "运动健身", "0", "6", "旅行", "0", "0", "无", "0");
        dictEntries("expirationDate", "1", "1天", "0", "3", "3天", "1", "7", "7天", "0", "30", "30天", "0");
        dictEntries("requirements", "0", "不限", "1", "1", "颜值在线", "0", "2", "身高170以上", "0", "3", "有趣的灵魂", "0", "4", "准时守约", "0");
        dictEntries("meetHopes", "1", "交朋友", "0", "2", "谈恋爱", "0", "3", "找搭子", "0");

        server.get("api/coupleActivity/config", c -> {
            List<Map<String, Object>> dictValue = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : dict.entrySet()) {
                List<Map<String, Object>> entries = new ArrayList<>();
                for (Map<String, Object> x : e.getValue()) entries.add(new LinkedHashMap<>(x));
                dictValue.add(BackendServer.map(e.getKey(), entries));
            }
            return BackendServer.map("dictValue", dictValue);
        });

        // the person photos the user used before (its own dates, and the one from registration)
        server.get("api/coupleActivity/picture/person", c -> {
            User u = c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            List<Activity> own = activitiesOf(u.id);
            Collections.reverse(own);
            for (Activity a : own) {
                if (blank(a.picPerson) || !seen.add(a.picPerson)) continue;
                out.add(BackendServer.map("picPerson", a.picPerson, "picPersonThumb", a.picPersonThumb != null ? a.picPersonThumb : a.picPerson));
            }
            if (!blank(u.picPerson) && seen.add(u.picPerson)) {
                out.add(BackendServer.map("picPerson", u.picPerson, "picPersonThumb", u.avatar != null ? u.avatar : u.picPerson));
            }
            return out;
        });

        // a picture of a date being published (sourceFile); the uploads of one publish share a publishId
        server.post("apif/contribution/publish/upload", c -> {
            c.user();
            BackendServer.StoredFile f = c.saveUpload("sourceFile");
            String publishId = PassportApi.blankToNull(c.form("publishId"));
            return BackendServer.map("publishId", publishId != null ? publishId : "P" + server.randomHex(6), "url", f.url, "thumbUrl", f.thumbUrl);
        });

        server.post("api/coupleActivity/publish", c -> {
            User u = c.user();
            Activity a = new Activity(String.valueOf(nextActivityId++), u.id, server.now());
            apply(c, a, true);
            activities.put(a.id, a);
            u.cpFlag = true;
            return item(a, c);
        });

        server.post("api/coupleActivity/editCp", c -> {
            Activity a = activities.get(PassportApi.blankToNull(c.str("id")));
            if (a == null || a.deleted) throw ApiError.fail("约会不存在");
            if (!a.userId.equals(c.user().id)) throw ApiError.fail("只能编辑自己的约会");
            apply(c, a, false);
            return null;
        });

        // the feed: open dates, nearest first when a place is known (the area picked, else the caller's)
        server.post("api/home/list", c -> {
            User me = c.user();
            Double areaLat = dbl(c.field("lat"));
            Double areaLon = dbl(c.field("lon"));
            double[] from = areaLat != null && areaLon != null ? new double[]{areaLat, areaLon} : place(c);
            int gender = num(c.integer("gender"));
            int minAge = num(c.integer("minAge"));
            int maxAge = num(c.integer("maxAge"));
            int attendFlag = num(c.integer("attendFlag"));
            Set<String> hidden = disgusts.getOrDefault(me.id, Collections.emptySet());
            List<Activity> list = new ArrayList<>();
            for (Activity a : activities.values()) {
                if (a.deleted || hidden.contains(a.id) || !"1".equals(meetStatus(a))) continue;
                User author = server.user(a.userId);
                if (gender == 1 && !"男".equals(author.sex)) continue;
                if (gender == 2 && !"女".equals(author.sex)) continue;
                Integer age = author.age(server.now());
                if (minAge > 0 && (age == null || age < minAge)) continue;
                if (maxAge > 0 && (age == null || age > maxAge)) continue;
                boolean attended = attendance(a.id, me.id) != null;
                if (attendFlag == 1 && attended) continue;
                if (attendFlag == 2 && !attended) continue;
                list.add(a);
            }
            // newest first; with a place, nearest first (the newest first among equally near)
            Collections.reverse(list);
            if (from != null) {
                list.sort((x, y) -> Integer.compare(distance(from, place(x)), distance(from, place(y))));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object a : (List<?>) c.page(list).get("content")) out.add(item((Activity) a, c));
            return out;
        });

        server.get("api/home/detail", c -> {
            Activity a = activity(c.query("id"));
            User author = server.user(a.userId);
            Map<String, Object> m = item(a, c);
            Attendance mine = attendance(a.id, c.user().id);
            m.put("attendStatus", mine == null ? null : mine.status);
            m.put("collect", collections.getOrDefault(c.user().id, new LinkedHashSet<>()).contains(a.id));
            double[] at = place(a);
            m.put("meetGeo", at != null ? BackendServer.map("lat", at[0], "lon", at[1]) : null);
            @SuppressWarnings("unchecked")
            Map<String, Object> authorInfo = (Map<String, Object>) m.get("authorInfo");
            authorInfo.put("regGeo", author.lat != null && author.lon != null ? BackendServer.map("x", author.lon, "y", author.lat) : null);
            authorInfo.put("regGeoLabel", author.city != null ? author.city : author.province);
            return m;
        });

        // the profile's moment block: the latest text, the photos of the latest moments, the count
        server.post("api/feed/moment", c -> {
            String userId = PassportApi.blankToNull(c.str("userId"));
            User u = userId == null ? c.user() : server.user(userId);
            if (u == null) throw ApiError.fail("用户不存在");
            String content = null;
            List<String> photos = new ArrayList<>();
            List<Map<String, Object>> feeds = server.api(MineApi.class).feedsOf(u);
            for (Map<String, Object> f : feeds) {
                if (content == null && f.get("content") != null) content = (String) f.get("content");
                String p = (String) f.get("photos");
                if (p != null && !p.isEmpty()) photos.add(p);
            }
            return BackendServer.map("content", content, "photos", photos.isEmpty() ? null : String.join(",", photos), "feedCnt", feeds.size());
        });

        server.post("api/coupleActivity/attend4", c -> {
            Activity a = activity(c.query("id"));
            return attend(c.user(), a, false);
        });

        // attend a user: their newest open date, or the user alone when they have none open
        server.post("api/coupleActivity/attend8", c -> {
            User to = server.user(c.query("userId"));
            if (to == null) throw ApiError.fail("用户不存在");
            if (to == c.user()) throw ApiError.fail("不能和自己约会");
            List<Activity> own = activitiesOf(to.id);
            for (int i = own.size() - 1; i >= 0; i--) {
                if ("1".equals(meetStatus(own.get(i)))) return attend(c.user(), own.get(i), true);
            }
            Attendance existing = null;
            for (Attendance x : attendances) if (x.cpId == null && x.userId.equals(c.user().id) && x.toUserId.equals(to.id)) existing = x;
            if (existing == null) {
                attendances.add(new Attendance(String.valueOf(nextAttendId++), null, c.user().id, to.id, server.now()));
                server.api(DateLetterApi.class).open(c.user(), to, null);
            }
            return null;
        });

        // the author answers an attendance (from the chat)
        server.post("api/coupleActivity/agree", c -> answer(c, "已同意"));
        server.post("api/coupleActivity/agreeChat", c -> answer(c, "已同意"));
        server.post("api/coupleActivity/rejection", c -> answer(c, "已拒绝"));

        server.get("api/coupleActivity/collect", c -> {
            Activity a = activity(c.query("coupleActivityId"));
            LinkedHashSet<String> set = collections.computeIfAbsent(c.user().id, k -> new LinkedHashSet<>());
            if ("true".equalsIgnoreCase(c.query("collect"))) {
                set.remove(a.id);
                set.add(a.id);
            } else {
                set.remove(a.id);
            }
            return null;
        });

        server.post("api/coupleActivity/collect/list", c -> {
            List<Activity> list = new ArrayList<>();
            for (String id : collections.getOrDefault(c.user().id, new LinkedHashSet<>())) {
                Activity a = activities.get(id);
                if (a != null && !a.deleted) list.add(a);
            }
            Collections.reverse(list);
            return itemsPage(c, list);
        });

        server.get("api/coupleActivity/disgust", c -> {
            Activity a = activity(c.query("coupleActivityId"));
            Set<String> set = disgusts.computeIfAbsent(c.user().id, k -> new HashSet<>());
            if ("false".equalsIgnoreCase(c.query("disgust"))) set.remove(a.id);
            else set.add(a.id);
            return null;
        });

        // a user's dates, newest first
        server.post("api/coupleActivity/other/list", c -> {
            User to = server.user(c.str("toUserId"));
            if (to == null) throw ApiError.fail("用户不存在");
            List<Activity> list = activitiesOf(to.id);
            Collections.reverse(list);
            return itemsPage(c, list);
        });

        // the caller's own dates of one kind (cpStatus "1" going on, "2" expired, "3" cancelled), newest first,
        // each with who signed up
        server.post("api/user/myPublishCPPageDoubleNew", c -> {
            String kind = c.str("cpStatus");
            List<Activity> list = new ArrayList<>();
            for (Activity a : activitiesOf(c.user().id)) if (kind == null || kind.equals(coupleStatus(a))) list.add(a);
            Collections.reverse(list);
            Map<String, Object> page = c.page(list);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object o : (List<?>) page.get("content")) {
                Activity a = (Activity) o;
                Map<String, Object> m = item(a, c);
                double[] at = place(a);
                m.put("meetGeo", at != null ? BackendServer.map("lat", at[0], "lon", at[1]) : null);
                m.put("coupleStatus", coupleStatus(a));
                m.put("createDate", second(a.createdAt));
                List<Map<String, Object>> attendees = new ArrayList<>();
                for (Attendance x : attendances) {
                    if (!a.id.equals(x.cpId)) continue;
                    User u = server.user(x.userId);
                    attendees.add(BackendServer.map("userId", u.id, "userCode", u.code, "nickName", u.name, "avatar", u.avatar,
                            "sex", u.sex, "age", String.valueOf(u.age(server.now())), "city", u.city != null ? u.city : u.province,
                            "distance", String.valueOf(distance(place(a), place(u))), "attendTime", second(x.time),
                            "onlineStatus", u.showOnlineStatus, "attendNewFlag", false, "agreeChatFlag", "已同意".equals(x.status)));
                }
                m.put("attendUserInfoBos", attendees);
                m.put("attendNum", String.valueOf(attendees.size()));
                items.add(m);
            }
            page.put("content", items);
            return page;
        });

        // another user's profile; looking at it counts as a page view
        server.get("api/user/otherUserInfo", c -> {
            User u = server.user(c.query("userId"));
            if (u == null) throw ApiError.fail("用户不存在");
            User me = c.user();
            if (u != me) pageViews.add(new PageView(me.id, u.id, server.now()));
            Map<String, Object> m = server.userView(u, u == me);
            m.put("status", "NORMAL");
            m.put("onlineStatus", u.showOnlineStatus);
            m.put("distance", distance(place(c), place(u)));
            boolean attended = false;
            for (Attendance x : attendances) if (x.userId.equals(me.id) && x.toUserId.equals(u.id)) attended = true;
            m.put("attendFlag", attended);
            return m;
        });

        // the users the caller looked at, latest first, each once
        server.post("api/user/seeOtherUserPageView", c -> c.page(viewList(c, true)));
        // the users who looked at the caller
        server.post("api/user/seeMePageView", c -> c.page(viewList(c, false)));
    }

    // ---------------------------------------------------------------- publishing

    private void dictEntries(String name, String... numValueDefault) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (int i = 0; i + 2 < numValueDefault.length; i += 3) {
            entries.add(BackendServer.map("num", numValueDefault[i], "value", numValueDefault[i + 1], "isDefault", numValueDefault[i + 2], "itemType", 0));
        }
        dict.put(name, entries);
    }

    /** The option's entry with that num, or null. */
    private Map<String, Object> dictEntry(String name, String num) {
        for (Map<String, Object> e : dict.getOrDefault(name, Collections.emptyList())) if (e.get("num").equals(num)) return e;
        return null;
    }

    /** Copies the publish body onto the date; a new date must carry every choice. */
    private void apply(Call c, Activity a, boolean created) {
        String appearancesNum = PassportApi.blankToNull(c.str("appearancesNum"));
        String thingCode = PassportApi.blankToNull(c.str("thingCode"));
        String expirationNum = PassportApi.blankToNull(c.str("expirationDateNum"));
        if (created || appearancesNum != null) {
            if (appearancesNum == null) throw ApiError.fail("请选择见面方式");
            if (dictEntry("appearances", appearancesNum) == null) throw ApiError.fail("见面方式不正确");
            a.appearancesNum = appearancesNum;
            a.appearancesValue = (String) dictEntry("appearances", appearancesNum).get("value");
        }
        if (created || thingCode != null) {
            if (thingCode == null) throw ApiError.fail("请选择去干什么");
            Map<String, Object> thing = dictEntry("cpThings", thingCode);
            // a custom entry keeps the text the user wrote
            a.thingCode = thingCode;
            a.thingDetail = thing != null && PassportApi.blankToNull(c.str("thingDetail")) == null ? (String) thing.get("value") : c.str("thingDetail");
            if (a.thingDetail == null) throw ApiError.fail("请选择去干什么");
        }
        if ("无".equals(a.appearancesValue) && "无".equals(a.thingDetail)) throw ApiError.fail("见面方式和你期望不能都是无");
        if (created || expirationNum != null) {
            if (expirationNum == null) throw ApiError.fail("请选择有效期");
            int days;
            try {
                days = Integer.parseInt(expirationNum);
            } catch (NumberFormatException e) {
                throw ApiError.fail("有效期不正确");
            }
            if (days <= 0) throw ApiError.fail("有效期不正确");
            a.expirationDateNum = expirationNum;
            a.expirationDateValue = dictEntry("expirationDate", expirationNum) != null ? (String) dictEntry("expirationDate", expirationNum).get("value") : days + "天";
            a.enrollEndTime = server.now() + days * DAY;
            a.meetTime = a.enrollEndTime;
        }
        List<String> codes = c.strings("requirementCodes");
        List<String> details = c.strings("requirementDetails");
        if (codes != null && !codes.isEmpty()) {
            a.requirementCodes = codes;
            a.requirementDetails = details != null ? details : new ArrayList<>();
        } else if (created) {
            throw ApiError.fail("请选择对象要求");
        }
        if (c.has("meetSex")) a.meetSex = c.str("meetSex");
        if (c.has("explanation")) a.explanation = c.str("explanation");
        if (c.has("picPerson")) a.picPerson = PassportApi.blankToNull(c.str("picPerson"));
        if (c.has("picPersonThumb")) a.picPersonThumb = PassportApi.blankToNull(c.str("picPersonThumb"));
        if (c.has("picMeetAddress")) a.picMeetAddress = PassportApi.blankToNull(c.str("picMeetAddress"));
        if (c.has("picLife")) a.picLife = PassportApi.blankToNull(c.str("picLife"));
        if (c.has("picArr")) a.picArr = PassportApi.blankToNull(c.str("picArr"));
        if (c.has("activeId")) a.activeId = c.str("activeId");
        if (c.has("activeName")) a.activeName = c.str("activeName");
        if (c.has("meetAddress")) a.meetAddress = c.str("meetAddress");
        if (c.has("meetShortAddress")) a.meetShortAddress = c.str("meetShortAddress");
        if (c.has("publishAddress")) a.publishAddress = c.str("publishAddress");
        if (c.has("meetHopeCode")) a.meetHopeCode = c.str("meetHopeCode");
        if (c.has("meetHopeDetail")) a.meetHopeDetail = c.str("meetHopeDetail");
        Double lat = dbl(c.field("lat"));
        Double lon = dbl(c.field("lon"));
        if (lat != null && lon != null && (lat != 0 || lon != 0)) {
            a.lat = lat;
            a.lon = lon;
        } else if (created) {
            double[] here = place(c);
            if (here != null) {
                a.lat = here[0];
                a.lon = here[1];
            }
        }
        for (String text : new String[]{a.thingDetail, a.explanation}) {
            if (text != null && server.api(LoginApi.class).sensitiveWordIn(text) != null) {
                throw new ApiError(LoginApi.REJECTED, "内容含有敏感词，请修改");
            }
        }
        a.content = content(a);
    }

    /** "期望:先{见面方式}，再{去干什么}\n赴约者类型:{要求/要求}", as the publish screen's preview writes it. */
    private static String content(Activity a) {
        String text = "期望:";
        if (!"无".equals(a.appearancesValue)) {
            text = !"无".equals(a.thingDetail) ? text + "先" + a.appearancesValue + "，再" : text + a.appearancesValue;
        }
        if (!"无".equals(a.thingDetail)) text = text + a.thingDetail;
        return text + "\n赴约者类型:" + String.join("/", a.requirementDetails);
    }

    // ---------------------------------------------------------------- attending

    private Object attend(User me, Activity a, boolean again) {
        if (a.userId.equals(me.id)) throw ApiError.fail("不能报名自己的约会");
        if (!"1".equals(meetStatus(a))) throw ApiError.fail("该约会已结束");
        if ("1".equals(a.meetSex) && !"男".equals(me.sex)) throw ApiError.fail("该约会只约男生");
        if ("2".equals(a.meetSex) && !"女".equals(me.sex)) throw ApiError.fail("该约会只约女生");
        if (attendance(a.id, me.id) != null) {
            if (again) return null;
            throw ApiError.fail("你已报名过该约会");
        }
        attendances.add(new Attendance(String.valueOf(nextAttendId++), a.id, me.id, a.userId, server.now()));
        server.api(HomeApi.class).addUnreadAttend(a.userId);
        server.api(DateLetterApi.class).open(me, server.user(a.userId), a.id);
        return null;
    }

    /** The author agrees to (or turns down) an attendance of one of its dates. */
    private Object answer(Call c, String status) {
        Activity a = activity(c.query("cpId"));
        if (!a.userId.equals(c.user().id)) throw ApiError.fail("只能处理自己约会的报名");
        String attendId = c.query("attendId");
        Attendance found = null;
        for (Attendance x : attendances) {
            if (a.id.equals(x.cpId) && (x.id.equals(attendId) || x.userId.equals(attendId))) found = x;
        }
        if (found == null) throw ApiError.fail("报名不存在");
        if (!"待同意".equals(found.status)) throw ApiError.fail("该报名已处理");
        found.status = status;
        return null;
    }

    // ---------------------------------------------------------------- views

    /** The feed entry of a date, as the caller sees it. */
    Map<String, Object> item(Activity a, Call c) {
        User author = server.user(a.userId);
        User me = c.user();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("userId", a.userId);
        m.put("userName", author.name);
        m.put("userCode", author.code);
        m.put("content", a.content);
        m.put("picPersonThumb", a.picPersonThumb != null ? a.picPersonThumb : a.picPerson);
        m.put("picPerson", a.picPerson);
        m.put("picMeetAddress", a.picMeetAddress);
        m.put("picLife", a.picLife);
        m.put("picArr", a.picArr);
        m.put("activeId", a.activeId);
        m.put("activeName", a.activeName);
        m.put("meetAddress", a.meetAddress);
        m.put("meetShortAddress", a.meetShortAddress);
        m.put("enrollEndTime", minute(a.enrollEndTime));
        m.put("meetTime", minute(a.meetTime));
        m.put("publishAddress", a.publishAddress);
        m.put("meetStatus", meetStatus(a));
        m.put("meetSex", a.meetSex);
        m.put("attendFlag", me != null && attendance(a.id, me.id) != null);
        m.put("attendUserCnt", attendCount(a.id));
        m.put("distance", c == null ? 0 : distance(place(c), place(a)));
        m.put("onlineStatus", author.showOnlineStatus);
        m.put("explanation", a.explanation);
        m.put("thingCode", a.thingCode);
        m.put("thingDetail", a.thingDetail);
        m.put("appearancesNum", a.appearancesNum);
        m.put("appearancesValue", a.appearancesValue);
        m.put("expirationDateNum", a.expirationDateNum);
        m.put("expirationDateValue", a.expirationDateValue);
        m.put("requirementCodes", new ArrayList<>(a.requirementCodes));
        m.put("requirementDetails", new ArrayList<>(a.requirementDetails));
        m.put("meetHopeCode", a.meetHopeCode);
        m.put("meetHopeDetail", a.meetHopeDetail);
        // published text passed the sensitive-word check
        m.put("auditStatus", "2");
        m.put("itemType", 0);
        Map<String, Object> authorInfo = new LinkedHashMap<>();
        authorInfo.put("name", author.name);
        authorInfo.put("avatar", author.avatar);
        authorInfo.put("sex", author.sex);
        authorInfo.put("age", author.age(server.now()));
        authorInfo.put("address", author.city != null ? author.city : author.province);
        m.put("authorInfo", authorInfo);
        return m;
    }

    private Map<String, Object> itemsPage(Call c, List<Activity> list) {
        Map<String, Object> page = c.page(list);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object a : (List<?>) page.get("content")) items.add(item((Activity) a, c));
        page.put("content", items);
        return page;
    }

    private List<Map<String, Object>> viewList(Call c, boolean mine) {
        String me = c.user().id;
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int i = pageViews.size() - 1; i >= 0; i--) {
            PageView v = pageViews.get(i);
            String other = mine ? (v.viewerId.equals(me) ? v.viewedId : null) : (v.viewedId.equals(me) ? v.viewerId : null);
            if (other == null || !seen.add(other)) continue;
            User u = server.user(other);
            out.add(BackendServer.map("userId", u.id, "userName", u.name, "avatar", u.avatar, "sex", u.sex,
                    "age", u.age(server.now()), "city", u.city != null ? u.city : u.province,
                    "distance", distance(place(c), place(u)), "viewDate", second(v.time)));
        }
        return out;
    }

    // ---------------------------------------------------------------- store

    /** The author's view of a date: "1" going on, "2" expired, "3" cancelled. */
    private String coupleStatus(Activity a) {
        if (a.cancelled) return "3";
        return a.enrollEndTime <= server.now() ? "2" : "1";
    }

    /** "1" open, "2" the author agreed to someone, "3" ended or cancelled. */
    String meetStatus(Activity a) {
        if (a.deleted || a.cancelled || a.enrollEndTime <= server.now()) return "3";
        for (Attendance x : attendances) if (a.id.equals(x.cpId) && "已同意".equals(x.status)) return "2";
        return "1";
    }

    private Activity activity(String id) {
        Activity a = id == null ? null : activities.get(id);
        if (a == null || a.deleted) throw ApiError.fail("约会不存在");
        return a;
    }

    /** A date by id (null when unknown). */
    Activity find(String id) {
        return id == null ? null : activities.get(id);
    }

    private List<Activity> activitiesOf(String userId) {
        List<Activity> out = new ArrayList<>();
        for (Activity a : activities.values()) if (!a.deleted && a.userId.equals(userId)) out.add(a);
        return out;
    }

    private Attendance attendance(String cpId, String userId) {
        for (Attendance x : attendances) if (cpId.equals(x.cpId) && x.userId.equals(userId)) return x;
        return null;
    }

    private int attendCount(String cpId) {
        int n = 0;
        for (Attendance x : attendances) if (cpId.equals(x.cpId)) n++;
        return n;
    }

    // ---------------------------------------------------------------- places

    /** The caller's place: the lat/lon headers the app sends, else the user's stored place. */
    private static double[] place(Call c) {
        try {
            String lat = c.header("lat"), lon = c.header("lon");
            if (lat != null && lon != null && !lat.isEmpty() && !lon.isEmpty()) {
                return new double[]{Double.parseDouble(lat), Double.parseDouble(lon)};
            }
        } catch (NumberFormatException ignored) {
            // fall back to the stored place
        }
        return c.user() == null ? null : place(c.user());
    }

    private static double[] place(User u) {
        return u.lat != null && u.lon != null ? new double[]{u.lat, u.lon} : null;
    }

    private double[] place(Activity a) {
        return a.lat != null ? new double[]{a.lat, a.lon} : place(server.user(a.userId));
    }

    /** Metres between two places (0 when either is unknown). */
    static int distance(double[] a, double[] b) {
        if (a == null || b == null) return 0;
        double r = 6371000;
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(2 * r * Math.asin(Math.sqrt(h)));
    }

    private static Double dbl(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return null;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static int num(Integer n) {
        return n == null ? 0 : n;
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    static String minute(long millis) {
        return MINUTE.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    static String second(long millis) {
        return SECOND.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    // ---------------------------------------------------------------- for tests and other areas

    /** The dates of a user, oldest first (copies of their state: id and content). */
    public List<String> activityIds(String userId) {
        synchronized (server) {
            List<String> out = new ArrayList<>();
            for (Activity a : activitiesOf(userId)) out.add(a.id);
            return out;
        }
    }

    /** Whether the user attended the date. */
    public boolean attended(String cpId, String userId) {
        synchronized (server) {
            return attendance(cpId, userId) != null;
        }
    }

    /** Whether the user collected the date. */
    public boolean collected(String cpId, String userId) {
        synchronized (server) {
            return collections.getOrDefault(userId, new LinkedHashSet<>()).contains(cpId);
        }
    }

    /** A published date. */
    static final class Activity {
        final String id;
        final String userId;
        final long createdAt;
        String content;
        String thingCode, thingDetail, appearancesNum, appearancesValue, expirationDateNum, expirationDateValue;
        List<String> requirementCodes = new ArrayList<>();
        List<String> requirementDetails = new ArrayList<>();
        String explanation, meetSex;
        String picPerson, picPersonThumb, picMeetAddress, picLife, picArr;
        String activeId, activeName, meetAddress, meetShortAddress, publishAddress, meetHopeCode, meetHopeDetail;
        Double lat, lon;
        long enrollEndTime, meetTime;
        boolean cancelled, deleted;

        Activity(String id, String userId, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.createdAt = createdAt;
        }
    }

    /** A user signing up for a date (cpId null: for the user alone). */
    static final class Attendance {
        final String id;
        final String cpId;
        final String userId;
        final String toUserId;
        final long time;
        String status = "待同意";

        Attendance(String id, String cpId, String userId, String toUserId, long time) {
            this.id = id;
            this.cpId = cpId;
            this.userId = userId;
            this.toUserId = toUserId;
            this.time = time;
        }
    }

    private static final class PageView {
        final String viewerId;
        final String viewedId;
        final long time;

        PageView(String viewerId, String viewedId, long time) {
            this.viewerId = viewerId;
            this.viewedId = viewedId;
            this.time = time;
        }
    }
}
