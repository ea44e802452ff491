/*
 * Sends one HTTP or HTTPS request to the URL given at construction and reports the outcome to a
 * NetListener. startRequest and synchronousPost reject an empty URL and then call doRequest.
 * doRequest picks the connection class from the URL prefix, applies NetConfig timeouts and
 * headers, writes a body for anything but GET, and hands the connection to a handler that reads
 * the status and body. Exceptions and an empty URL end in onFailure with 1007; HTTP errors end
 * there with the status itself. asynchronousExecution runs the same startRequest inside an
 * AsyncPool command.
 */
package com.chuanglan.sdk.net;

import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.sdk.utils.StringUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * 基础网络请求类
 *
 */
public class BaseNetClient {

	/**
	 * Fixed per instance; every request from this client goes to this address.
	 */
	private String url = "";

	public BaseNetClient(String url) {
		this.url = url;
	}

	/**
	 * 提取文件名
	 * 
	 * @param filename
	 * @return
	 */
	private String extractFileName(String filename) {
		try {
			int doc = this.url.indexOf("?");
			// Takes the URL's last path segment and cuts it at its last '?', so a URL ending in
			// /init?x=1 yields init. The argument is returned unchanged only when an exception
			// comes before this assignment, for example when the URL has no '/'.
			filename = this.url.substring(this.url.lastIndexOf("/")).replace("/", "");
			if (doc != -1)
				filename = filename.substring(0, filename.lastIndexOf("?"));
		} catch (Throwable t) {

		}
		return filename;
	}

	/**
	 * 发起请求
	 * 
	 * @param requestMethod
	 * @param params
	 * @param requestPropertys
	 * @param config
	 * @param listener
	 * @param isArray
	 */
	private void doRequest(String requestMethod, Map<String, Object> params, Map<String, Object> requestPropertys,
			NetConfig config, NetListener listener, boolean isArray) {

		HttpsURLConnection httpsConn = null;
		HttpURLConnection httpConn = null;

		OutputStream outputStream = null;

		try {
			LogTool.v("PROCESS_LOGTAG", "url", url);
			// A GET carries its parameters URL-encoded in the query and sends no body.
			boolean isGet = HttpMethod.GET.name().equals(requestMethod);
			// The separator is '?' unless the URL already contains one, in which case it is '&';
			// an empty encoding leaves the URL unchanged.
			String query = isGet ? new String(DataProcessUtils.encodePostParams(params), "utf-8") : "";
			URL restUrl = new URL(query.isEmpty() ? url : url + (url.indexOf("?") == -1 ? "?" : "&") + query);
			// Only the prefix decides the connection class; the HTTPS and HTTP branches below
			// differ only in that type.
			if (url.startsWith("https")) {
				httpsConn = (HttpsURLConnection) restUrl.openConnection();
				if (config != null) {
					// Without a config, the connection's own default timeouts stay in force.
					httpsConn.setConnectTimeout(config.getConnectTimeout());
					httpsConn.setReadTimeout(config.getReadTimeout());
				}
				if (requestPropertys != null) {
					setHeaders(httpsConn, requestPropertys);
				}
				httpsConn.setRequestMethod(requestMethod);
				httpsConn.setDoOutput(!isGet);
				if (isGet) {
					// no body
				} else if (config != null && config.isHandleGzip()) {
					// 采用gzip压缩并AES加密传输
					byte[] gzipsBytes = DataProcessUtils.gzipPostParams(params);
					// The uuid must have at least 16 characters: its first 16 go to aesEncrypt as
					// the second argument and the rest as the third. A shorter or null uuid
					// throws, which ends in onFailure with 1007.
					String key = config.getUuid();
					byte[] encryptBytes = DataProcessUtils.aesEncrypt(gzipsBytes, key.substring(0, 16),
							key.substring(16));
					outputStream = httpsConn.getOutputStream();
					outputStream.write(encryptBytes);
				} else {
					byte[] bytes = null;
					// Body encoding is chosen in this order: postParamsJson uses encodePostParams,
					// then isArray uses encodePostParamsJsonArray, then the form flag uses
					// encodePostParams, and otherwise encodePostParamsJson. A config with
					// postParamsJson set therefore overrides isArray.
					if (config != null && config.isPostParamsJson()) {
						bytes = DataProcessUtils.encodePostParams(params);
					} else if(isArray){
						bytes = DataProcessUtils.encodePostParamsJsonArray(params);
					} else if (config != null && config.isPostXWWWFormUrlencoded()) {
						bytes = DataProcessUtils.encodePostParams(params);
					} else {
						bytes = DataProcessUtils.encodePostParamsJson(params);
					}
					outputStream = httpsConn.getOutputStream();
					outputStream.write(bytes);
				}
				// The response is read only after the body has been written; the handler reports
				// success or failure itself.
				handleHttpsConnection(httpsConn, listener);
			} else {
				httpConn = (HttpURLConnection) restUrl.openConnection();
				if (config != null) {
					httpConn.setConnectTimeout(config.getConnectTimeout());
					httpConn.setReadTimeout(config.getReadTimeout());
				}
				if (requestPropertys != null) {
					setHeaders(httpConn, requestPropertys);
				}
				httpConn.setRequestMethod(requestMethod);
				httpConn.setDoOutput(!isGet);
				if (isGet) {
					// no body
				} else if (config != null && config.isHandleGzip()) {
					// 采用gzip压缩并AES加密传输
					byte[] gzipsBytes = DataProcessUtils.gzipPostParams(params);
					String key = config.getUuid();
					byte[] encryptBytes = DataProcessUtils.aesEncrypt(gzipsBytes, key.substring(0, 16),
							key.substring(16));
					outputStream = httpConn.getOutputStream();
					outputStream.write(encryptBytes);
				} else {
					byte[] bytes = null;
					if (config != null && config.isPostParamsJson()) {
						bytes = DataProcessUtils.encodePostParams(params);
					} else if(isArray){
						bytes = DataProcessUtils.encodePostParamsJsonArray(params);
					} else if (config != null && config.isPostXWWWFormUrlencoded()) {
						bytes = DataProcessUtils.encodePostParams(params);
					} else {
						bytes = DataProcessUtils.encodePostParamsJson(params);
					}
					outputStream = httpConn.getOutputStream();
					outputStream.write(bytes);
				}
				handleHttpConnection(httpConn, listener);
			}
		} catch (Exception e) {
			// Covers URL, connection, encoding and write errors; code 1007 keeps them apart from
			// HTTP statuses, which the handlers pass through as they are.
			onFailure(1007, e.toString(), listener);
		} finally {
			if (httpConn != null) {
				httpConn.disconnect();
			}

			if (httpsConn != null) {
				httpsConn.disconnect();
			}
			if (outputStream != null) {
				try {
					outputStream.flush();
					outputStream.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * 设置HttpURLConnection请求头
	 * 
	 * @param conn
	 * @param headers
	 */
	private void setHeaders(HttpURLConnection conn, Map<String, Object> headers) {
		for (Map.Entry<String, Object> entry : headers.entrySet()) {
			String key = entry.getKey();
			// String.valueOf turns a null value into the text null instead of throwing.
			String value = String.valueOf(entry.getValue());
			conn.setRequestProperty(key, value);
		}
	}

	/**
	 * 设置HttpsURLConnection请求头
	 * 
	 * @param conn
	 * @param headers
	 */
	private void setHeaders(HttpsURLConnection conn, Map<String, Object> headers) {
		for (Map.Entry<String, Object> entry : headers.entrySet()) {
			String key = entry.getKey();
			String value = String.valueOf(entry.getValue());
			conn.setRequestProperty(key, value);
		}
	}

	/**
	 * 将InputStream转换成byte数组，读取出错时返回已读取的部分
	 * 
	 * @param input
	 * @return
	 */
	private byte[] readStream(InputStream input) {
		ByteArrayOutputStream output = null;
		try {
			output = new ByteArrayOutputStream();
			// Copies the stream in 2048-byte chunks until read returns -1.
			byte[] cache = new byte[2048];
			int nread = -1;
			while ((nread = input.read(cache, 0, cache.length)) != -1) {
				output.write(cache, 0, nread);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (output != null) {
				try {
					output.flush();
					output.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		return output.toByteArray();
	}

	public void asynchronousExecution(final String requestMethod, final Map<String, Object> params,
			final Map<String, Object> requestPropertys, final NetConfig config, final NetListener listener) {
		// The command is labelled with the URL's last path segment through extractFileName. The
		// request then runs inside the command, so the listener is called on the thread that runs
		// it, not on the caller's thread.
		AsyncPool.AsyncCommand command = new AsyncPool.AsyncCommand(extractFileName(requestMethod)) {
			@Override
			public void command(KVPair<Integer, String> extra) {
				BaseNetClient.this.startRequest(requestMethod, params, requestPropertys, config, listener);
			}
		};
		AsyncPool.newThreadCommand(command);
	}

	/**
	 * 处理HttpURLConnection请求结果
	 * 
	 * @param conn
	 * @param listener
	 */
	public void handleHttpConnection(HttpURLConnection conn, NetListener listener) {
		BufferedInputStream inputStream = null;
		try {
			int status = conn.getResponseCode();
			// Only a 2xx status counts as success; the body is decoded as UTF-8, and the status is
			// dropped because onSuccess forwards only the text. Any other status goes to onFailure
			// together with the server's reason phrase.
			if (status >= 200 && status < 300) {
				inputStream = new BufferedInputStream(conn.getInputStream());
				byte[] responseBytes = readStream(inputStream);
				onSuccess(status, new String(responseBytes, "utf-8"), listener);
			} else {
				onFailure(status, conn.getResponseMessage(), listener);
			}
		} catch (Exception e) {
			onFailure(1007, e.toString(), listener);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * 处理HttpsURLConnection请求结果
	 * 
	 * @param conn
	 * @param listener
	 */
	public void handleHttpsConnection(HttpsURLConnection conn, NetListener listener) {
		BufferedInputStream inputStream = null;
		try {
			int status = conn.getResponseCode();
			if (status >= 200 && status < 300) {
				inputStream = new BufferedInputStream(conn.getInputStream());
				byte[] responseBytes = readStream(inputStream);				
				onSuccess(status, new String(responseBytes, "utf-8"), listener);
			} else {
				onFailure(status, conn.getResponseMessage(), listener);
			}
		} catch (Exception e) {
			onFailure(1007, e.toString(), listener);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * Both callbacks are skipped when the listener is null, so a caller that wants no result can
	 * pass null.
	 */
	public void onFailure(int code, String error, NetListener listener) {
		if (listener != null) {
			listener.onFailure(code, error);
		}
	}

	public void onSuccess(int code, String response, NetListener listener) {
		if (listener != null) {
			listener.onSuccess(response);
		}
	}

	public void startRequest(String method, Map<String, Object> params, Map<String, Object> headers, NetConfig config,
			NetListener listener) {
		try {
			// An empty URL fails with 1007 before any connection is opened; this path always
			// passes isArray as false.
			if (StringUtils.isEmpty(url)) {
				onFailure(1007, "request url is empty", listener);
			} else {
				doRequest(method, params, headers, config, listener, false);
			}
		} catch (Exception e) {
			onFailure(1007, e.toString(), listener);
		}
	}

	/**
	 * Runs on the caller's thread and returns only after the listener has been called.
	 */
	public void synchronousExecution(String method, Map<String, Object> params, Map<String, Object> headers,
			NetConfig config, NetListener listener) {
		startRequest(method, params, headers, config, listener);
	}
	
	/**
	 * The only entry that can set isArray; it always uses POST and checks the URL the same way
	 * startRequest does.
	 */
	public void synchronousPost(Map<String, Object> params, Map<String, Object> headers, NetConfig config, NetListener listener, boolean isArray){
		try {
			if (StringUtils.isEmpty(url)) {
				onFailure(1007, "request url is empty", listener);
			} else {
				doRequest(HttpMethod.POST.name(), params, headers, config, listener, isArray);
			}
		} catch (Exception e) {
			onFailure(1007, e.toString(), listener);
		}
	}	

}
