/*
 * Classifies a path or URL as video or audio by looking up its lowercased extension in fixed sets;
 * any other extension, and null, matches neither set.
 */
package com.cylenex.norlaria.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 按扩展名判断音频、视频文件
 */
public class MediaFileUtil {
    private static final Set<String> VIDEO = new HashSet<>(Arrays.asList("mp4", "m4v", "3gp", "3gpp", "mkv", "webm", "ts", "flv", "avi", "mov", "wmv"));
    private static final Set<String> AUDIO = new HashSet<>(Arrays.asList("mp3", "m4a", "wav", "aac", "amr", "ogg", "flac", "wma", "mid"));

    public static boolean isVideoFileType(String path) {
        return VIDEO.contains(extension(path));
    }

    public static boolean isAudioFileType(String path) {
        return AUDIO.contains(extension(path));
    }

    private static String extension(String path) {
        if (path == null) {
            return "";
        }
        // The query part is cut off first: "a/b.MP4?x=1" becomes "a/b.MP4", which gives "mp4". A
        // path without a dot yields "", which is in neither set.
        int q = path.indexOf('?');
        String p = q >= 0 ? path.substring(0, q) : path;
        int dot = p.lastIndexOf('.');
        return dot < 0 ? "" : p.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
