/*
 * Maps an upper-cased manufacturer string to a provider instance and returns null for strings it
 * does not recognise. Several names share one implementation.
 */
package com.chuanglan.sdk.identifier;

/***
 * 
 * 厂商获取oaid工厂类，如若需要更改或者添加厂商，需要修改对应类
 */
public class OaidProviderFactory {
	/**
	 * Starts at -1, which falls through to the default branch and returns null.
	 */
	private static int vendorType = -1;
	
	public static OaidProvider createProvider(String in) {
		// in must not be null. Each check is exact and case-sensitive, so callers upper-case the
		// string first, as OaidManager does.
		if (in.equals("SAMSUNG")) {
			vendorType = 10;
		}
		if (in.equals("XIAOMI")) {
			vendorType = 5;
		}
		if (in.equals("BLACKSHARK")) {
			vendorType = 4;
		}
		if (in.equals("IQOO")) {
			vendorType = 1;
		}
		if (in.equals("OPPO")) {
			vendorType = 0;
		}
		if (in.equals("VIVO")) {
			vendorType = 2;
		}
		if (in.equals("HONOR")) {
			vendorType = 6;
		}
		if (in.equals("MEIZU")) {
			vendorType = 9;
		}
		if (in.equals("REDMI")) {
			vendorType = 3;
		}
		if (in.equals("HUA_WEI")) {
			vendorType = 7;
		}
		if (in.equals("HUAWEI")) {
			vendorType = 8;
		}
		// Example: 'REDMI' sets 3, which matches IS_REDMI and returns the reflection-based
		// provider.
		switch (vendorType) {
		case IS_OPPO:
			return new OppoIdentifier();
		case IS_IQOO:
		case IS_VIVO:
			return new VivoIdentifier();
		case IS_BLACKSHARK:
		case IS_REDMI:
		case IS_XIAOMI:
			return new ReflectOaidProvider();
		case IS_HONOR:
		case IS_HW_HUA_WEI:
		case IS_HUAWEI:
			return new HuaweiIdentifier();
		case IS_MEIZU:
			return new MeizuOaidProvider();
		case IS_SAMSUNG:
			return new SamsungIdentifier();
		default:
			return null;
		}
	}

	/**
	 * These values must match the numbers assigned in createProvider.
	 */
	private static final int IS_OPPO= 0 ;
	private static final int IS_IQOO= 1 ;
	private static final int IS_VIVO = 2 ;
	private static final int IS_REDMI = 3 ;
	private static final int IS_BLACKSHARK = 4 ;
	private static final int IS_XIAOMI = 5 ;
	private static final int IS_HONOR = 6 ;
	private static final int IS_HW_HUA_WEI = 7 ;
	private static final int IS_HUAWEI = 8 ;
	private static final int IS_MEIZU = 9 ;
	private static final int IS_SAMSUNG = 10 ;
}
