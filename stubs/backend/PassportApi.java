// Stand-in for the app's backend server: SMS codes, the logins (SMS, one-key, WeChat, QQ) and sign-out.
package backend;

import java.util.HashMap;
import java.util.Map;

/**
 * api/passport/...: the SMS code is "sent" by printing it. The one-key (carrier), WeChat and QQ
 * logins need the carrier or the other app to vouch for what the client sends; none runs here, so
 * they refuse, unless a test has played that side (carrierToken, wechatCode, qqToken).
 */
public class PassportApi implements Api {

    /** How long an SMS code stays valid. */
    public static final long SMS_CODE_TTL_MILLIS = 5 * 60 * 1000;

    private BackendServer server;
    private final Map<String, String[]> smsCodes = new HashMap<>(); // phone -> {code, expiresAt}
    private final Map<String, String> carrierTokens = new HashMap<>(); // one-key token -> phone
    private final Map<String, String> wechatCodes = new HashMap<>(); // auth code -> openId
    private final Map<String, String> qqTokens = new HashMap<>(); // access token -> openId

    @Override
    public void register(BackendServer server) {
        this.server = server;

        server.getOpen("api/passport/sms/captcha", c -> {
            sendSmsCode(c.query("phoneNumber"));
            return null;
        });

        server.postOpen("api/passport/login/sms", c -> {
            String phone = c.str("phone");
            checkSmsCode(phone, c.str("captcha"));
            User u = server.userByPhone(phone);
            if (u == null) {
                u = newUser(c);
                u.phone = phone;
            }
            return loginData(c, u);
        });

        server.postOpen("api/passport/login/flashMobile", c -> {
            String phone = carrierTokens.remove(blankToNull(c.str("appToken")));
            if (phone == null) throw ApiError.fail("本机号码校验失败，请使用验证码登录");
            User u = server.userByPhone(phone);
            if (u == null) {
                u = newUser(c);
                u.phone = phone;
            }
            return loginData(c, u);
        });

        server.postOpen("api/passport/login/wechat", c -> {
            String openId = wechatCodes.remove(blankToNull(c.str("code")));
            if (openId == null) throw ApiError.fail("微信授权失败，请重试");
            User u = null;
            for (User x : server.users()) if (openId.equals(x.wechatOpenId)) u = x;
            if (u == null) {
                u = newUser(c);
                u.wechatOpenId = openId;
            }
            return loginData(c, u);
        });

        server.postOpen("api/passport/login/qq", c -> {
            String openId = qqTokens.get(blankToNull(c.str("accessToken")));
            if (openId == null || !openId.equals(c.str("openId"))) throw ApiError.fail("QQ授权失败，请重试");
            User u = null;
            for (User x : server.users()) if (openId.equals(x.qqOpenId)) u = x;
            if (u == null) {
                u = newUser(c);
                u.qqOpenId = openId;
            }
            return loginData(c, u);
        });

        server.post("api/passport/sign-out", c -> {
            server.revokeToken(c.token());
            return null;
        });
    }

    /** Makes a 6-digit code for the phone, keeps it and prints it (the "SMS"). */
    public String sendSmsCode(String phone) {
        synchronized (server) {
            if (phone == null || !phone.matches("1\\d{10}")) throw ApiError.fail("请输入正确的手机号");
            String code = String.format("%06d", server.random.nextInt(1000000));
            smsCodes.put(phone, new String[]{code, String.valueOf(server.now() + SMS_CODE_TTL_MILLIS)});
            System.out.println("SMS code for " + phone + ": " + code);
            return code;
        }
    }

    /** Checks and uses up the phone's code; fails with the message the app shows. */
    public void checkSmsCode(String phone, String code) {
        synchronized (server) {
            String[] sent = phone == null ? null : smsCodes.get(phone);
            if (sent == null || Long.parseLong(sent[1]) <= server.now()) throw ApiError.fail("验证码已失效，请重新获取");
            if (!sent[0].equals(code)) throw ApiError.fail("验证码错误");
            smsCodes.remove(phone);
        }
    }

    /** The last code sent to the phone that is still unused, or null. */
    public String lastSmsCode(String phone) {
        synchronized (server) {
            String[] sent = smsCodes.get(phone);
            return sent == null ? null : sent[0];
        }
    }

    /** Plays the carrier: a one-key login token that vouches for the phone (tests only). */
    public String carrierToken(String phone) {
        synchronized (server) {
            String token = server.randomHex(12);
            carrierTokens.put(token, phone);
            return token;
        }
    }

    /** Plays WeChat: an auth code for that openId (tests only). */
    public String wechatCode(String openId) {
        synchronized (server) {
            String code = server.randomHex(12);
            wechatCodes.put(code, openId);
            return code;
        }
    }

    /** Plays QQ: an access token for that openId (tests only). */
    public String qqToken(String openId) {
        synchronized (server) {
            String token = server.randomHex(12);
            qqTokens.put(token, openId);
            return token;
        }
    }

    private User newUser(Call c) {
        User u = server.createUser();
        u.channel = c.str("channel");
        u.registerChannel = c.str("registerChannel");
        String inviteCode = blankToNull(c.str("inviteCode"));
        User inviter = server.userByIntCode(inviteCode); // typed: the invite code; from a share link: the user id
        if (inviter == null) inviter = server.user(inviteCode);
        if (inviter != null) u.inviterId = inviter.id;
        u.ipRegion = server.api(SystemApi.class).geoProvince;
        return u;
    }

    /** The data of every login answer. */
    private Map<String, Object> loginData(Call c, User u) {
        String brand = c.header("os_band");
        return BackendServer.map(
                "access_token", server.issueToken(u),
                "im_token", u.imToken,
                "userId", u.id,
                "code", u.code,
                "userName", u.name,
                "avatar", u.avatar,
                "requireProfile", !u.registered,
                "requirePhone", u.phone == null,
                "regGeoLevel", u.regGeoLevel(),
                "cpFlag", u.cpFlag,
                "needVerifiedFace", u.needVerifiedFace(),
                "appVersionBo", server.api(SystemApi.class).versionData(brand));
    }

    static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }
}
