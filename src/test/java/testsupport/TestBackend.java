package testsupport;

import backend.BackendServer;
import backend.PassportApi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The backend stand-in for tests: one server for the whole JVM (it lives in the backend package,
 * which AppTestRunner keeps out of Robolectric's sandboxes), started on a free port the first
 * time, with the system property norlaria.api (the app's base URL) pointing at it. Plus plain
 * HTTP calls to put a server in the state a test starts from.
 */
public final class TestBackend {

    private TestBackend() {
    }

    public static BackendServer server() {
        BackendServer s = BackendServer.shared();
        System.setProperty("norlaria.api", s.url());
        return s;
    }

    /** A signed-in user as the login answer gives it. */
    public static final class Login {
        public final String userId;
        /** The IM user name. */
        public final String code;
        public final String accessToken;
        public final String imToken;

        Login(JsonObject data) {
            userId = data.get("userId").getAsString();
            code = data.get("code").getAsString();
            accessToken = data.get("access_token").getAsString();
            imToken = data.get("im_token").getAsString();
        }
    }

    /** Signs in by SMS code as the app does (the user is created the first time). */
    public static Login login(String phone) {
        return login(server(), phone);
    }

    public static Login login(BackendServer s, String phone) {
        call(s, "GET", "api/passport/sms/captcha?phoneNumber=" + phone, null, null);
        String code = s.api(PassportApi.class).lastSmsCode(phone);
        JsonObject answer = call(s, "POST", "api/passport/login/sms", null,
                "{\"phone\":\"" + phone + "\",\"captcha\":\"" + code + "\"}");
        return new Login(data(answer));
    }

    /** Signs in and finishes registration (name, sex 男/女, birthday yyyy-MM-dd, the server's IP city). */
    public static Login register(String phone, String name, String sex, String birthday) {
        BackendServer s = server();
        Login login = login(s, phone);
        JsonObject geo = data(call(s, "GET", "api/static/data/ip2geo", null, null));
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("sex", sex);
        body.addProperty("birthday", birthday);
        body.addProperty("province", geo.get("province").getAsString());
        body.addProperty("city", geo.get("city").getAsString());
        data(call(s, "POST", "api/user/registerSingle2", login.accessToken, body.toString()));
        return login;
    }

    /** The envelope's data; fails unless returnCode is "0000". */
    public static JsonObject data(JsonObject envelope) {
        if (!"0000".equals(envelope.get("returnCode").getAsString())) throw new AssertionError("backend answered " + envelope);
        return envelope.has("data") && envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : new JsonObject();
    }

    /** One HTTP call to the shared server: the answer's JSON. */
    public static JsonObject call(String method, String path, String token, String jsonBody) {
        return call(server(), method, path, token, jsonBody);
    }

    /** One HTTP call with an o-toke token (null for none) and a JSON body (null for none). */
    public static JsonObject call(BackendServer s, String method, String path, String token, String jsonBody) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(s.url() + path).openConnection();
            con.setRequestMethod(method);
            if (token != null) con.setRequestProperty("o-toke", token);
            if (jsonBody != null) {
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = con.getOutputStream()) {
                    out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                }
            } else if (method.equals("POST")) {
                con.setDoOutput(true);
                con.getOutputStream().close();
            }
            InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            in.close();
            return JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(method + " " + path, e);
        }
    }
}
