/*
 * Keeps a weak reference to the Activity that most recently resumed, on one shared instance from
 * getInstance. Lifecycle callbacks keep it up to date, but none arrive until register has been
 * called with the Application.
 */
package com.cylenex.norlaria.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.cylenex.norlaria.config.App;

import java.lang.ref.WeakReference;

/**
 * 记住当前在前台的 Activity；register 后由 Activity 生命周期自动更新，销毁时也从 App 的列表中移除
 */
public class MyActivityManager implements Application.ActivityLifecycleCallbacks {
    private static MyActivityManager instance;
    /**
     * Weak, so holding it does not keep a finished Activity in memory; get() then returns null.
     */
    private WeakReference<Activity> current;

    public static synchronized MyActivityManager getInstance() {
        if (instance == null) {
            instance = new MyActivityManager();
        }
        return instance;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Resume, not create or start, marks the current one, so a new Activity takes over only
        // once it reaches the foreground.
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        App.getInstance().removeActivity(activity);
        // Cleared only if the destroyed Activity is the current one; destroying one in the
        // background leaves the resumed one in place.
        if (getCurrentActivity() == activity) {
            current = null;
        }
    }
}
