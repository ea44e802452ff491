/*
 * Application subclass that keeps a static reference to itself, set in onCreate. The static
 * helpers use that reference to reach the application Context, read the version name and Android
 * ID, and create cache subdirectories on demand. It also keeps a list of activities that callers
 * add, so closeAllActivity can finish them together, and it registers with MyActivityManager at
 * startup. The static helpers depend on instance and therefore must not run before onCreate.
 */
package com.cylenex.norlaria.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;

import com.cylenex.norlaria.manager.MyActivityManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 短视频版本的 Application：全局 Context、打开的 Activity 列表、缓存目录
 */
public class App extends Application {

    private static App instance;
    //是否首次打开
    public static boolean firstOpen;
    //外部存储下的应用目录，以 / 结尾
    public static String EXTERNAL_FILE_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/norlaria/";
    //OpenGL 纹理的最大边长
    private static final int GL_MAX_RENDER_SIZE = 4096;

    private final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before registering, so the static getters work from this point on.
        instance = this;
        MyActivityManager.getInstance().register(this);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 忘掉已销毁的 Activity（MyActivityManager 在 onActivityDestroyed 时调用）
     */
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭 addActivity 记下的所有 Activity
     */
    public void closeAllActivity() {
        // Iterates over a copy, so a removal from activityList during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activityList)) {
            // Skips activities that are already finishing, so finish is not called on them again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared afterwards, so later addActivity calls start from an empty list.
        activityList.clear();
    }

    /**
     * 应用版本名
     */
    public static String version() {
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info is missing, the result is an empty string rather than null.
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ID is turned into an empty string, so callers never receive null.
        return id == null ? "" : id;
    }

    /**
     * 上传前压缩文件的缓存目录，以 / 结尾
     */
    public static String getUploadCacheDirPath() {
        // Creates the directory and any parents on first use; the result looks like the app cache
        // directory plus "/upload/".
        File dir = new File(getContext().getCacheDir(), "upload");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 图片和视频的缓存目录
     */
    public static String getAppImageMediaCacheDir() {
        File dir = new File(getContext().getCacheDir(), "media");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Unlike getUploadCacheDirPath, this path has no trailing slash.
        return dir.getAbsolutePath();
    }

    /**
     * Width and height share the same 4096 limit.
     */
    public static int getGlMaxRenderWidth() {
        return GL_MAX_RENDER_SIZE;
    }

    public static int getGlMaxRenderHeight() {
        return GL_MAX_RENDER_SIZE;
    }
}
