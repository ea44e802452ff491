/*
 * Lazily created singleton that holds the image picker settings with fixed defaults: camera and
 * images shown, video hidden, and at most one item. The shown class offers only getters for these
 * settings. The crop Uri and File are static fields that the whole app shares directly, outside
 * the singleton.
 */
package com.cylenex.norlaria.config;

import android.net.Uri;

import java.io.File;

/**
 * 选图页的设置（是否显示拍照、图片、视频，最多选几张），以及最近一次裁剪出的头像
 */
public class ConfigManager {
    /**
     * 裁剪后头像的 Uri
     */
    public static Uri CROP_HEAD_PIC;
    /**
     * 裁剪后头像的文件
     */
    public static File IMAGE_CROP_FILE;
    private static ConfigManager instance;

    private boolean showCamera = true;
    private boolean showImage = true;
    private boolean showVideo = false;
    private int maxCount = 1;

    /**
     * Synchronized, so concurrent first calls share one instance.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
