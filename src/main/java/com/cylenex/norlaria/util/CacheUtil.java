/*
 * Empties the internal cache directory and, when one exists, the external one. deleteDir recurses
 * into each subdirectory before deleting it, so the directory is already empty when its own delete
 * runs.
 */
package com.cylenex.norlaria.util;

import android.content.Context;

import java.io.File;

/**
 * 清除应用的缓存目录
 */
public class CacheUtil {

    public static void clearAllCache(Context context) {
        // Only the contents are removed; the cache directories themselves stay.
        deleteDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteDir(external);
        }
    }

    private static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        // listFiles gives null for a missing or unreadable directory, which ends the walk there.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }
}
