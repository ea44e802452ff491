// Stand-in for the app's backend server: real-name verification (api/passport/cl/auth/token2 and match).
package backend;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * token2 checks the name and ID number the user entered and issues a one-time auth token for the
 * liveness check; match passes when the token was issued to the caller, has not expired or been
 * used, and the name, ID number and app key sent are the ones it was issued for. A passed match
 * marks the user verified (api/user/up's needVerifiedFace follows from that).
 * The liveness check itself runs against the vendor's servers, which are not here.
 */
public class AuthApi implements Api {

    /** How long an auth token from token2 stays valid. */
    public static final long AUTH_TOKEN_TTL_MILLIS = 30 * 60 * 1000;

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    private BackendServer server;
    private final Map<String, AuthToken> tokens = new HashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;

        server.post("api/passport/cl/auth/token2", c -> {
            String name = trim(c.str("id_card_name"));
            String idNo = trim(c.str("id_card_no")).toUpperCase(Locale.ROOT);
            String appId = trim(c.str("appId"));
            if (name.isEmpty()) throw ApiError.fail("请输入姓名");
            if (!validIdNumber(idNo)) throw ApiError.fail("请输入正确身份证");
            if (appId.isEmpty()) throw ApiError.fail("appId不能为空");
            String token = server.randomHex(16);
            tokens.put(token, new AuthToken(c.user().id, name, idNo, appId, server.now() + AUTH_TOKEN_TTL_MILLIS));
            return token;
        });

        server.post("api/passport/cl/auth/match", c -> {
            String tokenValue = trim(c.str("auth_token"));
            AuthToken t = tokens.get(tokenValue);
            if (t == null || !t.userId.equals(c.user().id)) throw ApiError.fail("认证信息已失效，请重新认证");
            if (t.expiresAt <= server.now()) {
                tokens.remove(tokenValue);
                throw ApiError.fail("认证已超时，请重新认证");
            }
            if (!t.appId.equals(trim(c.str("app_key")))) throw ApiError.fail("应用信息不一致");
            if (!t.name.equals(trim(c.str("id_card_name"))) || !t.idNo.equalsIgnoreCase(trim(c.str("id_card_no")))) {
                throw ApiError.fail("姓名或身份证号与认证信息不一致");
            }
            tokens.remove(tokenValue);
            User u = c.user();
            u.verified = true;
            u.realName = t.name;
            return null;
        });
    }

    /** 18-digit resident ID number: a real birth date and the GB 11643 check character. */
    static boolean validIdNumber(String idNo) {
        if (idNo == null || !idNo.matches("[1-9]\\d{16}[0-9X]")) return false;
        try {
            java.time.LocalDate birth = java.time.LocalDate.parse(idNo.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.getYear() < 1900 || birth.isAfter(java.time.LocalDate.now())) return false;
        } catch (RuntimeException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idNo.charAt(i) - '0') * ID_WEIGHTS[i];
        return idNo.charAt(17) == ID_CHECK_CODES.charAt(sum % 11);
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static final class AuthToken {
        final String userId;
        final String name;
        final String idNo;
        final String appId;
        final long expiresAt;

        AuthToken(String userId, String name, String idNo, String appId, long expiresAt) {
            this.userId = userId;
            this.name = name;
            this.idNo = idNo;
            this.appId = appId;
            this.expiresAt = expiresAt;
        }
    }
}
