/*
 * Abstract base for one push platform: a subclass names its EMPushType, picks its app id out of
 * EMPushConfig, and does the register and unregister work. The b(...) methods cache that id and
 * delegate to those overrides.
 */
package com.hyphenate.push.platform;

import android.content.Context;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;

public abstract class a {

    private static final String b = "IPush";

    /**
     * Null until b(Context, EMPushConfig, PushListener) runs, and replaced on each later call, so
     * a() returns null before the first registration.
     */
    private String a;

    public String a() {
        return a;
    }

    // Stores the platform's app id, then registers with the push service
    public void b(Context context, EMPushConfig pushConfig, PushListener listener) {
        this.a = a(pushConfig);
        a(context, pushConfig, listener);
    }

    public void b(Context context) {
        a(context);
    }

    public abstract EMPushType b();

    public abstract String a(EMPushConfig config);

    public abstract void a(Context context, EMPushConfig pushConfig, PushListener listener);

    public abstract void a(Context context);
}
