/*
 * Classifies images by width and height; every check returns false when the height is 0 or less.
 */
package com.cylenex.norlaria.util;

/**
 * 按宽高判断图片种类
 */
public class ImageUtil {

    /**
     * VR 全景图：宽是高的两倍（等距柱状投影）
     */
    public static boolean isVRPhoto(int width, int height) {
        // Examples: 4000x2000 is VR, 5000x2000 is a panorama, and 1000x1000 counts as vertical.
        return height > 0 && width == height * 2;
    }

    /**
     * 普通全景图：宽超过高的两倍
     */
    public static boolean isPanoramaPhoto(int width, int height) {
        return height > 0 && width > height * 2;
    }

    /**
     * 竖图
     */
    public static boolean isVerticalPhoto(int width, int height) {
        return height > 0 && height >= width;
    }
}
