/*
 * Builds Retrofit service proxies that share one lazily built OkHttp client, and supplies a
 * scheduler transformer for their Observables. getInstance uses baseUrl, getChangeUrlInstance
 * takes any base, and both build a new Retrofit on each call.
 */
package com.cylenex.norlaria.http.request;

import com.norlaria.base_model.config.Constants;
import com.cylenex.norlaria.http.httptool.AddCookiesInterceptor;
import com.cylenex.norlaria.http.httptool.HttpInterceptor;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 建 Retrofit 服务。后台地址与当前版本相同（Constants.API_DEFAULT_HOST_BASE），
 * 这一版的接口路径不带 "api/" 前缀，所以基地址是它后面加 "api/"。
 */
public class HttpFactory {

    private static OkHttpClient okHttpClient;

    public static String baseUrl() {
        String host = Constants.API_DEFAULT_HOST_BASE;
        // Example: host "h" and host "h/" both give "h/api/". The trailing slash matters because
        // Retrofit rejects a base URL that does not end in one.
        return (host.endsWith("/") ? host : host + "/") + "api/";
    }

    public static <T> T getInstance(Class<T> service) {
        return getChangeUrlInstance(baseUrl(), service);
    }

    /**
     * 用给定的基地址（以 / 结尾）建服务
     */
    public static <T> T getChangeUrlInstance(String url, Class<T> service) {
        // In each new Retrofit, Gson converts the bodies and the RxJava2 adapter turns calls into
        // Observables.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Synchronized so that two threads making the first call at once still create a single client.
     */
    private static synchronized OkHttpClient client() {
        if (okHttpClient == null) {
            // Timeouts are 15 s to connect and 30 s to read or write. Interceptors run in the
            // order they were added, the cookie one before HttpInterceptor.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new AddCookiesInterceptor())
                    .addInterceptor(new HttpInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    /**
     * 网络调度转换：IO 线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> schedulers() {
        // Apply it with compose so that each request in the chain uses the same thread switch.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
