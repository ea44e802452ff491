// Stand-in for the app's backend server: the main screen's calls (notices, promoted activities, clock-in, heartbeat, customer service, video-call config, unread sign-ups).
package backend;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the main screen asks for when it opens. The operator's settings (notices, promoted
 * activities, the customer-service account, the video-call config) are set here; the users' own
 * state (clock-ins, last heartbeat, unread sign-ups) is kept per user.
 */
public class HomeApi implements Api {

    private BackendServer server;

    /** Notice pictures, oldest first; each user is shown each one once (api/home/showActive). */
    private final List<String> notices = new ArrayList<>();
    private final Map<String, Set<String>> noticesShown = new HashMap<>();
    /** Promoted activities of the home pop-up (api/home/rotation). */
    private final List<Map<String, Object>> rotations = new ArrayList<>();
    /** The customer-service account's user id (made on the first request when none is set). */
    private String waiterUserId;
    /** Days each user clocked in (userId -> days). */
    private final Map<String, Set<LocalDate>> clockIns = new HashMap<>();
    /** Last heartbeat of each user (api/app/hb/ping). */
    private final Map<String, Long> lastPings = new HashMap<>();
    /** New sign-ups on a user's own couple activities not yet looked at. */
    private final Map<String, Integer> unreadAttends = new HashMap<>();
    /** The video-call config (api/gift/C000012). */
    private final Map<String, Object> videoConfig = new LinkedHashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        // the operator's settings this server starts with
        videoConfig.put("giftId", "C000012");
        videoConfig.put("unitTime", 60);
        videoConfig.put("deductTime", 60);
        videoConfig.put("priceCoin", 50);
        videoConfig.put("priceStr", "50金币/分钟");
        videoConfig.put("payTimeMode", "minute");
        videoConfig.put("deductRule1Str", "视频通话按分钟扣费|视频通话每分钟50金币，不足一分钟按一分钟计");
        videoConfig.put("videoNeedCheckMoney", "0");
        videoConfig.put("inviteNeedCheckMoney", "0");
        videoConfig.put("reGiftTicketGiftId", "C000013");
        videoConfig.put("reGiftTicketCoin", "99");
        videoConfig.put("reGiftTicketRmb", "9.9");
        videoConfig.put("reGiftTicketTime", "24");
        videoConfig.put("reGiftTicketPriceRuleStr", "专属红包99金币");
        videoConfig.put("reGiftTicketBreakRuleStr", "对方24小时内未回复，红包自动退回");
        // the profile prompt's choices, unless another area set them already
        SystemApi system = server.api(SystemApi.class);
        if (system.config("C000011") == null) {
            system.setConfigJson("C000011", "{"
                    + "\"dun\":{"
                    + "\"女\":{\"card\":\"温柔体贴、有上进心、幽默风趣、喜欢旅行、爱运动、会做饭\",\"placeholder\":\"说说你希望遇到什么样的他\"},"
                    + "\"男\":{\"card\":\"温柔体贴、善良真诚、幽默风趣、喜欢旅行、爱运动、顾家\",\"placeholder\":\"说说你希望遇到什么样的她\"}},"
                    + "\"xz\":[{\"num\":\"1\",\"value\":\"白羊座\"},{\"num\":\"2\",\"value\":\"金牛座\"},{\"num\":\"3\",\"value\":\"双子座\"},"
                    + "{\"num\":\"4\",\"value\":\"巨蟹座\"},{\"num\":\"5\",\"value\":\"狮子座\"},{\"num\":\"6\",\"value\":\"处女座\"},"
                    + "{\"num\":\"7\",\"value\":\"天秤座\"},{\"num\":\"8\",\"value\":\"天蝎座\"},{\"num\":\"9\",\"value\":\"射手座\"},"
                    + "{\"num\":\"10\",\"value\":\"摩羯座\"},{\"num\":\"11\",\"value\":\"水瓶座\"},{\"num\":\"12\",\"value\":\"双鱼座\"}],"
                    + "\"zyzt\":[{\"num\":\"1\",\"value\":\"在校学生\"},{\"num\":\"2\",\"value\":\"已工作\"},{\"num\":\"3\",\"value\":\"自由职业\"},"
                    + "{\"num\":\"4\",\"value\":\"创业中\"}]}");
        }

        // notices not yet shown to the caller; asking marks them shown
        server.get("api/home/showActive", c -> {
            Set<String> shown = noticesShown.computeIfAbsent(c.user().id, k -> new HashSet<>());
            List<String> fresh = new ArrayList<>();
            for (String n : notices) if (shown.add(n)) fresh.add(n);
            return fresh;
        });

        server.post("api/home/rotation", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rotations) out.add(new LinkedHashMap<>(r));
            return out;
        });

        // one clock-in a day; param is the caller's own user id
        server.get("api/clock/record", c -> {
            String param = PassportApi.blankToNull(c.query("param"));
            if (param != null && !param.equals(c.user().id)) throw ApiError.fail("只能为自己打卡");
            LocalDate today = day(server.now());
            if (!clockIns.computeIfAbsent(c.user().id, k -> new HashSet<>()).add(today)) throw ApiError.fail("今天已经打过卡了");
            return null;
        });

        server.post("api/app/hb/ping", c -> {
            lastPings.put(c.user().id, server.now());
            return null;
        });

        server.get("api/customer-service/contact", c -> {
            User waiter = server.user(waiterUserId);
            if (waiter == null) {
                waiter = server.createUser();
                waiter.name = "客服";
                // a profile picture, as every account the chat shows has (a plain 4x4 picture)
                waiter.avatar = server.storeFile("waiter.png", "image/png", java.util.Base64.getDecoder().decode(
                        "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGN4kNAARwzEcQDeUhwBtyzoWgAAAABJRU5ErkJggg==")).thumbUrl;
                waiter.registered = true;
                waiterUserId = waiter.id;
            }
            return BackendServer.map("code", waiter.code, "id", waiter.id);
        });

        server.post("api/gift/C000012", c -> new LinkedHashMap<>(videoConfig));

        server.post("api/coupleActivity/unReadCPAttendInfo", c -> String.valueOf(unreadAttends.getOrDefault(c.user().id, 0)));
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    // ---------------------------------------------------------------- the operator's settings

    /** Publishes a notice picture; each user is shown it once. */
    public void publishNotice(String pictureUrl) {
        synchronized (server) {
            notices.add(pictureUrl);
        }
    }

    /** Takes a notice down (users who have not seen it are not shown it). */
    public void withdrawNotice(String pictureUrl) {
        synchronized (server) {
            notices.remove(pictureUrl);
        }
    }

    /** Promotes an activity in the home pop-up: type "1" a web page, "2" a raffle. */
    public void publishRotation(String activityId, String type, String name, String bannerUrl, String activityUrl, String relatedActivityId) {
        synchronized (server) {
            rotations.add(BackendServer.map("activityId", activityId, "type", type, "name", name,
                    "bannerUrl", bannerUrl, "activityUrl", activityUrl, "relatedActivityId", relatedActivityId));
        }
    }

    /** Ends an activity's promotion in the home pop-up. */
    public void withdrawRotation(String activityId) {
        synchronized (server) {
            rotations.removeIf(r -> activityId.equals(r.get("activityId")));
        }
    }

    /** Makes that user the customer-service account. */
    public void setWaiter(User waiter) {
        synchronized (server) {
            waiterUserId = waiter.id;
        }
    }

    /** The customer-service account, or null before it is set or first asked for. */
    public User waiter() {
        synchronized (server) {
            return server.user(waiterUserId);
        }
    }

    /** Sets a video-call config entry (giftId, priceCoin, deductRule1Str, ...). */
    public void setVideoConfig(String key, Object value) {
        synchronized (server) {
            videoConfig.put(key, value);
        }
    }

    // ---------------------------------------------------------------- the users' state

    /** Whether the user clocked in on the server's today. */
    public boolean clockedInToday(String userId) {
        synchronized (server) {
            return clockIns.getOrDefault(userId, new HashSet<>()).contains(day(server.now()));
        }
    }

    /** The user's last heartbeat (server time), or 0 when none came. */
    public long lastPing(String userId) {
        synchronized (server) {
            return lastPings.getOrDefault(userId, 0L);
        }
    }

    /** Counts a new sign-up on one of the owner's couple activities (the party endpoints call it). */
    public void addUnreadAttend(String ownerUserId) {
        synchronized (server) {
            unreadAttends.merge(ownerUserId, 1, Integer::sum);
        }
    }

    /** The owner looked at the sign-ups (the party endpoints call it). */
    public void clearUnreadAttend(String ownerUserId) {
        synchronized (server) {
            unreadAttends.remove(ownerUserId);
        }
    }
}
