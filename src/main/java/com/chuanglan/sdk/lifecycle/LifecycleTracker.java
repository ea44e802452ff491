/*
 * Fans Android activity lifecycle events out to registered ActivityTracker objects and works out
 * app-wide foreground and background switches for FrontBackCallback listeners. Both listener sets
 * are static, so registration applies to the whole process. Nothing reaches them until
 * registerActivityLifecycleCallbacks has been called with a context whose application context is
 * an Application. The resume and stop handlers share foregroundStartTime and foregroundActivity to
 * detect the switches.
 */
package com.chuanglan.sdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.Set;

/**
 * Android生命周期跟踪工具类
 *
 */
public class LifecycleTracker {

	/**
	 * Activity生命周期监听对象集合
	 */
	private static Set<ActivityTracker> activityTrackers = new HashSet<ActivityTracker>();
	
	/**
	 * Listeners for foreground and background switches; as with the tracker set, adding an object
	 * already present by equals changes nothing.
	 */
	private static Set<FrontBackCallback> frontBackCallbacks = new HashSet<FrontBackCallback>();

	/**
	 * 前台Activity
	 */
	private static Activity foregroundActivity = null;

	/**
	 * 进入前台的时间
	 */
	private static long foregroundStartTime = 0L;

	/**
	 * 添加Activity生命周期监听对象
	 * 
	 * @param activityTracker
	 */
	public static void addActivityTracker(ActivityTracker activityTracker) {
		// Null is skipped, so the dispatch loops never meet a null entry.
		if (activityTracker != null) {
			activityTrackers.add(activityTracker);
		}
	}
	
	/**
	 * 添加前后台监听对象
	 * @param frontBackCallback
	 */
	public static void addFrontBackTracker(FrontBackCallback frontBackCallback) {
		if (frontBackCallback != null) {
			frontBackCallbacks.add(frontBackCallback);
		}
	}

	/**
	 * application注册Activity生命周期监听对象
	 * 
	 * @param context
	 */
	public static void registerActivityLifecycleCallbacks(Context context) {
		// If the application context is not an Application, nothing is registered and no event is
		// ever delivered. Each successful call registers another callback object, so calling it
		// twice delivers every event twice.
		if(context != null && context.getApplicationContext() != null && context.getApplicationContext() instanceof Application) {
			((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

				@Override
				public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
					for(ActivityTracker task : activityTrackers) {
						task.onActivityCreated(activity, savedInstanceState);
					}
				}

				@Override
				public void onActivityStarted(Activity activity) {
					
				}

				@Override
				public void onActivityResumed(Activity activity) {
					for(ActivityTracker activityTracker : activityTrackers) {
						activityTracker.onActivityResumed(activity);
					}
					
					// 从后台切换到前台
					if (foregroundStartTime == 0) {
						// A zero start time marks the app as being in the background, so only the
						// first resume after a background switch fires onForeground. Example:
						// activity A resumes and the event fires; A then opens B, and B resumes
						// with the time already set, so nothing fires.
						foregroundStartTime = SystemClock.elapsedRealtime();
						for(FrontBackCallback callback : frontBackCallbacks) {
							callback.onForeground();
						}
					}
					
					foregroundActivity = activity;
				}

				@Override
				public void onActivityPaused(Activity activity) {
					for(ActivityTracker activityTracker : activityTrackers) {
						activityTracker.onActivityPaused(activity);
					}
				}

				@Override
				public void onActivityStopped(Activity activity) {
					for(ActivityTracker task : activityTrackers) {
						task.onActivityStopped(activity);
					}
					
					// Continuing the example, A's stop arrives after B's resume, so A is no longer
					// foregroundActivity and nothing fires. When B later stops it matches, the
					// state resets and onBackground fires.
					if (foregroundActivity == null || foregroundActivity == activity) {
						// 退到后台
						foregroundStartTime = 0;
						foregroundActivity = null;
						for(FrontBackCallback callback : frontBackCallbacks) {
							callback.onBackground();
						}
					}
				}

				@Override
				public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
					
				}

				@Override
				public void onActivityDestroyed(Activity activity) {
					for(ActivityTracker task : activityTrackers) {
						task.onActivityDestroyed(activity);
					}
				}
			});
		}
	}
	
	/**
	 * 删除Activity生命周期监听对象
	 * @param activityTracker
	 */
	public static void removeActivityTracker(ActivityTracker activityTracker) {
		activityTrackers.remove(activityTracker);
	}
	
	/**
	 * 删除前后台监听对象
	 * @param frontBackCallback
	 */
	public static void removeFrontBackTracker(FrontBackCallback frontBackCallback) {
		frontBackCallbacks.remove(frontBackCallback);
	}

	

}
