/*
 * Draws QR codes into Android bitmaps with ZXing. The text is encoded straight into a BitMatrix of
 * the requested size, then each module becomes one entry in a flat row-major pixel array that
 * fills the Bitmap. createQRCodeBitmap takes optional hints, colours, a background whose pixels
 * fill the dark modules, and a logo that addLogo centres on a new bitmap. generateBitmap is a
 * fixed variant with UTF-8, no margin and black on white. Both return null when encoding throws
 * WriterException.
 */
package com.norlaria.base_model.kutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QRCodeUtil {
    /**
     * 创建二维码图片
     */
    public static Bitmap createQRCodeBitmap(String content, int onWidth, int onHeight,
                                      String character_set, String error_correction,
                                      String margin, int color_black, int color_white,
                                      Bitmap logoBmp,float logo_percent, Bitmap backgroundBitmap) {
        /** 1.参数合法性判断 */
        if (TextUtils.isEmpty(content)) { // 内容为空
            return null;
        }
        // Only negative sizes are rejected here; zero is passed on to the encoder.
        if (onWidth < 0 || onHeight < 0) { // 宽和高都需要>=0
            return null;
        }
        try {
            /** 2.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // Hints are added only when non-empty, which also keeps null values out of the
            // Hashtable, since Hashtable rejects them with a NullPointerException.
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set); // 字符转码格式
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction); // 容错级别
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin); // 空白边距
            }
            /** 3.生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败 */
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    onWidth, onHeight, hst);

            Bitmap backgroundBitmap2 = null;
            if (backgroundBitmap != null){
                // Scaling the background to exactly onWidth by onHeight keeps getPixel(x, y) in
                // bounds for every point read in the loop below.
                Bitmap resize = Bitmap.createScaledBitmap(backgroundBitmap, onWidth, onHeight, false);
                backgroundBitmap2 = resize;
            }


            /** 4.二维矩阵转为一维像素数组,也就是一直横着排了 */
            int[] pixels = new int[onWidth * onHeight];
            // Row-major layout: with width 200, point (3, 2) goes to index 2 * 200 + 3 = 403.
            for (int y = 0; y < onHeight; y++) {
                for (int x = 0; x < onWidth; x++) {
                    // Dark modules take the background colour at the same point when a background
                    // is given, else color_black; light modules are always color_white.
                    if (matrix.get(x, y)) {
                        if (backgroundBitmap2 != null){
                            pixels[y * onWidth + x] = backgroundBitmap2.getPixel(x,y);
                        }else {
                            pixels[y * onWidth + x] = color_black;
                        }
                    }else {
                        pixels[y * onWidth + x] = color_white;
                    }
                }
            }
            /** 5.创建二维码图片,格式为ARGB 8888 */
            Bitmap bitmap = Bitmap.createBitmap(onWidth, onHeight, Bitmap.Config.ARGB_8888);

            // A stride of onWidth matches the row-major layout of the array.
            bitmap.setPixels(pixels, 0, onWidth, 0, 0, onWidth, onHeight);
            /** 6.如果有logo图片,则为二维码图片添加logo */
            if (null != logoBmp) {
                // addLogo returns a new bitmap, which replaces the reference returned.
                bitmap = addLogo(bitmap, logoBmp,logo_percent);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hst = new HashMap<>();
        // Fixed hints: UTF-8 text and a zero margin around the code.
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hst.put(EncodeHintType.MARGIN, "0");
        try {
            /** 3.生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败 */
            // 将content字符串转换为二维码，大小为(width, height)
            BitMatrix matrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hst);
            /** 4.二维矩阵转为一维像素数组,也就是一直横着排了 */
            // 定义图片颜色数组，长度 = width * height
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y))// 设置x,y这一个点为黑色
                        pixels[y * width + x] = 0x000000;// 黑色
                    else
                        pixels[y * width + x] = 0xffffffff;// 白色（色值：0xffffffff）
                }
            }
           // RGB_565 stores 2 bytes per pixel and no alpha, against 4 bytes for ARGB_8888.
           return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码图片上添加logo图片
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBmp, float logo_percent) {
        if (null == qrBitmap) {// 原图为空
            return null;
        }
        if (null == logoBmp) {// logo的图为空
            return qrBitmap;
        }
        // A logo fraction outside 0..1 falls back to 0.2.
        if (logo_percent < 0f || logo_percent > 1f) {
            logo_percent = 0.2f;
        }
        int qrBitmapWidth = qrBitmap.getWidth(); // 原图宽
        int qrBitmapHeight = qrBitmap.getHeight(); // 原图高
        int logoWidth = logoBmp.getWidth(); // logo宽
        int logoHeight = logoBmp.getHeight(); // logo高
        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);//创建一个指定Bitmap的Canvas对象
        canvas.drawBitmap(qrBitmap, 0, 0, null);//将原图画入画布
        int middleHeight = qrBitmapHeight / 2;
        // Scaling around the centre makes the logo, drawn centred in unscaled coordinates, span
        // logo_percent of each side. For a 400 px code, 0.2 and a 100 px logo, the scale is 0.8,
        // so the logo drawn at 150..250 lands at 160..240, 80 px wide.
        canvas.scale(qrBitmapWidth * logo_percent / logoWidth,//对画布进行缩放，sx,sy为x/y轴上的缩放比例
                qrBitmapHeight * logo_percent / logoHeight,
                qrBitmapWidth / 2,
                middleHeight);
        canvas.drawBitmap(logoBmp, qrBitmapWidth / 2 - logoWidth / 2,
                middleHeight - logoHeight / 2, null);//将"二维码logo"画入画布中心
        return bitmap;
    }
}
