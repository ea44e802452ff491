/*
 * Reads network state through the application from UIKit. It reports whether the active network is
 * connected and finds the first usable address among the local interfaces. It also rebuilds the
 * Wi-Fi IPv4 address from the integer that WifiManager reports.
 */
package com.norlaria.base_model.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.norlaria.base_model.kutils.UIKit;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network state of the device.
 */
public class NetworkUtils {

    /** True when the device has a connected network. */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) UIKit.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is reported as offline rather than thrown.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * First non-loopback address of an interface that is up, IPv4 or IPv6 as asked; "" when
     * there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            // Interfaces and their addresses are walked in the order the system lists them, and
            // the first match wins. On a device with more than one active interface, the result
            // therefore depends on that order.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    if (useIPv4 && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                    if (!useIPv4 && address instanceof Inet6Address) {
                        String host = address.getHostAddress();
                        int zone = host.indexOf('%');
                        // The zone suffix after '%' is dropped and the rest upper-cased:
                        // "fe80::1%wlan0" gives "FE80::1".
                        return zone < 0 ? host.toUpperCase() : host.substring(0, zone).toUpperCase();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        // Also reached when no interface matched or the lookup threw, so callers get "" in each of
        // these cases.
        return "";
    }

    /** IPv4 address on the Wi-Fi network, or "" when not on Wi-Fi. */
    public static String getIpAddressByWifi() {
        WifiManager wm = (WifiManager) UIKit.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return "";
        }
        WifiInfo info = wm.getConnectionInfo();
        if (info == null || info.getIpAddress() == 0) {
            return "";
        }
        int ip = info.getIpAddress();
        return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >> 24 & 0xFF);
    }
}
