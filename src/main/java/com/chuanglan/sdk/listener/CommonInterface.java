/*
 * Entry points for other modules: moduleInit forwards straight to SdkUpdater, while report first
 * passes a caller check and then sends a log through LogReporter with the fixed report type 2.
 */
package com.chuanglan.sdk.listener;

import android.content.Context;

import com.chuanglan.sdk.constant.PathConstant;
import com.chuanglan.sdk.core.LogReporter;
import com.chuanglan.sdk.core.SdkUpdater;

import java.util.Map;

/**
 * SDK对外公共服务接口定义类
 *
 */
public class CommonInterface {

	/**
	 * 校验调用方类名是否属于SDK包，出现异常时默认通过
	 * 
	 * @return
	 */
	private static synchronized boolean checkPackage() {
		try {
			// Takes the class name at index 4 of the current thread's stack trace and accepts it
			// if it contains any SDK package name; any exception, such as a stack shorter than
			// that, makes the check return true.
			String stackName = Thread.currentThread().getStackTrace()[4].getClassName();
			for (String packageName : PathConstant.SDK_PACKAGE_NAMES) {
				if (stackName.contains(packageName)) {
					return true;
				}
			}
			return false;
		} catch (Exception e) {
		}
		return true;
	}
	
	/**
	 * SDK模块初始化公共服务
	 * @param sdkType
	 * @param dataMode
	 * @param params
	 * @param listener
	 */
	public static void moduleInit(String sdkType, int dataMode, Map<String, Object> params, BaseInitListener listener) {
		SdkUpdater.getInstance().postRequest(sdkType, dataMode, params, listener);
	}
	
	/**
	 * SDK日志上报公共服务
	 * 
	 * @param context
	 * @param appKey
	 * @param usecaseID
	 * @param data
	 * @param listener
	 */
	public static void report(Context context, String appKey, String usecaseID, String data, ReportListener listener) {
		if (checkPackage()) {
			LogReporter.getInstance().reportLog(context, appKey, 2, usecaseID, data, listener);
		}
	}


}
