/*
 * Derives a cache file name from a url and keeps a registry of OkHttp calls keyed by that name, so
 * a request can be cancelled by giving its url. The name is the MD5 hex digest of the url followed
 * by the url's last path segment.
 */
package com.cylenex.norlaria.http.proxy;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

/**
 * 视频缓存 manager class.
 */
public class VideoProxyManager {

    private final static String CACHE_VIDEO_POSTFIX = ".cache";
    /**
     * Keyed by generateFileName of the request url, so storing a second call for the same url
     * replaces the first one.
     */
    private static ConcurrentHashMap<String, Call> calls = new ConcurrentHashMap<>();

    public static String generateFileName(String url) {
        try {
            String fileSuffix = url.substring(url.lastIndexOf("/") + 1);
            MessageDigest digest;
            digest = MessageDigest.getInstance("MD5");
            byte[] result = digest.digest(url.getBytes());
            StringBuffer sb = new StringBuffer();
            for (byte b : result) {
                sb.append(String.format("%02x", b));
            }
            return sb + fileSuffix;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 存起来.
     * @param call call.
     */
    public static void store(Call call) {
        calls.put(generateFileName(call.request().url().toString()), call);
    }

    /**
     * 取消请求.
     * @param url url.
     */
    public static void cancel(String url) {
        // The lookup only finds the call when this url string equals the request's
        // url().toString(), which is the form OkHttp normalizes it to.
        final Call call = calls.get(generateFileName(url));
        if (call != null) {
            call.cancel();
        }
    }
}
