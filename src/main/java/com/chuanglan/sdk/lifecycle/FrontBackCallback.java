package com.chuanglan.sdk.lifecycle;

/**
 * 前后台切换回调接口
 *
 */
public interface FrontBackCallback {

	/**
	 * 后台切换前台回调
	 */
	void onForeground();
	
	/**
	 * 前台切换后台回调
	 */
	void onBackground();
	
}
