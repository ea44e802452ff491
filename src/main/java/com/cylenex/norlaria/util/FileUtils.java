/*
 * Creates empty jpg files for camera and crop output, and maps a media-store entry back to a file.
 * On Android 10 and later, createImageFile also inserts a Pictures entry into the shared image
 * store and leaves its content Uri in the static uri field. getCropFile can later turn that Uri
 * into a path.
 */
package com.cylenex.norlaria.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照和裁剪用的图片文件。Android 10 起裁剪结果写进相册，它的 content Uri 放在 uri 里。
 */
public class FileUtils {
    /**
     * 最近一次 createImageFile 在相册里建的条目（Android 10 起）
     */
    public static Uri uri;

    /**
     * 建一个空的 jpg 文件；isCrop 为 true 时是裁剪结果
     */
    public static File createImageFile(Context context, boolean isCrop) {
        // The name is "crop_" or "img_" plus a timestamp to the second, so two calls of the same
        // kind in the same second produce the same name.
        String name = (isCrop ? "crop_" : "img_") + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // This field is overwritten on every call, crop or not; if insert returns null, uri
            // becomes null.
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, name);
        try {
            // If the file already exists, createNewFile just returns false; a failure is only
            // printed, and the File is returned either way.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 相册条目对应的文件
     */
    public static File getCropFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String[] columns = {MediaStore.Images.Media.DATA};
        // try-with-resources accepts a null cursor. When the DATA column is missing or null, the
        // code falls back to the Uri's own path.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0));
            }
        }
        return new File(uri.getPath() == null ? "" : uri.getPath());
    }
}
