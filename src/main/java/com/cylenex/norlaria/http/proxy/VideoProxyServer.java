/*
 * Downloads a video url into the app media cache directory, or reuses a file already there, and
 * hands that file to a listener. The file is named by VideoProxyManager.generateFileName.
 * playWithCache is the entry point, and tearDown later cancels any OkHttp call and deletes the
 * file when its size differs from targetFileLength. getInstance returns a new object each time, so
 * tearDown has to be called on the same instance that played the url.
 */
package com.cylenex.norlaria.http.proxy;

import android.util.Log;

import com.cylenex.norlaria.config.App;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 视频写入缓存.
 */
public class VideoProxyServer {

    private File cacheFile;
    private Call call;
    private ResponseListener listener;
    /**
     * Its 10 second callTimeout bounds the whole call, including reading the body, unlike the
     * unbounded call timeout in HttpMediaLoadServer.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .connectionPool(new ConnectionPool(32, 5, TimeUnit.MINUTES))
            .build();
    /**
     * Set to the written length once requestDataAndCacheByUrl completes, so tearDown keeps a
     * complete file from that path.
     */
    private Long targetFileLength = 0L;

    public interface ResponseListener {
        void onAccept(File cacheFile);
    }

    /**
     * Not a singleton: each call creates fresh state with targetFileLength set to 0.
     */
    public static VideoProxyServer getInstance() {
        return new VideoProxyServer();
    }

    /**
     * The listener is called synchronously on the calling thread before this method returns. The
     * returned instance is the handle the caller needs for tearDown.
     */
    public VideoProxyServer playWithCache(String url, ResponseListener listener) {
        if (!isSupportHttpType(url)) {
            return null;
        }
        this.listener = listener;
        String fileName = VideoProxyManager.generateFileName(url);
        // For example, with url ".../a.mp4" this gives the cache dir, then "/", then 32 hex digits
        // and "a.mp4".
        String fileCachePath = App.getAppImageMediaCacheDir() + "/" + fileName;
        cacheFile = new File(fileCachePath);
        // Only existence is checked; a failed download removes its partial file.
        if (isCached(cacheFile)) {
            // Recording the existing length makes tearDown's size comparison match, so a reused
            // file is not deleted.
            targetFileLength = cacheFile.length();
            if (this.listener != null) {
                this.listener.onAccept(cacheFile);
            }
        } else {
            // Runs synchronously on the calling thread, so this blocks until the whole body is
            // written. A failed download leaves no file and returns null, as an unsupported url does.
            requestDataAndCacheByUrl(url);
            if (!isCached(cacheFile)) {
                return null;
            }
        }
        return this;
    }



    private boolean isSupportHttpType(String url) {
        return url != null && url.trim().length() > 0 && (url.startsWith("http") || url.startsWith("https"));
    }

    private boolean isCached(File cacheFile) {
        return cacheFile.exists();
    }

    private void requestDataAndCacheByUrl(String videoUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(videoUrl).openConnection();
            // Only status 200 is written to disk; any other status leaves no file and never calls
            // the listener, so playWithCache returns null.
            if (connection.getResponseCode() == 200) {
                InputStream is = connection.getInputStream();
                // Writing from offset 0 without truncating leaves stale bytes
                // past the new end if an older, longer file exists.
                RandomAccessFile raf = new RandomAccessFile(cacheFile, "rw");
                try {
                    raf.seek(0);
                    //保存数据在本地文件中
                    byte[] buffer = new byte[2048];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        raf.write(buffer, 0, len);
                    }
                } finally {
                    raf.close();
                }
                targetFileLength = cacheFile.length();
                if (listener != null) {
                    if (cacheFile != null) {
                        listener.onAccept(cacheFile);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("cache-failed", "" + e.getMessage(), e);
            // A failure before the download finishes leaves targetFileLength at 0, so the partial
            // file is deleted. For example, a stream that breaks after 5 MB of 20 MB is removed.
            // If the listener throws after a full write, the recorded length matches the file and
            // it is kept.
            if (targetFileLength == 0 || cacheFile.length() != targetFileLength) {
                cacheFile.delete();
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }

        }
    }

    /**
     * Asks for the full range, takes the expected size from the Content-Length header, then
     * streams the body through cacheVideo on OkHttp's thread.
     */
    private void requestDataAndCache(String url) {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("range", "bytes=0-")
                .build();
        call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                call.cancel();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                String newTargetFileLength = response.header("Content-Length");
                targetFileLength = Long.valueOf(newTargetFileLength);
                cacheVideo(call, response);
            }
        });
    }

    /**
     * Deletes the cache file when its size differs from the expected length, which drops partial
     * downloads.
     */
    public void tearDown() {
        // The call is cancelled before the size check, so an in-progress write stops rather than
        // growing the file after the comparison.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        // For example, a file of 20,000,000 bytes with a target of 20,000,000 is kept, while a
        // 5,000,000 byte partial file is deleted. A missing file has a length of 0, which matches
        // a target of 0.
        if (cacheFile != null && targetFileLength != null) {
            if (cacheFile.length() != targetFileLength) {
                // 清理本地缓存.
                if (cacheFile != null) {
                    cacheFile.delete();
                }
            }
        }
    }

    /**
     * Overwrites the file from offset 0, notifies the listener on OkHttp's thread, and logs any
     * exception. The body stream is closed in finally.
     */
    private void cacheVideo(Call call, Response response) {
        InputStream is = null;
        RandomAccessFile raf = null;
        //将文件写入缓存目录
        try {
            is = response.body().byteStream();
            raf = new RandomAccessFile(cacheFile, "rw");
            raf.seek(0);
            //保存数据在本地文件中
            byte[] buffer = new byte[2048];
            int len;
            while ((len = is.read(buffer)) != -1) {
                raf.write(buffer, 0, len);
            }
            if (listener != null) {
                if (cacheFile != null) {
                    listener.onAccept(cacheFile);
                }
            }
        } catch (Exception e) {
            Log.e("cacheVideo", e.getMessage() == null ? "" : e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
