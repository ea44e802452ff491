/*
 * Push platform binding for HMSPUSH whose app id comes from the config's getHwAppId; the inherited
 * b(...) caches that id before calling the registration override here.
 */
package com.hyphenate.push.platform.hms;

import android.content.Context;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;

public class a extends com.hyphenate.push.platform.a {

    @Override
    public EMPushType b() {
        return EMPushType.HMSPUSH;
    }

    @Override
    public String a(EMPushConfig config) {
        return config.getHwAppId();
    }

    @Override
    public void a(Context context, EMPushConfig pushConfig, PushListener listener) {
    }

    @Override
    public void a(Context context) {
    }
}
