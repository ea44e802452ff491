/*
 * Reads the running package's name, its signing certificate fingerprint and its version code from
 * PackageManager, and wraps the main-process check. Each method catches exceptions and returns a
 * fallback instead of throwing: "" for strings, 0 for the version and true for the process check.
 */
package com.chuanglan.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.chuanglan.sdk.tools.LogTool;

/**
 * 此类描述的是：应用信息
 *
 */
public class AppInfoUtils {

	/**
	 * 获取包名
	 * @param context
	 * @return
	 */
	public static String getPackageName(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			return packageInfo.packageName;
		} catch (Exception e) {
			e.printStackTrace();
			LogTool.w("EXCEPTION_LOGTAG", "getPackageSign Exception", e);
		}
		return "";
	}

	/**
	 * 获取应用签名
	 * @param context context
	 * @return sign
	 */
	public static String getPackageSign(Context context) {
		Signature[] signatures=null;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			signatures = packageInfo.signatures;
			if (null!=signatures&&signatures.length>0) {
				// Only the first certificate is hashed. Its encoded bytes pass through
				// Md5Utils.encryptionMD5 and are upper-cased, giving 32 hex characters.
				return Md5Utils.encryptionMD5(signatures[0].toByteArray()).toUpperCase();
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogTool.w("EXCEPTION_LOGTAG", "getPackageSign Exception", e);
		}
		return "";
	}

	/**
	 * 检测进程
	 *
	 * @param context
	 * @return
	 */
	public synchronized static boolean checkProcess(Context context) {
		try {
			return ProcessUtils.isMainProcess(context);
		} catch (Exception e) {
			e.printStackTrace();
			LogTool.w("EXCEPTION_LOGTAG", "checkProcess Exception", e);
		}
		// On failure the process is treated as the main one, so callers that gate work on this
		// check still run it.
		return true;
	}

	/**
	 * 获得App版本号
	 * @param context
	 * @return
	 */
	public static int getAppCode(Context context){
		PackageManager pm = context.getPackageManager();
		PackageInfo pi;
		int versionCode=0;
		try {
			pi = pm.getPackageInfo(context.getPackageName(), 0);
			// Stays 0 when the package lookup throws, so 0 here means the code is unknown.
			versionCode= pi.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}

}
