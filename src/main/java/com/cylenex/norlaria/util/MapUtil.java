/*
 * Checks whether the Baidu or Amap apps are installed, and starts driving navigation in them by
 * building a scheme URI and sending an ACTION_VIEW intent bound to that app's package. start does
 * not check installation, so check with isBaiduMapInstalled or isGdMapInstalled before opening.
 */
package com.cylenex.norlaria.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cylenex.norlaria.config.App;

/**
 * 调起百度地图、高德地图导航
 */
public class MapUtil {
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String GAODE = "com.autonavi.minimap";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE);
    }

    /**
     * Uses the application context; getPackageInfo throws NameNotFoundException for a package that
     * is not installed, and that maps to false.
     */
    private static boolean isInstalled(String packageName) {
        try {
            App.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 起点经纬度为 0 时从当前位置出发
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        // The origin is added only when both coordinates are non-zero. For example, slat 39.9,
        // slon 116.4 and name "A" add "&origin=latlng:39.9,116.4|name:A"; otherwise the route
        // starts from the current position.
        if (slat != 0 && slon != 0) {
            uri.append("&origin=latlng:").append(slat).append(",").append(slon).append("|name:").append(Uri.encode(sname));
        }
        // Names pass through Uri.encode so that spaces, "|" and non-ASCII text do not break the
        // query.
        uri.append("&destination=latlng:").append(dlat).append(",").append(dlon).append("|name:").append(Uri.encode(dname));
        start(context, uri.toString(), BAIDU);
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan?sourceApplication=").append(context.getPackageName());
        if (slat != 0 && slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(Uri.encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(Uri.encode(dname)).append("&dev=0&t=0");
        start(context, uri.toString(), GAODE);
    }

    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits the intent to that one map app, so startActivity throws
        // ActivityNotFoundException when the app is missing.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
