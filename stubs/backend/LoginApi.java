// Stand-in for the app's backend server: the text check the login screens call (nickname), by the operator's sensitive-word list.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * api/user/auditText: checks a text (a nickname, a sign, a chat line) against the sensitive words
 * the operator has set (setting norlaria.sensitiveWords, comma separated, or addSensitiveWord).
 * A text that holds one is refused with "1001", as the app expects from the content check.
 */
public class LoginApi implements Api {

    /** The content check's refusal code. */
    public static final String REJECTED = "1001";

    private BackendServer server;
    private final Set<String> sensitiveWords = new LinkedHashSet<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        for (String w : System.getProperty("norlaria.sensitiveWords", "").split(",")) addSensitiveWord(w);

        server.get("api/user/auditText", c -> {
            String text = c.query("auditText");
            if (text == null || text.trim().isEmpty()) throw ApiError.fail("内容不能为空");
            String hit = sensitiveWordIn(text);
            if (hit != null) throw new ApiError(REJECTED, "内容含有敏感词，请修改");
            return null;
        });
    }

    /** Adds a word the content check refuses (the operator's list). */
    public void addSensitiveWord(String word) {
        if (word == null || word.trim().isEmpty()) return;
        synchronized (server) {
            sensitiveWords.add(word.trim().toLowerCase(Locale.ROOT));
        }
    }

    /** The operator's list (a copy). */
    public List<String> sensitiveWords() {
        synchronized (server) {
            return new ArrayList<>(sensitiveWords);
        }
    }

    /** The first sensitive word the text holds (case and blanks ignored), or null. */
    public String sensitiveWordIn(String text) {
        String t = text.replaceAll("[\\s\\u3000]", "").toLowerCase(Locale.ROOT);
        synchronized (server) {
            for (String w : sensitiveWords) if (t.contains(w.replaceAll("[\\s\\u3000]", ""))) return w;
        }
        return null;
    }
}
