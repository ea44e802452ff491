/*
 * Starts an asynchronous OkHttp GET for an http(s) url and hands either the response body's stream
 * or a failure signal to a listener. The static client is shared by every call, and the Call is
 * returned right away so the caller can cancel it. Both callbacks run on OkHttp's dispatcher
 * thread, not on the thread that started the load.
 */
package com.cylenex.norlaria.http.proxy;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads media without using the cache.
 */
public class HttpMediaLoadServer {

    /**
     * Shared by every call. callTimeout is disabled so that long media bodies can stream fully; the
     * 60 second read timeout bounds each read.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .callTimeout(0, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .connectionPool(new ConnectionPool(32, 5, TimeUnit.MINUTES))
            .build();

    /**
     * Returns null for an unsupported url without calling the listener. Otherwise it returns the
     * enqueued Call before any response arrives. On success the response is left open, so the
     * listener owns the stream it receives and must close it.
     */
    public static Call loadWithoutCache(String url, ResponseListener responseListener) {
        if (!isSupportHttpType(url)) {
            return null;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        final Call call = httpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                call.cancel();
                if (responseListener != null) {
                    responseListener.onFailure();
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) {

                try {
                    // isSuccessful covers status 200 to 299, so a 404 or a 500 closes the response
                    // and is reported as a failure.
                    if (response.body() == null || !response.isSuccessful()) {
                        response.close();
                        responseListener.onFailure();
                    } else {
                        InputStream is = response.body().byteStream();
                        responseListener.onSuccess(is);
                    }
                } catch (Exception e) {
                    // Exceptions thrown here, including those thrown by the listener's own
                    // callbacks, are logged and dropped so they do not propagate into OkHttp's
                    // dispatcher.
                    Log.e("HttpMediaLoadServer", "Load on error!", e);
                }
            }
        });
        return call;
    }

    private static boolean isSupportHttpType(String url) {
        return url != null && url.trim().length() > 0 && (url.startsWith("http") || url.startsWith("https"));
    }

    /**
     * Callbacks arrive on OkHttp's worker thread, never on the caller's thread.
     */
    public interface ResponseListener {

        void onSuccess(InputStream inputStream);

        void onFailure();
    }
}
