/*
 * Push platform binding for HONORPUSH whose app id comes from the config's getHonorAppId; the
 * inherited b(...) caches that id before calling the registration override here.
 */
package com.hyphenate.push.platform.honor;

import android.content.Context;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;

public class a extends com.hyphenate.push.platform.a {

    @Override
    public EMPushType b() {
        return EMPushType.HONORPUSH;
    }

    @Override
    public String a(EMPushConfig config) {
        return config.getHonorAppId();
    }

    @Override
    public void a(Context context, EMPushConfig config, PushListener listener) {
    }

    @Override
    public void a(Context context) {
    }
}
