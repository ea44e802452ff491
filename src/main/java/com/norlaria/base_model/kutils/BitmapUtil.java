/*
 * Downloads one image over HTTP and decodes it into a bitmap without blocking the caller. Each
 * call starts its own thread, which requires a 200 response, decodes the body and then posts
 * either onSuccess or onFailure to the main looper through the shared handler. A non-200 status, a
 * timeout or any other exception takes the failure path, and the connection is disconnected either
 * way.
 */
package com.norlaria.base_model.kutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image (e.g. a share thumbnail) off the main thread and hands the bitmap back on it.
 */
public class BitmapUtil {

    private static BitmapUtil instance;
    /**
     * One handler bound to the main looper carries every result back to the UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that two threads calling it first at the same time cannot each create an
     * instance.
     */
    public static synchronized BitmapUtil getInstance() {
        if (instance == null) {
            instance = new BitmapUtil();
        }
        return instance;
    }

    /** onSuccess gets the bitmap (null when the data is not an image); onFailure a failed download. */
    public void loadFromInternet(final String url, final BitmapResponseHandler handler) {
        // A new thread per call; concurrent loads run in parallel and finish in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // Ten seconds each for connecting and reading; going past either limit throws,
                    // so the caller gets onFailure.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // Any status other than 200 is turned into an exception so that it takes the
                    // failure path instead of decoding an error page.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode());
                    }
                    final Bitmap bitmap;
                    // try-with-resources closes the stream before the result is posted.
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    // Posted to the main thread so that the handler can touch views directly.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onSuccess(bitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onFailure();
                        }
                    });
                } finally {
                    // Runs on both paths, so the connection is released whether the load succeeded
                    // or failed.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    public interface BitmapResponseHandler {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }
}
