package com.norlaria.http_model.network;

import com.norlaria.http_model.util.CommConfig;
import com.norlaria.http_model.util.HbLogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call through HbLogUtil: method, URL, status and time taken, then the reply body. The
 * body is read from a peeked copy, so the converter still gets the whole stream.
 */
public class LoggingInterceptor implements Interceptor {

    // replies larger than this are logged cut short
    private static final long MAX_LOGGED_BODY = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (CommConfig.LOG_DEBUG) {
            long tookMs = (System.nanoTime() - start) / 1000000;
            HbLogUtil log = new HbLogUtil();
            log.json(request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + "ms)");
            log.json(response.peekBody(MAX_LOGGED_BODY).string());
        }
        return response;
    }
}
