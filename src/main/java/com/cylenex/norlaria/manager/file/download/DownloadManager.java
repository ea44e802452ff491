/*
 * Runs each download on OkHttp's worker thread and posts every ProgressListener callback to the
 * main looper, so listeners may update views. callRunning carries the running state across those
 * threads for isProgressing. isDownloaded checks only the final name, so a .tmp left mid-download
 * never counts as downloaded, while del removes both names.
 */
package com.cylenex.norlaria.manager.file.download;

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
 * 把视频下载到公共下载目录下的 norlaria 文件夹；先写 .tmp，完成后改名
 */
public class DownloadManager {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Call call;
    /**
     * volatile because OkHttp's thread writes it and isProgressing reads it from another thread.
     */
    private volatile boolean callRunning;

    private static File dir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "norlaria");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public boolean isDownloaded(String fileName) {
        return new File(dir(), fileName).exists();
    }

    public boolean isProgressing() {
        return callRunning;
    }

    public void del(String fileName) {
        new File(dir(), fileName).delete();
        // Removes the finished file and any partial .tmp; a missing file just makes delete return
        // false.
        new File(dir(), fileName + ".tmp").delete();
    }

    /**
     * Only the latest call is held, because startDownload replaces the field. OkHttp reports a
     * cancel as onFailure or as an IOException while reading, and both paths below end in
     * listener.onFailure.
     */
    public void cancelCalls() {
        if (call != null) {
            call.cancel();
        }
    }

    public void startDownload(String fileName, String url, ProgressListener listener) {
        File tmp = new File(dir(), fileName + ".tmp");
        callRunning = true;
        call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callRunning = false;
                main.post(listener::onFailure);
            }

            @Override
            public void onResponse(Call c, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as a failure; the body is closed first
                // to release the connection.
                if (!response.isSuccessful() || body == null) {
                    if (body != null) {
                        body.close();
                    }
                    callRunning = false;
                    main.post(listener::onFailure);
                    return;
                }
                // OkHttp gives -1 when the length is unknown; that value reaches onProgress
                // unchanged.
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        // Copied to a final local because the lambda cannot capture the changing
                        // current. Each read returns at most 8192 bytes, so a 20000-byte body
                        // posts at least three events, the last with done = 20000.
                        long done = current;
                        main.post(() -> listener.onProgress(total, done));
                    }
                } catch (IOException e) {
                    callRunning = false;
                    tmp.delete();
                    main.post(listener::onFailure);
                    return;
                }
                // Runs after try-with-resources has closed both streams, so the .tmp is fully
                // written before the rename.
                tmp.renameTo(new File(dir(), fileName));
                callRunning = false;
                main.post(listener::finished);
            }
        });
    }

    public interface ProgressListener {
        void onFailure();

        void onProgress(long total, long current);

        void finished();
    }
}
