/*
 * OkHttp interceptor that stamps each request with the session token and device details, sends it,
 * then logs both the request and the reply. When there is no connection it throws before anything
 * is sent. Logging runs only after chain.proceed returns, so a request is logged once its response
 * has arrived. The response body is pulled into memory for logging without being consumed, so
 * callers can still parse it.
 */
package com.cylenex.norlaria.http.httptool;

import android.os.Build;
import android.util.Log;

import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.util.NetworkUtils;
import com.cylenex.norlaria.util.SessionUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class HttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isConnected()) {
            throw new HttpException("网络连接异常,请检查网络后重试");
        }

        // addHeader appends, so if the incoming request already carries one of these names, both
        // values are sent.
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("o-toke", SessionUtil.getAccesstoken())//token放在headers中
                .addHeader("os_version", Build.VERSION.RELEASE)
                .addHeader("os_device", Build.PRODUCT)
                .addHeader("os_band", Build.BRAND)
                .addHeader("app_terminal", "APP")
                .addHeader("app_version", "Android-" + App.version())
                .addHeader("os_id", App.getAndroidId());

        // The location headers are added only when a stored latitude exists.
        if (SessionUtil.getLatitude() != null) {
            builder.addHeader("lat", SessionUtil.getLatitude());
            builder.addHeader("lon", SessionUtil.getLongitude());
        }

        Request request = builder.build();
        Response response = chain.proceed(request);

        logRequest(request);
        logResponse(response);

        return response;
    }

    private void logRequest(Request request) {
        // GET and DELETE are logged without a body; for any other method the body is written into
        // a Buffer and decoded as UTF-8, whatever charset it declares.
        if (request.method().equals("GET") || request.method().equals("DELETE")) {
            Log.i("logRequest", request.toString() + ";headers=" + headersForLog(request));
        } else {
            try {
                final RequestBody requestBody = request.body();
                Buffer sink = new Buffer();
                requestBody.writeTo(sink);
                String parameter = sink.readString(StandardCharsets.UTF_8);
                Log.i("logRequest", request.toString() + ";parameter="
                        + parameter + ";headers=" + headersForLog(request));
                sink.flush();
                sink.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // the access token is masked so it does not end up in the log
    private String headersForLog(Request request) {
        // set replaces every value of that header in a copy, so the request that was actually sent
        // keeps its real token.
        return request.headers().newBuilder().set("o-toke", "***").build().toString();
    }

    private void logResponse(Response response) {
        try {
            final ResponseBody responseBody = response.body();
            final BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer body = source.buffer();
            Charset charset = null;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset();
                } catch (Exception e) {
                    Log.e(HttpInterceptor.class.getName(), "Charset Error!", e);
                }
            }
            Charset UTF8 = charset == null ? StandardCharsets.UTF_8 : charset;
            // Reading a clone leaves the buffered bytes in place, so the body seen by downstream
            // code is still complete; when no charset is declared, the body is decoded as UTF-8.
            Log.e("logRequest", body.clone().readString(UTF8));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
