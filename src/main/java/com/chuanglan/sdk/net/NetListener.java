package com.chuanglan.sdk.net;

/**
 * 网络请求回调接口
 *
 */
public interface NetListener {

	/**
	 * 请求成功回调
	 * @param content 返回主体数据
	 */
	void onSuccess(String content);
	
	/**
	 * 请求失败回调
	 * @param code 服务器返回失败状态码
	 * @param error 错误信息
	 */
	void onFailure(int code, String error);
	
}
