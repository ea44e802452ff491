/*
 * Holds the per-request options that BaseNetClient reads: timeouts, whether to run asynchronously,
 * how to encode the body, and the uuid used as key material when gzip is on. The defaults are 8000
 * ms timeouts, synchronous execution, no gzip and both encoding flags off.
 */
package com.chuanglan.sdk.net;

/**
 * 网络配置
 * 默认配置：超时8秒，同步，json编码，不开启gzip压缩
 *
 */
public class NetConfig {

	/**
	 * In milliseconds, passed straight to setConnectTimeout, where 0 means wait without limit.
	 */
	private int connectTimeout = 8000;

	private int readTimeout = 8000;

	/**
	 * 是否异步请求
	 */
	private boolean asynchronousRequest = false;

	/**
	 * UUID
	 */
	private String uuid;

	/**
	 * RSA
	 */
	private String rsaPublicKey;

	/**
	 * 是否开启gzip压缩
	 */
	private boolean handleGzip;

	/**
	 * 是否用json方式编码参数并通过post请求发送
	 */
	private boolean postParamsJson = false;

	/**
	 * 是否用x-www-form-urlencoded方式编码参数并通过post请求发送
	 */
	private boolean postXWWWFormUrlencoded = false;

	/**
	 * gzip压缩的请求数据
	 */
	private byte[] gzipContent;

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public String getRsaPublicKey() {
		return rsaPublicKey;
	}

	/**
	 * When handleGzip is set, doRequest needs at least 16 characters here, because the first 16
	 * and the remainder are used separately for encryption.
	 */
	public String getUuid() {
		return uuid;
	}

	public byte[] getmGzipContent() {
		return gzipContent;
	}

	public boolean isAsynchronousRequest() {
		return asynchronousRequest;
	}

	/**
	 * When true, it takes priority over every body-encoding flag and over isArray for requests
	 * other than GET.
	 */
	public boolean isHandleGzip() {
		return handleGzip;
	}

	public boolean isPostParamsJson() {
		return postParamsJson;
	}

	public boolean isPostXWWWFormUrlencoded() {
		return postXWWWFormUrlencoded;
	}

	public void setAsynchronousRequest(boolean asynchronousRequest) {
		this.asynchronousRequest = asynchronousRequest;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public void setHandleGzip(boolean handleGzip) {
		this.handleGzip = handleGzip;
	}

	public void setPostParamsJson(boolean postParamsJson) {
		this.postParamsJson = postParamsJson;
	}

	public void setPostXWWWFormUrlencoded(boolean postXWWWFormUrlencoded) {
		this.postXWWWFormUrlencoded = postXWWWFormUrlencoded;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public void setRsaPublicKey(String rsaPublicKey) {
		this.rsaPublicKey = rsaPublicKey;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setmGzipContent(byte[] gzipContent) {
		this.gzipContent = gzipContent;
	}	
	
}
