package com.norlaria.base_model.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Clears the app's cache folders (internal and, when mounted, external).
 */
public class DataCleanManager {

    /** Deletes everything in the cache folders; returns the number of bytes freed. */
    public static long clearAllCache(Context context) {
        long freed = deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            freed += deleteContents(context.getExternalCacheDir());
        }
        return freed;
    }

    /** Deletes the folder's contents, keeping the folder; returns the bytes of the deleted files. */
    private static long deleteContents(File dir) {
        long freed = 0;
        if (dir == null || !dir.isDirectory()) {
            return 0;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return 0;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                freed += deleteContents(child);
                child.delete();
            } else {
                long size = child.length();
                if (child.delete()) {
                    freed += size;
                }
            }
        }
        return freed;
    }
}
