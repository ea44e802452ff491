// Stand-in for the app's backend server: date letters (invitation cards with a deposit from each side), their pages and actions, deposit pay orders and channels, disputes.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A date letter is opened when a user attends another's date (or the user): the attendee is its
 * sender. Status: 11 the sender is to send it (pay the deposit), 21 sent and the receiver is to
 * accept it (pay too), 22 accepted by both; 12 the sender took its deposit back before acceptance,
 * 13 the sender declined to send, 14 never sent in time, 23 the receiver declined, 24 never
 * accepted in time. Paying goes through a payment service that is not here: a pay order stays
 * waiting, so a letter moves on only with a pay-later credit (channel 9901). Refunds are recorded as applied for, in process.
 */
public class DateLetterApi implements Api {

    /** The deposit each side pays (yuan). */
    public double depositAmount = 20;
    /** How long a letter waits to be sent or accepted. */
    public long letterLifeMillis = 60 * PartyApi.DAY;
    /** How long after acceptance either side may complain. */
    public long complaintWindowMillis = 15 * PartyApi.DAY;
    /** The pay-later channel, which uses one of the user's credits instead of paying now. */
    public static final String AFTER_PAY_CHANNEL = "9901";

    private BackendServer server;
    private final Map<String, Letter> letters = new LinkedHashMap<>();
    private long nextLetterId = 1;
    private final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    /** Pay-later credits per user (api/user/up's cdlAfterPayNum). */
    private final Map<String, Integer> afterPayCredits = new HashMap<>();
    /** The pay channels offered for deposits: code, name, type. */
    private final List<String[]> channels = new ArrayList<>(Arrays.asList(
            new String[]{"ALIPAY_APP", "支付宝", "alipay"},
            new String[]{"WECHAT_APP", "微信支付", "wechatpay"}));

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.addUserView((u, view, self) -> {
            if (self) view.put("cdlAfterPayNum", afterPayCredits.getOrDefault(u.id, 0));
        });
        server.api(SystemApi.class).setConfig("RULE_SHENSU", "双方交纳约定金后15日内，如对方未按约定赴约，可提交申诉，平台核实后处理约定金。");
        server.api(SystemApi.class).setConfig("RULE_REFUND_TWO_DAY", "对方接受前，你可以申请退回你的约定金，约定金将原路退回。");
        server.api(SystemApi.class).setConfig("RULE_REFUND_FIFTEEN_DAY", "双方交纳约定金后，15日内无纠纷，约定金将自动原路退回双方各自的支付账户。");

        server.post("api/pay/conf/cdlPayChannelList", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] ch : channels) out.add(BackendServer.map("channelCode", ch[0], "channelName", ch[1], "channelType", ch[2]));
            return out;
        });

        // the caller's letters of one tab: "0" to send, "1" to accept, "2" accepted or ended
        server.post("api/coupleDateLetter/cdlPage", c -> {
            String tab = c.str("status");
            String me = c.user().id;
            List<Letter> list = new ArrayList<>();
            for (Letter l : letters.values()) {
                if (!l.sendUserId.equals(me) && !l.acceptUserId.equals(me)) continue;
                settle(l);
                if (tab == null || tab.equals(tab(l.status))) list.add(l);
            }
            Collections.reverse(list);
            Map<String, Object> page = c.page(list);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object l : (List<?>) page.get("content")) items.add(view((Letter) l, c));
            page.put("content", items);
            return page;
        });

        server.post("api/coupleDateLetter/inviteCardDetail", c -> view(letterOf(c, c.query("cardId")), c));

        server.post("api/coupleDateLetter/prePayCDLetter", c -> {
            Letter l = letterOf(c, c.str("cdlId"));
            boolean sender = role(c, l);
            String role = c.str("userRole");
            if (role != null && !role.equals(sender ? "SENDER" : "RECEIVER")) throw ApiError.fail("身份不正确");
            if (sender ? !l.status.equals("11") : !l.status.equals("21")) throw ApiError.fail("当前状态无需交纳约定金");
            String orderNo = PassportApi.blankToNull(c.str("payOrderNo"));
            // the number comes from api/pay/initPreOrderNo (WalletApi); each is used once
            if (orderNo == null || payOrders.containsKey(orderNo)) throw ApiError.fail("订单号无效，请重试");
            String channel = PassportApi.blankToNull(c.str("payChannelCode"));
            if (AFTER_PAY_CHANNEL.equals(channel)) {
                int credits = afterPayCredits.getOrDefault(c.user().id, 0);
                if (credits <= 0) throw ApiError.fail("没有可用的先约后付次数");
                afterPayCredits.put(c.user().id, credits - 1);
                PayOrder later = new PayOrder(orderNo, l.id, c.user().id, sender, depositAmount, AFTER_PAY_CHANNEL);
                later.paid = true;
                payOrders.put(orderNo, later);
                if (sender) l.sendAfterPayFlag = "1";
                else l.acceptAfterPayFlag = "1";
                paid(l, sender);
                return null;
            }
            String[] ch = channel(channel);
            if (ch == null) throw ApiError.fail("请选择支付方式");
            PayOrder order = new PayOrder(orderNo, l.id, c.user().id, sender, depositAmount, ch[0]);
            payOrders.put(orderNo, order);
            if (sender) l.sendPayOrderNo = orderNo;
            else l.acceptPayOrderNo = orderNo;
            // what the payment app needs to start paying the order
            if ("wechatpay".equals(ch[2])) {
                return BackendServer.map("appid", "wx-standin", "partnerId", "standin", "prepayId", orderNo,
                        "packageVal", "Sign=WXPay", "nonceStr", server.randomHex(8),
                        "timestamp", String.valueOf(server.now() / 1000), "sign", server.randomHex(16));
            }
            return "app_id=standin&biz_content={\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + depositAmount + "\"}&method=alipay.trade.app.pay";
        });

        // the caller takes its own deposit back: before acceptance the sender withdraws the letter
        server.post("api/coupleDateLetter/refundSelf/{cdlId}", c -> {
            Letter l = letterOf(c, c.path("cdlId"));
            boolean sender = role(c, l);
            boolean paid = sender ? "SUCCESS".equals(l.sendPayStatus) : "SUCCESS".equals(l.acceptPayStatus);
            if (!paid) throw ApiError.fail("你没有可退回的约定金");
            if (sender ? l.sendRefundApplyDate != null : l.acceptRefundApplyDate != null) throw ApiError.fail("已申请退回，处理中");
            if (sender && l.status.equals("21")) {
                l.status = "12";
                refund(l, true);
            } else if (l.status.equals("22")) {
                refund(l, sender);
            } else {
                throw ApiError.fail("当前状态不能申请退回");
            }
            return null;
        });

        // the sender declines to send, or the receiver declines to accept
        server.post("api/coupleDateLetter/rejectionCard/{cdlId}", c -> {
            Letter l = letterOf(c, c.path("cdlId"));
            boolean sender = role(c, l);
            if (sender && l.status.equals("11")) {
                l.status = "13";
            } else if (!sender && l.status.equals("21")) {
                l.status = "23";
                if ("SUCCESS".equals(l.sendPayStatus)) refund(l, true);
            } else {
                throw ApiError.fail("当前状态不能拒绝");
            }
            return null;
        });

        server.post("api/coupleDateLetter/dispute", c -> {
            Letter l = letterOf(c, c.str("cdlId"));
            boolean sender = role(c, l);
            if (!l.status.equals("22")) throw ApiError.fail("双方都交纳约定金后才能投诉");
            if (l.disputeStatus != null) throw ApiError.fail("已有投诉，处理中");
            if (server.now() > l.acceptDate + complaintWindowMillis) throw ApiError.fail("已超过投诉期限");
            String content = PassportApi.blankToNull(c.str("content"));
            if (content == null) throw ApiError.fail("请输入投诉内容");
            l.plaintiffUserId = c.user().id;
            l.defendantUserId = sender ? l.acceptUserId : l.sendUserId;
            l.plaintiffDate = server.now();
            l.plaintiffContent = content;
            l.plaintiffPicArr = c.str("picArr");
            l.disputeStatus = sender ? "32" : "42";
            l.disputeStatusDesc = "投诉处理中";
            return null;
        });

        // the other side answers a complaint
        server.post("api/coupleDateLetter/respDispute", c -> {
            Letter l = letterOf(c, c.str("cdlId"));
            role(c, l);
            if (!"32".equals(l.disputeStatus) && !"42".equals(l.disputeStatus)) throw ApiError.fail("没有待申诉的投诉");
            if (!c.user().id.equals(l.defendantUserId)) throw ApiError.fail("只有被投诉方可以申诉");
            String content = PassportApi.blankToNull(c.str("content"));
            if (content == null) throw ApiError.fail("请输入申诉内容");
            l.defendantDate = server.now();
            l.defendantContent = content;
            l.defendantPicArr = c.str("picArr");
            l.disputeStatus = "32".equals(l.disputeStatus) ? "33" : "43";
            l.disputeStatusDesc = "申诉处理中";
            return null;
        });
    }

    // ---------------------------------------------------------------- letters

    /** Opens a letter from the attendee to the other user, unless one between them is still going. */
    void open(User sender, User receiver, String cpId) {
        for (Letter l : letters.values()) {
            settle(l);
            boolean pair = (l.sendUserId.equals(sender.id) && l.acceptUserId.equals(receiver.id))
                    || (l.sendUserId.equals(receiver.id) && l.acceptUserId.equals(sender.id));
            if (pair && (l.status.equals("11") || l.status.equals("21") || l.status.equals("22"))) return;
        }
        Letter l = new Letter(String.valueOf(nextLetterId++), cpId, sender.id, receiver.id, server.now());
        l.cardType = cpId != null ? "赴约卡" : "邀约卡";
        letters.put(l.id, l);
    }

    private Letter letterOf(Call c, String id) {
        Letter l = id == null ? null : letters.get(id);
        if (l == null || (!l.sendUserId.equals(c.user().id) && !l.acceptUserId.equals(c.user().id))) throw ApiError.fail("邀约卡不存在");
        settle(l);
        return l;
    }

    /** True when the caller is the letter's sender. */
    private static boolean role(Call c, Letter l) {
        return l.sendUserId.equals(c.user().id);
    }

    private static String tab(String status) {
        switch (status) {
            case "11":
                return "0";
            case "21":
                return "1";
            default:
                return "2";
        }
    }

    /** Ends a letter whose time ran out; refunds a sent deposit that was not accepted in time. */
    private void settle(Letter l) {
        long now = server.now();
        if (l.status.equals("11") && now > l.createdAt + letterLifeMillis) {
            l.status = "14";
        } else if (l.status.equals("21") && now > l.createdAt + letterLifeMillis) {
            l.status = "24";
            if ("SUCCESS".equals(l.sendPayStatus)) refund(l, true);
        } else if (l.status.equals("22") && l.disputeStatus == null && now > l.acceptDate + complaintWindowMillis) {
            // no dispute within the window: both deposits go back
            if ("SUCCESS".equals(l.sendPayStatus) && l.sendRefundApplyDate == null) refund(l, true);
            if ("SUCCESS".equals(l.acceptPayStatus) && l.acceptRefundApplyDate == null) refund(l, false);
        }
    }

    /** A side's deposit is paid (or put on pay-later): the letter moves on. */
    private void paid(Letter l, boolean sender) {
        long now = server.now();
        if (sender) {
            l.sendPayDate = now;
            l.sendDate = now;
            l.status = "21";
        } else {
            l.acceptPayDate = now;
            l.acceptDate = now;
            l.status = "22";
        }
    }

    /** Records a refund of one side's deposit, to be paid back by the payment service. */
    private void refund(Letter l, boolean sender) {
        if (sender) {
            l.sendRefundFlag = "1";
            l.sendRefundApplyDate = server.now();
            l.sendRefundPayStatus = "PROCESSING";
        } else {
            l.acceptRefundFlag = "1";
            l.acceptRefundApplyDate = server.now();
            l.acceptRefundPayStatus = "PROCESSING";
        }
    }

    private String[] channel(String code) {
        for (String[] ch : channels) if (ch[0].equals(code)) return ch;
        return null;
    }

    private Map<String, Object> view(Letter l, Call c) {
        User s = server.user(l.sendUserId);
        User a = server.user(l.acceptUserId);
        boolean sender = role(c, l);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", l.id);
        m.put("cpId", l.cpId);
        m.put("currentUserRole", sender ? "1" : "2");
        m.put("cardType", l.cardType);
        m.put("status", l.status);
        m.put("createDate", PartyApi.second(l.createdAt));
        m.put("expireTime", PartyApi.second(l.createdAt + letterLifeMillis));
        m.put("sendUserId", s.id);
        m.put("sendUserCode", s.code);
        m.put("sendUserName", s.name);
        m.put("sendUserAvatar", s.avatar);
        m.put("sendUserSex", s.sex);
        m.put("sendUserAmount", depositAmount);
        m.put("sendDate", date(l.sendDate));
        m.put("sendPayStatus", l.sendPayStatus);
        m.put("sendAfterPayFlag", l.sendAfterPayFlag);
        m.put("sendPayDate", date(l.sendPayDate));
        m.put("sendPayOrderNo", l.sendPayOrderNo);
        m.put("sendRefundFlag", l.sendRefundFlag);
        m.put("sendRefundApplyDate", date(l.sendRefundApplyDate));
        m.put("sendRefundPayStatus", l.sendRefundPayStatus);
        m.put("acceptUserId", a.id);
        m.put("acceptUserCode", a.code);
        m.put("acceptUserName", a.name);
        m.put("acceptUserAvatar", a.avatar);
        m.put("acceptUserSex", a.sex);
        m.put("acceptUserAmount", depositAmount);
        m.put("acceptDate", date(l.acceptDate));
        m.put("acceptPayStatus", l.acceptPayStatus);
        m.put("acceptAfterPayFlag", l.acceptAfterPayFlag);
        m.put("acceptPayDate", date(l.acceptPayDate));
        m.put("acceptPayOrderNo", l.acceptPayOrderNo);
        m.put("acceptRefundFlag", l.acceptRefundFlag);
        m.put("acceptRefundApplyDate", date(l.acceptRefundApplyDate));
        m.put("acceptRefundPayStatus", l.acceptRefundPayStatus);
        m.put("complaintExpireDate", l.acceptDate != null ? PartyApi.second(l.acceptDate + complaintWindowMillis) : null);
        m.put("disputeStatus", l.disputeStatus);
        m.put("disputeStatusDesc", l.disputeStatusDesc);
        m.put("plaintiffUserId", l.plaintiffUserId);
        m.put("plaintiffUserName", l.plaintiffUserId == null ? null : server.user(l.plaintiffUserId).name);
        m.put("plaintiffDate", date(l.plaintiffDate));
        m.put("defendantUserId", l.defendantUserId);
        m.put("defendantUserName", l.defendantUserId == null ? null : server.user(l.defendantUserId).name);
        m.put("defendantDate", date(l.defendantDate));
        m.put("cardTipContent", sender ? "你向" + a.name + "发出的" + l.cardType : s.name + "向你发出的" + l.cardType);
        m.put("explainH5Url", server.url() + "h5/cdl/explain.html");
        m.put("detailExplainH5Url", server.url() + "h5/cdl/detail.html");
        PartyApi.Activity activity = server.api(PartyApi.class).find(l.cpId);
        if (activity != null) m.put("homeCoupleActivityInfoBo", server.api(PartyApi.class).item(activity, c));
        return m;
    }

    private static String date(Long millis) {
        return millis == null ? null : PartyApi.second(millis);
    }

    // ---------------------------------------------------------------- for tests

    /** Gives the user pay-later credits. */
    public void setAfterPayCredits(String userId, int credits) {
        synchronized (server) {
            afterPayCredits.put(userId, credits);
        }
    }

    /** The status of each letter the user is part of, oldest first. */
    public List<String> statuses(String userId) {
        synchronized (server) {
            List<String> out = new ArrayList<>();
            for (Letter l : letters.values()) {
                if (l.sendUserId.equals(userId) || l.acceptUserId.equals(userId)) {
                    settle(l);
                    out.add(l.status);
                }
            }
            return out;
        }
    }

    private static final class Letter {
        final String id;
        final String cpId;
        final String sendUserId;
        final String acceptUserId;
        final long createdAt;
        String cardType;
        String status = "11";
        Long sendDate, sendPayDate, sendRefundApplyDate;
        String sendPayStatus, sendAfterPayFlag, sendPayOrderNo, sendRefundFlag, sendRefundPayStatus;
        Long acceptDate, acceptPayDate, acceptRefundApplyDate;
        String acceptPayStatus, acceptAfterPayFlag, acceptPayOrderNo, acceptRefundFlag, acceptRefundPayStatus;
        String disputeStatus, disputeStatusDesc, plaintiffUserId, defendantUserId;
        Long plaintiffDate, defendantDate;
        String plaintiffContent, plaintiffPicArr, defendantContent, defendantPicArr;

        Letter(String id, String cpId, String sendUserId, String acceptUserId, long createdAt) {
            this.id = id;
            this.cpId = cpId;
            this.sendUserId = sendUserId;
            this.acceptUserId = acceptUserId;
            this.createdAt = createdAt;
        }
    }

    private static final class PayOrder {
        final String orderNo;
        final String cdlId;
        final String userId;
        final boolean sender;
        final double amount;
        final String channelCode;
        boolean paid;

        PayOrder(String orderNo, String cdlId, String userId, boolean sender, double amount, String channelCode) {
            this.orderNo = orderNo;
            this.cdlId = cdlId;
            this.userId = userId;
            this.sender = sender;
            this.amount = amount;
            this.channelCode = channelCode;
        }
    }
}
