/*
 * Stores short identifier strings as directory names in shared storage and finds them again,
 * choosing the mechanism by API level. From Android 10, getCachePath searches MediaStore Downloads
 * bucket names for one that contains the given name. On the same systems ensureDir inserts a
 * Downloads entry whose relative path ends in that name. Below Android 10 both methods require
 * WRITE_EXTERNAL_STORAGE and work on real directories under the external storage root; DeviceInfo
 * writes with ensureDir and reads back with getCachePath.
 */
package com.chuanglan.sdk.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.chuanglan.sdk.tools.LogTool;

import java.io.File;
import java.util.ArrayList;

/**
 * description : 存储工具类。包含创建文件夹 和 获取文件夹路径
 *
 */
public class StorageUtils {

    /**
     * 根据目录名称获取目录的路径，OS 10 以下使用
     * @param context
     * @param dir
     * @return
     **/
    private static String findExternalDir(Context context, String dir) {
        String path = null;
        //获取根目录
        String dirRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        ArrayList<String> dirList = listSubDirs(dirRoot + dir);
        LogTool.v("INFO_LOGTAG", "dirList", dir, dirList);
        // Only the first subdirectory name is returned, and listFiles gives no defined order, so
        // with several subdirectories the choice is not fixed.
        if (dirList.size() > 0) {
            path = dirList.get(0);
        }
        return path;
    }


    /** 获取目录 */
    public static String getCachePath(Context context, String dir, String name) {
        String path = null;
        // From Android 10 only name drives the search; below it only dir does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = findDownloadFolder(context, name);
        } else {
            boolean permission = PermissionUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission) {
                path = findExternalDir(context, dir);
            }
        }
        LogTool.v("INFO_LOGTAG", dir, "cache", path);
        return path;
    }

    /**
     * 列举目录下子目录
     * @param dirPath
     * @return
     */
    private static ArrayList<String> listSubDirs(String dirPath) {
        ArrayList<String> dirList = new ArrayList<>();
        try {
            File f = new File(dirPath);
            // listFiles returns null for a missing or unreadable directory, which leaves the list
            // empty.
            File[] files = f.listFiles();// 列出所有文件
            // 将所有子目录名存入list中
            if (null != files) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        dirList.add(file.getName());
                    }
                }
            }
        } catch (Exception e) {
        }
        return dirList;
    }

    /**
     * 创建目录
     *
     * @param name
     */
    private static boolean createDirectory(String name, String filePath) {
        String dirRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The path is the root, filePath and name joined with no separators added, so filePath
        // must start and end with one.
        filePath = dirRoot + filePath + name;
        File dirFile = new File(filePath);
        LogTool.v("INFO_LOGTAG", "dirFile", dirFile);
        // false is returned both when the directory already exists and when mkdirs fails.
        if (!dirFile.exists()) {
            return dirFile.mkdirs();
        }
        return false;
    }


    private static String findDownloadFolder(Context context, String name) {
        String filePath = null;
        Cursor cursor = null;
        try {
            ContentResolver contertResovle = context.getContentResolver();
            // All Downloads rows are scanned with no selection, and the first whose bucket name
            // contains name wins.
            cursor = contertResovle.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Downloads.BUCKET_DISPLAY_NAME));
                    LogTool.v("INFO_LOGTAG", "name", filePath, name);
                    if (StringUtils.isNotEmpty(filePath) && filePath.contains(name)) {
                        return filePath;
                    }
                }
                return null;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }


    /**
     * 插入数据
     * @param context
     */
    private static boolean insertDownloadEntry(Context context, String name, String filePath) {
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The relative path is the Downloads directory name followed by filePath and name, joined
        // exactly as given.
        filePath = Environment.DIRECTORY_DOWNLOADS + filePath + name;
        values.put(MediaStore.Downloads.RELATIVE_PATH, filePath);
        // Success only means the resolver returned a URI; the entry is created, but no file
        // content is written to it.
        Uri insertUir = contentResolver.insert((MediaStore.Downloads.EXTERNAL_CONTENT_URI), values);
        return null != insertUir;
    }


    /**
     * 创建缓存目录
     */
    public static boolean ensureDir(Context context, String name, String dir) {
        // From Android 10 the insert goes through MediaStore without any storage permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return insertDownloadEntry(context, name, dir);
        } else {
            boolean permission = PermissionUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!permission) return false;
            return createDirectory(name, dir);
        }
    }

}
