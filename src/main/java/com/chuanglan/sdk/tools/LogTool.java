/*
 * Writes Android log messages built by joining every argument, each followed by "**". d, e, i and
 * w print only when LogConstant.IS_DEBUGGABLE is true. v is gated by
 * LogConstant.IS_REQUEST_DEBUGGABLE instead, so request tracing can be switched on its own.
 */
package com.chuanglan.sdk.tools;

import android.util.Log;

import com.chuanglan.sdk.constant.LogConstant;

/**
 * 此类描述的是：log输出工具类
 */
public class LogTool {
	
	public static void d(String tag,Object... args) {
		//发布状态不显示
		if (LogConstant.IS_DEBUGGABLE) {
			Log.d(tag, getLogcat(args));
		}
	}

	public static void e(String tag,Object... args) {
		//发布状态不显示
		if (LogConstant.IS_DEBUGGABLE) {
			Log.e(tag, getLogcat(args));
		}
	}

	private static String getLogcat(Object... args) {
		StringBuilder returnStr=new StringBuilder();
		try {
			if (null!=args) {
				for (Object object : args) {
					// Example: args ("key", 5) give "key**5**". A null element appends "null", and
					// a null array gives an empty message. A Throwable is appended through
					// toString, so no stack trace reaches the log.
					returnStr.append(object).append("**");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnStr.toString();
	}

	public static void i(String tag,Object... args) {
		//发布状态不显示
		if (LogConstant.IS_DEBUGGABLE) {
			Log.i(tag, getLogcat(args));
		}
	}

	public static void v(String tag,Object... args) {
		//发布状态不显示
		if (LogConstant.IS_REQUEST_DEBUGGABLE) {
			Log.v(tag, getLogcat(args));
		}
	}

	public static void w(String tag,Object... args) {
		//发布状态不显示
		if (LogConstant.IS_DEBUGGABLE) {
			Log.w(tag, getLogcat(args));
		}
	}

}
