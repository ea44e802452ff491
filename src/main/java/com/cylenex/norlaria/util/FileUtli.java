/*
 * Writes a Bitmap as a PNG into the app's own Pictures directory, falling back to internal storage
 * when external storage is unavailable; getInstance hands out one lazily created instance.
 */
package com.cylenex.norlaria.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把图片存进应用自己的图片目录
 */
public class FileUtli {
    private static FileUtli instance;

    public static synchronized FileUtli getInstance() {
        if (instance == null) {
            instance = new FileUtli();
        }
        return instance;
    }

    /**
     * 存成 name.png，返回文件；失败时为 null
     */
    public File saveImageInSandbox(Context context, String name, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, name + ".png");
        // An existing name.png is overwritten. The quality value 100 is ignored for lossless PNG,
        // and null is returned only when opening or writing the stream throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
