/*
 * Single shared helper for the device database. Its onCreate builds the device_info table with an
 * autoincrement id, one text column per device field and a unique tableId.
 */
package com.chuanglan.sdk.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/***
 * 
 * 设备信息db处理类
 */
public class DeviceDbHelper extends DbOpenHelper {

	@SuppressLint("StaticFieldLeak")
	private static volatile DeviceDbHelper INSTANCE = null;
	// 数据库版本号
	public static final int DATABASE_VERSION = 1;
	// 数据库名称
	public static final String DATABASE_NAME = "jm_sdk_core.db";
	// 设备信息表
	public static final String TABLE_NAME_DEVICEINFO = "device_info";

	/**
	 * Double-checked locking on a volatile field gives one instance per process. The context from
	 * the first call is the one kept; contexts passed later are ignored.
	 */
	public static DeviceDbHelper getInstance(Context context) {
		if (INSTANCE == null) {
			synchronized (DeviceDbHelper.class) {
				if (INSTANCE == null) {
					INSTANCE = new DeviceDbHelper(context);
				}
			}
		}
		return INSTANCE;
	}

	private DeviceDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
		// IF NOT EXISTS matters because the parent class calls onCreate on every open. UNIQUE on
		// tableId makes a second row with the same tableId fail.
		db.execSQL("CREATE TABLE IF NOT EXISTS "
				+ TABLE_NAME_DEVICEINFO
				+ "(id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ DID+" text,"
				+ OAID+" text,"
				+ IMEI+" text,"
				+ IMSI+" text,"
				+ ICCID+" text,"
				+ APP_PLATFORM+" text,"
				+ DEVICE+" text,"
				+ DEVICE_NAME+" text,"
				+ PHONE_NAME+" text,"
				+ OS_VERSION+" text,"
				+ ROM_VERSION+" text,"
				+ DEVICE_HIGHT+" text,"
				+ DEVICE_WIDTH+" text,"
				+ MEMORY_SIZE+" text,"
				+ TABLE_ID+" text UNIQUE"+")");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		super.onUpgrade(db, oldVersion, newVersion);
	}
}
