/*
 * Collects a device snapshot on a background thread, stores it through DeviceInfoDao and uploads
 * the stored rows through LogReporter. collectAndReport builds the record and saves it, then calls
 * reportCoreInfo. reportCoreInfo queries the store and sends the result as one JSON array string;
 * when the upload succeeds, the store's report id is saved to preferences. setContext must run
 * before collectAndReport, because the task reads the context and creates the store from it.
 */
package com.chuanglan.sdk.core;

import android.content.Context;

import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.sdk.bean.DeviceInfo;
import com.chuanglan.sdk.database.DeviceInfoDao;
import com.chuanglan.sdk.listener.ReportListener;
import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.sdk.tools.SpTool;
import com.chuanglan.sdk.utils.BuildUtils;
import com.chuanglan.sdk.utils.CommonUtils;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.sdk.utils.DeviceUtils;
import com.chuanglan.sdk.utils.MacAddressUtils;
import com.chuanglan.sdk.utils.SimInfoUtils;

import org.json.JSONArray;

/**
 * @Description: 设备信息收集与上报
 */
public class FullReporter {
    private static volatile FullReporter instance;
    private Context context;
    /**
     * Created on first use inside the background task rather than in the constructor, so it is
     * null until collectAndReport has run once.
     */
    private DeviceInfoDao store;

    private FullReporter() {
    }

    public static FullReporter getInstance() {
        if (instance == null) {
            synchronized (FullReporter.class) {
                if (instance == null) {
                    instance = new FullReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Sends nothing when the query returns null or an empty array; otherwise the whole array goes
     * out as a single log entry.
     */
    private void reportCoreInfo() {
        JSONArray infos = store.queryDeviceInfo(context);
        if (infos != null && infos.length() > 0) {
            LogReporter.getInstance().reportLog(context, "1.0.0.1", 1, "core", infos.toString(), new ReportListener() {
                @Override
                public void successed() {
                    // The store's report id is recorded only after a successful upload; a failed
                    // upload leaves the saved id as it was.
                    SpTool.putInt(context, "report_id", store.getReportId());
                }

                @Override
                public void failed() {
                }
            });
        }
    }

    public void collectAndReport() {
        AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand("fullReport") {
            @Override
            public void command(KVPair<Integer, String> pt) {
                try {
                    // Later calls reuse the store created by the first call.
                    if (store == null) {
                        store = new DeviceInfoDao(context);
                    }
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.did = CommonUtils.getDid(context);
                    deviceInfo.oaid = CommonUtils.getOaid(context);
                    deviceInfo.deviceInfo = DeviceUtils.getDeviceInfo(context);
                    deviceInfo.imsi = SimInfoUtils.getImis(context);
                    deviceInfo.simSerial = SimInfoUtils.getSIMSerial(context);
                    deviceInfo.macAddress = MacAddressUtils.getMacAddress(context);
                    deviceInfo.platform = "2";
                    deviceInfo.brand = DeviceUtils.getBrand();
                    deviceInfo.model = DeviceUtils.getModel();
                    deviceInfo.osVersion = DeviceUtils.getOsVersion();
                    deviceInfo.romVersion = DeviceUtils.getRomVersion();
                    deviceInfo.buildVersion = BuildUtils.getBuildVersion();
                    deviceInfo.appVersion = DeviceUtils.getAppVersion(context);
                    deviceInfo.screenInfo = DeviceUtils.getScreenInfo(context);
                    deviceInfo.ipAddress = DeviceUtils.getIpAddress(context);
                    // The checksum is the MD5 of the fields joined as strings in exactly this
                    // order; a null field adds the text "null", so changing the order or the set
                    // of fields changes every checksum.
                    deviceInfo.checksum = DataProcessUtils.md5(deviceInfo.did + deviceInfo.oaid + deviceInfo.deviceInfo + deviceInfo.imsi + deviceInfo.simSerial + deviceInfo.macAddress + deviceInfo.platform + deviceInfo.brand + deviceInfo.model + deviceInfo.osVersion + deviceInfo.romVersion + deviceInfo.buildVersion + deviceInfo.buildVersion + deviceInfo.appVersion + deviceInfo.screenInfo + deviceInfo.ipAddress);
                    // Saved before reportCoreInfo, so the query there runs after this record is
                    // written.
                    store.saveDeviceInfo(deviceInfo);
                    reportCoreInfo();
                } catch (Exception e) {
                    // Any failure while collecting, saving or reporting is only printed; nothing
                    // is retried.
                    e.printStackTrace();
                }
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
