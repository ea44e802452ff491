package com.chuanglan.sdk.listener;

/**
 * 上报回调接口
 *
 */
public interface ReportListener {

	/**
	 * 上报成功
	 */
	void successed();
	
	/**
	 * 上报失败
	 */
	void failed();
	
}
