// Stand-in for the QQ SDK's HttpUtils (com.tencent.open.utils): its request exceptions.
package com.tencent.open.utils;

public final class HttpUtils {

    private HttpUtils() {
    }

    public static class HttpStatusException extends Exception {
        public HttpStatusException(String message) {
            super(message);
        }
    }

    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String message) {
            super(message);
        }
    }
}
