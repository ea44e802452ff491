package com.chuanglan.sdk.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.chuanglan.sdk.wifi.WifiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 附近WiFi列表（取最近一次扫描结果，按信号等级排序）
 */
public class WifiListProvider {

    public static List<WifiBean> getWifiList(Context context) {
        List<WifiBean> list = new ArrayList<>();
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            List<ScanResult> results = wm != null ? wm.getScanResults() : null;
            if (results != null) {
                for (ScanResult result : results) {
                    WifiBean bean = new WifiBean();
                    bean.setWifiName(result.SSID);
                    bean.setLevel(WifiManager.calculateSignalLevel(result.level, 5));
                    bean.setCapabilities(result.capabilities);
                    list.add(bean);
                }
            }
            Collections.sort(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
