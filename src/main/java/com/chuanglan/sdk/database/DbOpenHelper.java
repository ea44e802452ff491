/*
 * Base SQLiteOpenHelper that holds the column names of the device table. It reruns onCreate each
 * time a database is opened, so any subclass's onCreate must be safe to repeat; its own onCreate
 * and onUpgrade do nothing.
 */
package com.chuanglan.sdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/***
 * 
 * 数据库管理打开数据库类
 */
public class DbOpenHelper extends SQLiteOpenHelper {

	/**
	 * Column names shared by the schema in DeviceDbHelper and by the reads and writes in
	 * DeviceInfoDao.
	 */
	public static final String DID = "DID";
	public static final String OAID = "OAID";
	public static final String IMEI = "IMEI";
	public static final String IMSI = "IMSI";
	public static final String ICCID = "ICCID";
	public static final String APP_PLATFORM = "appPlatform";
	public static final String DEVICE = "device";
	public static final String DEVICE_NAME = "deviceName";
	public static final String PHONE_NAME = "phoneName";
	public static final String OS_VERSION = "osVersion";
	public static final String ROM_VERSION = "romVersion";
	public static final String DEVICE_HIGHT = "deviceHight";
	public static final String DEVICE_WIDTH = "deviceWidth";
	public static final String MEMORY_SIZE = "memorySize";
	public static final String TABLE_ID = "tableId";

	public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public SQLiteDatabase getWritableDatabase() {
		SQLiteDatabase writableDatabase = null;
		writableDatabase = super.getWritableDatabase();
		// onCreate runs on every open, even on an existing file where the framework would skip it.
		// DeviceDbHelper uses CREATE TABLE IF NOT EXISTS, so the repeated runs do nothing.
		onCreate(writableDatabase);
		return writableDatabase;
	}

	@Override
	public SQLiteDatabase getReadableDatabase() {
		SQLiteDatabase readableDatabase = null;
		readableDatabase = super.getReadableDatabase();
		onCreate(readableDatabase);
		return readableDatabase;
	}

	/**
	 * Version changes are ignored, so the schema stays as it was first created.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


	}
}
