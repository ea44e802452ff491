// Stand-in for the ad conversion SDK (com.bytedance.ads.convert): registers nothing and reports nothing.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {

    public static final BDConvert INSTANCE = new BDConvert();

    private BDConvert() {
    }

    public void init(Context context, BDConvertConfig config, Activity activity) {
        // no ad service: nothing is sent, so no callback fires
    }
}
