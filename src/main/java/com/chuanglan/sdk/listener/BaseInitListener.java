package com.chuanglan.sdk.listener;

/**
 * 模块初始化回调接口
 *
 */
public interface BaseInitListener {
	
	/**
	 * 成功回调
	 * @param data
	 */
	void successed(String data);
	
	/**
	 * 失败回调
	 * @param errorCode
	 * @param error
	 */
	void failed(int errorCode, String error);

}
