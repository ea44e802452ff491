/*
 * Starts the SDK and relays calls to its modules: baseInit loads the module classes by reflection,
 * gives the context and app id to the log reporter, device reporter, lifecycle tracker and
 * updater, and starts device collection. In a process that checkProcess accepts, it then runs a
 * background task. That task prefetches identifiers and uses stored timestamps to decide whether
 * to ask the server for updates before the modules are initialised. init and setContext forward to
 * the loaded module classes through ReflectUtils, so baseInit must have set sdkClasses first.
 */
package com.chuanglan.sdk.core;

import android.content.Context;

import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.sdk.constant.PathConstant;
import com.chuanglan.sdk.identifier.OaidManager;
import com.chuanglan.sdk.lifecycle.LifecycleTracker;
import com.chuanglan.sdk.listener.BaseInterface;
import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;
import com.chuanglan.sdk.utils.AppInfoUtils;
import com.chuanglan.sdk.utils.DeviceUtils;
import com.chuanglan.sdk.utils.ReflectUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: CoreSdk 运行、上报，内部通信管理
 */
public class CoreSdk implements BaseInterface {
    /**
     * Double-checked locking: volatile stops another thread from seeing a partly built instance.
     */
    private static volatile CoreSdk instance;
    /**
     * Module classes found by baseInit; init, setContext and getSdkInfo all act on this array.
     */
    private Class<?>[] sdkClasses;

    private CoreSdk() {
    }

    public static CoreSdk getInstance() {
        if (instance == null) {
            synchronized (CoreSdk.class) {
                if (instance == null) {
                    instance = new CoreSdk();
                }
            }
        }
        return instance;
    }

    public void baseInit(final Context context, String appId) {
        try {
            // Loaded first, because setContext further down and the later init call both dispatch
            // over this array.
            sdkClasses = ReflectUtils.loadClasses(PathConstant.SDK_CLASS_NAMES);
            LogTool.d("PROCESS_LOGTAG", "baseInit ", appId);
            // The app key is set before collectAndReport, whose upload through LogReporter sends
            // it as a parameter.
            LogReporter.getInstance().setAppKey(context, appId);
            // The context must be in place before collectAndReport, whose background task reads
            // it.
            FullReporter.getInstance().setContext(context);
            FullReporter.getInstance().collectAndReport();
            LifecycleTracker.registerActivityLifecycleCallbacks(context);
            // Gives the updater its context and app id, which checkUpdate needs for the package
            // lookups and for signing the request.
            SdkUpdater.getInstance().init(context, appId);
            setContext(context, appId);
            // The update check and module init run only when checkProcess accepts the current
            // process; otherwise this method gives the modules setContext but no init.
            if (AppInfoUtils.checkProcess(context)) {
                AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand("baseInit") {
                    @Override
                    public void command(KVPair<Integer, String> pt) {
                        try {
                            OaidManager.getInstance().saveOaidAsync(context);
                            DeviceUtils.prefetch(context);
                            DeviceUtils.prefetchExtra(context);
                            // Defaults to one hour (60*60*1000 = 3,600,000 ms) until a successful
                            // update check stores the server's period.
                            long validityPeriod = SpTool.getLong(context, "validityPeriod", 60 * 60 * 1000);
                            long lastUpDateTime = SpTool.getLong(context, "lastInitTimestamp", 0);
                            // Elapsed time uses the wall clock, so it holds across reboots and
                            // sleep; a negative interval (the clock set back) is treated as due.
                            long intervalTime = System.currentTimeMillis() - lastUpDateTime;
                            LogTool.d("PROCESS_LOGTAG", "intervalTime", intervalTime, "lastUpDateTime", lastUpDateTime, "validityPeriod", validityPeriod);
                            LogTool.v("INFO_LOGTAG", "jmId", DeviceUtils.getJmId(context));
                            // The check runs when the period has elapsed, the interval is negative
                            // or no timestamp has been stored. checkUpdate calls init itself, hence
                            // the return.
                            if (intervalTime > validityPeriod || intervalTime < 0 || 0 == lastUpDateTime) {
                                // Example: a timestamp stored 1,800,000 ms ago with the default
                                // period gives 1,800,000 < 3,600,000, so this branch is skipped
                                // and init(1, null) runs below.
                                SdkUpdater.getInstance().checkUpdate();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogTool.w("EXCEPTION_LOGTAG", "baseInit Exception:", e);
                        }
                        // Reached when the period has not run out or the task threw, so the
                        // modules start with a failure count of 1 and no update data.
                        CoreSdk.this.init(1, null);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG", "baseInit outSide Exception:", e);
        }
    }

    /**
     * 对外提供获取sdk列表信息
     */
    public JSONArray getSdkInfo() {
        // Asks the loaded module classes for getSdkType through ReflectUtils and returns the
        // collected results.
        return ReflectUtils.getModuleMethodValue("getSdkType", sdkClasses);
    }

    @Override
    public String getSdkType() {
        return "core";
    }

    @Override
    public void init(int failedTimes, JSONObject updatesInfos) {
        LogTool.d("PROCESS_LOGTAG", "Base init ");
        // Looks up init(int, JSONObject) on the loaded module classes and invokes it with the same
        // two arguments.
        ReflectUtils.invokeModuleMethod("init", new Class<?>[]{Integer.TYPE, JSONObject.class}, sdkClasses, new Object[]{failedTimes, updatesInfos});
    }

    @Override
    public void setContext(final Context context, String appId) {
        LogTool.d("PROCESS_LOGTAG", "Base setContext ");
        // Looks up setContext(Context, String) on the loaded module classes and passes the same
        // context and app id.
        ReflectUtils.invokeModuleMethod("setContext", new Class<?>[]{Context.class, String.class}, sdkClasses, new Object[]{context, appId});
    }
}
