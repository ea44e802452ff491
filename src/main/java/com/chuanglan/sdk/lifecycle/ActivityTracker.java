package com.chuanglan.sdk.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity生命周期监听抽象类
 *
 */
public abstract class ActivityTracker {
	
	/**
	 * onCreate回调
	 * 
	 * @param activity
	 * @param savedInstanceState
	 */
	protected void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		
	}

	/**
	 * onPause回调
	 * 
	 * @param activity
	 */
	protected void onActivityPaused(Activity activity) {

	}

	/**
	 * onResume回调
	 * 
	 * @param activity
	 */
	protected abstract void onActivityResumed(Activity activity);

	/**
	 * onStop回调
	 * 
	 * @param activity
	 */
	protected abstract void onActivityStopped(Activity activity);

	/**
	 * onDestroyed回调
	 * 
	 * @param activity
	 */
	protected void onActivityDestroyed(Activity activity) {
		
	}

}
