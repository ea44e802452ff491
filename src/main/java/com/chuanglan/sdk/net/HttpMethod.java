/*
 * Request methods whose names doRequest and NetClient send as strings.
 */
package com.chuanglan.sdk.net;

/**
 * 网络请求方法定义类
 *
 */
public enum HttpMethod {

	GET("GET"), POST("POST");

	private HttpMethod(String type) {

	}
}
