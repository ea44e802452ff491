/*
 * Signs up 23 invitees with the owner's invite code, then reads the owner's invite list in pages
 * of 10. Each page's paging fields are checked, and the user ids collected across all pages must
 * cover every invitee exactly once.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import testsupport.TestBackend;

import static org.junit.Assert.assertEquals;

/** Lists come as data{pageNo, pageSize, totalElements, content}, pageNo counting from 0. */
public class PagingTest {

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
    public void inviteesArePaged() {
        TestBackend.Login owner = TestBackend.login(server, "13700000000");
        String intCode = server.user(owner.userId).intCode;
        for (int i = 1; i <= 23; i++) {
            // Zero-pads i to five digits, giving 13700000001 through 13700000023: eleven digits
            // each, and all different from the owner's 13700000000.
            String phone = String.format("137000%05d", i);
            TestBackend.call(server, "GET", "api/passport/sms/captcha?phoneNumber=" + phone, null, null);
            TestBackend.data(TestBackend.call(server, "POST", "api/passport/login/sms", null,
                    "{\"phone\":\"" + phone + "\",\"captcha\":\"" + server.lastSmsCode(phone) + "\",\"inviteCode\":\"" + intCode + "\"}"));
        }
        Set<String> seen = new HashSet<>();
        // With 23 invitees at 10 per page, the pages hold 10, 10 and 3. Page 3 lies past the end
        // and must come back empty while still reporting totalElements 23.
        int[] sizes = {10, 10, 3, 0};
        for (int pageNo = 0; pageNo < sizes.length; pageNo++) {
            JsonObject page = TestBackend.data(TestBackend.call(server, "POST", "api/user/invitePage", owner.accessToken,
                    "{\"intCode\":\"" + intCode + "\",\"pageNo\":" + pageNo + ",\"pageSize\":10}"));
            assertEquals(pageNo, page.get("pageNo").getAsInt());
            assertEquals(10, page.get("pageSize").getAsInt());
            assertEquals(23, page.get("totalElements").getAsInt());
            assertEquals(sizes[pageNo], page.getAsJsonArray("content").size());
            for (JsonElement e : page.getAsJsonArray("content")) seen.add(e.getAsJsonObject().get("userId").getAsString());
        }
        // The set drops repeats, so 23 distinct ids from 23 entries means no invitee was shown
        // twice.
        assertEquals(23, seen.size());
    }
}
