/*
 * Keeps one shared list of selected paths, with a cap that starts at 1 and trims the list when it
 * is lowered.
 */
package com.cylenex.norlaria.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图时已选中的文件，最多 maxCount 个
 */
public class SelectionManager {
    private static SelectionManager instance;
    private final List<String> selectPaths = new ArrayList<>();
    private int maxCount = 1;

    public static synchronized SelectionManager getInstance() {
        if (instance == null) {
            instance = new SelectionManager();
        }
        return instance;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Removes entries from the end until the list fits: 5 paths with maxCount 3 lose indices 4
        // and 3, and 0 empties the list.
        while (selectPaths.size() > maxCount) {
            selectPaths.remove(selectPaths.size() - 1);
        }
    }
}
