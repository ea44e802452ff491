/*
 * Streams a URL to a file with an asynchronous OkHttp call and posts progress, success or failure
 * to the main thread through OnDownloadListener. The other two overloads build a save path and
 * delegate to download(url, savePath, listener). downloadPhoto also wraps the listener, so a
 * finished file is announced to the media scanner before the caller hears of it. One shared client
 * serves every request.
 */
package com.cylenex.norlaria.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载文件到给定路径，进度和结果在主线程回调
 */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * 下载到 dir/fileName
     */
    public void download(Context context, String url, String dir, String fileName, OnDownloadListener listener) {
        // The save path is dir joined with fileName.
        download(url, new File(dir, fileName).getAbsolutePath(), listener);
    }

    /**
     * 图片下载到应用的图片目录，以 id 命名；然后通知相册
     */
    public void downloadPhoto(Context context, String url, String id, OnDownloadListener listener) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // Falls back to internal files when getExternalFilesDir returns null because external
            // storage is unavailable.
            dir = context.getFilesDir();
        }
        // The extension follows MediaFileUtil.isVideoFileType on the url: a video url saves as
        // id.mp4, and any other url saves as id.jpg.
        String ext = MediaFileUtil.isVideoFileType(url) ? ".mp4" : ".jpg";
        download(url, new File(dir, id + ext).getAbsolutePath(), new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // The scan broadcast goes out before the caller's success callback, on the main
                // thread where this wrapped callback runs.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                listener.onDownloadSuccess(path);
            }

            @Override
            public void onDownloading(int progress) {
                listener.onDownloading(progress);
            }

            @Override
            public void onDownloadFailed() {
                listener.onDownloadFailed();
            }
        });
    }

    public void download(String url, String savePath, OnDownloadListener listener) {
        // enqueue runs the request on OkHttp's own threads, and onFailure and onResponse run there
        // too, so every listener call is posted to main.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // Non-2xx codes and a missing body both count as failure; the response is closed
                // so its connection is freed.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    main.post(listener::onDownloadFailed);
                    return;
                }
                File file = new File(savePath);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    // The mkdirs result is not checked; if the directory still does not exist,
                    // opening the output stream throws an IOException and reports failure.
                    parent.mkdirs();
                }
                // contentLength is -1 when the server sends no length; progress is then skipped,
                // but the copy still runs.
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // Percent done: 4096 of 16384 bytes gives 4096*100/16384 = 25. The
                            // long arithmetic keeps done*100 from overflowing for large files.
                            int progress = (int) (done * 100 / total);
                            // Each chunk of up to 8 KB posts one update, so the same percent can
                            // be reported many times.
                            main.post(() -> listener.onDownloading(progress));
                        }
                    }
                    // Success carries the absolute path of the written file.
                    main.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    // A read or write error during the copy reports failure, and the partly
                    // written file stays on disk.
                    main.post(listener::onDownloadFailed);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
