// Stand-in for the app's backend server: one request (path values, query, headers, JSON or multipart body, caller).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** What an endpoint gets: the request, read lazily, and the caller's user. */
public final class Call {

    public final BackendServer server;
    private final HttpExchange exchange;
    private final Map<String, String> pathParams;
    private Map<String, String> query;
    private byte[] raw;
    private JsonObject json;
    private Map<String, Part> parts;
    private String token;
    private User user;

    Call(BackendServer server, HttpExchange exchange, Map<String, String> pathParams) {
        this.server = server;
        this.exchange = exchange;
        this.pathParams = pathParams;
    }

    void resolveSession() {
        token = header("o-toke");
        user = server.userByToken(token);
    }

    /** The caller (never null on endpoints that need a token; null on open ones without a valid token). */
    public User user() {
        return user;
    }

    /** The o-toke token sent. */
    public String token() {
        return token;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    /** A {name} value of the route's path. */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** The caller's IP address. */
    public String remoteAddress() {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        if (query == null) query = parseForm(exchange.getRequestURI().getRawQuery());
        return query.get(name);
    }

    // ---------------------------------------------------------------- JSON body

    /** The JSON body (an empty object when there is none or it is not an object). */
    public JsonObject body() {
        if (json == null) {
            json = new JsonObject();
            String type = header("Content-Type");
            if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                String text = new String(raw(), StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) json = JsonParser.parseString(text).getAsJsonObject();
            }
        }
        return json;
    }

    /** The body parsed into a class of the backend package. */
    public <T> T body(Class<T> type) {
        return server.gson.fromJson(body(), type);
    }

    public boolean has(String field) {
        JsonElement e = body().get(field);
        return e != null && !e.isJsonNull();
    }

    public JsonElement field(String field) {
        JsonElement e = body().get(field);
        return e == null || e.isJsonNull() ? null : e;
    }

    /** A body field as text (numbers and booleans as their text), or null. */
    public String str(String field) {
        JsonElement e = field(field);
        if (e == null) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A body field as a number (a numeric string counts), or null when absent or blank. */
    public Integer integer(String field) {
        String s = str(field);
        if (s == null || s.trim().isEmpty()) return null;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw ApiError.fail(field + " 格式不正确");
        }
    }

    /** A body field as a boolean: true/false, 1/0, or null when absent. */
    public Boolean bool(String field) {
        String s = str(field);
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    /** A body field that is a list of strings, or null. */
    public List<String> strings(String field) {
        JsonElement e = field(field);
        if (e == null) return null;
        List<String> out = new ArrayList<>();
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        } else if (!e.getAsString().isEmpty()) {
            for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    /** pageNo from the body or the query (from 0). */
    public int pageNo() {
        Integer n = has("pageNo") ? integer("pageNo") : null;
        if (n == null && query("pageNo") != null) n = Integer.valueOf(query("pageNo").trim());
        return n == null ? 0 : n;
    }

    /** pageSize from the body or the query (10 when absent). */
    public int pageSize() {
        Integer n = has("pageSize") ? integer("pageSize") : null;
        if (n == null && query("pageSize") != null) n = Integer.valueOf(query("pageSize").trim());
        return n == null ? 10 : n;
    }

    /** The list as one page of the request's pageNo and pageSize. */
    public Map<String, Object> page(List<?> all) {
        return BackendServer.page(all, pageNo(), pageSize());
    }

    // ---------------------------------------------------------------- multipart body

    /** A part of a multipart/form-data body, or null. */
    public Part part(String name) {
        return parts().get(name);
    }

    /** A text field of a multipart body, or null. */
    public String form(String name) {
        Part p = part(name);
        return p == null ? null : new String(p.bytes, StandardCharsets.UTF_8);
    }

    /** Stores the uploaded file of that part; fails with a message when it is missing. */
    public BackendServer.StoredFile saveUpload(String name) {
        Part p = part(name);
        if (p == null || p.fileName == null || p.bytes.length == 0) throw ApiError.fail("请选择要上传的文件");
        return server.storeFile(p.fileName, p.contentType, p.bytes);
    }

    public Map<String, Part> parts() {
        if (parts == null) {
            parts = new LinkedHashMap<>();
            String type = header("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b >= 0) {
                String boundary = type.substring(b + "boundary=".length()).split(";")[0].trim().replace("\"", "");
                parseMultipart(raw(), ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    private void parseMultipart(byte[] body, byte[] delimiter) {
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - (headersEnd + 4))];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String name = null, fileName = null, contentType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) parts.put(name, new Part(name, fileName, contentType, content));
            pos = next;
        }
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- raw

    private byte[] raw() {
        if (raw == null) {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                raw = out.toByteArray();
            } catch (IOException e) {
                raw = new byte[0];
            }
        }
        return raw;
    }

    static Map<String, String> parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return Collections.emptyMap();
        Map<String, String> m = new HashMap<>();
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) m.put(decode(pair), "");
            else m.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return m;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
