/*
 * Hands out Retrofit service implementations created by HttpFactory. The fixed ApiAddress service
 * is built once and reused, other ApiFactory interfaces are cached in a map by simple class name,
 * and the per-URL variant is requested from HttpFactory on every call.
 */
package com.cylenex.norlaria.http.request;

import java.util.HashMap;
import java.util.Map;

/**
 * 注解http 请求
 */
public class HttpRequest {
    private static ApiAddress Instance;

    //存放所有的请求实例对象
    private static Map<String, ApiFactory> apiFactoryInstance = new HashMap<>();

    public static ApiAddress getInstance() {
        if (Instance == null) {
            synchronized (HttpRequest.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // building the service twice.
                if (Instance == null) {
                    Instance = HttpFactory.getInstance(ApiAddress.class);
                }
            }
        }
        return Instance;
    }

    public static <T extends ApiFactory> T getInstance(Class<T> clazzApiFactory) {
        if (!apiFactoryInstance.containsKey(clazzApiFactory.getSimpleName())) {
            synchronized (HttpRequest.class) {
                T instance = HttpFactory.getInstance(clazzApiFactory);
                apiFactoryInstance.put(clazzApiFactory.getSimpleName(), instance);
            }
        }
        return (T) apiFactoryInstance.get(clazzApiFactory.getSimpleName());
    }

    /**
     * Not cached here: each call asks HttpFactory for an ApiAddress bound to the given url.
     */
    public static ApiAddress getInstance(String url) {
        return HttpFactory.getChangeUrlInstance(url, ApiAddress.class);
    }

}
