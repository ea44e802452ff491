/*
 * Every change loads a copy of the list, edits it and writes the whole list back under one key.
 */
package com.cylenex.norlaria.util;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史（Hawk 的 "search_history"），新的在前，最多 10 条
 */
public class SearchUtil {
    private static final String KEY = "search_history";
    private static final int MAX = 10;

    public static void saveSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> history = load();
        // Removing first keeps the list free of duplicates: a keyword already at index 5 moves to
        // the front and the size stays the same. With 10 entries, a new keyword makes 11 and the
        // oldest is dropped.
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > MAX) {
            history.remove(history.size() - 1);
        }
        Hawk.put(KEY, history);
    }

    public static void deleteSearch(String keyword) {
        List<String> history = load();
        // remove drops only the first match, which is enough because saveSearch never stores
        // duplicates; Hawk is written only when something was removed.
        if (history.remove(keyword)) {
            Hawk.put(KEY, history);
        }
    }

    private static List<String> load() {
        List<String> history = Hawk.get(KEY);
        // The copy keeps edits away from the list Hawk returned, and a missing key gives an empty
        // list.
        return history == null ? new ArrayList<>() : new ArrayList<>(history);
    }
}
