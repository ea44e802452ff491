// Stand-in for the app's backend server: JDK HttpServer on 127.0.0.1, JSON envelope, tokens, users, files.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server and its store. Each area's endpoints live in their own file (an {@link Api}) and are
 * registered in {@link #registerApis()}, one line each. Every JSON answer is the envelope
 * {returnCode, returnMessage, data}: "0000" success, "4004" when the o-toke token is unknown or
 * expired, anything else a failure whose returnMessage the app shows.
 */
public class BackendServer {

    public static final String OK = "0000";
    public static final String EXPIRED = "4004";
    public static final String FAIL = "9999";
    /** Default lifetime of an access token. */
    public static final long TOKEN_TTL_MILLIS = 7L * 24 * 3600 * 1000;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Class<?>, Api> apis = new LinkedHashMap<>();
    private final List<UserView> userViews = new ArrayList<>();

    // the store
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private long nextUserId = 100001;
    private long nextFileId = 1;
    private long clockOffset;
    /** Lifetime of tokens issued from now on. */
    public long tokenTtlMillis = TOKEN_TTL_MILLIS;

    private static BackendServer shared;

    /** Each area's endpoint file, one line each; other parts add theirs here. */
    private void registerApis() {
        add(new PassportApi());
        add(new UserApi());
        add(new SystemApi());
        add(new FeedStreamApi());
        add(new ImMailboxApi());
        add(new AuthApi());
        add(new LoginApi());
        add(new WalletApi());
        add(new ActivityApi());
        add(new MineApi());
        // before HomeApi: the chat area answers api/sticker/userAll from its sticker collection
        add(new ChatApi());
        add(new HomeApi());
        add(new CallApi());
        add(new PartyApi());
        add(new DateLetterApi());
        add(new MatchApi());
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        registerApis();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot listen on port " + port, e);
        }
    }

    /**
     * One server for the whole JVM (tests, the start command): started on a free port the first
     * time, and the system property norlaria.api (the app's base URL) set to it.
     */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            shared = start(Integer.getInteger("norlaria.port", 0));
            System.setProperty("norlaria.api", shared.url());
        }
        return shared;
    }

    /** Runs the server alone: java backend.BackendServer [port]. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening at " + s.url());
        Thread.currentThread().join();
    }

    /** The app's base URL: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- registration

    private void add(Api api) {
        apis.put(api.getClass(), api);
        api.register(this);
    }

    /** The registered endpoint file of that class (for its store and helpers). */
    public synchronized <T extends Api> T api(Class<T> type) {
        return type.cast(apis.get(type));
    }

    /** GET endpoint that needs a valid o-toke token. */
    public void get(String path, Handler handler) {
        route("GET", path, true, handler, null);
    }

    /** POST endpoint that needs a valid o-toke token. */
    public void post(String path, Handler handler) {
        route("POST", path, true, handler, null);
    }

    /** GET endpoint open before login (the caller's user is still known when its token is valid). */
    public void getOpen(String path, Handler handler) {
        route("GET", path, false, handler, null);
    }

    /** POST endpoint open before login. */
    public void postOpen(String path, Handler handler) {
        route("POST", path, false, handler, null);
    }

    /**
     * Endpoint that writes its own chunked body (streams); runs outside the store lock, so it must
     * take the lock (synchronized on the server) itself for store reads.
     */
    public void stream(String method, String path, boolean needsToken, StreamHandler handler) {
        route(method, path, needsToken, null, handler);
    }

    private void route(String method, String path, boolean needsToken, Handler h, StreamHandler s) {
        routes.add(new Route(method, path, needsToken, h, s));
    }

    /** Adds fields to the user views (api/user/up/...) that other areas own. */
    public synchronized void addUserView(UserView view) {
        userViews.add(view);
    }

    // ---------------------------------------------------------------- dispatch

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            if (Boolean.getBoolean("norlaria.backend.log")) System.out.println("backend: " + method + " " + path);
            if (method.equals("GET") && path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            Route route = null;
            Map<String, String> params = null;
            for (Route r : routes) {
                if (!r.method.equals(method)) continue;
                Map<String, String> p = r.match(path);
                if (p != null && (route == null || r.literals > route.literals)) {
                    route = r;
                    params = p;
                }
            }
            if (route == null) {
                System.err.println("backend: no endpoint for " + method + " " + path);
                send(ex, 404, envelope("404", "no endpoint: " + method + " " + path, null));
                return;
            }
            Call call = new Call(this, ex, params);
            if (route.stream != null) {
                synchronized (this) {
                    call.resolveSession();
                }
                if (route.needsToken && call.user() == null) {
                    send(ex, 200, envelope(EXPIRED, "登录已过期，请重新登录", null));
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=UTF-8");
                ex.sendResponseHeaders(200, 0);
                try (OutputStream out = ex.getResponseBody()) {
                    route.stream.handle(call, out);
                }
                return;
            }
            String json;
            synchronized (this) {
                call.resolveSession();
                if (route.needsToken && call.user() == null) {
                    json = envelope(EXPIRED, "登录已过期，请重新登录", null);
                } else {
                    json = envelope(OK, "success", route.handler.handle(call));
                }
            }
            send(ex, 200, json);
        } catch (ApiError e) {
            send(ex, 200, envelope(e.code, e.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope(FAIL, "server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    String envelope(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("returnCode", code);
        m.put("returnMessage", message);
        m.put("data", data);
        return gson.toJson(m);
    }

    private void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- clock and tokens

    /** The server's clock (real time plus what a test advanced it by). */
    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the server's clock forward (token and code expiry follow it). */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Issues a new access token for the user. */
    public synchronized String issueToken(User user) {
        String token = randomHex(16);
        sessions.put(token, new Session(user.id, now() + tokenTtlMillis));
        return token;
    }

    /** The user of a token that is known and not expired, else null. */
    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        if (s.expiresAt <= now()) {
            sessions.remove(token);
            return null;
        }
        return users.get(s.userId);
    }

    /** Ends a token now (sign-out). */
    public synchronized void revokeToken(String token) {
        sessions.remove(token);
    }

    /** Lets a token expire now, as if its lifetime had run out. */
    public synchronized void expireToken(String token) {
        Session s = sessions.get(token);
        if (s != null) s.expiresAt = now();
    }

    // ---------------------------------------------------------------- users

    /** Creates a user with a new id, IM user name (code), IM token and invite code. */
    public synchronized User createUser() {
        String id = String.valueOf(nextUserId++);
        User u = new User(id, "u" + id, now());
        u.imToken = randomHex(16);
        u.intCode = Long.toString(Long.parseLong(id) * 7 + 1000000, 36).toUpperCase(Locale.ROOT);
        users.put(id, u);
        return u;
    }

    public synchronized User user(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    /** By IM user name. */
    public synchronized User userByCode(String code) {
        for (User u : users.values()) if (code != null && code.equals(u.code)) return u;
        return null;
    }

    public synchronized User userByIntCode(String intCode) {
        for (User u : users.values()) if (intCode != null && intCode.equalsIgnoreCase(u.intCode)) return u;
        return null;
    }

    /** Whether that IM user name has that IM token (for the chat SDK's login). */
    public synchronized boolean imTokenValid(String code, String imToken) {
        User u = userByCode(code);
        return u != null && imToken != null && imToken.equals(u.imToken);
    }

    /** All users, oldest first (a copy). */
    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The user as api/user/up/{userId} shows it; private fields only to the user itself. */
    public synchronized Map<String, Object> userView(User u, boolean self) {
        Map<String, Object> m = u.view(self, now());
        for (UserView v : userViews) v.addTo(u, m, self);
        return m;
    }

    // ---------------------------------------------------------------- for tests

    /** The last unused SMS code sent to the phone, or null. */
    public String lastSmsCode(String phone) {
        return api(PassportApi.class).lastSmsCode(phone);
    }

    /** Whether the token is known and not expired. */
    public boolean tokenValid(String token) {
        return userByToken(token) != null;
    }

    // ---------------------------------------------------------------- files

    /** Stores an uploaded file; it is served back at its url (and at its thumbUrl). */
    public synchronized StoredFile storeFile(String fileName, String contentType, byte[] bytes) {
        String ext = "";
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            if (dot >= 0 && fileName.length() - dot <= 6) ext = fileName.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "");
        }
        String id = "f" + (nextFileId++);
        String name = id + ext;
        StoredFile f = new StoredFile(name, fileName, contentType, bytes, url() + "files/" + name, url() + "files/" + id + "_thumb" + ext);
        files.put(name, f);
        return f;
    }

    /** A stored file by its URL (or thumb URL), or null. */
    public synchronized StoredFile file(String url) {
        if (url == null || !url.startsWith(url() + "files/")) return null;
        return files.get(url.substring((url() + "files/").length()).replace("_thumb", ""));
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        StoredFile f;
        synchronized (this) {
            f = files.get(name.replace("_thumb", ""));
        }
        if (f == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", f.contentType != null ? f.contentType : "application/octet-stream");
        ex.sendResponseHeaders(200, f.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(f.bytes);
        }
    }

    // ---------------------------------------------------------------- paging

    /** A paged list: {pageNo, pageSize, totalElements, content}; pageNo counts from 0. */
    public static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        if (pageNo < 0) pageNo = 0;
        if (pageSize <= 0) pageSize = 10;
        int from = (int) Math.min((long) pageNo * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNo", pageNo);
        m.put("pageSize", pageSize);
        m.put("totalElements", all.size());
        m.put("content", new ArrayList<>(all.subList(from, to)));
        return m;
    }

    /** A JSON object from key, value pairs (null values are left out of the JSON). */
    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    // ---------------------------------------------------------------- types

    /** An endpoint: returns the envelope's data (null for none) or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A streaming endpoint: writes its body; each flush sends one chunk. */
    public interface StreamHandler {
        void handle(Call call, OutputStream out) throws Exception;
    }

    /** Adds an area's fields to a user view. */
    public interface UserView {
        void addTo(User user, Map<String, Object> view, boolean self);
    }

    /** A stored upload. */
    public static final class StoredFile {
        public final String name;
        public final String originalName;
        public final String contentType;
        public final byte[] bytes;
        public final String url;
        public final String thumbUrl;

        StoredFile(String name, String originalName, String contentType, byte[] bytes, String url, String thumbUrl) {
            this.name = name;
            this.originalName = originalName;
            this.contentType = contentType;
            this.bytes = bytes;
            this.url = url;
            this.thumbUrl = thumbUrl;
        }
    }

    private static final class Session {
        final String userId;
        long expiresAt;

        Session(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean needsToken;
        final Handler handler;
        final StreamHandler stream;
        final int literals;

        Route(String method, String path, boolean needsToken, Handler handler, StreamHandler stream) {
            this.method = method;
            this.parts = path.replaceAll("^/+", "").split("/");
            this.needsToken = needsToken;
            this.handler = handler;
            this.stream = stream;
            int n = 0;
            for (String p : parts) if (!p.startsWith("{")) n++;
            this.literals = n;
        }

        Map<String, String> match(String path) {
            String[] segs = path.split("/", -1);
            if (segs.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), Call.decode(segs[i]));
                } else if (!parts[i].equals(segs[i])) {
                    return null;
                }
            }
            return params;
        }
    }
}
