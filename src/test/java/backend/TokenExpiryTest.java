/*
 * Follows one token through its life, using api/start-up as a probe whose returnCode shows whether
 * the token is accepted ("0000") or refused ("4004"). Expiry is reached by moving the server's own
 * clock forward, not by waiting.
 */
package backend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.TestBackend;

import static org.junit.Assert.assertEquals;

/** An endpoint behind login answers "4004" to a missing, unknown, expired or signed-out token. */
public class TokenExpiryTest {

    private static BackendServer server;

    @BeforeClass
    public static void start() {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Returns only the returnCode of api/start-up called with the given token.
     */
    private static String code(String token) {
        return TestBackend.call(server, "POST", "api/start-up", token, null).get("returnCode").getAsString();
    }

    @Test
    public void tokenIsRefusedOnceUnknownOrExpired() {
        TestBackend.Login login = TestBackend.login(server, "13900000002");
        assertEquals("0000", code(login.accessToken));
        assertEquals("4004", code(null));
        assertEquals("4004", code("not-a-token"));

        // One minute short of TOKEN_TTL_MILLIS the token still works; two minutes later, one
        // minute past the limit, it is refused.
        server.advanceClock(BackendServer.TOKEN_TTL_MILLIS - 60_000);
        assertEquals("0000", code(login.accessToken));
        server.advanceClock(120_000);
        assertEquals("4004", code(login.accessToken));

        // A new login after expiry gets a working token, and signing out must refuse that token
        // right away.
        TestBackend.Login again = TestBackend.login(server, "13900000002");
        assertEquals("0000", code(again.accessToken));
        TestBackend.call(server, "POST", "api/passport/sign-out", again.accessToken, null);
        assertEquals("4004", code(again.accessToken));
    }
}
