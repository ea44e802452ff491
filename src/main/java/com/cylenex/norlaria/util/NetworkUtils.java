/*
 * Reports whether the active network is connected, using the application context; a missing
 * ConnectivityManager or no active network both count as not connected.
 */
package com.cylenex.norlaria.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cylenex.norlaria.config.App;

/**
 * 网络状态
 */
public class NetworkUtils {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
