// Stand-in for the app's backend server: the streamed reply text of a chat message (aip/chat/...).
package backend;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * aip/chat/feed_msg_id/{msgId} and aip/chat/feed_card_agreed/{msgId}: the text the server holds for
 * that message, sent in pieces, each a flat JSON object {"code":"200","date":PIECE,"msgId":ID} in
 * its own chunk; an unknown message gets {"code":"5550"}. Whoever carries the messages stores
 * their text with setFeedText.
 */
public class FeedStreamApi implements Api {

    /** Characters per piece, and the pause between pieces (keeps each chunk apart on the client). */
    static final int PIECE = 8;
    static final long PAUSE_MILLIS = 30;

    private BackendServer server;
    private final Map<String, String> texts = new HashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.stream("POST", "aip/chat/feed_msg_id/{msgId}", true, this::stream);
        server.stream("POST", "aip/chat/feed_card_agreed/{msgId}", true, this::stream);
    }

    /** Stores the text the stream of that message sends. */
    public void setFeedText(String msgId, String text) {
        synchronized (server) {
            texts.put(msgId, text);
        }
    }

    public String feedText(String msgId) {
        synchronized (server) {
            return texts.get(msgId);
        }
    }

    private void stream(Call c, OutputStream out) throws Exception {
        String msgId = c.path("msgId");
        String text = feedText(msgId);
        if (text == null || text.isEmpty()) {
            chunk(out, "5550", "", msgId);
            return;
        }
        int[] cps = text.codePoints().toArray();
        for (int i = 0; i < cps.length; i += PIECE) {
            if (i > 0) Thread.sleep(PAUSE_MILLIS);
            chunk(out, "200", new String(cps, i, Math.min(PIECE, cps.length - i)), msgId);
        }
    }

    private void chunk(OutputStream out, String code, String piece, String msgId) throws Exception {
        // braces inside the strings are escaped: the client splits the stream on "}"
        String json = "{\"code\":" + quote(code) + ",\"date\":" + quote(piece) + ",\"msgId\":" + quote(msgId) + "}";
        out.write(json.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private String quote(String s) {
        return server.gson.toJson(s).replace("{", "\\u007b").replace("}", "\\u007d");
    }
}
