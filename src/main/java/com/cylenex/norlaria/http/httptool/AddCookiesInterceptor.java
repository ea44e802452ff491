/*
 * OkHttp interceptor that attaches stored cookies to outgoing requests. It fails early when the
 * device is offline, reads the string set saved under the Hawk key "cookie", and passes the
 * rebuilt request down the chain.
 */
package com.cylenex.norlaria.http.httptool;

import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.util.NetworkUtils;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {

        // Throwing here stops the call before any request is built or sent.
        if (!NetworkUtils.isConnected()) {
            throw new HttpException("网络连接异常,请检查网络后重试");
        }
        Request.Builder builder = chain.request().newBuilder();

        @SuppressWarnings("unchecked")
        HashSet<String> preferences = (HashSet<String>) Hawk.get("cookie");

        // With no saved set the request goes out unchanged; a set of two entries yields two
        // separate Cookie headers, because addHeader appends rather than replaces.
        if (preferences != null)
            for (String cookie : preferences) {
                builder.addHeader("Cookie", cookie);
                // the cookie value itself is not logged
                Log.v("OkHttp", "Adding Header: Cookie");
            }


        return chain.proceed(builder.build());
    }
}
