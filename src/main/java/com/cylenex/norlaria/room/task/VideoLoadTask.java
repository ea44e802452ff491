/*
 * Runnable that scans videos only and passes the folder list to the callback on the thread that
 * runs it.
 */
package com.cylenex.norlaria.room.task;

import android.content.Context;

import com.cylenex.norlaria.navinterface.MediaLoadCallback;

/**
 * 扫描本地的视频，按文件夹交给回调
 */
public class VideoLoadTask implements Runnable {
    private final Context context;
    private final MediaLoadCallback callback;

    public VideoLoadTask(Context context, MediaLoadCallback callback) {
        // Keeps the application context rather than the one passed in.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.loadMediaSuccess(MediaScanner.scan(context, false, true));
    }
}
