/*
 * The contract every vendor provider follows. OaidManager calls the methods in order: check
 * availability, then bind, then read the id.
 */
package com.chuanglan.sdk.identifier;

import android.content.Context;

/***
 *
 * oaid提供者接口类
 */
public interface OaidProvider {

    boolean isAvailable(Context context);

    boolean bindProvider(Context context);

    String getOaid(Context context);
}
