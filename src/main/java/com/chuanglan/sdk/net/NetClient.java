/*
 * Convenience front for BaseNetClient. The get and post overloads fill a missing header map or
 * config with null and choose synchronous or asynchronous execution from the config. syncPost goes
 * straight to the blocking POST, which can send a JSON array body.
 */
package com.chuanglan.sdk.net;

import java.util.Map;

/**
 * 默认数据传输组件
 */
public class NetClient extends BaseNetClient {

	public NetClient(String url) {
		super(url);
	}

	public void get(Map<String, Object> params, NetConfig config, NetListener listener) {
		get(params, null, config, listener);
	}

	/**
	 * Without a config, the request always runs synchronously on the caller's thread.
	 */
	public void get(Map<String, Object> params, NetListener listener) {
		get(params, null, null, listener);
	}

	public void get(Map<String, Object> params, Map<String, Object> requestPropertys, NetConfig config,
			NetListener listener) {
		// A null config counts as synchronous; only an explicit asynchronous flag moves the
		// request to AsyncPool.
		if(config != null && config.isAsynchronousRequest()) {
			asynchronousExecution(HttpMethod.GET.name(), params, requestPropertys, config, listener);
		} else {
			synchronousExecution(HttpMethod.GET.name(), params, requestPropertys, config, listener);
		}
	}

	public void post(Map<String, Object> params, NetConfig config, NetListener listener) {
		post(params, null, config, listener);		
	}

	public void post(Map<String, Object> params, NetListener listener) {
		post(params, null, null, listener);
	}

	public void post(Map<String, Object> params, Map<String, Object> requestPropertys, NetConfig config,
			NetListener listener) {
		// Same dispatch as get; post writes params as the request body, where get puts them in
		// the URL's query.
		if (config != null && config.isAsynchronousRequest()) {
			asynchronousExecution(HttpMethod.POST.name(), params, requestPropertys, config, listener);
		} else {
			synchronousExecution(HttpMethod.POST.name(), params, requestPropertys, config, listener);
		}
	}	
	
	/**
	 * 同步获取数据方法
	 * 
	 * @param params
	 * @param requestPropertys
	 * @param config
	 * @param listener
	 * @param isArray
	 */
	public void syncPost(Map<String, Object> params, Map<String, Object> requestPropertys, NetConfig config, NetListener listener, boolean isArray){
		// Ignores the asynchronous flag in config and returns only after the listener has been
		// called.
		synchronousPost(params, requestPropertys, config, listener, isArray);
	}

}
