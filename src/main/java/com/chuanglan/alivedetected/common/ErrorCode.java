/*
 * Fixed SDK error codes, each pairing a numeric code with a user-facing Chinese message; the
 * detection model passes String.valueOf(getCode()) and getMessage() to its error callbacks.
 */
package com.chuanglan.alivedetected.common;

/**
 * 错误码
 */
public enum ErrorCode {

	ALIVE_DETECTED_NOT_PASS(30001, "动作验证未通过，请按提示完成动作"),          // 活体检测未通过
	ALIVE_DETECTED_TIMEOUT(30002, "活体检测超时，请在规定时间内完成提示动作"),    // 活体检测超时
	ALIVE_DETECTED_NETWORK_ERROR(30003, "当前网络不稳定，请切换网络后再试"),      // 当前网络不稳定
	RESPONSE_DATA_PARSE_ERROR(30004, "返回数据解析异常"),                      // 响应数据解析异常
	VIDEO_PARSE_ERROR(30005, "活体检测视频解析失败，请重新再试"),                // 活体检测视频解析失败，请重新再试
	LACK_CAMERA_PERMISSION(10001, "缺少相机权限"),                            // 缺少相机权限
	LACK_STORAGE_PERMISSION(10002, "缺少读写SD卡权限"),                       // 缺少读写SD卡权限
	CONTEXT_IS_NULL(20001, "context为空，SDK没有初始化或者初始化失败"),
	APP_ID_IS_NULL(20002, "appId为空，SDK没有初始化或者初始化失败"),
	NETWORK_EXCEPTION(20003, "网络异常，请检查您的网络连接！"),
	REQUEST_TIMEOUT(20004, "请求超时，请检查网络连接或重试！");


	/**
	 * Codes are grouped by leading digit: 1xxxx for missing permissions, 2xxxx for initialization
	 * and network, and 3xxxx for detection and parsing.
	 */
	private int code;

	private String message;

	ErrorCode(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

}
