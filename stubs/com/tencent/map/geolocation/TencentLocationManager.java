// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): every request answers with the fixed point of the stub.location.* settings (lat, lng, province, city, adcode).
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class TencentLocationManager {

    private static TencentLocationManager instance;
    private static volatile boolean userAgreePrivacy;

    private final Set<TencentLocationListener> updates = new HashSet<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    /** Until the user agrees to the privacy terms no fix is given. */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public int startIndoorLocation() {
        return 0;
    }

    public int stopIndoorLocation() {
        return 0;
    }

    /** One fix, delivered on the looper given. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        deliver(listener, new Handler(looper != null ? looper : Looper.getMainLooper()));
        return 0;
    }

    /** Updates until removeUpdates; the point doesn't move, so one fix is all there is. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        updates.add(listener);
        deliver(listener, new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()));
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        updates.remove(listener);
    }

    private void deliver(TencentLocationListener listener, Handler handler) {
        handler.post(() -> {
            if (userAgreePrivacy) {
                listener.onLocationChanged(new FixedLocation(), TencentLocation.ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(null, 1, "privacy terms not agreed");
            }
        });
    }

    private static final class FixedLocation implements TencentLocation {
        private static String get(String key, String def) {
            return System.getProperty("stub.location." + key, def);
        }

        @Override public double getLatitude() { return Double.parseDouble(get("lat", "39.9042")); }
        @Override public double getLongitude() { return Double.parseDouble(get("lng", "116.4074")); }
        @Override public String getProvince() { return get("province", "北京市"); }
        @Override public String getCity() { return get("city", "北京市"); }
        @Override public String getadCode() { return get("adcode", "110101"); }
    }
}
