package com.chuanglan.sdk.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * 信号强度监听：移动网络dBm、网络类型、WiFi信号等级
 */
public class SignalStrengthMonitor {

    private static volatile SignalStrengthMonitor instance;

    private Context context;

    private int signalDbm = 0;

    private SignalStrengthMonitor() {
    }

    public static SignalStrengthMonitor getInstance() {
        if (instance == null) {
            synchronized (SignalStrengthMonitor.class) {
                if (instance == null) {
                    instance = new SignalStrengthMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * 开始监听移动网络信号强度（需在有Looper的线程调用）
     */
    public void startListening(Context context) {
        this.context = context.getApplicationContext();
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && Looper.myLooper() != null) {
                tm.listen(new PhoneStateListener() {
                    @Override
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                        super.onSignalStrengthsChanged(signalStrength);
                        if (signalStrength == null) {
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (signalStrength.getCellSignalStrengths().size() > 0) {
                                signalDbm = signalStrength.getCellSignalStrengths().get(0).getDbm();
                            }
                        } else if (signalStrength.isGsm() && signalStrength.getGsmSignalStrength() != 99) {
                            // GSM ASU 0-31 -> dBm
                            signalDbm = -113 + 2 * signalStrength.getGsmSignalStrength();
                        } else {
                            signalDbm = signalStrength.getCdmaDbm();
                        }
                    }
                }, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSignalDbm() {
        return signalDbm;
    }

    /**
     * 当前网络类型名称（WIFI/MOBILE/NONE）
     */
    public String getNetworkTypeName() {
        if (context == null) {
            return "NONE";
        }
        try {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            if (info != null && info.isConnected()) {
                return info.getTypeName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "NONE";
    }

    /**
     * WiFi信号等级（0-4），无WiFi时返回0
     */
    public int getWifiSignalLevel() {
        if (context == null) {
            return 0;
        }
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm != null ? wm.getConnectionInfo() : null;
            if (info != null) {
                return WifiManager.calculateSignalLevel(info.getRssi(), 5);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
