package com.chuanglan.cllc.listener;

import android.app.Activity;

/**
 * LivenessFragment 转发的宿主生命周期
 */
public interface LifecycleCallback {

    void onCreate(Activity activity);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
