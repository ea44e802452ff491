// Stand-in for the app's backend server: the chat area (chat gate and gift tickets, chat records, stickers, topics, questions, continue-chat, presence).
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The chat screens' endpoints and their store.
 * <p>
 * A chat between two users is a {@link Pair}, made the first time one of them opens it
 * (api/coupleActivity/canIMToUserAndMatch); that user is its initiator. When a man opens a chat
 * with a woman, the pair needs an unlock gift (a "ticket", from api/gift/allGiftTicket): until he
 * gives one (api/accountInfo/gift/giveGiftTicket) the pair has an open ticket order and neither
 * side may chat. While the other side has not answered, he may ask for the ticket back
 * (demandGiftTicketReq), which she agrees to (the coins go back and the chat locks again) or
 * refuses.
 * <p>
 * Coins are the wallet's (WalletApi); presence is the heartbeat (HomeApi.lastPing) or the last
 * request here.
 */
public class ChatApi implements Api {

    /** A user counts as online this long after their last heartbeat or request here. */
    static final long ONLINE_WINDOW_MILLIS = 5 * 60_000;

    private BackendServer server;
    private long nextId = 1;

    // the operator's settings
    private final List<TicketGift> ticketGifts = new ArrayList<>();
    private final List<String> refundReasons = new ArrayList<>();
    private final Map<String, Object> refundRule = new LinkedHashMap<>();
    private final List<Map<String, Object>> trueWords = new ArrayList<>();
    private final List<Map<String, Object>> sayHiTopics = new ArrayList<>();
    private final List<Map<String, Object>> questions = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> dicts = new HashMap<>();
    /** Coins a video-call ticket holds, by the gift id of the video config. */
    private final Map<String, Double> videoTicketPrices = new HashMap<>();

    // the users' state
    private final Set<String> restricted = new HashSet<>();
    private final Map<String, Long> lastSeen = new HashMap<>();
    private final Map<String, Pair> pairs = new HashMap<>();
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, Record> records = new LinkedHashMap<>();
    private final Map<String, Sticker> library = new LinkedHashMap<>();
    private final Map<String, List<Collected>> collections = new HashMap<>();
    private final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();
    private final Map<String, Set<String>> confirmations = new HashMap<>();
    private final Map<String, double[]> cpGeos = new HashMap<>();
    private final Map<String, Integer> zxhCursor = new HashMap<>();
    private final Map<String, Integer> sayHiCursor = new HashMap<>();
    private final List<String[]> zxhClicks = new ArrayList<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        ticketGifts.add(new TicketGift("TK01", "小心意", 0, 0, "首次免费"));
        ticketGifts.add(new TicketGift("TK02", "玫瑰花束", 20, 1, null));
        ticketGifts.add(new TicketGift("TK03", "告白气球", 52, 2, null));
        refundReasons.add("对方长时间未回复");
        refundReasons.add("对方回复敷衍");
        refundReasons.add("不想继续聊了");
        refundRule.put("showWindow", "1");
        refundRule.put("title", "对方未回复可申请收回解锁礼物");
        refundRule.put("url", "https://h5.example/gift-ticket-refund-rule");
        String[] words = {"你做过最疯狂的一件事是什么？", "你理想中的周末是怎样的？", "最近一次开怀大笑是因为什么？",
                "你最想去旅行的地方是哪里？", "说一个你不为人知的小习惯", "你更喜欢猫还是狗？"};
        for (int i = 0; i < words.length; i++) trueWords.add(BackendServer.map("id", "Z" + (i + 1), "content", words[i]));
        sayHiTopics.add(topic("聊聊美食", "你最喜欢吃什么菜？", "周末一般去哪里吃饭？", "会自己下厨吗？"));
        sayHiTopics.add(topic("聊聊旅行", "去过最难忘的地方是哪里？", "喜欢海边还是山里？", "下一个想去的城市是？"));
        sayHiTopics.add(topic("聊聊电影", "最近看了什么好电影？", "喜欢什么类型的片子？", "会一个人去看电影吗？"));
        String[] qs = {"你喜欢什么样的约会？", "你周末一般怎么安排？", "你对另一半有什么期待？", "你最近在忙什么？"};
        for (int i = 0; i < qs.length; i++) questions.add(BackendServer.map("num", String.valueOf(i + 1), "value", qs[i]));
        List<Map<String, Object>> askAddress = new ArrayList<>();
        String[] aa = {"这几个地方你更喜欢哪里？", "你方便去哪个地方呀？", "有你想去的地方吗？"};
        for (int i = 0; i < aa.length; i++) askAddress.add(BackendServer.map("num", String.valueOf(i + 1), "value", aa[i], "usable", "1"));
        dicts.put("QUESTION_INVITER_ASK_ADDRESS", askAddress);
        videoTicketPrices.put("C000012", 50.0);
        // the unlock-gift rules the chat guide shows (global config)
        SystemApi system = server.api(SystemApi.class);
        system.setConfig("APP_GIFT_TICKET_RULE1", "送出解锁礼物后，就可以和Ta开始聊天啦");
        system.setConfig("APP_GIFT_TICKET_RULE2", "如果Ta一直没有回复，可以在聊天详情里申请收回解锁礼物");

        // ---------------------------------------------------------------- the chat gate
        server.post("api/coupleActivity/canIMToUserAndMatch", c -> {
            User me = active(c);
            User other = peer(c.query("toUserId"));
            Pair p = pair(me, other, true);
            boolean publishFlag = !me.id.equals(p.initiatorId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("canIMToUser", canChat(p));
            m.put("blocked", restricted.contains(other.id));
            m.put("talkBanned", other.talkBanned);
            m.put("closeFlag", p.closed);
            m.put("publishFlag", publishFlag);
            m.put("giftTicketFlag", p.ticketRequired);
            // the order of the unlock gift given; blank while it is still to be given
            m.put("giftTicketOrderNo", p.ticket != null ? p.ticket.orderNo : "");
            m.put("giftTicketCanRefundFlag", refundable(p));
            m.put("videoInviteStatus", 0);
            return m;
        });

        // ---------------------------------------------------------------- unlock gifts (tickets)
        server.post("api/gift/allGiftTicket", c -> {
            User me = active(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (TicketGift g : ticketGifts) {
                // the free one once per user: afterwards it shows but cannot be chosen
                boolean usable = g.coinsPrize > 0 || !usedFreeTicket(me);
                out.add(BackendServer.map("id", g.id, "name", g.name, "icon", g.icon, "coinsPrize", g.coinsPrize,
                        "rmbPrize", g.rmbPrize, "num", 1, "ticket", usable ? "1" : "0", "ticketShowPrice", g.showPrice, "type", "0"));
            }
            return out;
        });
        server.get("api/accountInfo/gift/giveGiftTicket", c -> {
            User me = active(c);
            User other = peer(c.query("userId"));
            TicketGift g = ticketGift(c.query("giftId"));
            if (g == null) throw ApiError.fail("礼物不存在");
            int num = number(c.query("num"));
            if (g.coinsPrize == 0 && (num != 1 || usedFreeTicket(me))) throw ApiError.fail("免费礼物只能赠送一次");
            Pair p = pair(me, other, true);
            if (!p.ticketRequired) throw ApiError.fail("无需送礼即可聊天");
            if (p.ticket != null) throw ApiError.fail("已送过解锁礼物");
            if (!me.id.equals(p.initiatorId)) throw ApiError.fail("等待对方送礼解锁私聊");
            double price = g.coinsPrize * num;
            if (price > 0) wallet().addCoins(me, -price, "coin_gift_ticket", "赠送" + g.name);
            Ticket t = new Ticket(p.ticketOrderNo, me.id, other.id, g, num, price, server.now());
            tickets.put(t.orderNo, t);
            p.ticket = t;
            return t.orderNo;
        });
        server.getOpen("api/openapi/giftTicketRefundRule", c -> new LinkedHashMap<>(refundRule));
        server.post("api/gift/C000010", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String r : refundReasons) out.add(BackendServer.map("desc", r));
            return out;
        });
        // the giver asks for the ticket back; the receiver gets a card to agree or refuse
        server.post("api/accountInfo/gift/demandGiftTicketReq", c -> {
            User me = active(c);
            User other = peer(c.str("userId"));
            Pair p = pair(me, other, false);
            if (p == null || p.ticket == null || !p.ticket.giverId.equals(me.id)) throw ApiError.fail("没有可收回的解锁礼物");
            if (!refundable(p)) throw ApiError.fail("对方已回复，不能收回解锁礼物");
            p.ticket.demandReason = PassportApi.blankToNull(c.str("applyReason"));
            p.ticket.demand = "pending";
            Map<String, String> params = new LinkedHashMap<>();
            params.put("category", "apply_recycling_gift_msg");
            params.put("showContent", "对方申请收回解锁礼物" + (p.ticket.demandReason == null ? "" : "：" + p.ticket.demandReason));
            params.put("clickAgreeContent", "同意");
            params.put("clickRefuseContent", "拒绝");
            params.put("actionStatus", "0");
            server.api(ImMailboxApi.class).sendCustom(me.code, other.code, "apply_recycling_gift_msg", params);
            return null;
        });
        server.post("api/accountInfo/gift/agreeGiftTicketDemand", c -> {
            Ticket t = pendingDemand(active(c), peer(c.str("userId")));
            t.demand = "agreed";
            refund(t, "coin_gift_ticket_back", "解锁礼物退回");
            return null;
        });
        server.post("api/accountInfo/gift/rejectGiftTicketDemand", c -> {
            Ticket t = pendingDemand(active(c), peer(c.str("userId")));
            t.demand = "rejected"; // the platform steps in
            return null;
        });

        // ---------------------------------------------------------------- video-call tickets
        // the caller's coins are held for the call; a broken call gives them back
        server.get("api/accountInfo/gift/checkVideoGiftTicket", c -> {
            User me = active(c);
            User other = peer(c.query("userId"));
            Double price = videoTicketPrices.get(c.query("giftId"));
            if (price == null) throw ApiError.fail("礼物不存在");
            double coins = price * number(c.query("num"));
            wallet().addCoins(me, -coins, "coin_video_ticket", "视频通话");
            Ticket t = new Ticket("VT" + server.now() + (nextId++), me.id, other.id, null, 1, coins, server.now());
            tickets.put(t.orderNo, t);
            return t.orderNo;
        });
        server.get("api/accountInfo/gift/breakVideoGiftTicket", c -> {
            User me = active(c);
            User other = peer(c.query("userId"));
            Ticket last = null;
            for (Ticket t : tickets.values()) {
                if (t.gift == null && !t.refunded && t.giverId.equals(me.id) && t.receiverId.equals(other.id)) last = t;
            }
            if (last == null) throw ApiError.fail("没有可退回的通话礼物");
            refund(last, "coin_video_ticket_back", "视频通话退回");
            return last.orderNo;
        });
        server.post("api/accountInfo/gift/breakVideoRefundGiftTicket", c -> {
            User me = active(c);
            Ticket t = tickets.get(PassportApi.blankToNull(c.str("ticketOrderNo")));
            if (t == null || t.gift != null || !t.giverId.equals(me.id)) throw ApiError.fail("没有可退回的通话礼物");
            String userId = PassportApi.blankToNull(c.str("userId"));
            if (userId != null && !peer(userId).id.equals(t.receiverId)) throw ApiError.fail("没有可退回的通话礼物");
            if (t.refunded) throw ApiError.fail("已退回");
            refund(t, "coin_video_ticket_back", "视频通话退回");
            return t.orderNo;
        });

        // ---------------------------------------------------------------- chat records
        server.post("api/coupleChatRecord/saveMsg", c -> {
            User me = active(c);
            String msgId = PassportApi.blankToNull(c.str("msgId"));
            if (msgId == null) throw ApiError.fail("消息不存在");
            User other = peer(c.str("receiverUserId") != null ? c.str("receiverUserId") : c.str("receiverUserCode"));
            if (records.containsKey(msgId)) return null; // saved once
            double msgCoins = wallet().msgNeedPayCoinNum;
            boolean fee = "1".equals(c.str("feeFlag")) && msgCoins > 0;
            if (fee) wallet().addCoins(me, -msgCoins, "coin_msg", "私聊消息");
            Long sendTime = c.has("sendTime") ? Long.valueOf(c.str("sendTime")) : null;
            Record r = new Record(msgId, me.id, other.id, c.str("msgType"), c.str("contentType"), c.str("msg"), fee,
                    sendTime == null ? server.now() : sendTime);
            records.put(msgId, r);
            Pair p = pair(me, other, false);
            if (p != null && !me.id.equals(p.initiatorId)) p.answered = true;
            // the reply the receiver is offered for this message: the receiver's own preset reply
            if (other.reply != null && !other.reply.trim().isEmpty()) server.api(FeedStreamApi.class).setFeedText(msgId, other.reply);
            return null;
        });
        server.post("api/coupleChatRecord/undoMsg", c -> {
            User me = active(c);
            Record r = records.get(PassportApi.blankToNull(c.query("msgId")));
            if (r == null || !r.senderId.equals(me.id)) throw ApiError.fail("消息不存在");
            r.recalled = true;
            server.api(FeedStreamApi.class).setFeedText(r.msgId, "");
            return null;
        });
        // a chat picture is checked before it is sent: only a picture file passes
        server.post("apif/chat/uploadImg", c -> {
            active(c);
            Call.Part p = c.part("file");
            if (p == null || p.bytes.length == 0) throw ApiError.fail("请选择要上传的文件");
            return imageSize(p.bytes) != null;
        });

        // ---------------------------------------------------------------- stickers
        server.post("api/sticker/userAll", c -> {
            User me = active(c);
            String max = PassportApi.blankToNull(c.query("maxSeqNo"));
            int maxSeqNo = max == null ? 0 : Integer.parseInt(max.trim());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Collected s : collection(me)) if (s.seqNo > maxSeqNo) out.add(s.view());
            return out;
        });
        server.post("api/sticker/search", c -> {
            active(c);
            String keyword = c.str("keyword") == null ? "" : c.str("keyword").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            if (!keyword.isEmpty()) {
                for (Sticker s : library.values()) if (s.keyword.toLowerCase(Locale.ROOT).contains(keyword)) found.add(s.view());
            }
            Integer offset = c.integer("offset");
            Integer limit = c.integer("limit");
            int from = Math.min(found.size(), Math.max(0, offset == null ? 0 : offset));
            int to = Math.min(found.size(), from + Math.max(1, limit == null ? 20 : limit));
            return BackendServer.map("content", new ArrayList<>(found.subList(from, to)), "totalElements", String.valueOf(found.size()));
        });
        server.post("api/sticker/cot", c -> {
            User me = active(c);
            Sticker s = library.get(c.query("stickerId"));
            if (s == null) throw ApiError.fail("表情不存在");
            for (Collected x : collection(me)) if (x.sticker == s) return x.view();
            return collect(me, s).view();
        });
        server.post("api/sticker/del", c -> {
            User me = active(c);
            Collected x = collected(me, c.query("stickerId"));
            collection(me).remove(x);
            return x.view();
        });
        server.post("api/sticker/top", c -> {
            User me = active(c);
            Collected x = collected(me, c.query("stickerId"));
            List<Collected> list = collection(me);
            list.remove(x);
            x.seqNo = nextSeqNo(list);
            list.add(0, x);
            return x.view();
        });
        // an uploaded picture joins the library (found by its file name) and, with collectFlag, the caller's collection
        server.post("apif/sticker/upload", c -> {
            User me = active(c);
            Call.Part p = c.part("file");
            if (p == null || p.bytes.length == 0) throw ApiError.fail("请选择要上传的文件");
            int[] size = imageSize(p.bytes);
            if (size == null) throw ApiError.fail("只能上传图片");
            BackendServer.StoredFile f = server.storeFile(p.fileName, p.contentType, p.bytes);
            String name = p.fileName == null ? "" : p.fileName.replaceAll("\\.[^.]*$", "");
            Sticker s = addSticker(name, f.url, size[0], size[1], f.thumbUrl, size[0], size[1]);
            Map<String, Object> view = s.view();
            if ("true".equalsIgnoreCase(c.form("collectFlag"))) view.putAll(collect(me, s).view());
            return view;
        });

        // ---------------------------------------------------------------- topics
        // three true-words topics at a time, the next three on each refresh
        server.get("api/zxh/refreshZxh", c -> {
            User me = active(c);
            User other = peer(c.query("userId"));
            String key = me.id + ">" + other.id;
            int start = zxhCursor.getOrDefault(key, 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < Math.min(3, trueWords.size()); i++) out.add(new LinkedHashMap<>(trueWords.get((start + i) % trueWords.size())));
            zxhCursor.put(key, (start + 3) % Math.max(1, trueWords.size()));
            return out;
        });
        server.post("api/zxh/clickZxh", c -> {
            User me = active(c);
            String id = PassportApi.blankToNull(c.str("zxhId"));
            boolean known = false;
            for (Map<String, Object> w : trueWords) if (w.get("id").equals(id)) known = true;
            if (!known) throw ApiError.fail("话题不存在");
            zxhClicks.add(new String[]{me.id, id, c.str("actionType"), c.str("otherUserId")});
            return null;
        });
        server.post("api/coupleActivity/refreshSayHiTalkTopic", c -> {
            User me = active(c);
            User other = peer(c.query("otherUserId"));
            return nextSayHiTopic(me, other);
        });

        // ---------------------------------------------------------------- questions and date places
        server.post("api/coupleDateLetter/getQuestion", c -> {
            User me = active(c);
            User other = peer(c.query("toUserId"));
            Pair p = pair(me, other, true);
            Set<String> asked = p.asked.computeIfAbsent(me.id, k -> new HashSet<>());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> q : questions) {
                Map<String, Object> v = new LinkedHashMap<>(q);
                v.put("usable", asked.contains(q.get("num")) ? "0" : "1");
                out.add(v);
            }
            return BackendServer.map("content", out);
        });
        server.post("api/coupleDateLetter/askOther", c -> {
            User me = active(c);
            User other = peer(c.str("toUserId"));
            String num = PassportApi.blankToNull(c.str("questionNum"));
            boolean known = false;
            for (Map<String, Object> q : questions) if (q.get("num").equals(num)) known = true;
            if (!known) throw ApiError.fail("问题不存在");
            Set<String> asked = pair(me, other, true).asked.computeIfAbsent(me.id, k -> new HashSet<>());
            if (!asked.add(num)) throw ApiError.fail("这个问题已经问过了");
            return null;
        });
        server.get("api/coupleActivity/getDictByName", c -> {
            List<Map<String, Object>> values = dicts.get(c.query("dictName"));
            if (values == null) throw ApiError.fail("字典不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : values) out.add(new LinkedHashMap<>(v));
            return BackendServer.map("dictValueMap", out);
        });
        // a place picture for a date letter
        server.post("apif/coupleDateLetter/location/upload", c -> {
            User me = active(c);
            User other = peer(c.form("toUserId"));
            BackendServer.StoredFile f = c.saveUpload("sourceFile");
            String id = "L" + (nextId++);
            uploads.put(id, BackendServer.map("publishId", id, "url", f.url, "thumbUrl", f.thumbUrl, "userId", me.id, "toUserId", other.id));
            return BackendServer.map("publishId", id, "url", f.url, "thumbUrl", f.thumbUrl);
        });
        // both sides confirm the place of a date
        server.post("api/coupleActivity/reConfirm", c -> {
            User me = active(c);
            String id = PassportApi.blankToNull(c.query("id"));
            if (id == null) throw ApiError.fail("约会不存在");
            confirmations.computeIfAbsent(id, k -> new HashSet<>()).add(me.id);
            return null;
        });
        // where the caller is for a date (the headers' lat/lon)
        server.post("api/coupleActivity/cpGeo", c -> {
            User me = active(c);
            String cpId = PassportApi.blankToNull(c.query("cpId"));
            if (cpId == null) throw ApiError.fail("约会不存在");
            Double lat = parse(c.header("lat"));
            Double lon = parse(c.header("lon"));
            if (lat == null || lon == null) throw ApiError.fail("未获取到位置");
            cpGeos.put(cpId + ":" + me.id, new double[]{lat, lon});
            return null;
        });

        // ---------------------------------------------------------------- continue a closed chat
        server.post("api/coupleDateLetter/applyContinueChat", c -> {
            User me = active(c);
            Pair p = pair(me, peer(c.query("toUserId")), false);
            if (p == null || !p.closed) throw ApiError.fail("聊天未过期");
            p.continueApplicant = me.id;
            return null;
        });
        server.post("api/coupleDateLetter/agreeContinueChat", c -> {
            User me = active(c);
            Pair p = pair(me, peer(c.query("toUserId")), false);
            if (p == null || p.continueApplicant == null || p.continueApplicant.equals(me.id)) throw ApiError.fail("对方没有申请继续聊天");
            p.closed = false;
            p.continueApplicant = null;
            return null;
        });

        // ---------------------------------------------------------------- presence
        server.post("api/user/online/status/list", c -> {
            active(c);
            Map<String, String> out = new LinkedHashMap<>();
            List<String> codes = c.strings("userCode");
            for (String code : codes == null ? new ArrayList<String>() : codes) {
                User u = server.userByCode(code);
                if (u != null) out.put(code, online(u) ? "online" : "offline");
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- for the other areas and tests

    /** Marks the user as active now (a heartbeat, a poll). */
    public void seen(User u) {
        synchronized (server) {
            lastSeen.put(u.id, server.now());
        }
    }

    /** Whether the user shows as online: active lately and not hiding it. */
    public boolean online(User u) {
        synchronized (server) {
            if ("offline".equals(u.showOnlineStatus)) return false;
            long t = Math.max(lastSeen.getOrDefault(u.id, 0L), server.api(HomeApi.class).lastPing(u.id));
            return t > 0 && server.now() - t <= ONLINE_WINDOW_MILLIS;
        }
    }

    /** Restricts (or frees) a user's account: chats with them show "blocked". */
    public void restrict(User u, boolean on) {
        synchronized (server) {
            if (on) restricted.add(u.id);
            else restricted.remove(u.id);
        }
    }

    /** Closes the chat of two users after its time ran out and tells both; either may then ask to continue. */
    public void closeChat(User a, User b) {
        synchronized (server) {
            Pair p = pair(a, b, true);
            p.closed = true;
            for (User[] d : new User[][]{{a, b}, {b, a}}) {
                Map<String, String> params = new LinkedHashMap<>();
                params.put("category", "chat_expired_month_tip_msg");
                params.put("showContent", "你们已经很久没有聊天了，申请继续聊天吧");
                params.put("askStatus", "0");
                server.api(ImMailboxApi.class).sendCustom(d[1].code, d[0].code, "chat_expired_month_msg", params);
            }
        }
    }

    /** Whether the two users may chat now. */
    public boolean canChat(User a, User b) {
        synchronized (server) {
            Pair p = pair(a, b, false);
            return p == null || canChat(p);
        }
    }

    /** The true-words topics tapped: {userId, zxhId, actionType, otherUserId} each. */
    public List<String[]> zxhClicks() {
        synchronized (server) {
            return new ArrayList<>(zxhClicks);
        }
    }

    /** Adds a sticker to the library (found by its keyword); returns its id. */
    public String addLibrarySticker(String keyword, String url, int width, int height) {
        synchronized (server) {
            return addSticker(keyword, url, width, height, url, width, height).id;
        }
    }

    /** The user's collected sticker ids, first shown first. */
    public List<String> collectedStickers(User u) {
        synchronized (server) {
            List<String> out = new ArrayList<>();
            for (Collected x : collection(u)) out.add(x.sticker.id);
            return out;
        }
    }

    /** A saved chat record: {msgId, senderId, receiverId, msgType, msg, fee, sendTime, recalled}, or null. */
    public Map<String, Object> record(String msgId) {
        synchronized (server) {
            Record r = records.get(msgId);
            return r == null ? null : BackendServer.map("msgId", r.msgId, "senderId", r.senderId, "receiverId", r.receiverId,
                    "msgType", r.msgType, "msg", r.msg, "fee", r.fee, "sendTime", r.sendTime, "recalled", r.recalled);
        }
    }

    /** A ticket by its order no: {orderNo, giverId, receiverId, giftId, coins, refunded, demand}, or null. */
    public Map<String, Object> ticket(String orderNo) {
        synchronized (server) {
            Ticket t = tickets.get(orderNo);
            return t == null ? null : BackendServer.map("orderNo", t.orderNo, "giverId", t.giverId, "receiverId", t.receiverId,
                    "giftId", t.gift == null ? null : t.gift.id, "coins", t.coins, "refunded", t.refunded, "demand", t.demand);
        }
    }

    /** Takes back an unlock gift (its message recalled): coins back to the giver, the chat locked again. */
    public void ungiveTicket(User giver, String orderNo) {
        synchronized (server) {
            Ticket t = tickets.get(orderNo);
            if (t == null || t.gift == null || !t.giverId.equals(giver.id)) throw ApiError.fail("礼物不存在");
            if (t.refunded) throw ApiError.fail("已退回");
            refund(t, "coin_gift_ticket_back", "解锁礼物撤回");
        }
    }

    // ---------------------------------------------------------------- internals

    private WalletApi wallet() {
        return server.api(WalletApi.class);
    }

    /** The caller, noted as active. */
    private User active(Call c) {
        User u = c.user();
        lastSeen.put(u.id, server.now());
        return u;
    }

    /** Another user by user id or IM user name. */
    private User peer(String idOrCode) {
        String key = PassportApi.blankToNull(idOrCode);
        User u = key == null ? null : server.user(key);
        if (u == null && key != null) u = server.userByCode(key);
        if (u == null) throw ApiError.fail("用户不存在");
        return u;
    }

    private Pair pair(User me, User other, boolean create) {
        if (me.id.equals(other.id)) throw ApiError.fail("不能和自己聊天");
        String key = me.id.compareTo(other.id) < 0 ? me.id + ":" + other.id : other.id + ":" + me.id;
        Pair p = pairs.get(key);
        if (p == null && create) {
            p = new Pair(me.id);
            pairs.put(key, p);
            User waiter = server.api(HomeApi.class).waiter();
            if (waiter != null && (waiter.id.equals(me.id) || waiter.id.equals(other.id))) return p; // customer service: open, no topics
            // a man opening a chat with a woman unlocks it with a gift
            p.ticketRequired = "男".equals(me.sex) && "女".equals(other.sex);
            if (p.ticketRequired) p.ticketOrderNo = "TK" + server.now() + (nextId++);
            Map<String, Object> topic = nextSayHiTopic(me, other);
            Map<String, String> params = new LinkedHashMap<>();
            params.put("category", "recommend_topic_msg");
            params.put("topicList", "[" + server.gson.toJson(topic) + "]");
            params.put("nowUseIndex", "0");
            params.put("showReloadBtn", "1");
            params.put("reloadType", "0");
            server.api(ImMailboxApi.class).sendCustom(other.code, me.code, "recommend_topic_msg", params);
        }
        return p;
    }

    private static boolean canChat(Pair p) {
        return !p.closed && (!p.ticketRequired || p.ticket != null);
    }

    /** The unlock gift may be asked back while the other side has not answered and no ask is open. */
    private static boolean refundable(Pair p) {
        return p.ticket != null && !p.ticket.refunded && !p.answered && !"pending".equals(p.ticket.demand)
                && !"rejected".equals(p.ticket.demand);
    }

    private Ticket pendingDemand(User me, User giver) {
        Pair p = pair(me, giver, false);
        Ticket t = p == null ? null : p.ticket;
        if (t == null || !t.receiverId.equals(me.id) || !"pending".equals(t.demand)) throw ApiError.fail("没有待处理的收回申请");
        return t;
    }

    private void refund(Ticket t, String tradeCode, String tradeName) {
        if (t.coins > 0) wallet().addCoins(server.user(t.giverId), t.coins, tradeCode, tradeName);
        t.refunded = true;
        if (t.gift != null) {
            // an unlock gift given back: the chat locks again with a new order
            User giver = server.user(t.giverId);
            Pair p = pair(giver, server.user(t.receiverId), false);
            if (p != null && p.ticket == t) {
                p.ticket = null;
                p.ticketOrderNo = "TK" + server.now() + (nextId++);
            }
        }
    }

    private boolean usedFreeTicket(User u) {
        for (Ticket t : tickets.values()) if (t.gift != null && t.gift.coinsPrize == 0 && t.giverId.equals(u.id)) return true;
        return false;
    }

    private TicketGift ticketGift(String id) {
        for (TicketGift g : ticketGifts) if (g.id.equals(id)) return g;
        return null;
    }

    private Map<String, Object> nextSayHiTopic(User me, User other) {
        String key = me.id + ">" + other.id;
        int i = sayHiCursor.getOrDefault(key, 0);
        sayHiCursor.put(key, (i + 1) % sayHiTopics.size());
        return new LinkedHashMap<>(sayHiTopics.get(i));
    }

    private static Map<String, Object> topic(String title, String... q) {
        List<String> qlist = new ArrayList<>();
        for (String s : q) qlist.add(s);
        return BackendServer.map("title", title, "qlist", qlist);
    }

    private Sticker addSticker(String keyword, String url, int width, int height, String thumbUrl, int thumbWidth, int thumbHeight) {
        Sticker s = new Sticker("st" + (nextId++), keyword == null ? "" : keyword, url, width, height, thumbUrl, thumbWidth, thumbHeight);
        library.put(s.id, s);
        return s;
    }

    private List<Collected> collection(User u) {
        return collections.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private Collected collect(User u, Sticker s) {
        List<Collected> list = collection(u);
        Collected x = new Collected(s, nextSeqNo(list));
        list.add(0, x);
        return x;
    }

    private Collected collected(User u, String stickerId) {
        for (Collected x : collection(u)) if (x.sticker.id.equals(stickerId)) return x;
        throw ApiError.fail("表情不存在");
    }

    private static int nextSeqNo(List<Collected> list) {
        int max = 0;
        for (Collected x : list) max = Math.max(max, x.seqNo);
        return max + 1;
    }

    private static int number(String s) {
        try {
            int n = s == null ? 1 : (int) Double.parseDouble(s.trim());
            if (n <= 0) throw ApiError.fail("数量不正确");
            return n;
        } catch (NumberFormatException e) {
            throw ApiError.fail("数量不正确");
        }
    }

    private static Double parse(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Width and height of a PNG, GIF, JPEG or WebP picture, or null when the bytes are none of these. */
    static int[] imageSize(byte[] b) {
        if (b.length > 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new int[]{be32(b, 16), be32(b, 20)};
        }
        if (b.length > 10 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return new int[]{(b[6] & 0xff) | (b[7] & 0xff) << 8, (b[8] & 0xff) | (b[9] & 0xff) << 8};
        }
        if (b.length > 30 && new String(b, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF")
                && new String(b, 8, 4, StandardCharsets.ISO_8859_1).equals("WEBP")) {
            String kind = new String(b, 12, 4, StandardCharsets.ISO_8859_1);
            if (kind.equals("VP8X")) return new int[]{1 + le24(b, 24), 1 + le24(b, 27)};
            if (kind.equals("VP8 ")) return new int[]{((b[26] & 0xff) | (b[27] & 0xff) << 8) & 0x3fff, ((b[28] & 0xff) | (b[29] & 0xff) << 8) & 0x3fff};
            if (kind.equals("VP8L")) {
                int bits = (b[21] & 0xff) | (b[22] & 0xff) << 8 | (b[23] & 0xff) << 16 | (b[24] & 0xff) << 24;
                return new int[]{1 + (bits & 0x3fff), 1 + ((bits >> 14) & 0x3fff)};
            }
            return null;
        }
        if (b.length > 4 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            int i = 2;
            while (i + 9 < b.length) {
                if ((b[i] & 0xff) != 0xff) return null;
                int marker = b[i + 1] & 0xff;
                int len = (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
                if (marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
                    return new int[]{(b[i + 7] & 0xff) << 8 | (b[i + 8] & 0xff), (b[i + 5] & 0xff) << 8 | (b[i + 6] & 0xff)};
                }
                i += 2 + len;
            }
        }
        return null;
    }

    private static int be32(byte[] b, int i) {
        return (b[i] & 0xff) << 24 | (b[i + 1] & 0xff) << 16 | (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
    }

    private static int le24(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff) << 16;
    }

    // ---------------------------------------------------------------- types

    /** Two users' chat; initiatorId opened it first. */
    private static final class Pair {
        final String initiatorId;
        boolean ticketRequired;
        /** The open unlock order while no gift is given. */
        String ticketOrderNo;
        Ticket ticket;
        /** The other side wrote to the initiator. */
        boolean answered;
        /** The chat's time ran out (until both agree to continue). */
        boolean closed;
        String continueApplicant;
        /** The questions each user asked the other (by num). */
        final Map<String, Set<String>> asked = new HashMap<>();

        Pair(String initiatorId) {
            this.initiatorId = initiatorId;
        }
    }

    /** An unlock gift (gift set) or a video-call ticket (gift null): coins taken from the giver. */
    private static final class Ticket {
        final String orderNo;
        final String giverId;
        final String receiverId;
        final TicketGift gift;
        final int num;
        final double coins;
        final long time;
        boolean refunded;
        /** null, "pending", "agreed" or "rejected". */
        String demand;
        String demandReason;

        Ticket(String orderNo, String giverId, String receiverId, TicketGift gift, int num, double coins, long time) {
            this.orderNo = orderNo;
            this.giverId = giverId;
            this.receiverId = receiverId;
            this.gift = gift;
            this.num = num;
            this.coins = coins;
            this.time = time;
        }
    }

    private static final class TicketGift {
        final String id;
        final String name;
        final String icon = null;
        final double coinsPrize;
        final int rmbPrize;
        final String showPrice;

        TicketGift(String id, String name, double coinsPrize, int rmbPrize, String showPrice) {
            this.id = id;
            this.name = name;
            this.coinsPrize = coinsPrize;
            this.rmbPrize = rmbPrize;
            this.showPrice = showPrice;
        }
    }

    private static final class Record {
        final String msgId;
        final String senderId;
        final String receiverId;
        final String msgType;
        final String contentType;
        final String msg;
        final boolean fee;
        final long sendTime;
        boolean recalled;

        Record(String msgId, String senderId, String receiverId, String msgType, String contentType, String msg, boolean fee, long sendTime) {
            this.msgId = msgId;
            this.senderId = senderId;
            this.receiverId = receiverId;
            this.msgType = msgType;
            this.contentType = contentType;
            this.msg = msg;
            this.fee = fee;
            this.sendTime = sendTime;
        }
    }

    private static final class Sticker {
        final String id;
        final String keyword;
        final String url;
        final int width;
        final int height;
        final String thumbUrl;
        final int thumbWidth;
        final int thumbHeight;

        Sticker(String id, String keyword, String url, int width, int height, String thumbUrl, int thumbWidth, int thumbHeight) {
            this.id = id;
            this.keyword = keyword;
            this.url = url;
            this.width = width;
            this.height = height;
            this.thumbUrl = thumbUrl;
            this.thumbWidth = thumbWidth;
            this.thumbHeight = thumbHeight;
        }

        Map<String, Object> view() {
            return BackendServer.map("id", id, "url", url, "width", width, "height", height,
                    "thumbUrl", thumbUrl, "thumbWidth", thumbWidth, "thumbHeight", thumbHeight);
        }
    }

    /** A sticker in a user's collection; seqNo grows with each collect or move to the top. */
    private static final class Collected {
        final Sticker sticker;
        int seqNo;

        Collected(Sticker sticker, int seqNo) {
            this.sticker = sticker;
            this.seqNo = seqNo;
        }

        Map<String, Object> view() {
            return BackendServer.map("stickerId", sticker.id, "seqNo", seqNo, "url", sticker.url, "width", sticker.width,
                    "height", sticker.height, "thumbUrl", sticker.thumbUrl, "thumbWidth", sticker.thumbWidth,
                    "thumbHeight", sticker.thumbHeight);
        }
    }
}
