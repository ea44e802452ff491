/*
 * Pages through the device's audio entries in MediaStore, newest first, up to PAGE_SIZE per call.
 * Each scanNext runs on the shared CommonExecutor pool, re-queries, moves to the stored offset,
 * reads up to PAGE_SIZE rows, advances offset by the number read and posts the batch to the
 * callback on the main thread. Past the last row the callback receives an empty list; e.g. with 65
 * tracks, calls return 30, 30, 5, then empty.
 */
package com.cylenex.norlaria.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.cylenex.norlaria.bean.file.MusicScannerFileItem;
import com.cylenex.norlaria.room.task.CommonExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页扫描本地音乐（每次 PAGE_SIZE 首），结果在主线程回调
 */
public class AudioScanner {
    private static final int PAGE_SIZE = 30;
    private final Context context;
    /**
     * Bound to the main looper so callbacks run on the UI thread although the query runs on a pool
     * thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Index of the next unread row; shared by every scanNext call on this instance.
     */
    private int offset;

    public AudioScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 扫下一页；到底以后回调空列表
     */
    public void scanNext(FileScannerCallback<MusicScannerFileItem> callback) {
        CommonExecutor.getInstance().execute(() -> {
            List<MusicScannerFileItem> items = new ArrayList<>();
            // The pool has three threads, so two scanNext calls could overlap; locking keeps the
            // read of offset and its update together so pages are not duplicated.
            synchronized (this) {
            String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION};
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
                // moveToPosition returns false once offset is at or past the row count, which
                // leaves items empty.
                if (cursor != null && cursor.moveToPosition(offset)) {
                    do {
                        MusicScannerFileItem item = new MusicScannerFileItem();
                        item.setPath(cursor.getString(0));
                        item.setName(cursor.getString(1));
                        item.setDisplayName(cursor.getString(2));
                        item.setArtist(cursor.getString(3));
                        item.setDuration(cursor.getLong(4));
                        items.add(item);
                    } while (items.size() < PAGE_SIZE && cursor.moveToNext());
                }
            } catch (SecurityException e) {
                // 没有读存储的权限时当作没有音乐
            }
            // Advances by the rows actually read, so a short final page moves offset to the end.
            offset += items.size();
            }
            // The list is built before posting and not touched afterwards by the worker.
            main.post(() -> callback.onScanned(items));
        });
    }
}
