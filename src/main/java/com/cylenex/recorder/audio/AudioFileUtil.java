/*
 * Resolves recording paths under the app's external files directory, falling back to internal
 * files when that directory is unavailable. Wav and pcm files sit in sibling subdirectories, and
 * each getter creates its directory when it is missing.
 */
package com.cylenex.recorder.audio;

import android.content.Context;

import java.io.File;

/**
 * 录音文件的位置：应用外部文件目录下的 AUDIO_WAV_BASEPATH
 */
public class AudioFileUtil {
    /**
     * 录音（wav）所在的子目录，以 / 开头和结尾
     */
    public static final String AUDIO_WAV_BASEPATH = "/norlaria/audio/wav/";
    static final String AUDIO_PCM_BASEPATH = "/norlaria/audio/pcm/";

    private static String baseDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // files directory is used instead.
        return (dir == null ? context.getFilesDir() : dir).getAbsolutePath();
    }

    /**
     * 录音 name 的 wav 文件路径（目录不存在时建好）
     */
    public static String getWavFileAbsolutePath(String name, Context context) {
        File dir = new File(baseDir(context) + AUDIO_WAV_BASEPATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name gets a .wav suffix: name abc gives the base directory plus
        // /norlaria/audio/wav/abc.wav.
        return new File(dir, name + ".wav").getAbsolutePath();
    }

    static String getPcmFileAbsolutePath(String name, Context context) {
        File dir = new File(baseDir(context) + AUDIO_PCM_BASEPATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name + ".pcm").getAbsolutePath();
    }
}
