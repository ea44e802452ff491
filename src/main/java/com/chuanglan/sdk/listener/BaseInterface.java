package com.chuanglan.sdk.listener;

import android.content.Context;

import org.json.JSONObject;

/**
 * 业务模块接口定义类
 *
 */
public interface BaseInterface {
	
	/**
	 * 注入Application上下文
	 * 
	 * @param context
	 * @param sdkType
	 */
	void setContext(Context context, String sdkType);
	
	/**
	 * 模块默认初始化
	 * @param initType
	 * @param jsonObject
	 */
	void init(int initType, JSONObject jsonObject);
	
	/**
	 * 获取业务模块类型
	 * @return
	 */
	String getSdkType();

}
