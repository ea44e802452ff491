// Stand-in for the ad conversion SDK's config (com.bytedance.ads.convert): holds the lifecycle callback.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;

public class BDConvertConfig {

    private BDConvertLifecycleCallback lifecycleCallback;

    public void setLifecycleCallback(BDConvertLifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }
}
