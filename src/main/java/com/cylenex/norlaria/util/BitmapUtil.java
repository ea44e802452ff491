/*
 * Downloads an image on a single background thread and posts the decoded bitmap, or a failure,
 * back to the main thread. One shared instance owns the executor, so requests run one at a time in
 * submission order.
 */
package com.cylenex.norlaria.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 从网络加载图片，结果在主线程回调
 */
public class BitmapUtil {
    private static BitmapUtil instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized BitmapUtil getInstance() {
        if (instance == null) {
            instance = new BitmapUtil();
        }
        return instance;
    }

    public void loadFromInternet(String url, BitmapResponseHandler handler) {
        // A null url fails at once on the caller's thread, without touching the executor.
        if (url == null) {
            handler.onFailure();
            return;
        }
        executor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Both connect and read time out after 10 seconds.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null for data it cannot decode, so onSuccess can
                    // receive a null bitmap.
                    main.post(() -> handler.onSuccess(bitmap));
                }
            } catch (IOException e) {
                main.post(handler::onFailure);
            } finally {
                if (connection != null) {
                    // Disconnecting in finally closes the connection after success and failure
                    // alike.
                    connection.disconnect();
                }
            }
        });
    }

    public interface BitmapResponseHandler {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }
}
