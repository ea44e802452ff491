package com.chuanglan.sdk.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 此类描述的是：SharedPreferences管理 单例模式
 * 
 */
public class SharedPreferencesHelper {

	private volatile static SharedPreferencesHelper instance;

	private static Context mContext;

	private static SharedPreferences sp;

	private static SharedPreferences.Editor editor;

	private SharedPreferencesHelper() {

	}

	/**
	 * Double-checked lazy init; the application context from the first call is kept for the life of the
	 * process, and later contexts are ignored.
	 */
	public static SharedPreferencesHelper getInstance(Context context) {
		if (instance == null) {
			synchronized (SharedPreferencesHelper.class) {
				if (instance == null) {
					mContext = context.getApplicationContext();
					// The preferences and one shared editor are made together, so after init both
					// are non-null.
					sp = mContext.getSharedPreferences("chuanglan_sdk_share_data", Context.MODE_PRIVATE);
					editor=sp.edit();
					instance = new SharedPreferencesHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * The same editor is handed to every caller, so edits staged by separate callers share one
	 * pending batch.
	 */
	SharedPreferences.Editor getEditor() {
		if (editor==null) {
			return sp.edit();
		}
		return editor;
	}

	SharedPreferences getSp() {
		if (sp==null) {
			return mContext.getSharedPreferences("chuanglan_sdk_share_data", Context.MODE_PRIVATE);
		}
		return sp;
	}

}
