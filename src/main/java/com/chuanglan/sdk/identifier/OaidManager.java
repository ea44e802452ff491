/*
 * Gets the device OAID through a vendor provider chosen from Build.MANUFACTURER and keeps it in
 * preferences and a cache file. fetchOaid reads the deviceOaid preference or, when that is empty,
 * binds the provider and puts O_PREFIX in front of its result; it does this on a new thread that
 * it joins while holding a shared lock. getOaid strips the two-character prefix. saveOaidAsync
 * runs on a pool thread, syncs the cache file and the preference, and fetches only when both are
 * empty.
 */
package com.chuanglan.sdk.identifier;

import android.content.Context;
import android.os.Build;

import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.sdk.constant.LogConstant;
import com.chuanglan.sdk.constant.PathConstant;
import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;
import com.chuanglan.sdk.utils.StorageUtils;
import com.chuanglan.sdk.utils.StringUtils;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/***
 * 
 * oaid获取类
 */
public class OaidManager {
	/**
	 * Null when the factory does not recognise the manufacturer; every lookup then returns null.
	 */
	private OaidProvider provider;
	/**
	 * Set by initProvider from bindProvider; getProviderOaid reads nothing until it is true.
	 */
	private boolean providerReady = false;
	private Context appContext;
	private static OaidManager instance;
	private Lock lock;
	
	private String getProviderOaid() {
		String oaid = null;
		try {
			if (appContext != null && provider != null && providerReady) {
				oaid = provider.getOaid(appContext);
			}
		} catch (Throwable e) {
		}
		return oaid;
	}
	
	
	/**
	 * appContext is set only when a provider exists, and checkProvider needs appContext, so
	 * binding needs a provider and a non-null context.
	 */
	private void initProvider(Context context) {
		if (provider != null && context != null) {
			appContext = context.getApplicationContext();
		}
		
		if (checkProvider()) {
			providerReady = provider.bindProvider(appContext);
		}
	}
	
	/**
	 * Synchronized so that only one instance is ever built.
	 */
	public static synchronized OaidManager getInstance() {
		if(instance == null) {
			instance = new OaidManager();
		}
		return instance;
	}

	
	public OaidManager() {
		lock = new ReentrantLock();
		// The provider is chosen once, here, from the upper-cased manufacturer string.
		provider = OaidProviderFactory.createProvider(Build.MANUFACTURER.toUpperCase());
	}
	
	/***
	 *
	 * 获取已保存的oaid
	 *
	 * @param context
	 * @return String
	 */
	private String getStoredOaid(Context context) {
		// A stored preference value is returned as it is, so it must already carry the prefix;
		// saveOaidAsync stores fetchOaid results, which do.
		String oaid = SpTool.getString(context, "deviceOaid", null);
		if(StringUtils.isEmpty(oaid)) {
		
			// The prefix is added only when the system returns an id; otherwise the result stays empty.
			String sysOaid = getSystemOaid(context);
			if(StringUtils.isNotEmpty(sysOaid)) {
				oaid = PathConstant.O_PREFIX + sysOaid;
			}
		}
		return oaid;
	}

	/***
	 *
	 * 检查OAID是否可用
	 *
	 *
	 * @return boolean
	 */
	private boolean checkProvider() {
		boolean result = false;
		try {
			if (appContext != null && provider != null) {
				result = provider.isAvailable(appContext);
			}
		} catch (Throwable e) {
			// do nothing
		}
		return result;
	}
	
	/***
	 *
	 * 直接获取系统oaid
	 *
	 * @param context
	 * @return String
	 */
	private String getSystemOaid(Context context) {
		String oaid = null;
		try {
			initProvider(context);
			if (providerReady) {
				oaid = getProviderOaid();
				if (StringUtils.isNotEmpty(oaid)) {
					return oaid;
				}
			}
		} catch (Exception e) {
			LogTool.v(LogConstant.INFO_LOGTAG, "getSystem Exception", e);
		}
		return null;
	}
	
	/**
	 * get oaid without its prefix
	 *
	 * @return String
	 */
	public String getOaid(Context context) {
		String oaid = null;
		try {
			oaid = fetchOaid(context);
			//去掉前面两个字符的前缀
			if(StringUtils.isNotEmpty(oaid)) {
				// Drops the first two characters. Example: 'o_abc' becomes 'abc'. This assumes
				// every non-empty value starts with a two-character prefix such as O_PREFIX.
				oaid = oaid.substring(2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		LogTool.v(LogConstant.INFO_LOGTAG, "o", oaid);
		return oaid;
	}
	
	public String fetchOaid(Context context) {
		AtomicReference<String> ReferenceObject = new AtomicReference<String>();
		lock.lock();
		try {
			// 在子线程中读取并等待其结束
			Thread thread = new Thread(() -> {
				ReferenceObject.set(getStoredOaid(context));
			});
			thread.start();
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}finally {
			lock.unlock();
		}
		// Null when join was interrupted before the thread set a value, or when no id was found.
		return ReferenceObject.get();
	}
	
	public void saveOaidAsync(Context context) {
		AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand("saveOaid") {
			@Override
			public void command(KVPair<Integer, String> parameter) {
				lock.lock();
				try {
					// The cache file takes precedence: when it holds a value, the preference is
					// overwritten with it.
					String oaid = StorageUtils.getCachePath(context, PathConstant.O_DIR, PathConstant.O_PREFIX);
					if(StringUtils.isEmpty(oaid)) {
						String spOaid = SpTool.getString(context, "deviceOaid", null);
						if(StringUtils.isEmpty(spOaid)) {
							// The lock is reentrant, so fetchOaid can take it again on this same
							// thread.
							String prOaid = fetchOaid(context);
							LogTool.v(LogConstant.INFO_LOGTAG,"O_getPreSystem", prOaid);
							if(StringUtils.isNotEmpty(prOaid)) {
								SpTool.putString(context, "deviceOaid", prOaid);
								oaid = prOaid;
							}else {
								// Nothing is written when no id could be fetched, so a later call
								// tries again.
								return;
							}
						}else {
							oaid = spOaid;
						}
						StorageUtils.ensureDir(context, oaid, PathConstant.O_DIR);
					}else {
						SpTool.putString(context, "deviceOaid", oaid);
					}
				} catch (Exception e) {
					LogTool.v(LogConstant.INFO_LOGTAG, "File Exception", e);
				}finally {
					lock.unlock();
				}
			}
		});
	}
}
