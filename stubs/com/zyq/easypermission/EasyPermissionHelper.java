// Stand-in for EasyPermission's helper (com.zyq.easypermission): tracks the current activity and routes permission answers to the pending requests.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EasyPermissionHelper {

    private static final String PREFS = "easy_permission";
    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();

    private Application application;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private final Map<Integer, EasyPermission> pending = new HashMap<>();

    private EasyPermissionHelper() {
    }

    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { topActivity = new WeakReference<>(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { topActivity = new WeakReference<>(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) topActivity = new WeakReference<>(null);
            }
        });
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        EasyPermission request = pending.remove(requestCode);
        if (request == null) return;
        List<String> denied = new ArrayList<>();
        List<String> dismissAsk = new ArrayList<>();
        SharedPreferences.Editor prefs = prefs().edit();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                prefs.remove(permissions[i]);
                continue;
            }
            denied.add(permissions[i]);
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                dismissAsk.add(permissions[i]);
                prefs.putBoolean(permissions[i], true);
            }
        }
        prefs.apply();
        request.deliver(requestCode, denied, dismissAsk);
    }

    /** The library opens no screen of its own, so no activity result is its to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    Context context() {
        return application;
    }

    Activity topActivity() {
        return topActivity.get();
    }

    void addPending(int requestCode, EasyPermission request) {
        pending.put(requestCode, request);
    }

    boolean isDismissAsk(String permission) {
        return prefs().getBoolean(permission, false);
    }

    private SharedPreferences prefs() {
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
