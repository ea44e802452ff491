/*
 * Stores device-info records in the device_info table and reads back, as a JSON array, the rows
 * past a saved mark. saveDeviceInfo adds a row only when no row has the same tableId.
 * queryDeviceInfo returns rows whose id is above the report_id preference and records the last id
 * it read in reportId, which callers read through getReportId. Each call opens the database and
 * closes it in its finally block.
 */
package com.chuanglan.sdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.chuanglan.sdk.bean.DeviceInfo;
import com.chuanglan.sdk.tools.SpTool;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * 
 * 设备信息db数据层
 */
public class DeviceInfoDao {
	/**
	 * Process-wide helper, so every Dao instance works on the same database.
	 */
	private DeviceDbHelper dbHelper;
	/**
	 * Id of the last row read by queryDeviceInfo. It is 0 until a query returns a row, and a query
	 * that returns nothing leaves the previous value.
	 */
	private int reportId;

	public DeviceInfoDao(Context context) {
		dbHelper = DeviceDbHelper.getInstance(context);
	}

	/**
	 * 获取可写的数据库
	 */
	private synchronized SQLiteDatabase getWritableDb() {
		return dbHelper.getWritableDatabase();
	}

	/**
	 * 关闭数据库
	 */
	private synchronized void closeDb(SQLiteDatabase db) {
		// A failure to close is only printed, so cleanup never throws.
		try {
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getReportId() {
		return reportId;
	}

	/**
	 * 插入数据
	 */
	public void saveDeviceInfo(DeviceInfo deviceInfo) {

		// Null input does nothing.
		if (deviceInfo == null) {
			return;
		}

		SQLiteDatabase db = null;
		Cursor query = null;
		try {

			db = getWritableDb();

			ContentValues cv = new ContentValues();
			cv.put(DbOpenHelper.DID, deviceInfo.did);
			cv.put(DbOpenHelper.OAID, deviceInfo.oaid);
			cv.put(DbOpenHelper.IMEI, deviceInfo.imei);
			cv.put(DbOpenHelper.IMSI, deviceInfo.imsi);
			cv.put(DbOpenHelper.ICCID, deviceInfo.iccid);
			cv.put(DbOpenHelper.APP_PLATFORM, deviceInfo.appPlatform);
			cv.put(DbOpenHelper.DEVICE, deviceInfo.device);
			cv.put(DbOpenHelper.DEVICE_NAME, deviceInfo.deviceName);
			cv.put(DbOpenHelper.PHONE_NAME, deviceInfo.phoneName);
			cv.put(DbOpenHelper.OS_VERSION, deviceInfo.osVersion);
			cv.put(DbOpenHelper.ROM_VERSION, deviceInfo.romVersion);
			cv.put(DbOpenHelper.DEVICE_HIGHT, deviceInfo.deviceHight);
			cv.put(DbOpenHelper.DEVICE_WIDTH, deviceInfo.deviceWidth);
			cv.put(DbOpenHelper.MEMORY_SIZE, deviceInfo.memorySize);
			cv.put(DbOpenHelper.TABLE_ID, deviceInfo.tableId);

			// Looks for an existing row with this tableId. If one exists, the new values are
			// dropped rather than merged.
			query = db.query(DeviceDbHelper.TABLE_NAME_DEVICEINFO, new String[] { DbOpenHelper.TABLE_ID },
					DbOpenHelper.TABLE_ID + " = ?", new String[] { (deviceInfo.tableId) }, null, null, null, null);

			if (query.getCount() == 0) {
				db.insert(DeviceDbHelper.TABLE_NAME_DEVICEINFO, null, cv);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (query != null) {
				try {
					query.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			closeDb(db);
		}
	}
	
	/**
	 * The context is used only to read the report_id preference.
	 */
	public JSONArray queryDeviceInfo(Context context){
		SQLiteDatabase db = null;
		Cursor query = null;
		try {
			db = getWritableDb();
			// Selects rows whose id is above the stored report_id (0 when unset, so every row).
			// Rows come back ordered by the tableId text, not by id.
			query = db.query(DeviceDbHelper.TABLE_NAME_DEVICEINFO, null, "id > ?", new String[]{String.valueOf(SpTool.getInt(context, "report_id", 0))}, null, null, DbOpenHelper.TABLE_ID + " ASC", null);
			JSONArray json_deviceinfo = new JSONArray();
			while(query.moveToNext()){
				JSONObject js = new JSONObject();
				js.put(DbOpenHelper.DID, query.getString(query.getColumnIndex(DbOpenHelper.DID)));
				js.put(DbOpenHelper.OAID, query.getString(query.getColumnIndex(DbOpenHelper.OAID)));
				js.put(DbOpenHelper.IMEI, query.getString(query.getColumnIndex(DbOpenHelper.IMEI)));
				js.put(DbOpenHelper.IMSI, query.getString(query.getColumnIndex(DbOpenHelper.IMSI)));
				js.put(DbOpenHelper.ICCID, query.getString(query.getColumnIndex(DbOpenHelper.ICCID)));
				js.put(DbOpenHelper.APP_PLATFORM, query.getString(query.getColumnIndex(DbOpenHelper.APP_PLATFORM)));
				js.put(DbOpenHelper.DEVICE, query.getString(query.getColumnIndex(DbOpenHelper.DEVICE)));
				js.put(DbOpenHelper.DEVICE_NAME, query.getString(query.getColumnIndex(DbOpenHelper.DEVICE_NAME)));
				js.put(DbOpenHelper.PHONE_NAME, query.getString(query.getColumnIndex(DbOpenHelper.PHONE_NAME)));
				js.put(DbOpenHelper.OS_VERSION, query.getString(query.getColumnIndex(DbOpenHelper.OS_VERSION)));
				js.put(DbOpenHelper.ROM_VERSION, query.getString(query.getColumnIndex(DbOpenHelper.ROM_VERSION)));
				js.put(DbOpenHelper.DEVICE_HIGHT, query.getString(query.getColumnIndex(DbOpenHelper.DEVICE_HIGHT)));
				js.put(DbOpenHelper.DEVICE_WIDTH, query.getString(query.getColumnIndex(DbOpenHelper.DEVICE_WIDTH)));
				js.put(DbOpenHelper.MEMORY_SIZE, query.getString(query.getColumnIndex(DbOpenHelper.MEMORY_SIZE)));
				js.put(DbOpenHelper.TABLE_ID, query.getString(query.getColumnIndex(DbOpenHelper.TABLE_ID)));
				// Overwritten for each row, so after the loop it holds the id of the last row in
				// tableId order, not necessarily the largest id. Example: a row with id 3 and
				// tableId 'b' and a row with id 5 and tableId 'a' leave reportId at 3.
				reportId = query.getInt(query.getColumnIndex("id"));
				json_deviceinfo.put(js);
			}
			// An empty array means no newer rows; the null returned below means the query or the
			// JSON building threw.
			return json_deviceinfo;
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (query != null) {
				try {
					query.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			closeDb(db);
		}
		
		return null;
	}
}
