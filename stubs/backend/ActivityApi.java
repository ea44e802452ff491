// Stand-in for the app's backend server: promoted activities, the blind-box raffle with its tasks, prizes and delivery addresses.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * api/activity/... and api/user/prize...: the operator's activities (a raffle and a page), the
 * raffle's tasks (done once a day; inviting pays for each invitee who signed up), draws, and the
 * prizes a draw wins. A prize is claimed by its kind: coins and beans go to the wallet, a member
 * code is shown, a thing needs a delivery address, cash goes to the bound payout account.
 * Unclaimed prizes expire after {@link #prizeValidDays} days.
 */
public class ActivityApi implements Api {

    public static final String RAFFLE_ID = "A1001";
    public static final String PAGE_ID = "A1002";
    public int prizeValidDays = 7;

    private BackendServer server;
    private final Map<String, Map<String, Object>> activities = new LinkedHashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    /** The raffle's pool: what can be won, with weights (a blank name is no prize). */
    private final List<PoolEntry> pool = new ArrayList<>();
    private final Map<String, Integer> draws = new HashMap<>(); // userId -> draws left
    private final Map<String, Integer> invitesCounted = new HashMap<>(); // userId -> invitees already rewarded
    private final Map<String, String> taskDay = new HashMap<>(); // userId:taskId -> day last done
    private final List<Prize> prizes = new ArrayList<>();
    private final Map<String, Map<String, Object>> lastAddress = new HashMap<>(); // userId -> address
    private long nextId = 1;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        String page = "<html><head><meta charset=\"utf-8\"><title>邀请好友 领好礼</title></head><body>"
                + "<h1>邀请好友 领好礼</h1><p>好友用你的邀请码注册，你可获得3次盲盒抽奖机会。</p></body></html>";
        String pageUrl = server.storeFile("invite.html", "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8)).url;
        activities.put(RAFFLE_ID, BackendServer.map("id", RAFFLE_ID, "name", "盲盒抽奖", "type", "raffle", "relatedActivityId", PAGE_ID));
        activities.put(PAGE_ID, BackendServer.map("id", PAGE_ID, "name", "邀请好友 领好礼", "type", "normal", "url", pageUrl));
        tasks.add(new Task("T1", "check-in", "每日签到", 1));
        tasks.add(new Task("T2", "share-info", "分享个人名片", 1));
        tasks.add(new Task("T3", "share-dating", "分享一个相约", 1));
        tasks.add(new Task("T4", "share-activity", "分享活动", 1));
        tasks.add(new Task("T5", "invite", "邀请好友注册", 3));
        pool.add(new PoolEntry(null, null, 0, 40));
        pool.add(new PoolEntry("10接币", "coins", 10, 30));
        pool.add(new PoolEntry("20个活动豆", "virtual", 20, 15));
        pool.add(new PoolEntry("会员兑换码", "voucher", 0, 8));
        pool.add(new PoolEntry("1元现金红包", "cash", 1, 5));
        pool.add(new PoolEntry("定制玩偶", "entity", 0, 2));

        server.get("api/activity/list", c -> new ArrayList<>(activities.values()));
        server.get("api/activity/normal/info", c -> {
            Map<String, Object> a = activities.get(c.query("activityId"));
            if (a == null) throw ApiError.fail("活动不存在");
            return BackendServer.map("id", a.get("id"), "name", a.get("name"), "cover", a.get("cover"), "url", a.get("url"));
        });

        server.get("api/activity/raffle/info", c -> {
            raffle(c.query("activityId"));
            return String.valueOf(drawsLeft(c.user()));
        });
        server.get("api/activity/task/list", c -> {
            raffle(c.query("activityId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Task t : tasks) {
                out.add(BackendServer.map("id", t.id, "type", t.type, "content", t.content, "reward", String.valueOf(t.reward),
                        "residueTally", "invite".equals(t.type) ? 0 : (doneToday(c.user(), t) ? 0 : 1)));
            }
            return out;
        });
        server.get("api/activity/task/checkIn", c -> {
            Task t = task(c.query("taskId"));
            if (!"check-in".equals(t.type)) throw ApiError.fail("任务不存在");
            if (doneToday(c.user(), t)) throw ApiError.fail("今日已签到");
            complete(c.user(), t);
            return null;
        });
        server.get("api/activity/task/share", c -> {
            Task t = task(c.query("taskId"));
            if (!t.type.startsWith("share-")) throw ApiError.fail("任务不存在");
            if (doneToday(c.user(), t)) throw ApiError.fail("今日已领取抽奖次数");
            complete(c.user(), t);
            return null;
        });
        server.get("api/activity/lottery", c -> {
            raffle(c.query("activityId"));
            User u = c.user();
            int left = drawsLeft(u);
            if (left <= 0) throw ApiError.fail("抽奖次数不足，完成任务可获得抽奖次数");
            draws.put(u.id, left - 1);
            PoolEntry won = drawFromPool();
            if (won.name == null) return BackendServer.map("win", false);
            Prize p = new Prize("PZ" + (nextId++), u.id, won, server.now() + prizeValidDays * 24L * 3600 * 1000);
            if ("voucher".equals(won.type)) p.code = server.randomHex(5).toUpperCase();
            prizes.add(p);
            return BackendServer.map("win", true, "name", won.name);
        });

        // ---------------------------------------------------------------- prizes
        server.get("api/user/prize", c -> {
            String status = c.query("status");
            List<Map<String, Object>> out = new ArrayList<>();
            List<Prize> mine = new ArrayList<>();
            for (Prize p : prizes) if (p.userId.equals(c.user().id)) mine.add(p);
            Collections.reverse(mine);
            for (Prize p : mine) if (p.status(server.now()).equals(status)) out.add(p.view());
            return c.page(out);
        });
        server.get("api/user/prize/receive", c -> {
            Prize p = unclaimed(c.user(), c.query("id"));
            switch (p.type) {
                case "coins":
                    server.api(WalletApi.class).addCoins(c.user(), p.amount, "activity_reward", "活动奖励");
                    break;
                case "virtual":
                    server.api(WalletApi.class).addBeans(c.user(), (int) p.amount, "activity_reward", "活动奖励");
                    break;
                case "voucher":
                    break;
                default:
                    throw ApiError.fail("该奖品需填写领取信息");
            }
            p.received = true;
            return null;
        });
        server.post("api/user/prize/receive/entity", c -> {
            Prize p = unclaimed(c.user(), c.str("id"));
            if (!"entity".equals(p.type)) throw ApiError.fail("该奖品无需收货地址");
            com.google.gson.JsonElement a = c.field("addressDto");
            if (a == null || !a.isJsonObject()) throw ApiError.fail("请填写收货地址");
            Map<String, Object> address = new LinkedHashMap<>();
            for (String k : new String[]{"recipientName", "phone", "area", "detailAddress"}) {
                com.google.gson.JsonElement v = a.getAsJsonObject().get(k);
                String s = v == null || v.isJsonNull() ? null : PassportApi.blankToNull(v.getAsString());
                if (s == null) throw ApiError.fail("请填写完整的收货信息");
                address.put(k, s);
            }
            if (!((String) address.get("phone")).matches("1\\d{10}")) throw ApiError.fail("请输入正确的手机号");
            p.address = address;
            p.received = true;
            lastAddress.put(c.user().id, address);
            return null;
        });
        server.get("api/user/address/last", c -> lastAddress.get(c.user().id));
        server.get("api/user/prize/receive/cash/account", c -> {
            Prize p = unclaimed(c.user(), c.query("id"));
            if (!"cash".equals(p.type)) throw ApiError.fail("该奖品不是现金奖品");
            if (!c.user().verified) throw ApiError.fail("请先完成实名认证");
            WalletApi.PayAccount account = server.api(WalletApi.class).payAccount(c.user(), c.query("type"));
            if (account == null) throw ApiError.fail("请先绑定收款账号");
            server.api(WalletApi.class).addCashPayout(c.user(), account, p.amount);
            p.received = true;
            return null;
        });
    }

    // ---------------------------------------------------------------- for tests

    /** Draws the user has left in the raffle (inviting counted). */
    public int drawsLeft(User u) {
        synchronized (server) {
            int invited = 0;
            for (User x : server.users()) if (u.id.equals(x.inviterId) && x.registered) invited++;
            int counted = invitesCounted.getOrDefault(u.id, 0);
            if (invited > counted) {
                draws.merge(u.id, (invited - counted) * task("T5").reward, Integer::sum);
                invitesCounted.put(u.id, invited);
            }
            return draws.getOrDefault(u.id, 0);
        }
    }

    /** Sets the raffle's pool to one entry (name null: nothing to win), as an operator would. */
    public void setPool(String name, String prizeType, double amount) {
        synchronized (server) {
            pool.clear();
            pool.add(new PoolEntry(name, prizeType, amount, 1));
        }
    }

    // ---------------------------------------------------------------- internals

    private void raffle(String activityId) {
        Map<String, Object> a = activities.get(activityId);
        if (a == null || !"raffle".equals(a.get("type"))) throw ApiError.fail("活动不存在");
    }

    private Task task(String id) {
        for (Task t : tasks) if (t.id.equals(id)) return t;
        throw ApiError.fail("任务不存在");
    }

    private boolean doneToday(User u, Task t) {
        return today().equals(taskDay.get(u.id + ":" + t.id));
    }

    private void complete(User u, Task t) {
        taskDay.put(u.id + ":" + t.id, today());
        draws.put(u.id, drawsLeft(u) + t.reward);
    }

    private String today() {
        return WalletApi.time(server.now()).substring(0, 10);
    }

    private PoolEntry drawFromPool() {
        int total = 0;
        for (PoolEntry e : pool) total += e.weight;
        int r = server.random.nextInt(total);
        for (PoolEntry e : pool) {
            r -= e.weight;
            if (r < 0) return e;
        }
        return pool.get(pool.size() - 1);
    }

    private Prize unclaimed(User u, String id) {
        for (Prize p : prizes) {
            if (p.id.equals(id) && p.userId.equals(u.id)) {
                if (p.received) throw ApiError.fail("奖品已领取");
                if (p.expiresAt <= server.now()) throw ApiError.fail("奖品已失效");
                return p;
            }
        }
        throw ApiError.fail("奖品不存在");
    }

    private static final class Task {
        final String id;
        final String type;
        final String content;
        final int reward;

        Task(String id, String type, String content, int reward) {
            this.id = id;
            this.type = type;
            this.content = content;
            this.reward = reward;
        }
    }

    private static final class PoolEntry {
        final String name;
        final String type;
        final double amount;
        final int weight;

        PoolEntry(String name, String type, double amount, int weight) {
            this.name = name;
            this.type = type;
            this.amount = amount;
            this.weight = weight;
        }
    }

    private static final class Prize {
        final String id;
        final String userId;
        final String name;
        final String type;
        final double amount;
        final long expiresAt;
        String code;
        boolean received;
        Map<String, Object> address;

        Prize(String id, String userId, PoolEntry e, long expiresAt) {
            this.id = id;
            this.userId = userId;
            this.name = e.name;
            this.type = e.type;
            this.amount = e.amount;
            this.expiresAt = expiresAt;
        }

        String status(long now) {
            if (received) return "received";
            return expiresAt <= now ? "expired" : "unclaimed";
        }

        Map<String, Object> view() {
            return BackendServer.map("id", id, "name", name, "prizeType", type, "code", code,
                    "validityEndTime", WalletApi.time(expiresAt).substring(0, 16));
        }
    }
}
