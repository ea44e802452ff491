// Stand-in for the ad conversion SDK's lifecycle callback (com.bytedance.ads.convert).
package com.bytedance.ads.convert.callback;

public interface BDConvertLifecycleCallback {

    void onInitSuccess();

    void onInitFailure(int code, Throwable throwable);

    void onOtherError(int code, Throwable throwable);

    void onEventSendSuccess(String event, String params);

    void onEventSendFailure(String event, int code, String message, Throwable throwable);
}
