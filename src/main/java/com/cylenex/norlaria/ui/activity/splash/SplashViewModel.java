/*
 * Drives the splash screen. The first call to getActivitySkip creates the LiveData and schedules
 * toMain on the main looper after SPLASH_MILLIS. toMain starts the main activity from the
 * application context and then publishes an ActivitySkip naming it. onCleared drops pending posts,
 * so a view model cleared within the 1.5 s window never navigates.
 */
package com.cylenex.norlaria.ui.activity.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.ui.activity.main.MainActivity;

/**
 * 闪屏：停留一会儿后打开主页，并通知闪屏页跳到了哪里
 */
public class SplashViewModel extends BaseViewModel {
    /**
     * Delay in milliseconds before the main page opens.
     */
    private static final long SPLASH_MILLIS = 1500;
    /**
     * 闪屏图；这一版的接口没有闪屏图，所以它一直没有值
     */
    private final MutableLiveData<String> imageData = new MutableLiveData<>();
    private MutableLiveData<ActivitySkip> activitySkip;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LiveData<String> getImageData() {
        return imageData;
    }

    /**
     * 第一次取时开始计时，到时打开主页
     */
    public LiveData<ActivitySkip> getActivitySkip() {
        if (activitySkip == null) {
            activitySkip = new MutableLiveData<>();
            // Scheduling only inside the null check means repeated callers never queue a second
            // navigation.
            handler.postDelayed(this::toMain, SPLASH_MILLIS);
        }
        return activitySkip;
    }

    private void toMain() {
        Context context = App.getContext();
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required because the start comes from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The value is set only after startActivity has been called, so observers hear of the jump
        // once it has been sent.
        activitySkip.setValue(new ActivitySkip("MainActivity", null));
    }

    @Override
    protected void onCleared() {
        // Passing null removes every callback and message of this handler, including a pending
        // toMain.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 跳到的页面和它的参数
     */
    public static class ActivitySkip {
        private final String mActivity;
        private final String param1;

        public ActivitySkip(String activity, String param1) {
            this.mActivity = activity;
            this.param1 = param1;
        }

        public String getmActivity() {
            return mActivity;
        }

        public String getParam1() {
            return param1;
        }
    }
}
