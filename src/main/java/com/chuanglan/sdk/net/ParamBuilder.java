/*
 * Builds the parameter maps for init and report requests as new HashMaps, so callers may add or
 * change entries freely. The single instance holds no state.
 */
package com.chuanglan.sdk.net;

import com.chuanglan.sdk.core.CoreSdk;
import com.chuanglan.sdk.utils.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认请求参数构建类
 *
 */
public class ParamBuilder {

	private static volatile ParamBuilder instance;

	private ParamBuilder() {
	}

	public static ParamBuilder getInstance() {
		// Double-checked locking: the volatile field lets the unsynchronized first check see a
		// fully built instance, and the second check inside the lock stops two threads from each
		// creating one.
		if (instance == null) {
			synchronized (ParamBuilder.class) {
				if (instance == null) {
					instance = new ParamBuilder();
				}
			}
		}
		return instance;
	}

	/**
	 * 构建初始化请求参数
	 * 
	 * @param appKey
	 * @param packageName
	 * @param packageSign
	 * @return
	 */
	public Map<String, Object> buildInitParams(String appKey, String packageName, String packageSign) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appKey", appKey);
		map.put("sdkPlatform", 2);
		map.put("packageName", packageName);
		map.put("packageSign", packageSign);
		map.put("client", 2);
		// Generated by DeviceInfo.generateUuid on each call, whereas buildReportParams takes
		// randoms from its caller.
		map.put("randoms", DeviceInfo.generateUuid());
		// Read from CoreSdk at the moment the map is built, not cached by this class.
		map.put("sdkKeyList", CoreSdk.getInstance().getSdkInfo());
		return map;
	}

	/**
	 * 构建上报请求参数
	 * 
	 * @param appKey
	 * @param randoms
	 * @param content
	 * @param packageName
	 * @param packageSign
	 * @param reportType
	 * @param sdkType
	 * @return
	 */
	public Map<String, Object> buildReportParams(String appKey, String randoms, String content, String packageName,
			String packageSign, int reportType, String sdkType) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appKey", appKey);
		map.put("randoms", randoms);
		map.put("content", content);
		map.put("packageName", packageName);
		map.put("packageSign", packageSign);
		map.put("client", "2");
		map.put("reportType", reportType);
		map.put("sdkType", sdkType);
		return map;
	}

}
