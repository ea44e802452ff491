/*
 * Starts one backend for the class with BackendServer.start(0) and stops it after the tests. A
 * single test walks the response envelope through four calls: asking for an SMS code, logging in
 * with a wrong code, logging in with the right code, and calling an unknown path with a valid
 * token.
 */
package backend;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Every answer is {returnCode, returnMessage, data}: "0000" with data on success, another code and a message on failure. */
public class EnvelopeTest {

    private static BackendServer server;

    @BeforeClass
    public static void start() {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void successAndFailureComeInTheEnvelope() {
        JsonObject sent = TestBackend.call(server, "GET", "api/passport/sms/captcha?phoneNumber=13900000001", null, null);
        assertEquals("0000", sent.get("returnCode").getAsString());
        assertTrue(sent.has("returnMessage"));

        String code = server.lastSmsCode("13900000001");
        // Keeps the first five characters and replaces the sixth: '0' becomes '1' and anything
        // else becomes '0'. For example, 123450 becomes 123451 and 987654 becomes 987650, so the
        // result never equals the real code. This needs a code of at least six characters, or
        // substring throws.
        String wrongCode = code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0');
        JsonObject refused = TestBackend.call(server, "POST", "api/passport/login/sms", null,
                "{\"phone\":\"13900000001\",\"captcha\":\"" + wrongCode + "\"}");
        assertNotEquals("0000", refused.get("returnCode").getAsString());
        assertFalse(refused.get("returnMessage").getAsString().isEmpty());
        // A refusal must leave out the data member entirely, not send it empty.
        assertFalse(refused.has("data"));

        // The real code must still work after one wrong try, so the test requires that a failed
        // attempt does not use it up.
        JsonObject login = TestBackend.call(server, "POST", "api/passport/login/sms", null,
                "{\"phone\":\"13900000001\",\"captcha\":\"" + code + "\"}");
        assertEquals("0000", login.get("returnCode").getAsString());
        JsonObject data = login.getAsJsonObject("data");
        assertEquals(server.userByPhone("13900000001").id, data.get("userId").getAsString());
        assertTrue(server.tokenValid(data.get("access_token").getAsString()));

        // Even with a valid token, an unknown path must come back in the envelope with a code
        // other than "0000".
        JsonObject unknown = TestBackend.call(server, "POST", "api/no/such/endpoint", data.get("access_token").getAsString(), "{}");
        assertNotEquals("0000", unknown.get("returnCode").getAsString());
    }
}
